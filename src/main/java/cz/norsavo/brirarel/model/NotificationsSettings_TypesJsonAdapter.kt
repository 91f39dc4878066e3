/*
 * Reads and writes NotificationsSettings.Types as a JSON object holding one key,
 * "notification_types", whose value goes through a NotificationsTypes adapter from the given
 * Moshi. The property has no default, so no mask or reflective constructor is needed. fromJson
 * either finds the key or fails.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotificationsSettings_TypesJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationsSettings.Types>() {
  private val options: JsonReader.Options = JsonReader.Options.of("notification_types")

  private val notificationsTypesAdapter: JsonAdapter<NotificationsTypes> =
      moshi.adapter(NotificationsTypes::class.java, emptySet(), "types")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("NotificationsSettings.Types")
      append(')')
  }


  override fun fromJson(reader: JsonReader): NotificationsSettings.Types = reader.run {
    var types: NotificationsTypes? = null
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        // A JSON null here throws unexpectedNull; a repeated key overwrites the earlier value.
        0 -> {
          // types_
          types = notificationsTypesAdapter.fromJson(this) ?: throw Util.unexpectedNull("types_", "notification_types", this)
        }
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    // A missing key leaves types null, which throws missingProperty instead of building the
    // object.
    return NotificationsSettings.Types(
      types = types ?: throw Util.missingProperty("types_", "notification_types", this)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NotificationsSettings.Types?):
      Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      name("notification_types")
      notificationsTypesAdapter.toJson(this, value_.types)
      endObject()
    }
  }
}
