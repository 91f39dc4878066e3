/*
 * Defines the request bodies for registering this device, with one subclass per sign-in method,
 * each serialized by Moshi through a generated adapter. Every variant carries its own credential
 * fields plus platform and device_name. Those two default to the literal android and to
 * getDeviceName() when omitted, so callers normally pass only the credential.
 */
package cz.norsavo.brirarel.model.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import cz.norsavo.brirarel.util.getDeviceName

/**
 * Sealed, so code handling a request can match exhaustively on the five variants.
 */
sealed class AddDeviceRequest {

    @JsonClass(generateAdapter = true)
    data class Apple(
        @Json(name = "authorization_code")
        val authorizationCode: String,
        @Json(name = "key_id")
        val keyId: String,
        val platform: String = "android",
        @Json(name = "device_name")
        val device: String = getDeviceName()
    ) : AddDeviceRequest()

    @JsonClass(generateAdapter = true)
    data class Email(
        val email: String,
        val password: String,
        val platform: String = "android",
        @Json(name = "device_name")
        val device: String = getDeviceName()
    ) : AddDeviceRequest()

    @JsonClass(generateAdapter = true)
    data class Facebook(
        @Json(name = "fb_token")
        val token: String,
        val platform: String = "android",
        @Json(name = "device_name")
        val device: String = getDeviceName()
    ) : AddDeviceRequest()

    @JsonClass(generateAdapter = true)
    data class Google(
        @Json(name = "id_token")
        val token: String,
        val platform: String = "android",
        @Json(name = "device_name")
        val device: String = getDeviceName()
    ) : AddDeviceRequest()

    /**
     * Unlike the other variants, the credential here is a nested TwitterRequestToken object rather
     * than a string.
     */
    @JsonClass(generateAdapter = true)
    data class Twitter(
        @Json(name = "request_token")
        val requestToken: TwitterRequestToken,
        val platform: String = "android",
        @Json(name = "device_name")
        val device: String = getDeviceName()
    ) : AddDeviceRequest()

}
