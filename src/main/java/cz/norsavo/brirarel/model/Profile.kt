/*
 * Models user profiles read from and written to JSON through Moshi-generated adapters, along with
 * request bodies for profile edits and small wrapper payloads. The sealed Profile base declares
 * the shared fields and turns follower and following counts into display strings with
 * roundToHighest. Foreign describes another user together with follow state, while Self describes
 * the signed-in user with account details and a meFollowing fixed to false. Both subtypes match
 * entities by id in sameAs and compare content separately in contentSameAs.
 */
package cz.norsavo.brirarel.model

import com.rallemex.teanity.util.ComparableEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import cz.norsavo.brirarel.util.roundToHighest

sealed class Profile : ComparableEntity<Profile> {

    abstract val id: Long
    abstract val name: String
    abstract val picture: String
    abstract val about: String
    abstract val followingCount: Long
    abstract val followersCount: Long
    abstract val meFollowing: Boolean

    /**
     * Recomputed on every access from the current count; nothing is cached.
     */
    val followers: String
        get() = followersCount.roundToHighest()

    val following: String
        get() = followingCount.roundToHighest()

    /**
     * Keys missing from the JSON take the defaults below, so an absent id becomes -1 and absent
     * strings become empty.
     */
    @JsonClass(generateAdapter = true)
    data class Foreign(
        @Json(name = "id") override val id: Long = -1,
        @Json(name = "chat") val chat: ChatInfo? = null,
        @Json(name = "name") override val name: String = "",
        @Json(name = "following_count") override val followingCount: Long = 0,
        @Json(name = "followers_count") override val followersCount: Long = 0,
        @Json(name = "me_following") override val meFollowing: Boolean = false,
        @Json(name = "follows_me") val followsMe: Boolean = false,
        @Json(name = "picture") override val picture: String = "",
        @Json(name = "bio") override val about: String = ""
    ) : Profile() {

        // Compares only ids, so a Self and a Foreign with the same id count as the same entity.
        override fun sameAs(other: Profile): Boolean {
            return this.id == other.id
        }

        // The generated data class equals also checks the class, so a Foreign never has the same
        // content as a Self.
        override fun contentSameAs(other: Profile): Boolean {
            // Compares all fields through the data class equality.
            return this == other
        }

        /**
         * Followers count shifted by one when the given follow state differs from [meFollowing].
         */
        fun followers(isFollowing: Boolean): String {
            // Example with followersCount 10: if meFollowing is true and isFollowing is false, it
            // shows 9 formatted; if meFollowing is false and isFollowing is true, it shows 11;
            // when both agree it falls back to the unadjusted followers string.
            return when {
                !isFollowing && meFollowing -> (followersCount - 1).roundToHighest()
                isFollowing && !meFollowing -> (followersCount + 1).roundToHighest()
                else -> followers
            }
        }

    }

    /**
     * Self is a plain class, so its equality is by reference, and contentSameAs therefore names
     * each field it compares.
     */
    @JsonClass(generateAdapter = true)
    class Self(
        @Json(name = "id") override val id: Long = -1,
        @Json(name = "name") override val name: String = "",
        @Json(name = "following_count") override val followingCount: Long = 0,
        @Json(name = "followers_count") override val followersCount: Long = 0,
        @Json(name = "language_id") val languageId: Long = -1,
        @Json(name = "email") val email: String = "",
        @Json(name = "unread_notifications_count") val unreadCount: Long = 0,
        @Json(name = "picture") override val picture: String = "",
        @Json(name = "bio") override val about: String = "",
        @Json(name = "address") val address: cz.norsavo.brirarel.model.Address = cz.norsavo.brirarel.model.Address(),
        @Json(name = "billing_info") val billingInfo: cz.norsavo.brirarel.model.BillingInfo = cz.norsavo.brirarel.model.BillingInfo(),
        @Json(name = "device") val device: DeviceInfo = DeviceInfo(0),
        @Json(name = "membership") val membership: PremiumSubscriptionResponse? = null
    ) : Profile() {

        override fun sameAs(other: Profile): Boolean {
            return this.id == other.id
        }

        /**
         * Checks only the listed fields, so a change limited to address, billing info, device or
         * membership is not reported as a content difference.
         */
        override fun contentSameAs(other: Profile): Boolean {
            return other is Self && sameAs(other) && name == other.name && picture == other.picture &&
                about == other.about && followingCount == other.followingCount &&
                followersCount == other.followersCount && email == other.email &&
                languageId == other.languageId && unreadCount == other.unreadCount
        }

        /**
         * The constructor takes no me_following key, so this value is never read from JSON.
         */
        override val meFollowing: Boolean
            get() = false

    }

    @JsonClass(generateAdapter = true)
    class Chat(
        @Json(name = "id") val id: Long,
        @Json(name = "name") val name: String,
        @Json(name = "picture") val picture: String
    )

    @JsonClass(generateAdapter = true)
    data class PasswordUsernameReset(
        @Json(name = "username") val username: String
    )

    /**
     * Each subtype is serialized as its own request body; Password is the only one that carries
     * two keys.
     */
    sealed class Edit {

        @JsonClass(generateAdapter = true)
        data class Name(
            @Json(name = "name") val name: String
        ) : Edit()

        @JsonClass(generateAdapter = true)
        data class Picture(
            @Json(name = "picture") val picture: String
        ) : Edit()

        @JsonClass(generateAdapter = true)
        data class Terms(
            @Json(name = "accepted_terms") val acceptTerms: Boolean
        ) : Edit()

        @JsonClass(generateAdapter = true)
        data class Email(
            @Json(name = "email") val email: String
        ) : Edit()

        @JsonClass(generateAdapter = true)
        data class Language(
            @Json(name = "language_id") val languageId: Long
        ) : Edit()

        @JsonClass(generateAdapter = true)
        data class Password(
            @Json(name = "old_password") val oldPassword: String,
            @Json(name = "new_password") val newPassword: String
        ) : Edit()

        @JsonClass(generateAdapter = true)
        data class Description(
            @Json(name = "bio") val about: String
        ) : Edit()

        /**
         * Plain string constants to compare against error codes that come back when an edit fails.
         */
        object ErrorCode {
            const val USERNAME_NOT_UNIQUE = "username_not_unique"
            const val INVALID_PASSWORD = "invalid_password"
            const val OLD_PASSWORD_INCORRECT = "old_password_incorrect"
        }

    }

    /**
     * Name and Birth below also nest their payload under the billing_info key, and each targets a
     * different settings type.
     */
    @JsonClass(generateAdapter = true)
    data class BillingInfo(
        @Json(name = "billing_info") val billingInfo: BusinessSettings
    )

    @JsonClass(generateAdapter = true)
    data class Name(
        @Json(name = "billing_info") val name: BusinessSettingsName
    )

    @JsonClass(generateAdapter = true)
    data class Birth(
        @Json(name = "billing_info") val birth: BusinessSettingsBirth
    )

    /**
     * Inside Profile, the simple name Address resolves to this nested class, so the model Address
     * has to be written with its full package name here and in Self.
     */
    @JsonClass(generateAdapter = true)
    data class Address(
        @Json(name = "address") val address: cz.norsavo.brirarel.model.Address
    )

}
