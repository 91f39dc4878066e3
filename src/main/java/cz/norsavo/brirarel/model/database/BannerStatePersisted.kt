/*
 * Room row in banner_states, keyed by banner id, holding seen and closed flags; updated defaults
 * to construction time.
 */
package cz.norsavo.brirarel.model.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "banner_states")
data class BannerStatePersisted(
    @PrimaryKey
    val id: Long,
    val seen: Boolean,
    val closed: Boolean,

    val updated: Date = Date()
)
