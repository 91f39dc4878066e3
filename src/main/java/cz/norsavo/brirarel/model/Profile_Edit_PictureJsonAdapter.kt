/*
 * Converts a Profile.Edit.Picture to and from a JSON object holding one string under "picture".
 * Reading collects that string, skips anything else and rejects a null or missing key. Writing
 * produces just that field.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class Profile_Edit_PictureJsonAdapter(moshi: Moshi) :
    JsonAdapter<Profile.Edit.Picture>() {
  private val options: JsonReader.Options = JsonReader.Options.of("picture")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "picture")

  /**
   * 42 = 21 prefix characters + 20 for the type name + 1 parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("Profile.Edit.Picture").append(')')
  }

  override fun fromJson(reader: JsonReader): Profile.Edit.Picture {
    var picture_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Only a JSON null is rejected here; the string's content is not checked.
          picture_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("picture",
              "picture", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the caller's reader continues after this object.
    reader.endObject()
    return Profile.Edit.Picture(
        picture = picture_ ?: throw Util.missingProperty("picture", "picture", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Profile.Edit.Picture?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("picture")
    // The stored string is written unchanged under the same key that fromJson reads.
    stringAdapter.toJson(writer, value_.picture)
    writer.endObject()
  }
}
