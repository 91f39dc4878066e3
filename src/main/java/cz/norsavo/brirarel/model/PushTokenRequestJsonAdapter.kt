/*
 * Converts PushTokenRequest to and from a JSON object keyed by "push_token", which maps to the
 * token property. fromJson walks the object's names, skips unknown keys and builds the request
 * once the object ends. toJson writes the same single-key object. Both directions pass the string
 * itself to a String adapter taken from the Moshi instance at construction.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

// Automatically generated code. Do not modify this file or your changes will be lost.
public class PushTokenRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PushTokenRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("push_token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PushTokenRequest").append(')') }

  public override fun fromJson(reader: JsonReader): PushTokenRequest {
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "push_token" and -1 for any other name, so a repeated push_token
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "push_token",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If push_token never appeared, token is still null here and missingProperty throws.
    return PushTokenRequest(
        token = token ?: throw Util.missingProperty("token", "push_token", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PushTokenRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("push_token")
    stringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }
}
