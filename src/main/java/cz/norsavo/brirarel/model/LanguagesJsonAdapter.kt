/*
 * Converts Languages to and from a JSON object with a nested "response" object and an integer
 * "id". fromJson records in a bit mask which keys appeared and skips unknown ones. It then builds
 * through the plain constructor when both keys are present, or through the cached synthetic
 * defaults constructor otherwise. toJson always writes both keys, response first.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LanguagesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Languages>() {
    private val options: JsonReader.Options = JsonReader.Options.of("response", "id")

    /**
     * Delegates the nested object to whatever adapter the Moshi instance supplies for
     * LanguagesResponse.
     */
    private val languagesResponseAdapter: JsonAdapter<LanguagesResponse> =
            moshi.adapter(LanguagesResponse::class.java, emptySet(), "response")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<Languages>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Languages").append(')')
    }

    override fun fromJson(reader: JsonReader): Languages {
        var response: LanguagesResponse? = null
        // Zero instead of null keeps the primitive int slot of the defaults constructor filled
        // when "id" is missing.
        var id1: Int? = 0
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A "response" key that is present but null throws rather than falling back to
                    // the default.
                    response = languagesResponseAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("response", "response",
                        reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    id1 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means bits 0 and 1 are both cleared; JSON with only "response" leaves mask0
        // at 0xfffffffe, so the reflective path gives id its default of 0.
        return if (mask0 == 0xfffffffc.toInt()) {
            // All parameters of the default constructor are present
            Languages(
                response = response!!,
                id = id1!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<Languages> = this.constructorRef ?:
            Languages::class.java.getDeclaredConstructor(LanguagesResponse::class.java,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the constructor's parameter order, then the mask, then a null
            // marker; each set bit in the mask makes the constructor use that parameter's default.
            localConstructor.newInstance(
                response,
                id1,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Languages?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("response")
        languagesResponseAdapter.toJson(writer, value_.response)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
