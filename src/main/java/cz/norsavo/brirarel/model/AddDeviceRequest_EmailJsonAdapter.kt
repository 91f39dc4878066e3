/*
 * Maps an email-and-password device request to and from JSON with the string keys email, password,
 * platform and device_name. The read path and the mask handling match the Apple adapter: email and
 * password are required, while platform and device fall back to constructor defaults through a
 * reflective constructor when they are missing.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddDeviceRequest_EmailJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddDeviceRequest.Email>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email", "password",
        "platform", "device_name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "email")

    @Volatile
    private var constructorRef: Constructor<AddDeviceRequest.Email>? = null

    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("AddDeviceRequest.Email").append(')')
    }

    public override fun fromJson(reader: JsonReader): AddDeviceRequest.Email {
        var email: String? = null
        var password: String? = null
        var platform: String? = null
        var device: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null throws unexpectedNull, whereas a key that is absent is
                // reported only after the loop, as missingProperty.
                0 -> // email
                        email = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("email", "email", reader)
                1 -> // password
                        password = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("password", "password", reader)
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
        // -13 is -1 with bits 4 and 8 cleared, so this branch runs only when both platform and
        // device were read.
        return if (mask0 == -13) {
            AddDeviceRequest.Email(
                email = email ?: throw Util.missingProperty("email", "email", reader),
                password = password ?: throw Util.missingProperty("password", "password", reader),
                platform = platform as String,
                device = device as String
            )
        } else {
            // For example, a body that lacks platform leaves mask0 at -5; bit 4 stays set and the
            // constructor supplies the default for platform.
            val localConstructor: Constructor<AddDeviceRequest.Email> = this.constructorRef ?:
            AddDeviceRequest.Email::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The missingProperty checks run while the arguments are evaluated, so a missing email
            // or password throws before any instance is built.
            localConstructor.newInstance(
                email ?: throw Util.missingProperty("email", "email", reader),
                password ?: throw Util.missingProperty("password", "password", reader),
                platform,
                device,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: AddDeviceRequest.Email?) {
        // A null value is rejected outright, and callers must wrap the adapter with nullSafe() to
        // write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.name("platform")
        stringAdapter.toJson(writer, value_.platform)
        writer.name("device_name")
        stringAdapter.toJson(writer, value_.device)
        writer.endObject()
    }
}
