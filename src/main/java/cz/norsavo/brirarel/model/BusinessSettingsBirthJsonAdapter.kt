/*
 * Converts BusinessSettingsBirth to and from a JSON object keyed date_of_birth, place_of_birth and
 * country_of_birth. fromJson accepts the keys in any order and skips unknown keys. It throws on a
 * null for the two non-null fields but accepts null for the country. A bitmask records which keys
 * appeared: when all three did, the primary constructor is called directly; otherwise a cached
 * reflective call to the default-arguments constructor lets the missing parameters take their
 * defaults. toJson writes all three keys in the same fixed order.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BusinessSettingsBirthJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BusinessSettingsBirth>() {
    /**
     * The index order here must match the when branches and the bit positions in fromJson;
     * selectName gives -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date_of_birth",
        "place_of_birth",
        "country_of_birth")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "dateOfBirth")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "countryOfBirth")

    @Volatile
    private var constructorRef: Constructor<BusinessSettingsBirth>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("BusinessSettingsBirth").append(')')
    }

    override fun fromJson(reader: JsonReader): BusinessSettingsBirth {
        var dateOfBirth: String? = null
        var placeOfBirth: String? = null
        var countryOfBirth: String? = null
        // All bits start set, and bits 0, 1 and 2 are cleared when date, place and country are
        // read; a repeated key just overwrites the earlier value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    dateOfBirth = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "dateOfBirth", "date_of_birth", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    placeOfBirth = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "placeOfBirth", "place_of_birth", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    countryOfBirth = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only 0xfffffff8, with the three low bits cleared, means every key was present.
        if (mask0 == 0xfffffff8.toInt()) {
            return BusinessSettingsBirth(dateOfBirth!!,
                placeOfBirth!!,
                countryOfBirth)
        }
        val localConstructor: Constructor<BusinessSettingsBirth>? = constructorRef
        val constructor = localConstructor ?: BusinessSettingsBirth::class.java
            .getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { constructorRef = it }
        // With only date_of_birth present, mask0 is 0xfffffffe, so place and country take their
        // defaults; the trailing null fills the marker parameter.
        return constructor.newInstance(dateOfBirth, placeOfBirth, countryOfBirth, mask0,
            null)
    }

    override fun toJson(writer: JsonWriter, value: BusinessSettingsBirth?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date_of_birth")
        stringAdapter.toJson(writer, value.dateOfBirth)
        writer.name("place_of_birth")
        stringAdapter.toJson(writer, value.placeOfBirth)
        writer.name("country_of_birth")
        nullableStringAdapter.toJson(writer, value.countryOfBirth)
        writer.endObject()
    }
}
