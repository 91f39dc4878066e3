package cz.norsavo.brirarel.model

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing userId becomes -1, and a missing response becomes an empty BookmarksResponse.
 */
@Entity
@JsonClass(generateAdapter = true)
data class Bookmarks(
  @PrimaryKey
  @Json(name = "userId")
  val userId: Long = -1L,
  @Embedded
  @Json(name = "response")
  val response: BookmarksResponse = BookmarksResponse()
)
