/*
 * Converts Notifications to and from a JSON object with the keys response and id, delegating each
 * value to an adapter from Moshi. Both constructor parameters have defaults, so fromJson records
 * the keys it saw in a bit mask. When both keys appear, it calls the constructor directly.
 * Otherwise it looks up the default-arguments constructor once by reflection, caches it, and lets
 * the mask choose which defaults apply.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotificationsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Notifications>() {
  private val options: JsonReader.Options = JsonReader.Options.of("response", "id")
  private val notificationsResponseAdapter: JsonAdapter<NotificationsResponse> =
      moshi.adapter(NotificationsResponse::class.java, emptySet(), "response")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<Notifications>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("Notifications").append(')')
  }

  override fun fromJson(reader: JsonReader): Notifications {
    var mask0 = -1
    reader.beginObject()
    var response: NotificationsResponse? = null
    // A placeholder 0, ignored by the reflective constructor whenever bit 1 is still set.
    var id: Int? = 0
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          response = notificationsResponseAdapter.fromJson(reader)
          // An explicit null is rejected here, whereas an absent key falls back to the default.
          if (response == null) {
            throw Util.unexpectedNull("response", "response", reader)
          }
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          id = intAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
          mask0 = mask0 and 0x00000002.inv()
        }
      }
    }
    reader.endObject()
    // Bit 0 stands for response and bit 1 for id. Example: reading both keys gives -1 and ~1 and
    // ~2 = 0xfffffffc; reading only id leaves bit 0 set, so response takes its default
    // NotificationsResponse().
    if (mask0 == 0xfffffffc.toInt()) {
      return Notifications(
          response = response as NotificationsResponse,
          id = id as Int
      )
    } else {
      val constructorRef =
          this.constructorRef ?: Notifications::class.java.getDeclaredConstructor(
              NotificationsResponse::class.java,
              Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // An absent response is passed as null here, which is allowed because bit 0 tells the
      // constructor to use its default instead.
      return constructorRef.newInstance(
          response,
          id,
          mask0,
          null
      )
    }
  }

  /**
   * Always writes both keys, even when they hold default values; a null Notifications must be
   * handled by a nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: Notifications?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("response")
    notificationsResponseAdapter.toJson(writer, value_.response)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
