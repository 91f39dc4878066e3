package cz.norsavo.brirarel.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * When "response" is absent from JSON, a default Profile.Foreign() is used.
 */
@JsonClass(generateAdapter = true)
data class Profiles(@Json(name = "userId") val userId: Long,
                    @Json(name = "response") val response: Profile.Foreign = Profile.Foreign()
)
