/*
 * Room entity keyed by id that stores a type and an embedded BooksResponse, mapped to the JSON
 * keys id, type and response.
 */
package cz.norsavo.brirarel.model

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Entity
@JsonClass(generateAdapter = true)
data class Books(
  @PrimaryKey
  @Json(name = "id")
  val id: Long = Books.ID.RECENT,
  @Json(name = "type")
  val type: Int = 3,
  @Embedded
  @Json(name = "response")
  val response: BooksResponse = BooksResponse()
) {
  /**
   * These are negative ids, and RECENT is the default key.
   */
  object ID {
    const val RECENT: Long = -1

    const val BESTSELLER: Long = -2

    const val RECOMMENDED: Long = -3
  }

  object Type {
    const val USER: Int = 1

    const val GENERIC: Int = 2
  }
}
