/*
 * Declares the Poems record, stored by Room with id as primary key and read from JSON through its
 * generated adapter, along with constants for feed ids and types and a period enum for feed
 * filters.
 */
package cz.norsavo.brirarel.model

import androidx.annotation.StringRes
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import cz.norsavo.brirarel.R

@Entity
@JsonClass(generateAdapter = true)
data class Poems(
    @PrimaryKey
    @Json(name = "id")
    val id: Long = ID.NEWEST,
    @Json(name = "type")
    val type: Int = Type.GENERIC,
    @Embedded
    @Json(name = "response")
    val response: PoemsResponse = PoemsResponse()
) {

    object Type {
        const val GENERIC = 3
        const val LIKED = 2
        const val USER = 1
    }

    /**
     * Each negative id stands for one listed feed, and NEWEST is the value id defaults to.
     */
    object ID {
        const val NEWEST = -1L
        const val POPULAR = -2L
        const val FOLLOWING = -3L
        const val RECOMMENDED = -4L
    }

    enum class Period(
        @StringRes val stringRes: Int
    ) {
        DAY(R.string.feed_filter_day),
        WEEK(R.string.feed_filter_week),
        MONTH(R.string.feed_filter_month)
    }
}
