/*
 * Converts a Language to and from a JSON object with keys "id", "iso_code" and "name", using
 * Moshi's Long and String adapters for the values. fromJson stores each recognised key in a local,
 * clears that key's bit in a mask and skips unknown keys. It then calls the plain constructor if
 * all three keys arrived, and otherwise the Kotlin synthetic defaults constructor, which is looked
 * up once by reflection and cached. toJson writes all three keys in a fixed order.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LanguageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Language>() {
    /**
     * The position of each name here is the number matched in fromJson's when: 0 is id, 1 is
     * iso_code, 2 is name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "iso_code", "name")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "isoCode")

    /**
     * Holds the cached reflective constructor; if two threads race, the lookup just runs twice and
     * both get the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Language>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Language").append(')')
    }

    override fun fromJson(reader: JsonReader): Language {
        // Starts at 0 rather than null so the primitive long slot of the defaults constructor
        // still gets a value when "id" is absent.
        var id1: Long? = 0L
        var isoCode1: String? = null
        var name1: String? = null
        // All bits set means every parameter takes its default; each key that is read clears its
        // own bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws through Util.unexpectedNull instead of being stored.
                    id1 = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    isoCode1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isoCode",
                        "iso_code", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    name1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_name",
                        "name", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with bits 0 to 2 cleared, so all three keys were read; JSON with only
        // "id" and "name" leaves mask0 at 0xfffffffa, and the reflective path fills isoCode from
        // its default.
        return if (mask0 == 0xfffffff8.toInt()) {
            // All parameters of the default constructor are present
            Language(
                id = id1!!,
                isoCode = isoCode1!!,
                _name = name1!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<Language> = this.constructorRef ?:
            Language::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                id1,
                isoCode1,
                name1,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Language?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("iso_code")
        stringAdapter.toJson(writer, value_.isoCode)
        writer.name("name")
        stringAdapter.toJson(writer, value_._name)
        writer.endObject()
    }
}
