/*
 * Maps Profile.Edit.Language to and from a JSON object that carries a number under "language_id",
 * while the Kotlin property is languageId. Reading collects that one value, discards any other
 * member and insists that the key was present. Writing always outputs the single numeric field.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class Profile_Edit_LanguageJsonAdapter(moshi: Moshi) :
    JsonAdapter<Profile.Edit.Language>() {
  private val options: JsonReader.Options = JsonReader.Options.of("language_id")

  /**
   * The primitive long type is requested, so the value is read as a 64-bit integer.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "languageId")

  /**
   * 43 = 21 prefix characters + 21 for the type name + 1 parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("Profile.Edit.Language").append(')')
  }

  override fun fromJson(reader: JsonReader): Profile.Edit.Language {
    // Boxed and nullable so that a key not yet seen can be told apart from a real value such as 0.
    var languageId_: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          languageId_ = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("languageId",
              "language_id", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"language_id": 7, "x": 1} the loop stores 7, skips "x", and the result has languageId
    // 7.
    return Profile.Edit.Language(
        languageId = languageId_ ?: throw Util.missingProperty("languageId", "language_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Profile.Edit.Language?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("language_id")
    longAdapter.toJson(writer, value_.languageId)
    writer.endObject()
  }
}
