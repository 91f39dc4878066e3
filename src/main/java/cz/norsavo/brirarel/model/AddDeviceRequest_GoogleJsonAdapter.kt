/*
 * Converts AddDeviceRequest.Google to and from a JSON object with the keys id_token, platform and
 * device_name. fromJson reads each key into a local variable and records in a bit mask which
 * fields that have defaults were read. It then builds the object with the plain constructor when
 * both were read, and with the reflective defaults constructor otherwise. toJson writes all three
 * keys in a fixed order.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddDeviceRequest_GoogleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddDeviceRequest.Google>() {
  /**
   * The position of each name here is the index that selectName returns, so this list must stay in
   * step with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id_token", "platform",
      "device_name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  /**
   * The constructor is looked up on first use and then reused. If two calls run at once before it
   * is stored, each may look it up, and the volatile write makes the stored result visible to
   * other threads.
   */
  @Volatile
  private var constructorRef: Constructor<AddDeviceRequest.Google>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("AddDeviceRequest.Google").append(')') }

  override fun fromJson(reader: JsonReader): AddDeviceRequest.Google {
    var token: String? = null
    var platform: String? = null
    var device: String? = null
    // The mask starts with every bit set. Reading platform clears bit 1 and reading device clears
    // bit 2, and any bit still set tells the defaults constructor to use that parameter's default.
    // Token has no bit because a missing token throws.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for any of the three keys throws here, at once. A missing
          // id_token throws only after the whole object has been read.
          token = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("token", "id_token", reader)
        }
        1 -> {
          platform = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("platform", "platform", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          device = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("device", "device_name", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals this value only when bits 1 and 2 are both cleared. For
    // {"id_token":"a","platform":"p"} the mask is 0xfffffffd, so the reflective path runs and
    // device takes its default.
    return if (mask0 == 0xfffffff9.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      AddDeviceRequest.Google(
        token = token ?: throw Util.missingProperty("token", "id_token", reader),
        platform = platform as String,
        device = device as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: AddDeviceRequest.Google::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter of the synthetic constructor.
      localConstructor.newInstance(
          token ?: throw Util.missingProperty("token", "id_token", reader),
          platform,
          device,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AddDeviceRequest.Google?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id_token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("platform")
    stringAdapter.toJson(writer, value_.platform)
    writer.name("device_name")
    stringAdapter.toJson(writer, value_.device)
    writer.endObject()
  }
}
