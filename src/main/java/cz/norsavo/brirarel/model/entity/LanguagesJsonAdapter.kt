/*
 * Converts between a JSON object with the keys response and id and a Languages instance. The
 * response value goes to Moshi's adapter for LanguagesResponse, so nested parsing passes through
 * LanguagesResponseJsonAdapter and on to Language's adapter. The id goes through the Int adapter.
 * Keys may come in any order and unknown keys are skipped. An absent key leaves its bit set in the
 * mask, so the constructor uses that parameter's declared default.
 */
package cz.norsavo.brirarel.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LanguagesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Languages>() {
  private val options: JsonReader.Options = JsonReader.Options.of("response", "id")

  private val languagesResponseAdapter: JsonAdapter<LanguagesResponse> =
      moshi.adapter(LanguagesResponse::class.java, emptySet(), "response")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  @Volatile
  private var constructorRef: Constructor<Languages>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Languages").append(')')
    }

  override fun fromJson(reader: JsonReader): Languages {
    var response: LanguagesResponse? = null
    var id: Int = 0
    reader.beginObject()
    var mask0: Int = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws a JsonDataException instead of falling back to the
          // default; only a missing key gets the default.
          response = languagesResponseAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("response", "response", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          id = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The constructor is looked up once and then cached. Its two Int parameters are id and the
    // mask.
    val localConstructor: Constructor<Languages>? = this.constructorRef
            ?: Languages::class.java.getDeclaredConstructor(LanguagesResponse::class.java,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor!!.newInstance(response, id, mask0, null)
  }

  /**
   * Both keys are written even when they hold their default values.
   */
  override fun toJson(writer: JsonWriter, value: Languages?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("response")
    languagesResponseAdapter.toJson(writer, value.response)
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.endObject()
  }
}
