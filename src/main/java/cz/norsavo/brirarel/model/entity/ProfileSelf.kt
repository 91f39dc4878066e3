/*
 * Holds a required user id and a self profile defaulting to Profile.Self().
 */
package cz.norsavo.brirarel.model.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileSelf(
    val userId: Long,
    val response: Profile.Self = Profile.Self()
)
