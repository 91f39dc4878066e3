/*
 * Converts Profile.Edit.Terms to and from a JSON object whose single required key, accepted_terms,
 * maps to the property acceptTerms. The value is read and written through a primitive Boolean
 * adapter, and construction happens only after the whole object has been consumed.
 */
package cz.norsavo.brirarel.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Profile_Edit_TermsJsonAdapter(moshi: Moshi) : JsonAdapter<Profile.Edit.Terms>() {
  private val options: JsonReader.Options = JsonReader.Options.of("accepted_terms")

  /**
   * The primitive adapter expects a JSON true or false for this key.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "acceptTerms")

  /**
   * 40 is the exact length: a 21-character prefix, an 18-character type name and a parenthesis.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("Profile.Edit.Terms").append(')') }

  public override fun fromJson(reader: JsonReader): Profile.Edit.Terms {
    var acceptTerms: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A JSON null throws here rather than defaulting to false.
        0 -> acceptTerms = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("acceptTerms",
            "accepted_terms", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Profile.Edit.Terms(
        acceptTerms = acceptTerms ?: throw Util.missingProperty("acceptTerms", "accepted_terms",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: Profile.Edit.Terms?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The JSON name differs from the property name, so this key must match the one in options for
    // a value to round-trip.
    writer.name("accepted_terms")
    booleanAdapter.toJson(writer, value.acceptTerms)
    writer.endObject()
  }
}
