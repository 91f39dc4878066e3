/*
 * Pairs a user ID with a foreign profile; when response is absent, it falls back to
 * Profile.Foreign().
 */
package cz.norsavo.brirarel.model.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Profiles (
        val userId: Long,

        val response: Profile.Foreign = Profile.Foreign()
)
