/*
 * Reads and writes TagsResponse as a JSON object whose only recognised key, tags, holds a list of
 * strings handled by a list adapter obtained from Moshi. An absent tags key keeps the empty-list
 * default, unknown keys are skipped, and an explicit null for tags throws.
 */
package cz.norsavo.brirarel.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TagsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TagsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tags")

    /**
     * The parameterized MutableList-of-String type lets Moshi resolve a collection adapter for the
     * List<String> field.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java),
                emptySet(), "tags")

    /**
     * 34 = 21 prefix characters + 12 for TagsResponse + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("TagsResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): TagsResponse {
        var tags: List<String>? = emptyList()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null list is rejected rather than replaced with the empty default.
                0 -> tags = listOfStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("tags", "tags", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // tags is never null here, because it starts as an empty list and only non-null lists are
        // assigned to it.
        return TagsResponse(
                tags!!
        )
    }

    override fun toJson(writer: JsonWriter, value: TagsResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tags")
        listOfStringAdapter.toJson(writer, value.tags)
        writer.endObject()
    }
}
