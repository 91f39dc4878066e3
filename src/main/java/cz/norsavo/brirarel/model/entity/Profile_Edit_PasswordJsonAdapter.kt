/*
 * Converts Profile.Edit.Password to and from a JSON object with two required string keys,
 * old_password and new_password. A single string adapter serves both fields. fromJson accepts the
 * keys in any order, skips unknown ones and checks that both are present only after the object
 * closes, while toJson always writes them in a fixed order.
 */
package cz.norsavo.brirarel.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Profile_Edit_PasswordJsonAdapter(moshi: Moshi) : JsonAdapter<Profile.Edit.Password>() {
  /**
   * selectName returns 0 for old_password, 1 for new_password and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("old_password", "new_password")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "oldPassword")

  /**
   * 43 is the exact length, from a 21-character prefix, a 21-character type name and a
   * parenthesis.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("Profile.Edit.Password").append(')') }

  public override fun fromJson(reader: JsonReader): Profile.Edit.Password {
    var oldPassword: String? = null
    var newPassword: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> oldPassword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oldPassword",
            "old_password", reader)
        // As with index 0, null throws immediately and a later duplicate overwrites an earlier
        // value.
        1 -> newPassword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newPassword",
            "new_password", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The arguments are checked in order, so when both keys are absent the error names
    // oldPassword.
    return Profile.Edit.Password(
        oldPassword = oldPassword ?: throw Util.missingProperty("oldPassword", "old_password",
            reader),
        newPassword = newPassword ?: throw Util.missingProperty("newPassword", "new_password",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: Profile.Edit.Password?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // old_password is always written first, whatever order the input had.
    writer.name("old_password")
    stringAdapter.toJson(writer, value.oldPassword)
    writer.name("new_password")
    stringAdapter.toJson(writer, value.newPassword)
    writer.endObject()
  }
}
