/*
 * Serializes a Facebook device request as JSON with the string keys fb_token, platform and
 * device_name. fb_token is required. Because there are only three fields, platform and device are
 * tracked by mask bits 2 and 4, and a missing one sends construction through the cached reflective
 * defaults constructor.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddDeviceRequest_FacebookJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddDeviceRequest.Facebook>() {
    /**
     * The indices are 0 for fb_token, 1 for platform and 2 for device_name, and they must stay
     * aligned with the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fb_token", "platform",
        "device_name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "token")

    @Volatile
    private var constructorRef: Constructor<AddDeviceRequest.Facebook>? = null

    /**
     * The capacity of 47 is 21 characters for "GeneratedJsonAdapter(", 25 for the class name and 1
     * for the closing parenthesis.
     */
    public override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("AddDeviceRequest.Facebook").append(')')
    }

    public override fun fromJson(reader: JsonReader): AddDeviceRequest.Facebook {
        var token: String? = null
        var platform: String? = null
        var device: String? = null
        // Reading platform clears bit value 2 (parameter index 1), and reading device clears bit
        // value 4 (parameter index 2).
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> // fb_token
                        token = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("token", "fb_token", reader)
                1 -> {
                    // platform
                    platform = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("platform", "platform", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // device_name
                    device = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("device", "device_name", reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 2 and 4 cleared is -7, which means both optional fields were present.
        return if (mask0 == -7) {
            AddDeviceRequest.Facebook(
                token = token ?: throw Util.missingProperty("token", "fb_token", reader),
                platform = platform as String,
                device = device as String
            )
        } else {
            // For example, a body with only fb_token keeps mask0 at -1, so bits 2 and 4 both
            // select the defaults for platform and device.
            val localConstructor: Constructor<AddDeviceRequest.Facebook> = this.constructorRef ?:
            AddDeviceRequest.Facebook::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The null at the end fills the DefaultConstructorMarker parameter.
            localConstructor.newInstance(
                token ?: throw Util.missingProperty("token", "fb_token", reader),
                platform,
                device,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: AddDeviceRequest.Facebook?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The three keys written here are the same names the options list reads, so output can be
        // read back by fromJson.
        writer.beginObject()
        writer.name("fb_token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("platform")
        stringAdapter.toJson(writer, value_.platform)
        writer.name("device_name")
        stringAdapter.toJson(writer, value_.device)
        writer.endObject()
    }
}
