/*
 * Converts between JSON objects and AddDeviceRequest.Google for Moshi, reading the token from
 * id_token and device from device_name. fromJson gathers values into locals and a bit mask of
 * which defaultable fields appeared, then builds the object through Kotlin's default-arguments
 * constructor, looked up reflectively once and cached. toJson writes all three properties back in
 * fixed order.
 */
package cz.norsavo.brirarel.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddDeviceRequest_GoogleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddDeviceRequest.Google>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id_token", "platform",
      "device_name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  @Volatile
  private var constructorRef: Constructor<AddDeviceRequest.Google>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "AddDeviceRequest.Google" + ")"

  override fun fromJson(reader: JsonReader): AddDeviceRequest.Google? {
    var token: String? = null
    var platform: String? = null
    var device: String? = null
    // Bit 1 covers platform and bit 2 covers device; a bit still set when the constructor runs
    // selects that parameter's default.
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
          token = stringAdapter.fromJson(reader)
          // An explicit null is an error for every key, even for platform and device, which have
          // defaults only when absent.
          if (token == null) {
            throw Util.unexpectedNull("token", "id_token", reader)
          }
        }
        1 -> {
          platform = stringAdapter.fromJson(reader)
          if (platform == null) {
            throw Util.unexpectedNull("platform", "platform", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          device = stringAdapter.fromJson(reader)
          if (device == null) {
            throw Util.unexpectedNull("device", "device_name", reader)
          }
          // Example: with id_token and device_name but no platform, -1 and 0xfffffffb leave
          // 0xfffffffb, so device is taken as read and platform falls back to its default.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    val localConstructorRef = this.constructorRef ?:
        AddDeviceRequest.Google::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the constructor-marker parameter; a missing id_token fails here with
    // a missing-property error.
    val result = localConstructorRef.newInstance(
        token ?: throw Util.missingProperty("token", "id_token", reader),
        platform,
        device,
        mask0,
        null
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value: AddDeviceRequest.Google?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id_token")
    stringAdapter.toJson(writer, value.token)
    writer.name("platform")
    stringAdapter.toJson(writer, value.platform)
    writer.name("device_name")
    stringAdapter.toJson(writer, value.device)
    // Output always contains id_token, platform and device_name in that order.
    writer.endObject()
  }
}
