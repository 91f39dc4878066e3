/*
 * Converts between JSON objects and Price, reading "sell_price" and "currency" in any order and
 * skipping every other name. fromJson records in a bit mask which fields arrived. When both
 * arrive, it calls the primary constructor. Otherwise it reaches Kotlin's synthetic
 * default-argument constructor through reflection, so absent fields take Price's own defaults.
 * That reflected constructor is looked up once and kept in a volatile field, and toJson writes
 * both fields every time.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PriceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Price>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sell_price", "currency")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter<Float>(Float::class.java,
        emptySet(), "price")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "currency")

    @Volatile
    private var constructorRef: Constructor<Price>? = null

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Price").append(')')
    }

    override fun fromJson(reader: JsonReader): Price {
        var price: Float? = 0f
        var currency: String? = null
        // A set bit marks a parameter still missing: reading field 0 clears bit 0 and reading
        // field 1 clears bit 1, so an object carrying both ends at 0xfffffffc.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null here throws instead of falling back to the default
                    // price.
                    price = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price",
                        "sell_price", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
                        "currency", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask == 0xfffffffc.toInt()) {
            return Price(
                price = price!!,
                currency = currency as String
            )
        }
        // Example: an object holding only currency leaves mask at 0xfffffffd, so price is passed
        // as the 0f placeholder while bit 0 tells the constructor to use -1f.
        val localConstructor = this.constructorRef ?:
        Price::class.java.getDeclaredConstructor(Float::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
        return localConstructor.newInstance(price, currency, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: Price?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sell_price")
        floatAdapter.toJson(writer, value_.price)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.endObject()
    }
}
