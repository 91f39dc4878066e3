/*
 * Serialises a Profile.Edit.Password with two required strings, oldPassword and newPassword, sent
 * as "old_password" and "new_password". One string adapter handles both fields. The reader fills
 * each slot by its option index in any order and skips all other keys. Both slots are checked only
 * after the whole object is read, so a missing key is reported at that point. The writer always
 * emits the old password before the new one.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class Profile_Edit_PasswordJsonAdapter(moshi: Moshi) :
    JsonAdapter<Profile.Edit.Password>() {
  /**
   * The index order matters: 0 selects old_password and 1 selects new_password in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("old_password", "new_password")

  /**
   * One adapter instance serves both password fields because they share a type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "oldPassword")

  /**
   * 43 = 21 prefix characters + 21 for the type name + 1 parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("Profile.Edit.Password").append(')')
  }

  override fun fromJson(reader: JsonReader): Profile.Edit.Password {
    var oldPassword_: String? = null
    var newPassword_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          oldPassword_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oldPassword",
              "old_password", reader)
        }
        1 -> {
          newPassword_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newPassword",
              "new_password", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"new_password":"b","old_password":"a"} both slots are filled despite the order. If both
    // keys are absent, oldPassword is reported first.
    return Profile.Edit.Password(
        oldPassword = oldPassword_ ?: throw Util.missingProperty("oldPassword", "old_password",
            reader),
        newPassword = newPassword_ ?: throw Util.missingProperty("newPassword", "new_password",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Profile.Edit.Password?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("old_password")
    stringAdapter.toJson(writer, value_.oldPassword)
    writer.name("new_password")
    stringAdapter.toJson(writer, value_.newPassword)
    writer.endObject()
  }
}
