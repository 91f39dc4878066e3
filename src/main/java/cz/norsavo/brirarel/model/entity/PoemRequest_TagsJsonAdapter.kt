/*
 * Converts between PoemRequest.Tags and a JSON object whose only field is "tags", an array of
 * strings that is handled by a Moshi adapter for List<String>. Reading walks the object's names,
 * keeps "tags" and skips any other name together with its value; writing emits just that one
 * field.
 */
package cz.norsavo.brirarel.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import cz.norsavo.brirarel.model.PoemRequest

class PoemRequest_TagsJsonAdapter(moshi: Moshi) : JsonAdapter<PoemRequest.Tags>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tags")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "tags")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PoemRequest.Tags").append(')') }

  override fun fromJson(reader: JsonReader): PoemRequest.Tags {
    var tags_: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws at once, and if "tags" appears twice, the later value replaces
        // the earlier one.
        0 -> tags_ = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tags",
            "tags", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching the end of the object without ever seeing "tags" makes this throw a
    // missing-property error instead of building a Tags.
    return PoemRequest.Tags(
        tags = tags_ ?: throw Util.missingProperty("tags", "tags", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PoemRequest.Tags?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tags")
    listOfStringAdapter.toJson(writer, value.tags)
    writer.endObject()
  }
}
