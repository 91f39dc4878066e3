package cz.norsavo.brirarel.model.database

import java.util.Date

/**
 * updated defaults to when this instance was created, unless given.
 */
data class BannerStatePersisted(
    val id: Long,
    val seen: Boolean,
    val closed: Boolean,

    val updated: Date = Date()
)
