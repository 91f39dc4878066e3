/*
 * Converts RegistrationResponse to and from a JSON object with the keys device_token, user_id and
 * accepted_terms, passing each value to a per-type adapter taken from Moshi when the adapter is
 * constructed. Reading matches keys against a fixed option list and skips unknown keys. Each field
 * starts from the data class default, so a missing key yields that default, while a key present
 * with JSON null throws. Writing emits all three keys in a fixed order.
 */
package cz.norsavo.brirarel.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegistrationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RegistrationResponse>() {
    /**
     * Option indexes must match the when branches in fromJson: 0 is device_token, 1 is user_id, 2
     * is accepted_terms.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("device_token",
            "user_id", "accepted_terms")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "deviceToken")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "acceptedTerms")

    /**
     * The capacity 42 is the exact output length: 21 characters for the prefix, 20 for the class
     * name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("RegistrationResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): RegistrationResponse {
        var deviceToken: String? = ""
        var id: Long? = -1L
        var acceptedTerms: Boolean? = false
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options, which sends it to the else
            // branch.
            when (reader.selectName(options)) {
                // A JSON null for a present key throws here instead of keeping the default.
                0 -> deviceToken = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("deviceToken", "device_token", reader)
                1 -> id = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("id", "user_id", reader)
                2 -> acceptedTerms = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("acceptedTerms", "accepted_terms", reader)
                else -> {
                    // Skipping both the name and the value lets extra server fields pass without
                    // failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The !! cannot fail, because every local starts non-null and is only ever assigned
        // non-null values.
        return RegistrationResponse(
                deviceToken!!,
                id!!,
                acceptedTerms!!
        )
    }

    override fun toJson(writer: JsonWriter, value: RegistrationResponse?) {
        if (value == null) {
            // Only non-null values can be written; nullable values need the adapter wrapped with
            // nullSafe().
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("device_token")
        stringAdapter.toJson(writer, value.deviceToken)
        writer.name("user_id")
        longAdapter.toJson(writer, value.id)
        writer.name("accepted_terms")
        booleanAdapter.toJson(writer, value.acceptedTerms)
        writer.endObject()
    }
}
