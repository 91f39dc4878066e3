/*
 * Maps snake_case JSON keys for feature flags and their related URLs onto Kotlin properties, and
 * these property names sometimes differ from the keys (for example newsfeed_ai_enabled becomes
 * recommendedFeedEnabled). Since every property has a default, a missing key leaves its flag false
 * and its URL empty.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's codegen builds this adapter at compile time, and that adapter applies these constructor
 * defaults for keys absent from the JSON.
 */
@JsonClass(generateAdapter = true)
data class AppSettings(
    @Json(name = "chat_enabled")              val isChatEnabled:      Boolean = false,
    @Json(name = "store_enabled")             val isStoreEnabled:     Boolean = false,
    @Json(name = "store_url")                 val storeUrl:           String  = "",
    @Json(name = "publisher_enabled")         val isPublisherEnabled: Boolean = false,
    @Json(name = "publisher_create_book_url") val publisherCreateUrl: String  = "",
    @Json(name = "publisher_my_books_url")    val publisherBooksUrl:  String  = "",
    @Json(name = "publisher_earnings_url")    val publisherEarningsUrl: String = "",
    @Json(name = "merchandise_enabled")               val isMerchandiseEnabled:   Boolean = false,
    @Json(name = "merchandise_my_merchandise_url")    val merchandiseUrl:         String  = "",
    @Json(name = "merchandise_create_merchandise_url") val merchandiseCreateUrl:  String  = "",
    @Json(name = "newsfeed_ai_enabled")               val recommendedFeedEnabled: Boolean = false,
    @Json(name = "books_enabled")                     val bookstoreEnabled:       Boolean = false,
    @Json(name = "paid_membership_enabled")            val paidMembershipEnabled: Boolean = false,
)
