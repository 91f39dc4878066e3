/*
 * Converts BusinessSettingsName to and from a JSON object with the keys degree, first_name and
 * last_name, all non-null strings. fromJson reads them in any order, skips unknown keys and clears
 * one mask bit per key it reads. With all three present, it calls the primary constructor.
 * Otherwise, it passes the mask to the default-arguments constructor, which leaves each missing
 * field as an empty string. toJson always writes all three keys.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BusinessSettingsNameJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BusinessSettingsName>() {
    /**
     * Indexes 0, 1 and 2 select degree, first_name and last_name in the when below and match bits
     * 0, 1 and 2 of mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("degree",
        "first_name",
        "last_name")

    /**
     * One adapter serves all three fields because each is a non-null String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "degree")

    @Volatile
    private var constructorRef: Constructor<BusinessSettingsName>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("BusinessSettingsName").append(')')
    }

    override fun fromJson(reader: JsonReader): BusinessSettingsName {
        var degree: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws a JsonDataException naming both the property and the JSON
                    // key; only a missing key falls back to the empty default.
                    degree = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("degree", "degree",
                        reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
                        "first_name", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
                        "last_name", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                -1 -> {
                    // An unknown key and its value are both consumed so that the next loop pass
                    // starts at a fresh name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Taken only when all three keys were read, which leaves mask0 at 0xfffffff8.
        if (mask0 == 0xfffffff8.toInt()) {
            return BusinessSettingsName(degree!!, firstName!!, lastName!!)
        }
        val localConstructor: Constructor<BusinessSettingsName>? = constructorRef
        // If any key is missing, the synthetic default-arguments constructor substitutes "" for
        // each parameter whose bit is still set. For example, {"first_name":"A"} gives mask0
        // 0xfffffffd, so degree and lastName become "". The lookup is cached, and a race only
        // repeats it.
        val constructor = localConstructor ?: BusinessSettingsName::class.java
            .getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { constructorRef = it }
        return constructor.newInstance(degree, firstName, lastName, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: BusinessSettingsName?) {
        // A null value is rejected here; nullSafe() is the way to write a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("degree")
        stringAdapter.toJson(writer, value.degree)
        writer.name("first_name")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("last_name")
        stringAdapter.toJson(writer, value.lastName)
        writer.endObject()
    }
}
