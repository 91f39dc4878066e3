/*
 * Converts DeleteReason to and from a JSON object with Moshi. fromJson walks the object's keys
 * into nullable locals, skips names it does not know, and builds the result only after the closing
 * brace, so both id and text must be present and non-null. toJson writes id and then text, and
 * throws for a null value unless the adapter is wrapped with nullSafe.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeleteReasonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeleteReason>() {
  /**
   * The order of these names fixes the indexes selectName returns: 0 for id and 1 for text.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "text")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("DeleteReason").append(')') }

  public override fun fromJson(reader: JsonReader): DeleteReason {
    var id: Long? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for id fails here with unexpectedNull, while a missing id gets
        // past the loop and fails below with missingProperty.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":5,"text":"x","extra":1} yields id 5 and text x, with extra skipped, while
    // {"text":"x"} throws for the missing id.
    return DeleteReason(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DeleteReason?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
