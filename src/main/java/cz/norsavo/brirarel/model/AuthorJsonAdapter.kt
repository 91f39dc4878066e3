/*
 * Reads and writes Author as a JSON object with keys "id", "name" and "is_blocked". Because every
 * Author property has a default, a missing key is filled in directly with -1, "" or false, and no
 * reflection is needed. Unknown keys are skipped, and toJson always writes all three keys.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Author>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "is_blocked")
  
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
        emptySet(), "isBlocked")

    /**
     * Capacity 28 is exactly the length of "GeneratedJsonAdapter(Author)": 21 + 6 + 1.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Author").append(')')
    }

    /**
     * Fields left null or unchanged after the loop fall back to the same values as Author's
     * declared defaults, so a JSON body of {} gives Author(-1, "", false).
     */
    override fun fromJson(reader: JsonReader): Author {
        var long0: Long? = -1L
        var string0: String? = null
        var boolean0: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a known key throws, while a missing key falls back to its
                // default.
                0 -> long0 = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)

                1 -> string0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)

                2 -> boolean0 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBlocked",
                    "is_blocked", reader)

                else -> {
                    // Unknown keys are consumed along with their values so the next hasNext sees
                    // the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // These fallbacks repeat Author's constructor defaults and must be changed together with
        // them.
        return Author(
            id = long0 ?: -1L,
            name = string0 ?: "",
            isBlocked = boolean0 ?: false
        )
    }

    /**
     * Rejects a null Author; writing null needs the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: Author?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("is_blocked")
        booleanAdapter.toJson(writer, value_.isBlocked)
        writer.endObject()
    }
}
