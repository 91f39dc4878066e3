/*
 * Maps BookmarksResponse to a JSON object with keys bookmarks and count, and parses the list
 * element by element through the adapter Moshi supplies for Bookmark. A mask records which keys
 * were read, so missing keys fall back to the class defaults.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class BookmarksResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BookmarksResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("bookmarks", "count")

  /**
   * The parameterized List of Bookmark type keeps the element type, which the raw List class alone
   * would lose.
   */
  private val listOfBookmarkAdapter: JsonAdapter<List<Bookmark>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, Bookmark::class.java), emptySet(), "bookmarks")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "count")

  @Volatile
  private var constructorRef: Constructor<BookmarksResponse>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("BookmarksResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): BookmarksResponse {
    var bookmarks: List<Bookmark>? = null
    // The 0 is a placeholder, which the defaults constructor ignores while bit 1 is still set.
    var count: Int? = 0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          bookmarks = listOfBookmarkAdapter.fromJson(reader) ?: throw unexpectedNull("bookmarks",
              "bookmarks", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          count = intAdapter.fromJson(reader) ?: throw unexpectedNull("count", "count", reader)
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
    // Example: an object holding only bookmarks [a, b] leaves 0xfffffffe, so the constructor
    // computes count as bookmarks.size, here 2. A count given in the JSON is kept even if it
    // differs from the list size.
    return if (mask0 == 0xfffffffc.toInt()) {
      BookmarksResponse(
        bookmarks = bookmarks!!,
        count = count!!
      )
    } else {
      val localConstructor: Constructor<BookmarksResponse> = this.constructorRef ?:
          BookmarksResponse::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          bookmarks, 
          count,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BookmarksResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bookmarks")
    listOfBookmarkAdapter.toJson(writer, value_.bookmarks)
    // The count is written as stored, not recomputed from the list.
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.endObject()
  }
}
