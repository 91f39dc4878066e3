/*
 * Reads and writes a Profile.Edit.Email as a JSON object whose only tracked key is "email".
 * Parsing loops over the object's names, skips unrecognised members and requires one non-null
 * string. Serialisation writes that single key.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class Profile_Edit_EmailJsonAdapter(moshi: Moshi) : JsonAdapter<Profile.Edit.Email>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  /**
   * Capacity 40 is the exact length: 21 prefix characters, 18 for the type name and one
   * parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("Profile.Edit.Email").append(')')
  }

  override fun fromJson(reader: JsonReader): Profile.Edit.Email {
    var email_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // If "email" appears twice, the later value replaces the earlier one.
          email_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
              reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key is an error here, just as a null value is.
    return Profile.Edit.Email(
        email = email_ ?: throw Util.missingProperty("email", "email", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Profile.Edit.Email?) {
    // Writing null is refused; callers that must write a null wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }
}
