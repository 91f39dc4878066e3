/*
 * Maps Profile.Edit.Description to a JSON object whose only key is "bio", held in the Kotlin
 * property about. Reading requires that key with a non-null string, skips any other key and calls
 * the constructor directly. Writing emits just "bio".
 */
package cz.norsavo.brirarel.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Profile_Edit_DescriptionJsonAdapter(moshi: Moshi) : JsonAdapter<Profile.Edit.Description>() {
    private val options: JsonReader.Options = JsonReader.Options.of("bio")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "about")

    /**
     * 46 is the exact length: 21 for the prefix, 24 for "Profile.Edit.Description" and 1 for ")".
     */
    override fun toString(): String = buildString(46) {
                append("GeneratedJsonAdapter(").append("Profile.Edit.Description").append(')') }

    override fun fromJson(reader: JsonReader): Profile.Edit.Description {
        var about: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated bio key overwrites the earlier value, so the last one wins.
                    about = stringAdapter.fromJson(reader)
                    if (about == null) {
                        // The error names both the property about and the JSON key bio, so either
                        // can be traced.
                        throw Util.unexpectedNull("about", "bio", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Profile.Edit.Description(
                about = about ?: throw Util.missingProperty("about", "bio", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Profile.Edit.Description?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bio")
        stringAdapter.toJson(writer, value.about)
        writer.endObject()
    }
}
