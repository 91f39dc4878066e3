/*
 * Maps a Profile.BillingInfo to a JSON object whose single key, billing_info, carries a
 * BusinessSettings value that is read and written through the adapter Moshi supplies.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Profile_BillingInfoJsonAdapter(moshi: Moshi) : JsonAdapter<Profile.BillingInfo>() {

    private val options = JsonReader.Options.of(
        "billing_info",
    )

    private val businessSettingsAdapter: JsonAdapter<BusinessSettings> = moshi.adapter(BusinessSettings::class.java, emptySet(), "billingInfo")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("Profile.BillingInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): Profile.BillingInfo {
        var billingInfo: BusinessSettings? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Errors name both the property billingInfo and the JSON key billing_info, so a
                // message points to either side. Unknown keys come back as -1 and are skipped.
                0 -> billingInfo = businessSettingsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billingInfo", "billing_info", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Reaching here without a billing_info key throws missingProperty, so a BillingInfo built
        // here always carries settings.
        return Profile.BillingInfo(
            billingInfo = billingInfo ?: throw Util.missingProperty("billingInfo", "billing_info", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: Profile.BillingInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes the same snake_case key that fromJson matches, so this output reads back through
        // this adapter.
        writer.beginObject()
        writer.name("billing_info")
        businessSettingsAdapter.toJson(writer, value_.billingInfo)
        writer.endObject()
    }
}
