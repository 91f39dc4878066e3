/*
 * Converts an Apple device request to and from a JSON object whose four string keys are
 * authorization_code, key_id, platform and device_name. fromJson reads the fields into locals and
 * records in a bit mask whether platform and device were present. It then calls the constructor
 * directly, or calls a Kotlin default-arguments constructor, found by reflection and cached in
 * constructorRef, when either field is absent. toJson writes all four fields back under the same
 * keys.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddDeviceRequest_AppleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddDeviceRequest.Apple>() {
    /**
     * selectName returns an index into this list, so the order must match the when branches: 0 is
     * authorization_code and 3 is device_name, and any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("authorization_code", "key_id",
        "platform", "device_name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "authorizationCode")

    @Volatile
    private var constructorRef: Constructor<AddDeviceRequest.Apple>? = null

    /**
     * The capacity of 44 is the exact output length: 21 characters for "GeneratedJsonAdapter(", 22
     * for the class name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("AddDeviceRequest.Apple").append(')')
    }

    public override fun fromJson(reader: JsonReader): AddDeviceRequest.Apple {
        var authorizationCode: String? = null
        var keyId: String? = null
        var platform: String? = null
        var device: String? = null
        // Every bit starts set, and reading platform clears bit value 4 while reading device
        // clears bit value 8; each bit position matches that field's constructor parameter index.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> // authorization_code
                        authorizationCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("authorizationCode", "authorization_code",
                    reader)
                1 -> // key_id
                        keyId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("keyId", "key_id", reader)
                2 -> {
                    // platform
                    platform = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("platform", "platform", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    // device_name
                    device = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("device", "device_name", reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 4 and 8 cleared equals -13, which means both fields were read, so the casts
        // to String below cannot fail.
        return if (mask0 == -13) {
            AddDeviceRequest.Apple(
                authorizationCode = authorizationCode ?: throw Util.missingProperty("authorizationCode", "authorization_code", reader),
                keyId = keyId ?: throw Util.missingProperty("keyId", "key_id", reader),
                platform = platform as String,
                device = device as String
            )
        } else {
            // For example, a body without device_name leaves mask0 at -9, so this path runs and
            // the still-set bit 8 tells the constructor to use the default for device.
            val localConstructor: Constructor<AddDeviceRequest.Apple> = this.constructorRef ?:
            AddDeviceRequest.Apple::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the DefaultConstructorMarker slot of the synthetic
            // constructor.
            localConstructor.newInstance(
                authorizationCode ?: throw Util.missingProperty("authorizationCode",
                "authorization_code", reader),
                keyId ?: throw Util.missingProperty("keyId", "key_id", reader),
                platform,
                device,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: AddDeviceRequest.Apple?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in a fixed order that mirrors the options list.
        writer.beginObject()
        writer.name("authorization_code")
        stringAdapter.toJson(writer, value_.authorizationCode)
        writer.name("key_id")
        stringAdapter.toJson(writer, value_.keyId)
        writer.name("platform")
        stringAdapter.toJson(writer, value_.platform)
        writer.name("device_name")
        stringAdapter.toJson(writer, value_.device)
        writer.endObject()
    }
}
