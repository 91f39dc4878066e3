/*
 * Converts CommentsResponse to and from JSON objects with the keys comments, count, previous and
 * next, using one list adapter for comments and one Int adapter shared by the three numbers.
 * fromJson reads keys in any order, skips unknown ones, and clears one bit of a mask for each
 * known key it reads. If all four were read, it calls the primary constructor directly. Otherwise
 * it calls the defaults constructor through reflection and caches that constructor in a volatile
 * field. toJson always writes all four fields in a fixed order.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommentsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CommentsResponse>() {
  /**
   * The order here sets the indices selectName returns: 0 comments, 1 count, 2 previous, 3 next.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("comments", "count", "previous",
      "next")

  private val listOfCommentAdapter: JsonAdapter<List<Comment>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Comment::class.java), emptySet(),
      "comments")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

  @Volatile
  private var constructorRef: Constructor<CommentsResponse>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CommentsResponse").append(')') }

  override fun fromJson(reader: JsonReader): CommentsResponse {
    var comments: List<Comment>? = null
    // These starting zeros only reach the defaults constructor when the key is absent, where its
    // still-set mask bit makes the constructor ignore them.
    var count: Int? = 0
    var previous: Int? = 0
    var next: Int? = 0
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          comments = listOfCommentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comments",
              "comments", reader)

          // Make it non-null in mask to express our success.
          mask = mask and (1.inv())
        }
        1 -> {
          // An explicit JSON null throws instead of falling back to a default.
          count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)

          // Make it non-null in mask to express our success.
          mask = mask and (2.inv())
        }
        2 -> {
          previous = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("previous",
              "previous", reader)

          // Make it non-null in mask to express our success.
          mask = mask and (4.inv())
        }
        3 -> {
          next = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("next", "next", reader)

          // Make it non-null in mask to express our success.
          mask = mask and (8.inv())
        }
      }
    }
    reader.endObject()

    // The mask starts as all ones and each read key clears bits 0 to 3, so only all four present
    // gives 0xFFFFFFF0; with only comments and count read the low nibble is 0xC, so previous and
    // next take their declared defaults.
    if (mask == 0xFFFFFFF0.toInt()) {
      // All parameters needed for the canonical constructor were provided.
      @Suppress("UNCHECKED_CAST")
      return CommentsResponse(comments as List<Comment>, count!!, previous!!, next!!)
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        // Looks up the four fields' types, followed by the int mask and the marker parameter.
        localConstructor = CommentsResponse::class.java.getDeclaredConstructor(List::class.java,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      return localConstructor.newInstance(comments, count, previous, next, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: CommentsResponse?) {
    // Null values are rejected here rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("comments")
    listOfCommentAdapter.toJson(writer, value_.comments)
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.name("previous")
    intAdapter.toJson(writer, value_.previous)
    writer.name("next")
    intAdapter.toJson(writer, value_.next)
    writer.endObject()
  }
}
