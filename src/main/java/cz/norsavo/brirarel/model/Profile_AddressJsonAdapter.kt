/*
 * Reads and writes a Profile.Address as a JSON object holding one key, address, whose value is
 * handled by the Moshi adapter for Address.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Profile_AddressJsonAdapter(moshi: Moshi) : JsonAdapter<Profile.Address>() {

    private val options = JsonReader.Options.of(
        "address",
    )

    private val addressAdapter: JsonAdapter<Address> = moshi.adapter(Address::class.java, emptySet(), "address")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("Profile.Address").append(')')
    }

    override fun fromJson(reader: JsonReader): Profile.Address {
        var address: Address? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index into options, or -1 for any other key, which is skipped
            // along with its value. A repeated address key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> address = addressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An absent key fails here with missingProperty, while an explicit JSON null has already
        // failed above with unexpectedNull.
        return Profile.Address(
            address = address ?: throw Util.missingProperty("address", "address", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: Profile.Address?) {
        // A null value is rejected, so callers that need null output must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address")
        addressAdapter.toJson(writer, value_.address)
        writer.endObject()
    }
}
