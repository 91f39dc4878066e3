package cz.norsavo.brirarel.model.error

import com.squareup.moshi.Json

/**
 * Large error descriptor container.
 */
data class CompoundErrorDescriptor(
    @Json(name = "error_code") val errorCode: String = "",
    val messages: List<String> = emptyList(),
    val detail: String = "",
    val email: List<String> = emptyList(),
    val password: List<String> = emptyList(),
    val platform: List<String> = emptyList(),
    @Json(name = "device_name") val device: List<String> = emptyList(),
    @Json(name = "fb_token") val fbToken: List<String> = emptyList(),
    @Json(name = "id_token") val idToken: List<String> = emptyList(),
    @Json(name = "oauth_verifier") val oAuthVerifier: List<String> = emptyList(),
    @Json(name = "request_token") val requestToken: List<String> = emptyList(),
    @Json(name = "push_token") val pushToken: List<String> = emptyList(),
    val name: List<String> = emptyList(),
    val picture: List<String> = emptyList(),
    @Json(name = "accepted_terms") val acceptTerms: List<String> = emptyList(),
    @Json(name = "language_id") val languageId: List<String> = emptyList(),
    @Json(name = "old_password") val oldPassword: List<String> = emptyList(),
    @Json(name = "new_password") val newPassword: List<String> = emptyList(),
    val title: List<String> = emptyList(),
    val text: List<String> = emptyList(),
    @Json(name = "text_align") val textAlign: List<String> = emptyList(),
    @Json(name = "is_published") val isPublished: List<String> = emptyList(),
    val tags: List<String> = emptyList(),
    @Json(name = "comment_id") val commentId: List<String> = emptyList()
) {
    /**
     * Puts all possible messages to one string
     */
    val errorUserMessage: String
        get() = listOf(
            messages, email, password, platform, device, fbToken, idToken,
            oAuthVerifier, requestToken, pushToken, name, picture, acceptTerms,
            languageId, oldPassword, newPassword, title, text, textAlign,
            isPublished, tags, commentId
        )
            .flatten()
            .joinToString(separator = "\n")

}
