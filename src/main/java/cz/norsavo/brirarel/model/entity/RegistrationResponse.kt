package cz.norsavo.brirarel.model.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Object that is used for parsing server's response to data class. Also holds all possible error codes.
 */
@JsonClass(generateAdapter = true)
data class RegistrationResponse(
        @Json(name = "device_token") val deviceToken: String = "",
        @Json(name = "user_id") val id: Long = -1,
        @Json(name = "accepted_terms") val acceptedTerms: Boolean = false
) {
    /**
     * String error codes the server may send, kept apart from the parsed fields; none of them is
     * read or written by this response's JSON adapter.
     */
    object ErrorCode {
        const val EMAIL_EXISTS = "email_exists"
        const val INVALID_EMAIL = "invalid_email"
        const val INVALID_PASSWORD = "invalid_password"
        const val UNRECOGNIZED_EMAIL = "unrecognized_email"
        const val INCORRECT_CREDENTIALS = "incorrect_credentials"
        const val REQUIRE_PASSWORD_CHANGE = "require_password_change"
        const val REGISTERED_THROUGH_SERVICE = "registered_through_service"
    }
}
