/*
 * Reads and writes BookRequest as a JSON object with one "query" string, through the string
 * adapter Moshi supplies. fromJson walks the object's names and keeps only "query". toJson writes
 * just that field.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("NAME_SHADOWING")
class BookRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BookRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("query")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "query")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("BookRequest").append(')') }

  override fun fromJson(reader: JsonReader): BookRequest {
    var query: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for "query" and -1 for any other name, whose name and value are both
      // skipped, so extra fields are ignored.
      when (reader.selectName(options)) {
        0 -> query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query", "query",
            reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without "query" fails here, after endObject, with a missing-property error; when
    // the key repeats, the last value wins.
    return BookRequest(
        query = query ?: throw Util.missingProperty("query", "query", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BookRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("query")
    stringAdapter.toJson(writer, value_.query)
    writer.endObject()
  }
}
