/*
 * Converts between a JSON object with the keys id, iso_code and name and a Language instance.
 * fromJson reads the keys in any order, skips unknown ones, and records in a bit mask which keys
 * it saw. It then builds the object through a reflective constructor that fills the missing
 * parameters from their declared defaults. toJson writes all three keys every time.
 */
package cz.norsavo.brirarel.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LanguageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Language>() {
  /**
   * selectName returns an index into this list, so the when branches 0, 1 and 2 depend on this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "iso_code", "name")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "isoCode")

  /**
   * Volatile so that a constructor cached by one thread is seen by the others; two threads racing
   * only repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Language>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Language").append(')')
    }

  override fun fromJson(reader: JsonReader): Language {
    var id: Long = 0
    var isoCode: String? = null
    reader.beginObject()
    var _name: String? = null
    // A set bit n means parameter n was not read. The mask starts with every bit set.
    var mask0: Int = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = longAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          isoCode = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("isoCode", "iso_code", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          _name = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("_name", "name", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // For example, {"name":"x","id":3} clears bits 2 and 0, leaving 0xFFFFFFFA, so only isoCode
    // takes its default. A repeated key overwrites the value read earlier.
    reader.endObject()
    val localConstructor: Constructor<Language>? = this.constructorRef
            ?: Language::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the marker parameter; the mask alone decides which defaults apply.
    return localConstructor!!.newInstance(id, isoCode, _name, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: Language?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("iso_code")
    stringAdapter.toJson(writer, value.isoCode)
    writer.name("name")
    stringAdapter.toJson(writer, value._name)
    writer.endObject()
  }
}
