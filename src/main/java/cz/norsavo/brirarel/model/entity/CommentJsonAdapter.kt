/*
 * Reads and writes Comment as a JSON object with the keys id, author, text, published_date and
 * is_edited. fromJson walks the object once, parses each known key with an adapter fetched from
 * Moshi when this adapter is built, and skips unknown keys. For each parsed field it clears one
 * bit in mask0. When the object ends, the values and the mask go to Comment's default-arguments
 * constructor, found by reflection on first use and cached. That constructor uses the declared
 * default for each bit still set. toJson writes all five keys every time.
 */
package cz.norsavo.brirarel.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommentJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Comment>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "author", "text", "published_date",
            "is_edited")
    /**
     * This adapter is shared by id and published_date, since both are primitive longs.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
            "id")
    private val authorAdapter: JsonAdapter<Author> = moshi.adapter(Author::class.java, emptySet(), "author")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isEdited")
    @Volatile
    private var constructorRef: Constructor<Comment>? = null

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Comment").append(')')
    }

    override fun fromJson(reader: JsonReader): Comment {
        var id: Long = 0L
        var author: Author? = null
        var text: String? = null
        var publishedDate: Long = 0L
        var isEdited: Boolean = false
        reader.beginObject()
        // Bit i matches option index i and constructor parameter i. Example: {"id":5} clears only
        // bit 0, giving 0xfffffffe, so the constructor keeps id 5 but uses Author(), the default
        // text, publishedDate -1 and isEdited false. The local initial value 0L of publishedDate
        // is therefore replaced.
        var mask0: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected with an error that names both the property
                    // and the JSON key, instead of falling back to the default.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    author = authorAdapter.fromJson(reader)
                    if (author == null) {
                        throw Util.unexpectedNull("author", "author", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    text = stringAdapter.fromJson(reader)
                    if (text == null) {
                        throw Util.unexpectedNull("text", "text", reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // The error gives the Kotlin name publishedDate together with the JSON key
                    // published_date, because the two differ.
                    publishedDate = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("publishedDate", "published_date", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    isEdited = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isEdited", "is_edited", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        var localConstructor: Constructor<Comment>? = this.constructorRef
        if (localConstructor == null) {
            // The parameter types follow the declared order of Comment's constructor, then come
            // the int mask and the marker type; the null passed last fills the marker slot.
            localConstructor = Comment::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                    Author::class.java, String::class.java, Long::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }
        return localConstructor.newInstance(
                id,
                author,
                text,
                publishedDate,
                isEdited,
                mask0,
                null
        )
    }

    /**
     * A null value is rejected, so callers that need null output must wrap the adapter with
     * nullSafe(). Keys are written with the same snake_case spelling that fromJson matches.
     */
    override fun toJson(writer: JsonWriter, value: Comment?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("author")
        authorAdapter.toJson(writer, value.author)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("published_date")
        longAdapter.toJson(writer, value.publishedDate)
        writer.name("is_edited")
        booleanAdapter.toJson(writer, value.isEdited)
        writer.endObject()
    }
}
