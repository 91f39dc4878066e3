/*
 * Converts Profile.Edit.Picture to and from a JSON object with one required string key, picture.
 * Reading collects the value into a nullable local and builds the object after endObject, and
 * writing emits that key alone.
 */
package cz.norsavo.brirarel.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Profile_Edit_PictureJsonAdapter(moshi: Moshi) : JsonAdapter<Profile.Edit.Picture>() {
  private val options: JsonReader.Options = JsonReader.Options.of("picture")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "picture")

  /**
   * 42 equals 21 characters of prefix, 20 of type name and one parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("Profile.Edit.Picture").append(')') }

  public override fun fromJson(reader: JsonReader): Profile.Edit.Picture {
    var picture: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A JSON null throws here; a repeated key replaces the earlier string.
        0 -> picture = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("picture",
            "picture", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached with a null local only when the key never appeared, for example for an input of {}.
    return Profile.Edit.Picture(
        picture = picture ?: throw Util.missingProperty("picture", "picture", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: Profile.Edit.Picture?) {
    // Nullable input is handled only by wrapping this adapter with nullSafe, which writes null
    // itself.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("picture")
    stringAdapter.toJson(writer, value.picture)
    writer.endObject()
  }
}
