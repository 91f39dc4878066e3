/*
 * Pairs a user id, stored in Room column "id" and read from JSON "userId", with a self profile
 * that defaults to an empty one.
 */
package cz.norsavo.brirarel.model

import androidx.room.ColumnInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileSelf(
	@ColumnInfo(name = "id")
	@Json(name = "userId")
	val userId: Long,
	@Json(name = "response")
	val response: Profile.Self = Profile.Self()
)
