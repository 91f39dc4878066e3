/*
 * Converts PushTokenRequest to and from a JSON object that holds one string under push_token.
 * Decoding skips unknown keys and reports an explicit null and a missing key with different
 * errors. It calls the constructor directly because no parameter has a default, so no mask is
 * needed. Encoding writes the single key.
 */
package cz.norsavo.brirarel.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PushTokenRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PushTokenRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("push_token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "token")

    /**
     * Capacity 38 equals the length of the result: 21 characters of prefix, 16 of class name and
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("PushTokenRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): PushTokenRequest {
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
                            "push_token", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every decode runs the class's init block, so decoding also logs the warning.
        return PushTokenRequest(token ?: throw Util.missingProperty("token", "push_token", reader))
    }

    override fun toJson(writer: JsonWriter, value: PushTokenRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("push_token")
        stringAdapter.toJson(writer, value.token)
        writer.endObject()
    }
}
