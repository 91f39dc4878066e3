/*
 * Converts JSON objects with "text" and "comment_id" keys to CommentRequest.Reaction and back
 * through Moshi. fromJson accepts the keys in any order and records which ones were present in a
 * bit mask. It then builds the object through a constructor found by reflection, which fills any
 * absent value from the class default. toJson always writes both keys.
 */
package cz.norsavo.brirarel.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommentRequest_ReactionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommentRequest.Reaction>() {
    /**
     * The position in this list is what selectName returns: 0 for "text" and 1 for "comment_id".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "comment_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "text")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<CommentRequest.Reaction>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"CommentRequest.Reaction"})"

    override fun fromJson(reader: JsonReader): CommentRequest.Reaction {
        var text: String? = null
        // A set bit means "use the default for this parameter": bit 0 is text and bit 1 is id.
        // Reading only "text" gives -1 and 0xfffffffe = -2, so id takes its default.
        var mask0 = -1
        var id: Long = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped together with their values, so extra keys are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here instead of falling back to the default.
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                            "text", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // The JSON key "comment_id" fills the property id, and both names go into the
                    // error message.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                            "comment_id", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this.constructorRef ?: CommentRequest.Reaction::class.java.getDeclaredConstructor(
                String::class.java,  Long::class.javaPrimitiveType,  Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing null fills the marker parameter. The placeholder 0 for id is ignored while
        // its mask bit is still set.
        return localConstructor.newInstance(
                text,
                id,
                mask0,
                null
                )
    }

    override fun toJson(writer: JsonWriter, value: CommentRequest.Reaction?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("comment_id")
        longAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
