package cz.norsavo.brirarel.domain.database.settings

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.sqlite.db.SupportSQLiteDatabase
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

    companion object {
        /**
         * The feed reads a banner's state from banners, the app records it in banner_states: a
         * state is copied onto its banner, and again whenever the sync writes the banner anew.
         */
        val bannerStates = object : Callback() {
            override fun onCreate(db: SupportSQLiteDatabase) {
                listOf("INSERT ON banner_states", "INSERT ON banners", "UPDATE OF updated ON banners").forEachIndexed { i, event ->
                    db.execSQL(
                        "CREATE TRIGGER banner_state_$i AFTER $event BEGIN " +
                            "UPDATE banners SET seen = (SELECT seen FROM banner_states WHERE id = NEW.id), " +
                            "closed = (SELECT closed FROM banner_states WHERE id = NEW.id) " +
                            "WHERE id = NEW.id AND EXISTS (SELECT 1 FROM banner_states WHERE id = NEW.id); END"
                    )
                }
            }
        }
    }
}
