/*
 * Converts Profile.Name to and from a JSON object whose only key, "billing_info", holds a nested
 * value decoded by the BusinessSettingsName adapter into the name property. fromJson throws on an
 * explicit null or a missing key and skips any other key. toJson writes the one key.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Profile_NameJsonAdapter(moshi: Moshi) : JsonAdapter<Profile.Name>() {
    private val options: JsonReader.Options = JsonReader.Options.of("billing_info")

    /**
     * Resolved once from the Moshi instance at construction, so every nested read and write uses
     * the same adapter.
     */
    private val businessSettingsNameAdapter: JsonAdapter<BusinessSettingsName> =
        moshi.adapter<BusinessSettingsName>(BusinessSettingsName::class.java, emptySet(), "name")

    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("Profile.Name").append(')')
        }

    override fun fromJson(reader: JsonReader): Profile.Name {
            // Stays null until "billing_info" is read; if the key occurs several times, the last
            // value wins.
            var name: BusinessSettingsName? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 ->
              name = businessSettingsNameAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("name", "billing_info", reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      return Profile.Name(
          name = name ?: throw Util.missingProperty("name", "billing_info", reader)
      )
    }

    /**
     * A null value throws; use nullSafe for nullable output.
     */
    override fun toJson(writer: JsonWriter, value_: Profile.Name?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("billing_info")
        businessSettingsNameAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
