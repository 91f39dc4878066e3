/*
 * Wraps the users array of Foreign profiles, which stays empty when the key is absent.
 */
package cz.norsavo.brirarel.model.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileResponse(val users: List<Profile.Foreign> = emptyList())
