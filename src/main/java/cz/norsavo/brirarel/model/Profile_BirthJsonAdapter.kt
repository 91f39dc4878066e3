/*
 * Maps a Profile.Birth to a JSON object with one key, billing_info, whose value is a
 * BusinessSettingsBirth converted by the Moshi adapter for that type.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Profile_BirthJsonAdapter(moshi: Moshi) : JsonAdapter<Profile.Birth>() {

    private val options = JsonReader.Options.of(
        "billing_info",
    )

    private val businessSettingsBirthAdapter: JsonAdapter<BusinessSettingsBirth> = moshi.adapter(BusinessSettingsBirth::class.java, emptySet(), "birth")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("Profile.Birth").append(')')
    }

    override fun fromJson(reader: JsonReader): Profile.Birth {
        var birth: BusinessSettingsBirth? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The property birth is filled from the billing_info key. Other keys come back as
                // -1 and are skipped with their values, and a JSON null here throws
                // unexpectedNull.
                0 -> birth = businessSettingsBirthAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birth", "billing_info", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If billing_info never appeared, birth is still null and missingProperty is thrown
        // instead of building the object.
        return Profile.Birth(
            birth = birth ?: throw Util.missingProperty("birth", "billing_info", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: Profile.Birth?) {
        // Null cannot be written directly, which is what nullSafe() is for. A non-null value goes
        // out under the billing_info key that fromJson reads.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("billing_info")
        businessSettingsBirthAdapter.toJson(writer, value_.birth)
        writer.endObject()
    }
}
