/*
 * Converts Profile.Edit.Terms to and from a JSON object holding the single boolean key
 * "accepted_terms", which maps to the acceptTerms property. fromJson scans the object, keeps the
 * last value seen for that key, and throws if the key is absent or null. toJson writes that one
 * key back.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Profile_Edit_TermsJsonAdapter(moshi: Moshi) :
    JsonAdapter<Profile.Edit.Terms>() {
    /**
     * selectName returns index 0 of these options for "accepted_terms", which matches the 0 branch
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accepted_terms")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "acceptTerms")

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("Profile.Edit.Terms").append(')')
        }

    override fun fromJson(reader: JsonReader): Profile.Edit.Terms {
            // Stays null until the key is read, so a missing key is reported after the loop
            // instead of being taken as false.
            var acceptTerms: Boolean? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 ->
              acceptTerms = booleanAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("acceptTerms", "accepted_terms", reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      return Profile.Edit.Terms(
          acceptTerms = acceptTerms ?:
              throw Util.missingProperty("acceptTerms", "accepted_terms", reader)
      )
    }

    /**
     * A null value throws, so callers that need JSON null must use the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: Profile.Edit.Terms?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accepted_terms")
        booleanAdapter.toJson(writer, value_.acceptTerms)
        writer.endObject()
    }
}
