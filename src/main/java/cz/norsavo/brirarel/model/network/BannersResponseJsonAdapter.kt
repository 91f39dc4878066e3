/*
 * Reads and writes BannersResponse, an object whose only recognized key is "banners". The array is
 * parsed by a List<BannerResponse> adapter, so each element goes through the BannerResponse
 * adapter, and one failing element fails the whole response. Other keys are skipped. A missing or
 * null "banners" throws, while an empty array gives an empty list.
 */
package cz.norsavo.brirarel.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BannersResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BannersResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("banners")

    private val listOfBannerResponseAdapter: JsonAdapter<List<BannerResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BannerResponse::class.java),
            emptySet(), "banners")

    /**
     * 37 = 21 for "GeneratedJsonAdapter(" + 15 for "BannersResponse" + 1 for ")".
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("BannersResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): BannersResponse {
        var banners: List<BannerResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> banners = listOfBannerResponseAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("banners", "banners", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BannersResponse(
            banners = banners ?: throw Util.missingProperty("banners", "banners", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BannersResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
        writer.beginObject()
        writer.name("banners")
        // Writes every banner in list order under the single "banners" key.
        listOfBannerResponseAdapter.toJson(writer, value_.banners)
        writer.endObject()
    }
}
