/*
 * Converts AddDeviceRequest.Apple to and from JSON with Moshi. fromJson reads the four keys in any
 * order and records in a bit mask which defaulted fields were present. It then builds the object
 * through the Kotlin defaults constructor, so a missing platform or device_name takes its declared
 * default. toJson always writes all four keys.
 */
package cz.norsavo.brirarel.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("ClassName", "MoveFunctionOutsideClass")
public class AddDeviceRequest_AppleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddDeviceRequest.Apple>() {
  /**
   * The order of these keys fixes the indices that selectName returns and the when branches below
   * use, and unknown keys yield -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("authorization_code", "key_id",
      "platform", "device_name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "authorizationCode")

  /**
   * Looked up by reflection on the first fromJson call, then reused.
   */
  @Volatile
  private var constructorRef: Constructor<AddDeviceRequest.Apple>? = null

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("AddDeviceRequest.Apple").append(')') }

  public override fun fromJson(reader: JsonReader): AddDeviceRequest.Apple {
    var authorizationCode: String? = null
    var keyId: String? = null
    var platform: String? = null
    var device: String? = null
    // All bits set means every parameter uses its default, and only bit 2 (platform) and bit 3
    // (device) are ever cleared.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A key present with a JSON null throws here, even for defaulted fields, while a key
          // absent from the object is caught after the loop.
          authorizationCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "authorizationCode", "authorization_code", reader)
        }
        1 -> {
          keyId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("keyId", "key_id",
              reader)
        }
        2 -> {
          platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform",
              "platform", reader)
          // Clears bit 2 so the read platform is kept, and with both optional keys present the
          // mask ends as 0xfffffff3.
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          device = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device",
              "device_name", reader)
          mask = mask and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The synthetic constructor takes the four strings, the mask and a marker, which is passed as
    // null.
    val localConstructor: Constructor<AddDeviceRequest.Apple> = this.constructorRef ?:
        AddDeviceRequest.Apple::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // A null platform or device is passed only while its mask bit is still set, so the constructor
    // substitutes the default.
    return localConstructor.newInstance(
        authorizationCode ?: throw Util.missingProperty("authorizationCode", "authorization_code",
            reader),
        keyId ?: throw Util.missingProperty("keyId", "key_id", reader),
        platform,
        device,
        mask,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value: AddDeviceRequest.Apple?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("authorization_code")
    stringAdapter.toJson(writer, value.authorizationCode)
    writer.name("key_id")
    stringAdapter.toJson(writer, value.keyId)
    writer.name("platform")
    stringAdapter.toJson(writer, value.platform)
    writer.name("device_name")
    stringAdapter.toJson(writer, value.device)
    writer.endObject()
  }
}
