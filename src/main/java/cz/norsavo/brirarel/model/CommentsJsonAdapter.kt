/*
 * Converts Comments to and from JSON with Moshi, reading "id" through a primitive long adapter and
 * "response" through the CommentsResponse adapter from the shared Moshi instance. fromJson clears
 * one mask bit for each key it reads, skips unknown keys and throws on an explicit JSON null. When
 * both keys were seen, the plain constructor runs. Otherwise the synthetic defaults constructor is
 * called, so missing values take their declared defaults.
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
 * JsonAdapter for [Comments].
 */
public class CommentsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Comments>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "response")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val commentsResponseAdapter: JsonAdapter<CommentsResponse> =
      moshi.adapter(CommentsResponse::class.java, emptySet(), "response")

  @Volatile
  private var constructorRef: Constructor<Comments>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Comments)"

  override fun fromJson(reader: JsonReader): Comments {
    // This 0 is only a placeholder. If "id" is absent its mask bit stays set, and the defaults
    // constructor uses -1 instead of this value.
    var id: Long = 0L
    var response: CommentsResponse? = null
    // Bit 0 tracks id and bit 1 tracks response, and a set bit means the key was not seen.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // id is not null-safe
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          // id is not null-safe
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          // response is not null-safe
          response = commentsResponseAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("response", "response", reader)
          // response is not null-safe
          mask = mask and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":5} leaves the mask at 0xfffffffd rather than 0xfffffffc, so the defaults
    // constructor builds Comments(5, CommentsResponse()).
    if (mask == 0xfffffffc.toInt()) {
      // Arguments in order
      return Comments(
          id = id,
          response = response!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<Comments>? = constructorRef
      // The reflective lookup happens only while the field is empty, and the result is stored for
      // later calls.
      if (localConstructor == null) {
        localConstructor = Comments::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
            CommentsResponse::class.java, Int::class.javaPrimitiveType,
            DefaultConstructorMarker::class.java)
        this.constructorRef = localConstructor
      }
      return localConstructor.newInstance(
          id, // id
          response, // response
          mask,
          null
          )
    }
  }

  /**
   * Writes both keys on every call, id first and then response, and throws rather than writing a
   * null.
   */
  override fun toJson(writer: JsonWriter, value: Comments?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("response")
    commentsResponseAdapter.toJson(writer, value.response)
    writer.endObject()
  }
}
