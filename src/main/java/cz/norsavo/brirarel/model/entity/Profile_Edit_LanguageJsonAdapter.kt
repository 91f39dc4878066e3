/*
 * Converts Profile.Edit.Language to and from a JSON object with one numeric key, language_id,
 * through a Long adapter that it takes from the given Moshi at construction. fromJson gathers the
 * value into a nullable local and builds the object only after the JSON object is closed, and
 * toJson writes that single key back.
 */
package cz.norsavo.brirarel.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Profile_Edit_LanguageJsonAdapter(moshi: Moshi) : JsonAdapter<Profile.Edit.Language>() {
  private val options: JsonReader.Options = JsonReader.Options.of("language_id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "languageId")

  /**
   * The capacity 43 is the exact output length: 21 characters of prefix, 21 of type name and 1
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("Profile.Edit.Language").append(')') }

  public override fun fromJson(reader: JsonReader): Profile.Edit.Language {
    var languageId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // An explicit JSON null fails here, while an absent key is caught only after the loop; a
        // repeated key overwrites the earlier value, so the last one wins.
        0 -> languageId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("languageId",
            "language_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Profile.Edit.Language(
        languageId = languageId ?: throw Util.missingProperty("languageId", "language_id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: Profile.Edit.Language?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("language_id")
    longAdapter.toJson(writer, value.languageId)
    writer.endObject()
  }
}
