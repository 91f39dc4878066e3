/*
 * Converts between JSON objects and AddDeviceRequest.Twitter for Moshi, delegating the nested
 * request_token object to the adapter Moshi supplies for TwitterRequestToken. Platform and
 * device_name go through a shared String adapter. fromJson records in a bit mask which of platform
 * and device were present, then builds the object through Kotlin's default-arguments constructor,
 * cached after one reflective lookup. toJson writes all three properties in fixed order.
 */
package cz.norsavo.brirarel.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddDeviceRequest_TwitterJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddDeviceRequest.Twitter>() {
  private val options: JsonReader.Options = JsonReader.Options.of("request_token", "platform",
      "device_name")

  /**
   * Parsing and writing of the nested token object are left entirely to this adapter, so its shape
   * is not checked here.
   */
  private val twitterRequestTokenAdapter: JsonAdapter<TwitterRequestToken> =
      moshi.adapter(TwitterRequestToken::class.java, emptySet(), "requestToken")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "platform")

  @Volatile
  private var constructorRef: Constructor<AddDeviceRequest.Twitter>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "AddDeviceRequest.Twitter" + ")"

  override fun fromJson(reader: JsonReader): AddDeviceRequest.Twitter? {
    var requestToken: TwitterRequestToken? = null
    var platform: String? = null
    var device: String? = null
    // Parameter order is requestToken, platform, device; clearing bit 1 or bit 2 tells the
    // constructor to use the parsed value instead of the default.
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
          requestToken = twitterRequestTokenAdapter.fromJson(reader)
          // A request_token given as JSON null is rejected here, separately from an absent key,
          // which is caught only after the loop.
          if (requestToken == null) {
            throw Util.unexpectedNull("requestToken", "request_token", reader)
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
          // Example: with all three keys present the mask goes -1, then 0xfffffffd, then
          // 0xfffffff9, so both defaults are switched off.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    val localConstructorRef = this.constructorRef ?:
        AddDeviceRequest.Twitter::class.java.getDeclaredConstructor(TwitterRequestToken::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The request token has no default and must have been read; platform or device may be null
    // here only when their mask bit still selects the default.
    val result = localConstructorRef.newInstance(
        requestToken ?: throw Util.missingProperty("requestToken", "request_token", reader),
        platform,
        device,
        mask0,
        null
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value: AddDeviceRequest.Twitter?) {
    // A null value throws, and every property is written unconditionally, with the nested token
    // delegated to its own adapter.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("request_token")
    twitterRequestTokenAdapter.toJson(writer, value.requestToken)
    writer.name("platform")
    stringAdapter.toJson(writer, value.platform)
    writer.name("device_name")
    stringAdapter.toJson(writer, value.device)
    writer.endObject()
  }
}
