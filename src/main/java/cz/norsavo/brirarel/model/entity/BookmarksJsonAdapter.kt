/*
 * Maps Bookmarks to a JSON object holding userId and a nested response, which Moshi's
 * BookmarksResponse adapter handles. fromJson walks the keys, skips unrecognized ones, throws on
 * null values and builds a presence mask. The cached reflected constructor then applies the
 * Bookmarks defaults for any key that did not appear.
 */
package cz.norsavo.brirarel.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BookmarksJsonAdapter(moshi: Moshi) : JsonAdapter<Bookmarks>() {
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "response")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
            emptySet(), "userId")

    private val bookmarksResponseAdapter: JsonAdapter<BookmarksResponse> =
            moshi.adapter<BookmarksResponse>(BookmarksResponse::class.java, emptySet(), "response")

    @Volatile
    private var constructorRef: Constructor<Bookmarks>? = null

    override fun fromJson(reader: JsonReader): Bookmarks? {
        var userId: Long = 0
        var response: BookmarksResponse? = null
        // Bit 0 tracks userId and bit 1 tracks response; a set bit means the default is used.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    userId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                            "userId", reader)
                    // If only userId arrives, the mask is 0xfffffffe, and response defaults to an
                    // empty BookmarksResponse.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    response = bookmarksResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("response",
                            "response", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        val localConstructorRef = this.constructorRef
        val constructor = localConstructorRef ?: Bookmarks::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                BookmarksResponse::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Local values for absent keys are ignored, because their mask bits remain set.
        return constructor.newInstance(userId, response, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: Bookmarks?) {
        // Null is refused here; callers that need null output wrap this adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        longAdapter.toJson(writer, value.userId)
        writer.name("response")
        bookmarksResponseAdapter.toJson(writer, value.response)
        writer.endObject()
    }

    override fun toString(): String {
        // 31 is the exact length of the result: 21 for the prefix, 9 for Bookmarks and 1 for the
        // parenthesis.
        return StringBuilder(31).append("GeneratedJsonAdapter(").append("Bookmarks").append(')').toString()
    }
}
