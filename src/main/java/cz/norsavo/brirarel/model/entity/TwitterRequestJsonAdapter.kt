/*
 * Converts TwitterRequest to and from a JSON object with redirect_url and request_token, handing
 * the token to whatever adapter Moshi supplies for TwitterRequestToken. Unlike the other adapters,
 * both fields are required: the locals start as null, so a missing key throws missingProperty once
 * the object has been read. An explicit JSON null throws unexpectedNull at that key.
 */
package cz.norsavo.brirarel.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TwitterRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TwitterRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("redirect_url",
            "request_token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "redirectUrl")

    private val twitterRequestTokenAdapter: JsonAdapter<TwitterRequestToken> =
            moshi.adapter(TwitterRequestToken::class.java,
            emptySet(), "requestToken")

    /**
     * 36 = 21 prefix characters + 14 for TwitterRequest + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("TwitterRequest").append(')')
        }

    override fun fromJson(reader: JsonReader): TwitterRequest {
        // Here null means the key has not been seen yet, which keeps a missing key apart from a
        // present one.
        var redirectUrl: String? = null
        var requestToken: TwitterRequestToken? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> redirectUrl = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("redirectUrl",
                                "redirect_url", reader)
                1 -> requestToken = twitterRequestTokenAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("requestToken", "request_token", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run after endObject, so a missing field is reported only after the whole
        // object has been read.
        var result = TwitterRequest(
                redirectUrl ?: throw Util.missingProperty("redirectUrl",
                        "redirect_url", reader),
                requestToken ?: throw Util.missingProperty("requestToken",
                        "request_token", reader)
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: TwitterRequest?) {
        // Only non-null values can be written; wrap the adapter with nullSafe() to allow null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("redirect_url")
        stringAdapter.toJson(writer, value.redirectUrl)
        writer.name("request_token")
        twitterRequestTokenAdapter.toJson(writer, value.requestToken)
        writer.endObject()
    }
}
