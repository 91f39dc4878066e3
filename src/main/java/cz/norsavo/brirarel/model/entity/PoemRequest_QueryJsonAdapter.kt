/*
 * A Moshi adapter that maps PoemRequest.Query to a JSON object with a single required string key,
 * "query". fromJson walks the object's names, keeps the query value and skips any other key. It
 * throws if query is null or absent. toJson writes the same one-key object and rejects a null
 * Query.
 */
package cz.norsavo.brirarel.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import cz.norsavo.brirarel.model.PoemRequest.Query

public class PoemRequest_QueryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Query>() {
  /**
   * selectName returns 0 for "query" and -1 for any other name.
   */
  private val options: Options = Options.of("query")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "query")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("PoemRequest.Query").append(')') }

  public override fun fromJson(reader: JsonReader): Query {
    var query: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If "query" appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> query = stringAdapter.fromJson(reader) ?: throw unexpectedNull("query", "query",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching here with query still null means the key never appeared, which raises
    // missingProperty.
    return Query(
        query = query ?: throw missingProperty("query", "query", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: Query?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("query")
    stringAdapter.toJson(writer, value.query)
    writer.endObject()
  }
}
