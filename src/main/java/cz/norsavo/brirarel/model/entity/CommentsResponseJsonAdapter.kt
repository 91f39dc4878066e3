/*
 * Reads and writes CommentsResponse as a JSON object with a single "comments" array. Each element
 * goes through Moshi's adapter for Comment. fromJson tracks whether the key appeared in a one-bit
 * mask, and the cached defaults constructor falls back to an empty list when it did not.
 */
package cz.norsavo.brirarel.model.entity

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
    private val options: JsonReader.Options = JsonReader.Options.of("comments")

    /**
     * Built from the parameterized List<Comment> type, so Moshi picks its list adapter and uses
     * the Comment adapter for each element.
     */
    private val listOfCommentAdapter: JsonAdapter<List<Comment>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Comment::class.java),
            emptySet(), "comments")

    @Volatile
    private var constructorRef: Constructor<CommentsResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"CommentsResponse"})"

    override fun fromJson(reader: JsonReader): CommentsResponse {
        var comments: List<Comment>? = null
        // Only bit 0 is used. When "comments" is absent the mask stays -1, so the list defaults to
        // listOf().
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys and their values are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws, while an empty array yields an empty list.
                    comments = listOfCommentAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "comments", "comments", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this.constructorRef ?: CommentsResponse::class.java.getDeclaredConstructor(
                List::class.java,  Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
                comments,
                mask0,
                null
                )
    }

    override fun toJson(writer: JsonWriter, value: CommentsResponse?) {
        // Passing null throws; writing nullable values requires nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("comments")
        // The key is always written, even when the list is empty.
        listOfCommentAdapter.toJson(writer, value.comments)
        writer.endObject()
    }
}
