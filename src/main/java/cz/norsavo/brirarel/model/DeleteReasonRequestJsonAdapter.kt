/*
 * Converts DeleteReasonRequest to and from JSON with Moshi. Parsing walks the object's keys into
 * locals and skips unknown names. reason may be absent or null and then stays null, while
 * reason_text must appear with a non-null string or parsing throws. Writing emits reason and then
 * reason_text, and throws for a null request unless wrapped with nullSafe.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeleteReasonRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeleteReasonRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("reason",
      "reason_text")

  /**
   * Uses the boxed Long type so that reading a JSON null yields null instead of failing, unlike
   * the primitive Long adapters used for required ids.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "reason")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "reason_text")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("DeleteReasonRequest").append(')') }

  public override fun fromJson(reader: JsonReader): DeleteReasonRequest {
    var reason_: Long? = null
    var reason_text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check here, so an explicit null and a missing key both leave reason_
        // null.
        0 -> reason_ = nullableLongAdapter.fromJson(reader)
        1 -> reason_text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reason_text",
            "reason_text", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"reason_text":"x"} gives reason null and reason_text x, while {"reason":3} throws
    // for the missing reason_text.
    return DeleteReasonRequest(
        reason = reason_,
        reason_text = reason_text ?: throw Util.missingProperty("reason_text", "reason_text",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DeleteReasonRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reason")
    nullableLongAdapter.toJson(writer, value_.reason)
    writer.name("reason_text")
    stringAdapter.toJson(writer, value_.reason_text)
    writer.endObject()
  }
}
