package cz.norsavo.brirarel.model.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * updated defaults to construction time when no value is supplied. The feed's flags and date window are the
 * columns BannerDao selects and prunes by; a banner from the server shows in the feed, unseen and open, with no
 * window.
 */
@Entity(tableName = "banners")
data class BannerPersisted(
    @PrimaryKey
    val id: Long,
    val type: String,
    @ColumnInfo(name = "image_light")
    val imageLight: String?,
    @ColumnInfo(name = "image_dark")
    val imageDark: String?,
    val title: String?,
    val message: String?,
    val button: String?,
    val link: String?,

    val updated: Date = Date(),
    @ColumnInfo(name = "is_feed_visible")
    val isFeedVisible: Boolean = true,
    val seen: Boolean = false,
    val closed: Boolean = false,
    @ColumnInfo(name = "starts_at")
    val startsAt: Date? = null,
    @ColumnInfo(name = "ends_at")
    val endsAt: Date? = null,
)
