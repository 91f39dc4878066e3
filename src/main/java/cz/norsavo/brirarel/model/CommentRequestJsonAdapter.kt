/*
 * Converts CommentRequest to and from JSON with Moshi, using a single "text" key and a String
 * adapter from the shared Moshi instance. fromJson records in a bit mask which parameters it
 * found, then calls either the plain constructor or, if something is missing, the Kotlin synthetic
 * defaults constructor by reflection. That constructor is looked up when first needed and kept for
 * later calls, and toJson rejects a null value.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * JsonAdapter for [CommentRequest].
 */
public class CommentRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CommentRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  @Volatile
  private var constructorRef: Constructor<CommentRequest>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CommentRequest)"

  override fun fromJson(reader: JsonReader): CommentRequest {
    var text: String? = null
    // A set bit marks a parameter not yet read, and bit 0 stands for text.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated "text" key overwrites the earlier value, and a JSON null throws instead of
        // being stored.
        0 -> {
          // text is not null-safe
          text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
          // text is not null-safe
          mask = mask and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: for {} the mask stays -1, so the defaults constructor gets text null with bit 0 set
    // and uses the empty-string default. For {"text":"a"} the mask equals 0xfffffffe and the plain
    // constructor runs.
    if (mask == 0xfffffffe.toInt()) {
      // Arguments in order
      return CommentRequest(
          text = text!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<CommentRequest>? = constructorRef
      if (localConstructor == null) {
        localConstructor = CommentRequest::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
        this.constructorRef = localConstructor
      }
      return localConstructor.newInstance(
          text, // text
          mask,
          null
          )
    }
  }

  /**
   * Always writes the "text" key, even when its value is the empty default.
   */
  override fun toJson(writer: JsonWriter, value: CommentRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.endObject()
  }
}
