/*
 * Models user profiles decoded from JSON with Moshi: a sealed base holds the fields shared by Self
 * and Foreign, and turns the raw counts into display values through roundToHighest. Both
 * subclasses treat two profiles as the same, in identity and in content, whenever their ids match.
 * Foreign also carries meFollowing, so followers(isFollowing) can move the shown count by one when
 * the local follow state differs from the loaded one. Edit variants each serialize one change
 * request under its own JSON keys, and ErrorCode holds the string codes for failed edits.
 */
package cz.norsavo.brirarel.model.entity

import com.rallemex.teanity.util.ComparableEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import cz.norsavo.brirarel.util.roundToHighest

sealed class Profile(
    val id: Long,
    val name: String,
    @Json(name = "following_count")
    val followingCount: Long,
    @Json(name = "followers_count")
    val followersCount: Long,
    @Json(name = "picture")
    val picture: String,
    @Json(name = "bio")
    val about: String
) : ComparableEntity<Profile> {

    /**
     * Computed again on every read from followersCount, so the value is never cached.
     */
    val followers get() = followersCount.roundToHighest()
    val following get() = followingCount.roundToHighest()

    /**
     * The default values let the generated adapter fill in keys that are missing from the JSON, so
     * a missing id becomes -1.
     */
    @JsonClass(generateAdapter = true)
    class Self(
        id: Long = -1L,
        name: String = "",
        @Json(name = "following_count")
        followingCount: Long = 0L,
        @Json(name = "followers_count")
        followersCount: Long = 0L,
        @Json(name = "language_id")
        val languageId: Long = -1L,
        val email: String = "",
        @Json(name = "unread_notifications_count")
        val unreadCount: Long = 0L,
        @Json(name = "picture")
        picture: String = "",
        @Json(name = "bio")
        about: String = ""
    ) : Profile(id, name, followingCount, followersCount, picture, about) {
        // Content equality falls back to the id alone, so a change in counts, bio or picture still
        // counts as the same content.
        override fun sameAs(other: Profile) = id == other.id
        override fun contentSameAs(other: Profile) = sameAs(other)
    }

    /**
     * The constructor properties use underscore names because a data class must declare its own
     * vals, and these would otherwise clash with the base properties id, name and the rest.
     */
    @JsonClass(generateAdapter = true)
    data class Foreign(
        @Json(name = "id")
        internal val _id: Long = -1L,
        @Json(name = "name")
        internal val _name: String = "",
        @Json(name = "following_count")
        internal val _followingCount: Long = 0L,
        @Json(name = "followers_count")
        internal val _followersCount: Long = 0L,
        @Json(name = "me_following")
        val meFollowing: Boolean = false,
        @Json(name = "picture")
        internal val _picture: String = "",
        @Json(name = "bio")
        internal val _about: String = ""
    ) : Profile(_id, _name, _followingCount, _followersCount, _picture, _about) {
        override fun sameAs(other: Profile) = id == other.id
        override fun contentSameAs(other: Profile) = sameAs(other)

        // Adjusts the follower count for a follow state that differs from the loaded one
        fun followers(isFollowing: Boolean): String {
            return when {
                // Loaded as following with 10 followers, then unfollowed locally: 9 is rounded
                // instead.
                !isFollowing && meFollowing -> {
                    (followersCount - 1).roundToHighest()
                }
                // Loaded as not following with 10 followers, then followed locally: 11 is rounded.
                // When the states match, the else branch returns the cached followers value.
                isFollowing && !meFollowing -> {
                    (followersCount + 1).roundToHighest()
                }
                else -> followers
            }
        }
    }

    /**
     * Being sealed lets a when over edits be exhaustive, and each variant becomes its own JSON
     * body.
     */
    sealed class Edit {
        @JsonClass(generateAdapter = true)
        data class Name(val name: String) : Edit()
        @JsonClass(generateAdapter = true)
        data class Picture(val picture: String) : Edit()
        @JsonClass(generateAdapter = true)
        data class Description(@Json(name = "bio") val about: String) : Edit()
        @JsonClass(generateAdapter = true)
        data class Email(val email: String) : Edit()
        @JsonClass(generateAdapter = true)
        data class Language(@Json(name = "language_id") val languageId: Long) : Edit()
        /**
         * The old and new passwords travel together in one body under snake_case keys.
         */
        @JsonClass(generateAdapter = true)
        data class Password(
            @Json(name = "old_password") val oldPassword: String,
            @Json(name = "new_password") val newPassword: String
        ) : Edit()
        @JsonClass(generateAdapter = true)
        data class Terms(@Json(name = "accepted_terms") val acceptTerms: Boolean) : Edit()

        /**
         * String codes for failed edits: an invalid password, a wrong old password and a username
         * that is already taken.
         */
        object ErrorCode {
            const val INVALID_PASSWORD = "invalid_password"
            const val OLD_PASSWORD_INCORRECT = "old_password_incorrect"
            const val USERNAME_NOT_UNIQUE = "username_not_unique"
        }
    }
}
