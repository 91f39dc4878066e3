/*
 * Converts BusinessSettings to and from a JSON object with six snake_case keys, five of them
 * non-null strings and tax_country nullable. fromJson reads keys in any order, skips unknown ones,
 * and throws a JsonDataException when a non-null key holds null. Each key it reads clears one bit
 * of a mask. If all six arrived, the primary constructor is called; otherwise the
 * default-arguments constructor, found by reflection and cached, receives the mask and fills in
 * defaults for the absent keys. toJson writes every key, including a null tax_country.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BusinessSettingsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BusinessSettings>() {
    /**
     * Positions 0 to 5 match the constructor parameter order, the when branches and the mask bits,
     * so reordering one means reordering all of them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("author_name",
        "billing_email",
        "phone_number",
        "tax_country",
        "paypal_id",
        "tax_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "authorName")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "taxCountry")

    /**
     * Holds the reflective constructor once found; it is volatile so a lookup made on one thread
     * is seen by the others.
     */
    @Volatile
    private var constructorRef: Constructor<BusinessSettings>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("BusinessSettings").append(')')
    }

    override fun fromJson(reader: JsonReader): BusinessSettings {
        var authorName: String? = null
        var billingEmail: String? = null
        var phoneNumber: String? = null
        var taxCountry: String? = null
        var paypalID: String? = null
        var taxID: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    authorName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "authorName", "author_name", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    billingEmail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "billingEmail", "billing_email", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "phoneNumber", "phone_number", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    // A JSON null is accepted here and still clears bit 3, so it replaces any
                    // default rather than falling back to it.
                    taxCountry = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    paypalID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paypalID",
                        "paypal_id", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    taxID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taxID", "tax_id",
                        reader)
                    mask0 = mask0 and 0x20.inv()
                }
                -1 -> {
                    // An unknown key's name and value are both consumed so that the reader stays
                    // positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 has the six low bits clear, meaning every key appeared; the !! calls hold
        // because each non-null branch either assigned its value or threw.
        if (mask0 == 0xffffffc0.toInt()) {
            return BusinessSettings(authorName!!,
                billingEmail!!,
                phoneNumber!!,
                taxCountry,
                paypalID!!,
                taxID!!)
        }
        val localConstructor: Constructor<BusinessSettings>? = constructorRef
        // If only tax_country is missing, mask0 is 0xffffffc8 with bit 3 still set, so that
        // parameter takes its default while the read values are used for the rest.
        val constructor = localConstructor ?: BusinessSettings::class.java
            .getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { constructorRef = it }
        return constructor.newInstance(authorName, billingEmail, phoneNumber, taxCountry, paypalID,
            taxID, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: BusinessSettings?) {
        // A null value is rejected here; wrapping the adapter with nullSafe() writes a JSON null
        // instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("author_name")
        stringAdapter.toJson(writer, value.authorName)
        writer.name("billing_email")
        stringAdapter.toJson(writer, value.billingEmail)
        writer.name("phone_number")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("tax_country")
        nullableStringAdapter.toJson(writer, value.taxCountry)
        writer.name("paypal_id")
        stringAdapter.toJson(writer, value.paypalID)
        writer.name("tax_id")
        stringAdapter.toJson(writer, value.taxID)
        writer.endObject()
    }
}
