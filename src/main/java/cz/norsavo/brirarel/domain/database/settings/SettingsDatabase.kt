package cz.norsavo.brirarel.domain.database.settings

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import cz.norsavo.brirarel.model.database.BannerPersisted
import cz.norsavo.brirarel.model.database.BannerStatePersisted

/**
 * Version 1 with no exported schema, so any entity change needs a version bump and a migration.
 */
@Database(
    entities = [
        BannerPersisted::class,
        BannerStatePersisted::class,
    ],
    version = 1,
    exportSchema = false,
)
@TypeConverters(
    SettingsDatabaseTypeConverters::class,
)
/**
 * Room generates these DAO getters.
 */
abstract class SettingsDatabase : RoomDatabase() {
    abstract fun banners(): BannerDao
    abstract fun bannerStates(): BannerStateDao
}
