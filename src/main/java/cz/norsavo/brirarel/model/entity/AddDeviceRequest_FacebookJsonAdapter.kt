/*
 * Converts between JSON objects and AddDeviceRequest.Facebook for Moshi, reading the token from
 * fb_token and device from device_name. fromJson collects values into locals, marks in a bit mask
 * which of platform and device were present, and then calls Kotlin's default-arguments
 * constructor, cached after the first reflective lookup. toJson writes all three properties in
 * fixed order.
 */
package cz.norsavo.brirarel.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddDeviceRequest_FacebookJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddDeviceRequest.Facebook>() {
  private val options: JsonReader.Options = JsonReader.Options.of("fb_token", "platform",
      "device_name")

  /**
   * One String adapter serves the token, platform and device properties alike.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  @Volatile
  private var constructorRef: Constructor<AddDeviceRequest.Facebook>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "AddDeviceRequest.Facebook" + ")"

  override fun fromJson(reader: JsonReader): AddDeviceRequest.Facebook? {
    var token: String? = null
    var platform: String? = null
    var device: String? = null
    // Parameter order is token, platform, device, so bits 1 and 2 are the defaultable slots; -1
    // leaves every default active until a key clears its bit.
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
          if (token == null) {
            throw Util.unexpectedNull("token", "fb_token", reader)
          }
        }
        1 -> {
          platform = stringAdapter.fromJson(reader)
          if (platform == null) {
            throw Util.unexpectedNull("platform", "platform", reader)
          }
          // With only fb_token and platform present the mask ends as 0xfffffffd: platform uses the
          // read value, while bit 2 stays set and device keeps its default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          device = stringAdapter.fromJson(reader)
          if (device == null) {
            throw Util.unexpectedNull("device", "device_name", reader)
          }
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    val localConstructorRef = this.constructorRef ?:
        AddDeviceRequest.Facebook::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Only the token lacks a default, so a missing fb_token fails here, after endObject has
    // already consumed the object.
    val result = localConstructorRef.newInstance(
        token ?: throw Util.missingProperty("token", "fb_token", reader),
        platform,
        device,
        mask0,
        null
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value: AddDeviceRequest.Facebook?) {
    // A null value throws instead of writing JSON null; every key, including device_name, is
    // always written.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fb_token")
    stringAdapter.toJson(writer, value.token)
    writer.name("platform")
    stringAdapter.toJson(writer, value.platform)
    writer.name("device_name")
    stringAdapter.toJson(writer, value.device)
    writer.endObject()
  }
}
