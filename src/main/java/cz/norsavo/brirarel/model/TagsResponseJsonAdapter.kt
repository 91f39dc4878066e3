/*
 * Reads and writes TagsResponse as a JSON object with one "tags" array of strings, handing the
 * array itself to a Moshi list adapter. fromJson records in a bit mask whether "tags" appeared. If
 * it did, the primary constructor is called; otherwise the constructor Kotlin adds for default
 * arguments is used, so the empty-list default applies.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TagsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TagsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tags")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "tags")

    @Volatile
    private var constructorRef: Constructor<TagsResponse>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("TagsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): TagsResponse {
        var tags: List<String>? = null
        reader.beginObject()
        // All bits set means no parameter has been read yet. Reading tags clears bit 0, turning -1
        // into -2.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for tags throws instead of falling back to the
                    // default.
                    tags = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tags",
                            "tags", reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means tags was read, so it is non-null and can be cast and passed directly.
        return if (mask0 == -2) {
            @Suppress("UNCHECKED_CAST")
            TagsResponse(
                tags = tags as List<String>
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<TagsResponse> =
                    this.constructorRef ?:
                    TagsResponse::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // A mask of -1 tells the default-argument constructor to use emptyList() for tags. The
            // trailing null fills the marker parameter.
            localConstructor.newInstance(
                tags,
                mask0,
                null
            )
        }
    }


    override fun toJson(writer: JsonWriter, value_: TagsResponse?) {
        // A null value is rejected here with this message.
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("tags")
        listOfStringAdapter.toJson(writer, value_.tags)
        writer.endObject()
    }
}
