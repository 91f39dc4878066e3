/*
 * Turns a Profile.Edit.Name into a JSON object with a "name" key and back. Parsing scans every
 * member, keeps the string found under "name" and ignores the rest. It fails if that string is
 * null or absent. Writing emits only that key.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class Profile_Edit_NameJsonAdapter(moshi: Moshi) : JsonAdapter<Profile.Edit.Name>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * 39 = 21 prefix characters + 17 for the type name + 1 parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("Profile.Edit.Name").append(')')
  }

  override fun fromJson(reader: JsonReader): Profile.Edit.Name {
    var name_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The error gives the Kotlin property first and the JSON key second; here both are
          // "name".
          name_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        -1 -> {
          // selectName leaves an unmatched name unconsumed, so skipName must come before
          // skipValue.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Profile.Edit.Name(
        name = name_ ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Profile.Edit.Name?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    // Closes the object opened by beginObject; the two calls must stay paired.
    writer.endObject()
  }
}
