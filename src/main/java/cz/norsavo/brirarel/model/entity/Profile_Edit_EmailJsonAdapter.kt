/*
 * Maps Profile.Edit.Email to and from a JSON object with one "email" string, where the property
 * and the JSON key share the name. fromJson skips unknown keys, throws on an explicit null or a
 * missing key, and builds the object with a plain constructor call. toJson writes only that key
 * and throws on a null value.
 */
package cz.norsavo.brirarel.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Profile_Edit_EmailJsonAdapter(moshi: Moshi) : JsonAdapter<Profile.Edit.Email>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "email")

    /**
     * 40 is the exact length: 21 for the prefix, 18 for "Profile.Edit.Email" and 1 for ")".
     */
    override fun toString(): String = buildString(40) {
                append("GeneratedJsonAdapter(").append("Profile.Edit.Email").append(')') }

    override fun fromJson(reader: JsonReader): Profile.Edit.Email {
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    email = stringAdapter.fromJson(reader)
                    if (email == null) {
                        throw Util.unexpectedNull("email", "email", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a whole nested object or array, so unknown structured
                    // fields are passed over as well.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Unlike the mask-based adapters, this builds the object by a direct named-argument call
        // with no reflection.
        return Profile.Edit.Email(
                email = email ?: throw Util.missingProperty("email", "email", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Profile.Edit.Email?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.endObject()
    }
}
