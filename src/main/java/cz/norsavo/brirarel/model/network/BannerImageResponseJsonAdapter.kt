/*
 * Converts BannerImageResponse to and from a JSON object with the keys "url" and "url_dark".
 * Reading walks the object once and keeps the last value seen for each key, then builds the data
 * class after the object closes. Writing emits both keys in a fixed order. "url" must be present
 * and non-null, while "url_dark" may be null or absent.
 */
package cz.norsavo.brirarel.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BannerImageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BannerImageResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "url_dark")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "light")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "dark")

    /**
     * Capacity 41 is the exact length: 21 for "GeneratedJsonAdapter(", 19 for the class name and 1
     * for ")".
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("BannerImageResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): BannerImageResponse {
        var light: String? = null
        var dark: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the option index, or -1 for a key not in options; that key's name
            // and value are then skipped.
            when (reader.selectName(options)) {
                0 -> light = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("light",
                    "url", reader)
                1 -> dark = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BannerImageResponse(
            light = light ?: throw Util.missingProperty("light", "url", reader),
            dark = dark
        )
    }

    override fun toJson(writer: JsonWriter, value_: BannerImageResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.light)
        writer.name("url_dark")
        nullableStringAdapter.toJson(writer, value_.dark)
        writer.endObject()
    }
}
