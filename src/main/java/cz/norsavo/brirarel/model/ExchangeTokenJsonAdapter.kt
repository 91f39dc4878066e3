/*
 * Moshi adapter for ExchangeToken that uses a bitmask to track whether exchange_token was read, so
 * an absent key falls back to the Kotlin default. The constructor used for that fallback is looked
 * up by reflection once and cached in constructorRef. toJson writes the single key and refuses
 * null.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExchangeTokenJsonAdapter(moshi: Moshi) : JsonAdapter<ExchangeToken>() {

    private val options: JsonReader.Options = JsonReader.Options.of("exchange_token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "exchangeToken")

    /**
     * Volatile, so a constructor cached by one thread is visible to the others; a race only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ExchangeToken>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ExchangeToken").append(')')
    }

    override fun fromJson(reader: JsonReader): ExchangeToken {
        var exchangeToken: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    exchangeToken = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("exchangeToken", "exchange_token", reader)
                    // A cleared bit marks a property that was present in the JSON
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When only bit 0 is cleared, the key was read: -1 with bit 0 cleared equals 1.inv(),
        // which is -2, so the plain constructor is used.
        if (mask0 == 1.inv()) {
            return ExchangeToken(exchangeToken as String)
        } else {
            // This constructor takes the values, the mask and a marker, and substitutes the
            // default for each set bit; for {} the mask stays -1, so exchangeToken gets its
            // default.
            val localConstructor: Constructor<ExchangeToken> = this.constructorRef ?:
            ExchangeToken::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            return localConstructor.newInstance(exchangeToken, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ExchangeToken?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("exchange_token")
        stringAdapter.toJson(writer, value.exchangeToken)
        writer.endObject()
    }
}
