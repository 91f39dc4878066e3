/*
 * Models an error response body that holds general messages and per-field validation lists. It can
 * produce one user-facing text by joining every list-valued message in a fixed order.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter for this class. Every property has a default, so a key missing from
 * the JSON leaves an empty string or an empty list rather than failing.
 */
@JsonClass(generateAdapter = true)
data class CompoundErrorDescriptor(
    @Json(name = "error_code") val errorCode: String = "",
    @Json(name = "messages") val messages: List<String> = emptyList(),
    @Json(name = "detail") val detail: String = "",
    @Json(name = "email") val email: List<String> = emptyList(),
    @Json(name = "password") val password: List<String> = emptyList(),
    @Json(name = "platform") val platform: List<String> = emptyList(),
    @Json(name = "device_name") val device: List<String> = emptyList(),
    @Json(name = "fb_token") val fbToken: List<String> = emptyList(),
    @Json(name = "id_token") val idToken: List<String> = emptyList(),
    @Json(name = "oauth_verifier") val oAuthVerifier: List<String> = emptyList(),
    @Json(name = "request_token") val requestToken: List<String> = emptyList(),
    @Json(name = "push_token") val pushToken: List<String> = emptyList(),
    @Json(name = "name") val name: List<String> = emptyList(),
    @Json(name = "picture") val picture: List<String> = emptyList(),
    @Json(name = "accepted_terms") val acceptTerms: List<String> = emptyList(),
    @Json(name = "language_id") val languageId: List<String> = emptyList(),
    @Json(name = "old_password") val oldPassword: List<String> = emptyList(),
    @Json(name = "new_password") val newPassword: List<String> = emptyList(),
    @Json(name = "title") val title: List<String> = emptyList(),
    @Json(name = "text") val text: List<String> = emptyList(),
    @Json(name = "text_align") val textAlign: List<String> = emptyList(),
    @Json(name = "is_published") val isPublished: List<String> = emptyList(),
    @Json(name = "tags") val tags: List<String> = emptyList(),
    @Json(name = "comment_id") val commentId: List<String> = emptyList(),
    @Json(name = "poem_name") val poemName: String = ""
) {
    // This value is recomputed on each access. It reads only the list properties, so errorCode,
    // detail and poemName never appear in it.
    val errorUserMessage: String get() {

        // Flattening keeps each list's own order and any duplicates, with messages first and then
        // each field in declared order. For example, messages ["Invalid"] and email ["Bad email"]
        // give "Invalid\nBad email". When all lists are empty, the result is an empty string.
        return listOf(
            this.messages,
            this.email,
            this.password,
            this.platform,
            this.device,
            this.fbToken,
            this.idToken,
            this.oAuthVerifier,
            this.requestToken,
            this.pushToken,
            this.name,
            this.picture,
            this.acceptTerms,
            this.languageId,
            this.oldPassword,
            this.newPassword,
            this.title,
            this.text,
            this.textAlign,
            this.isPublished,
            this.tags,
            this.commentId
        ).flatten().joinToString(separator = "\n")
    }
}
