/*
 * Converts a Commenter to and from a JSON object that holds one "name" string. Reading matches
 * each key against options by index and hands the value to stringAdapter. It skips unknown keys
 * and fails if name is absent or null. Writing always emits exactly that one field.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

// Automatically generated code. Do not modify this file or your changes will be lost.
public class CommenterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Commenter>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Commenter").append(')') }

  public override fun fromJson(reader: JsonReader): Commenter {
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for name throws here rather than leaving name unset.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing name is reported only after the whole object has been read.
    return Commenter(
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Commenter?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
