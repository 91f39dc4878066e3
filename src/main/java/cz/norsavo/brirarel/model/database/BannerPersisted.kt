package cz.norsavo.brirarel.model.database

import java.util.Date

/**
 * updated defaults to construction time when no value is supplied.
 */
data class BannerPersisted(
    val id: Long,
    val type: String,
    val imageLight: String?,
    val imageDark: String?,
    val title: String?,
    val message: String?,
    val button: String?,
    val link: String?,

    val updated: Date = Date()
)
