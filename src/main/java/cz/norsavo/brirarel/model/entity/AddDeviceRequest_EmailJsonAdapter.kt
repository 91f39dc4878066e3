/*
 * Converts between JSON objects and AddDeviceRequest.Email for Moshi, mapping the JSON key
 * device_name to the device property. fromJson reads keys in any order into locals and tracks in a
 * bit mask which defaultable properties appeared. It then builds the object through Kotlin's
 * synthetic default-arguments constructor, found reflectively once and cached in constructorRef.
 * toJson writes all four properties back in a fixed order through one shared String adapter.
 */
package cz.norsavo.brirarel.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddDeviceRequest_EmailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddDeviceRequest.Email>() {
  /**
   * Position in this list is the index selectName returns, so reordering it means renumbering the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "password", "platform",
      "device_name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  @Volatile
  private var constructorRef: Constructor<AddDeviceRequest.Email>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "AddDeviceRequest.Email" + ")"

  override fun fromJson(reader: JsonReader): AddDeviceRequest.Email? {
    var email: String? = null
    var password: String? = null
    var platform: String? = null
    var device: String? = null
    // Bit i set means constructor parameter i takes its Kotlin default, and -1 starts with every
    // bit set; only platform (bit 2) and device (bit 3) are ever cleared, so with both keys absent
    // 0xffffffff reaches the constructor and both defaults apply.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          email = stringAdapter.fromJson(reader)
          // A known key holding JSON null is rejected outright, while a repeated key just
          // overwrites the earlier value.
          if (email == null) {
            throw Util.unexpectedNull("email", "email", reader)
          }
        }
        1 -> {
          password = stringAdapter.fromJson(reader)
          if (password == null) {
            throw Util.unexpectedNull("password", "password", reader)
          }
        }
        2 -> {
          platform = stringAdapter.fromJson(reader)
          if (platform == null) {
            throw Util.unexpectedNull("platform", "platform", reader)
          }
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          device = stringAdapter.fromJson(reader)
          if (device == null) {
            throw Util.unexpectedNull("device", "device_name", reader)
          }
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    val localConstructorRef = this.constructorRef ?:
        AddDeviceRequest.Email::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Email and password have no default, so their absence fails here after the whole object was
    // consumed; a null passed for an absent platform or device is ignored because its mask bit is
    // still set.
    val result = localConstructorRef.newInstance(
        email ?: throw Util.missingProperty("email", "email", reader),
        password ?: throw Util.missingProperty("password", "password", reader),
        platform,
        device,
        mask0,
        null
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value: AddDeviceRequest.Email?) {
    // toJson always emits every key, so a null request must be handled by a nullSafe wrapper
    // instead.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("password")
    stringAdapter.toJson(writer, value.password)
    writer.name("platform")
    stringAdapter.toJson(writer, value.platform)
    writer.name("device_name")
    stringAdapter.toJson(writer, value.device)
    writer.endObject()
  }
}
