/*
 * Converts LanguagesResponse to and from a JSON object holding one array under "languages". The
 * list adapter is built from a List<Language> parameterized type, so Moshi reads each element with
 * whatever adapter it has for Language. When the key is missing, construction goes through the
 * cached synthetic defaults constructor, so the list falls back to its default. toJson always
 * writes the key.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LanguagesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LanguagesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("languages")

    private val listOfLanguageAdapter: JsonAdapter<List<Language>> = moshi.adapter(Types.newParameterizedType(
            List::class.java, Language::class.java),
        emptySet(), "languages")

    @Volatile
    private var constructorRef: Constructor<LanguagesResponse>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("LanguagesResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): LanguagesResponse {
        var languages1: List<Language>? = null
        // Bit 0 stays set while "languages" has not been seen.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for the list throws instead of yielding an empty list.
                    languages1 = listOfLanguageAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("languages", "languages", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe is -1 with bit 0 cleared, so this branch runs only when the key was read; for
        // "{}" mask0 stays -1, and the reflective call passes null with bit 0 set, which gives
        // emptyList().
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters of the default constructor are present
            LanguagesResponse(
                languages = languages1!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<LanguagesResponse> = this.constructorRef ?:
            LanguagesResponse::class.java.getDeclaredConstructor(List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            localConstructor.newInstance(
                languages1,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: LanguagesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("languages")
        listOfLanguageAdapter.toJson(writer, value_.languages)
        writer.endObject()
    }
}
