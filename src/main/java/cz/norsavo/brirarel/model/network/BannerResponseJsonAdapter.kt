/*
 * Reads and writes BannerResponse as a JSON object with seven fixed keys. fromJson collects each
 * recognized key into a local, skips unknown keys and lets a repeated key overwrite its earlier
 * value, then builds the data class once the object ends. id and type are required and must not be
 * null, while the other five fields may be null or missing. The nested header_image object is
 * handed to the BannerImageResponse adapter from the same Moshi instance.
 */
package cz.norsavo.brirarel.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BannerResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BannerResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "header_image",
        "title", "message", "button_title", "button_url")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "type")

    private val nullableBannerImageResponseAdapter: JsonAdapter<BannerImageResponse?> =
        moshi.adapter(BannerImageResponse::class.java, emptySet(), "image")

    /**
     * This one nullable string adapter serves title, message, button_title and button_url alike.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    /**
     * 36 = 21 for "GeneratedJsonAdapter(" + 14 for "BannerResponse" + 1 for ")".
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("BannerResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): BannerResponse {
        var id: Long? = null
        var type: String? = null
        var image: BannerImageResponse? = null
        var title: String? = null
        var message: String? = null
        var button: String? = null
        var link: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here fails parsing, and an absent id fails later when the object is
                // built.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "type", reader)
                // A malformed header_image, such as one without "url", fails the whole banner.
                2 -> image = nullableBannerImageResponseAdapter.fromJson(reader)
                3 -> title = nullableStringAdapter.fromJson(reader)
                4 -> message = nullableStringAdapter.fromJson(reader)
                5 -> button = nullableStringAdapter.fromJson(reader)
                6 -> link = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example {"id":1,"type":"x"} yields a banner whose optional fields are all null,
        // which isValid reports as false.
        return BannerResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            image = image,
            title = title,
            message = message,
            button = button,
            link = link
        )
    }

    override fun toJson(writer: JsonWriter, value_: BannerResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("header_image")
        // Null optional values are passed on as JSON null; whether their keys appear depends on
        // the writer's serializeNulls setting.
        nullableBannerImageResponseAdapter.toJson(writer, value_.image)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("button_title")
        nullableStringAdapter.toJson(writer, value_.button)
        writer.name("button_url")
        nullableStringAdapter.toJson(writer, value_.link)
        writer.endObject()
    }
}
