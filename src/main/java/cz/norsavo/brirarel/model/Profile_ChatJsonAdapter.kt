/*
 * Converts a Profile.Chat to and from a JSON object with the keys id, name and picture, all
 * required. fromJson collects each value into a nullable local and then builds the object, failing
 * if any key was absent. toJson writes the three keys in the same order.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Profile_ChatJsonAdapter(moshi: Moshi) : JsonAdapter<Profile.Chat>() {

    private val options = JsonReader.Options.of(
        "id",
        "name",
        "picture",
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    /**
     * A single String adapter serves both name and picture, since both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("Profile.Chat").append(')')
    }

    override fun fromJson(reader: JsonReader): Profile.Chat {
        var id: Long? = null
        var name: String? = null
        var picture: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Indices follow the order of options: 0 is id, 1 is name and 2 is picture. -1 marks
            // an unrecognized key, which is skipped with its value.
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> picture = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("picture", "picture", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The checks run in argument order, so a body missing both name and picture reports name
        // first.
        return Profile.Chat(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            picture = picture ?: throw Util.missingProperty("picture", "picture", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: Profile.Chat?) {
        // Rejects null; wrap the adapter with nullSafe() to write a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("picture")
        stringAdapter.toJson(writer, value_.picture)
        writer.endObject()
    }
}
