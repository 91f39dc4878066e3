package cz.norsavo.brirarel.domain.database.settings

import androidx.room.TypeConverter

import cz.norsavo.brirarel.domain.adapter.DateConverter

import java.util.Date

/**
 * Dates are stored as epoch milliseconds, so the banners' windows compare with a time in milliseconds; a missing
 * date stays NULL.
 */
object SettingsDatabaseTypeConverters {

    private val dates = DateConverter()

    @TypeConverter
    @JvmStatic
    fun toDatabase(date: Date?): Long? = date?.let(dates::toDatabase)

    @TypeConverter
    @JvmStatic
    fun fromDatabase(date: Long?): Date? = date?.let(dates::fromDatabase)

}
