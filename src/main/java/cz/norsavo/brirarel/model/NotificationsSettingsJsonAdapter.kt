/*
 * Reads and writes NotificationsSettings as a JSON object with the keys "enabled" and
 * "notification_types", using a Boolean adapter and a NotificationsTypes adapter from the given
 * Moshi. Unknown keys are skipped, an explicit JSON null in either key throws, and a repeated key
 * keeps its last value. fromJson records the keys it has seen in a bit mask, so absent keys fall
 * back to the class's Kotlin defaults. That fallback goes through a reflective constructor kept in
 * a volatile field for later calls.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotificationsSettingsJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationsSettings>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("enabled", "notification_types")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "enabled")

  private val notificationsTypesAdapter: JsonAdapter<NotificationsTypes> =
      moshi.adapter(NotificationsTypes::class.java, emptySet(), "types")

  @Volatile
  private var constructorRef: Constructor<NotificationsSettings>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("NotificationsSettings")
      append(')')
  }


  override fun fromJson(reader: JsonReader): NotificationsSettings = reader.run {
    var enabled: Boolean? = false
    var types: NotificationsTypes? = null
    // Bit 0 stands for enabled and bit 1 for types; both start set and are cleared as each key is
    // read.
    var _mask0 = -1
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        0 -> {
          // enabled
          enabled = booleanAdapter.fromJson(this) ?: throw Util.unexpectedNull("enabled", "enabled", this)
          _mask0 = _mask0 and 0x1.inv()
        }
        1 -> {
          // types_
          types = notificationsTypesAdapter.fromJson(this) ?: throw Util.unexpectedNull("types_", "notification_types", this)
          _mask0 = _mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    // 0xFFFFFFFC (-4) means both keys were read; with only "enabled" present the mask stays
    // 0xFFFFFFFE (-2), and the else branch builds the object with the default
    // NotificationsTypes().
    if (_mask0 == 0xfffffffc.toInt()) {
      return NotificationsSettings(
        enabled = enabled!!,
        types = types!!
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this@NotificationsSettingsJsonAdapter.constructorRef
      if (localConstructor == null) {
        localConstructor = NotificationsSettings::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, NotificationsTypes::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this@NotificationsSettingsJsonAdapter.constructorRef = localConstructor
      }
      return localConstructor.newInstance(
        enabled,
        types,
        _mask0,
        /* DefaultConstructorMarker = */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: NotificationsSettings?):
      Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      name("enabled")
      booleanAdapter.toJson(this, value_.enabled)
      // Both keys are always written, so values that came from defaults are emitted explicitly.
      name("notification_types")
      notificationsTypesAdapter.toJson(this, value_.types)
      endObject()
    }
  }
}
