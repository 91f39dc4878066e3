/*
 * Converts a Profile.Edit.Description to and from a one-key JSON object, storing its about
 * property under the JSON name "bio". Reading walks the object's names, keeps the last "bio"
 * string seen and skips every other member. Writing always emits exactly that key.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class Profile_Edit_DescriptionJsonAdapter(moshi: Moshi) :
    JsonAdapter<Profile.Edit.Description>() {
  /**
   * Index 0 is the only match selectName can return here; any other name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bio")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "about")

  /**
   * Capacity 46 is the exact length of the result: 21 prefix characters, 24 for the type name and
   * one closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("Profile.Edit.Description").append(')')
  }

  override fun fromJson(reader: JsonReader): Profile.Edit.Description {
    var about_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for "bio" fails at once; the error reports both the property name and the
          // JSON name.
          about_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("about", "bio",
              reader)
        }
        -1 -> {
          // When selectName misses, the name is not consumed, so it is skipped before its value,
          // which may be a whole nested object.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object such as {} reaches here with about_ still null and fails as a missing property.
    return Profile.Edit.Description(
        about = about_ ?: throw Util.missingProperty("about", "bio", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Profile.Edit.Description?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bio")
    stringAdapter.toJson(writer, value_.about)
    writer.endObject()
  }
}
