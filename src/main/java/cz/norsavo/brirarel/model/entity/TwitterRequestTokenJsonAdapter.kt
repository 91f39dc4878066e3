/*
 * Converts TwitterRequestToken to and from a JSON object with Moshi. Reading matches each field
 * name against the fixed options list, reads the value through the shared String adapter and skips
 * unknown fields. After the object closes, it checks that both required fields were seen. Writing
 * always emits oauth_token first, then oauth_token_secret.
 */
package cz.norsavo.brirarel.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [TwitterRequestToken].
 */
class TwitterRequestTokenJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TwitterRequestToken>() {

  companion object {
    private const val REQ_TOKEN = "oauth_token"
    private const val SECRET = "oauth_token_secret"
  }

  // options
  private val options: JsonReader.Options =
    JsonReader.Options.of(REQ_TOKEN, SECRET)

  // adapter
  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "token")

  override fun toString(): String {
    return "GeneratedJsonAdapter(" + "TwitterRequestToken" + ")"
  }

  // deserialization
  override fun fromJson(reader: JsonReader): TwitterRequestToken {
    var token: String? = null
    var secret: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns an index into options, so 0 means oauth_token and 1 means
      // oauth_token_secret. A result of -1 means an unrecognised name, and both that name and its
      // value are skipped.
      when (reader.selectName(options)) {
        0 -> {
          token = stringAdapter.fromJson(reader)
          if (token == null) {
            throw Util.unexpectedNull("token", "oauth_token", reader)
          }
        }
        1 -> {
          secret = stringAdapter.fromJson(reader)
          if (secret == null) {
            throw Util.unexpectedNull("secret", "oauth_token_secret", reader)
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is reached only when the key never appeared, because an explicit JSON null already
    // threw inside the loop. If a key repeats, the last value read wins.
    if (token == null) {
      throw Util.missingProperty("token", REQ_TOKEN, reader)
    }
    if (secret == null) {
      throw Util.missingProperty("secret", SECRET, reader)
    }
    return TwitterRequestToken(token, secret)
  }

  // serialization
  override fun toJson(writer: JsonWriter, value: TwitterRequestToken?) {
    // A null value is refused instead of being written as JSON null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name(REQ_TOKEN)
    stringAdapter.toJson(writer, value.token)
    writer.name(SECRET)
    stringAdapter.toJson(writer, value.secret)
    writer.endObject()
  }
}
