/*
 * Converts NotificationsResponse to and from a JSON object whose only recognised key is
 * "notifications", a list read and written by a Moshi adapter for List of Notification. Unknown
 * keys are skipped. A repeated key keeps its last value. fromJson records in a bit mask whether
 * the key appeared. If it did, fromJson calls the plain constructor. If not, it uses a reflective
 * constructor that honours parameter defaults, kept in a volatile field for later calls.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Adapter pro data třídu [NotificationsResponse].
 */
@Suppress("unused")
class NotificationsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationsResponse>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("notifications")

  private val listOfNotificationAdapter: JsonAdapter<List<Notification>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Notification::class.java), emptySet(), "_notifications")

  @Volatile
  private var constructorRef: Constructor<NotificationsResponse>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("NotificationsResponse")
      append(')')
  }


  override fun fromJson(reader: JsonReader): NotificationsResponse = reader.run {
    var _notifications: List<Notification>? = null
    // All 32 bits start set, and each set bit means its property is still missing; reading
    // "notifications" clears bit 0, turning -1 into 0xFFFFFFFE (-2).
    var _mask0 = -1
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        0 -> {
          // _notifications
          _notifications = listOfNotificationAdapter.fromJson(this) ?: throw Util.unexpectedNull("_notifications", "notifications", this)
          _mask0 = _mask0 and 0x1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    // The mask equals -2 only when the key was read with a non-null value, so the non-null
    // assertion below cannot fail.
    if (_mask0 == 0xfffffffe.toInt()) {
      return NotificationsResponse(
        _notifications = _notifications!!
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this@NotificationsResponseJsonAdapter.constructorRef
      if (localConstructor == null) {
        // Kotlin's synthetic defaults constructor takes the parameters plus the mask and a marker
        // argument; a set bit in the mask makes it use that parameter's default value instead of
        // the passed null.
        localConstructor = NotificationsResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this@NotificationsResponseJsonAdapter.constructorRef = localConstructor
      }
      return localConstructor.newInstance(
        _notifications,
        _mask0,
        /* DefaultConstructorMarker = */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: NotificationsResponse?):
      Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      name("notifications")
      listOfNotificationAdapter.toJson(this, value_._notifications)
      endObject()
    }
  }
}
