/*
 * Maps a registration reply's JSON body onto a Kotlin data class through a Moshi-generated
 * adapter, and keeps a set of snake_case string codes as constants nested beside it.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With the generated adapter, a key missing from the JSON keeps its constructor default, so a
 * missing user_id reads as -1 and a missing accepted_terms as false.
 */
@JsonClass(generateAdapter = true)
data class RegistrationResponse(
    @Json(name = "device_token")
    val deviceToken: String = "",
    @Json(name = "user_id")
    val id: Long = -1,
    @Json(name = "accepted_terms")
    val acceptedTerms: Boolean = false
) {
    /**
     * These are compile-time constants, so raw strings can be compared against them or used as
     * when branches.
     */
    object ErrorCode {
        const val REGISTERED_THROUGH_SERVICE = "registered_through_service"
        const val REQUIRE_PASSWORD_CHANGE = "require_password_change"
        const val UNRECOGNIZED_USERNAME = "unrecognized_username"
        const val UNRECOGNIZED_EMAIL = "unrecognized_email"
        const val INCORRECT_CREDENTIALS = "incorrect_credentials"
        const val INVALID_EMAIL = "invalid_email"
        const val INVALID_PASSWORD = "invalid_password"
        const val EMAIL_EXISTS = "email_exists"
    }
}
