/*
 * Reads and writes ChatTokenResponse JSON with two required fields, token and profile. Both are
 * non-null and have no defaults, so the reader calls the constructor directly without a mask or a
 * reflective constructor. Profile parsing is delegated to the adapter Moshi supplies for
 * Profile.Chat.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChatTokenResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChatTokenResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("token", "profile")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "token")

    private val chatAdapter: JsonAdapter<Profile.Chat> =
        moshi.adapter(Profile.Chat::class.java, emptySet(), "profile")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter").append('(').append("ChatTokenResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ChatTokenResponse {
        var token: String? = null
        var profile: Profile.Chat? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A token key whose value is null fails here with unexpectedNull. Repeating
                    // the key keeps the last value.
                    token = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("token", "token", reader)
                }

                1 -> {
                    profile = chatAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("profile", "profile", reader)
                }

                -1 -> {
                    // Names other than token and profile are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key missing from the object is reported with missingProperty, which is separate from
        // the null-value error raised while reading.
        return ChatTokenResponse(
            token = token ?: throw Util.missingProperty("token", "token", reader),
            profile = profile ?: throw Util.missingProperty("profile", "profile", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChatTokenResponse?) {
        // Writing null is rejected. Callers that need null output must wrap this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("profile")
        chatAdapter.toJson(writer, value_.profile)
        writer.endObject()
    }
}
