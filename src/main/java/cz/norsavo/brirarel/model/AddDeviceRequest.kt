/*
 * Models the request bodies for registering a device, with one subclass per sign-in method, each
 * carrying that method's credential fields. Every subclass also sends a platform that defaults to
 * "android" and a device name from getDeviceName, so callers normally supply only the credentials.
 * Each subclass has its own generated Moshi adapter.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import cz.norsavo.brirarel.util.getDeviceName

sealed class AddDeviceRequest {
        /**
         * Default arguments are evaluated on each construction, so device holds the name returned
         * when this request is built.
         */
        @JsonClass(generateAdapter = true)
        data class Email(
                @Json(name = "email")
                val email: String,
                @Json(name = "password")
                val password: String,
                @Json(name = "platform")
                val platform: String = "android",
                @Json(name = "device_name")
                val device: String = getDeviceName()
        ) : AddDeviceRequest()

        @JsonClass(generateAdapter = true)
        data class Facebook(
                @Json(name = "fb_token")
                val token: String,
                @Json(name = "platform")
                val platform: String = "android",
                @Json(name = "device_name")
                val device: String = getDeviceName()
        ) : AddDeviceRequest()

        @JsonClass(generateAdapter = true)
        data class Google(
                @Json(name = "id_token")
                val token: String,
                @Json(name = "platform")
                val platform: String = "android",
                @Json(name = "device_name")
                val device: String = getDeviceName()
        ) : AddDeviceRequest()

        /**
         * Apple is the only variant with two credentials, the authorization code and the key id,
         * which go under separate JSON keys.
         */
        @JsonClass(generateAdapter = true)
        data class Apple(
                @Json(name = "authorization_code")
                val authorizationCode: String,
                @Json(name = "key_id")
                val keyId: String,
                @Json(name = "platform")
                val platform: String = "android",
                @Json(name = "device_name")
                val device: String = getDeviceName()
        ) : AddDeviceRequest()
}
