/*
 * Converts Bookmarks to and from a JSON object with keys userId and response, using a Long adapter
 * and a BookmarksResponse adapter obtained from Moshi. Keys may arrive in any order, and unknown
 * keys are skipped together with their values.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class BookmarksJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Bookmarks>() {
  private val options: JsonReader.Options = JsonReader.Options.of("userId", "response")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(
      Long::class.javaPrimitiveType, emptySet(), "userId")

  private val bookmarksResponseAdapter: JsonAdapter<BookmarksResponse> = moshi.adapter(
      BookmarksResponse::class.java, emptySet(), "response")

  @Volatile
  private var constructorRef: Constructor<Bookmarks>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Bookmarks").append(')')
    }

  override fun fromJson(reader: JsonReader): Bookmarks {
    var userId: Long? = 0L
    var response: BookmarksResponse? = null
    // Bit 0 tracks userId and bit 1 tracks response; a bit stays set while its key is absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          userId = longAdapter.fromJson(reader) ?: throw unexpectedNull("userId", "userId",
              reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          response = bookmarksResponseAdapter.fromJson(reader) ?: throw unexpectedNull("response",
              "response", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object with only response gives -1 and not 2, which is 0xfffffffd, so the else
    // branch runs and userId takes its default of -1.
    return if (mask0 == 0xfffffffc.toInt()) {
      Bookmarks(
        userId = userId!!,
        response = response!!
      )
    } else {
      // The constructor with the extra mask int and marker fills in defaults for the set bits, and
      // it is cached after the first lookup.
      val localConstructor: Constructor<Bookmarks> = this.constructorRef ?:
          Bookmarks::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          BookmarksResponse::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      localConstructor.newInstance(
          userId, 
          response,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Bookmarks?) {
    // A null value is rejected here rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    longAdapter.toJson(writer, value_.userId)
    writer.name("response")
    bookmarksResponseAdapter.toJson(writer, value_.response)
    writer.endObject()
  }
}
