/*
 * Reads and writes Comments as a JSON object with "id" and "response" keys. fromJson clears one
 * mask bit for each key it finds. It then passes the mask to the Kotlin defaults constructor,
 * which is looked up once and cached, so that any missing key takes its declared default. toJson
 * writes both keys every time, with the nested object handled by the CommentsResponse adapter.
 */
package cz.norsavo.brirarel.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommentsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Comments>() {
    /**
     * selectName returns 0 for "id" and 1 for "response".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "response")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val commentsResponseAdapter: JsonAdapter<CommentsResponse> =
            moshi.adapter(CommentsResponse::class.java, emptySet(), "response")

    @Volatile
    private var constructorRef: Constructor<Comments>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"Comments"})"

    override fun fromJson(reader: JsonReader): Comments {
        // This 0 reaches the constructor even when "id" is absent; the still-set mask bit then
        // makes the constructor use -1.
        var id: Long = 0
        var response: CommentsResponse? = null
        // For {"id":5}, clearing bit 0 gives -2 and bit 1 stays set, so response becomes
        // CommentsResponse(). For {}, the mask stays -1 and the result is Comments(-1,
        // CommentsResponse()).
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys other than the two listed are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // A JSON null for "response" throws; it does not produce the default.
                    response = commentsResponseAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("response", "response", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this.constructorRef ?: Comments::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,  CommentsResponse::class.java,
                Int::class.javaPrimitiveType,  Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
        return localConstructor.newInstance(
                id,
                response,
                mask0,
                null
                )
    }

    override fun toJson(writer: JsonWriter, value: Comments?) {
        // Null values are rejected, so callers must wrap this adapter with nullSafe() to write
        // them.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("response")
        commentsResponseAdapter.toJson(writer, value.response)
        writer.endObject()
    }
}
