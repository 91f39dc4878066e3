/*
 * Wraps the "users" JSON array of foreign profiles, which is empty when the key is absent.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileResponse(
	@Json(name = "users")
	val users: List<Profile.Foreign> = emptyList()
)
