/*
 * Converts between a JSON object with a single languages key and a LanguagesResponse. The list
 * value is handled by Moshi's adapter for List<Language>, which reads each array element with
 * Language's adapter. When the key is absent, the mask keeps its bit set and the constructor falls
 * back to the declared empty list.
 */
package cz.norsavo.brirarel.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LanguagesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LanguagesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("languages")

  /**
   * The parameterized type keeps the element type, so Moshi resolves an adapter that yields
   * Language objects.
   */
  private val listOfLanguageAdapter: JsonAdapter<List<Language>> = moshi.adapter(Types.newParameterizedType(List::class.java, Language::class.java), emptySet(), "languages")

  @Volatile
  private var constructorRef: Constructor<LanguagesResponse>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("LanguagesResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): LanguagesResponse {
    var languages: List<Language>? = null
    reader.beginObject()
    // For example, {"languages":[]} clears bit 0, giving 0xFFFFFFFE and the empty list from the
    // JSON. An empty object {} leaves the mask at -1, so the default is used.
    var mask0: Int = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          languages = listOfLanguageAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("languages", "languages", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<LanguagesResponse>? = this.constructorRef
            ?: LanguagesResponse::class.java.getDeclaredConstructor(List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
    return localConstructor!!.newInstance(languages, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: LanguagesResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("languages")
    listOfLanguageAdapter.toJson(writer, value.languages)
    writer.endObject()
  }
}
