/*
 * Registers Koin bindings that build two Room databases, the main app database and a settings
 * database, and hand out their DAOs. Each database is a single, so every DAO factory and the
 * DatabaseManager resolve against the same instance. The DAOs are recreated on each request but
 * share that one database. Both databases discard their data rather than fail when the schema
 * version changes without a migration.
 */
package cz.norsavo.brirarel.composition

import android.content.Context
import androidx.room.Room
import cz.norsavo.brirarel.domain.database.AppDatabase
import cz.norsavo.brirarel.domain.database.BookDao
import cz.norsavo.brirarel.domain.database.BookmarkDao
import cz.norsavo.brirarel.domain.database.CommentDao
import cz.norsavo.brirarel.domain.database.DatabaseManager
import cz.norsavo.brirarel.domain.database.DraftDao
import cz.norsavo.brirarel.domain.database.LanguageDao
import cz.norsavo.brirarel.domain.database.NotificationDao
import cz.norsavo.brirarel.domain.database.PendingDraftDao
import cz.norsavo.brirarel.domain.database.PoemDao
import cz.norsavo.brirarel.domain.database.SoloDraftDao
import cz.norsavo.brirarel.domain.database.UserDao
import cz.norsavo.brirarel.domain.database.settings.BannerDao
import cz.norsavo.brirarel.domain.database.settings.BannerStateDao
import cz.norsavo.brirarel.domain.database.settings.SettingsDatabase
import org.koin.dsl.module

val databaseModule = module {
    // get() resolves a Context from the Koin graph; single keeps one Room instance, so there is
    // one connection pool for the whole app.
    single { createDatabase(get()) }
    factory { createBookmarkDao(get()) }
    factory { createCommentDao(get()) }
    factory { createDraftDao(get()) }
    factory { createSoloDraftDao(get()) }
    factory { createLanguageDao(get()) }
    factory { createNotificationDao(get()) }
    factory { createPoemDao(get()) }
    factory { createBookDao(get()) }
    factory { createUserDao(get()) }
    factory { createPendingDraftDao(get()) }
    // DatabaseManager wraps the same single AppDatabase that the DAO factories above use.
    factory { createDatabaseManager(get()) }
    // A separate single, so settings live in their own file and are not wiped together with the
    // main database.
    single { createSettings(get()) }
    factory { createBannersDao(get()) }
    factory { createBannerStatesDao(get()) }
}

fun createDatabase(context: Context): AppDatabase {
    // Stored under the file name "database". On an unmigrated version change, Room drops and
    // recreates the tables instead of throwing.
    return Room.databaseBuilder(context, AppDatabase::class.java, "database")
        .fallbackToDestructiveMigration()
        .build()
}

fun createBookmarkDao(db: AppDatabase): BookmarkDao {
    return db.bookmarkDao()
}

fun createCommentDao(db: AppDatabase): CommentDao {
    return db.commentDao()
}

fun createDraftDao(db: AppDatabase): DraftDao {
    return db.draftDao()
}

fun createSoloDraftDao(db: AppDatabase): SoloDraftDao {
    return db.soloDraftDao()
}

fun createLanguageDao(db: AppDatabase): LanguageDao {
    return db.languageDao()
}

fun createNotificationDao(db: AppDatabase): NotificationDao {
    return db.notificationDao()
}

fun createPoemDao(db: AppDatabase): PoemDao {
    return db.poemDao()
}

fun createBookDao(db: AppDatabase): BookDao {
    return db.bookDao()
}

fun createUserDao(db: AppDatabase): UserDao {
    return db.userDao()
}

fun createPendingDraftDao(db: AppDatabase): PendingDraftDao {
    return db.pendingDraftDao()
}

fun createDatabaseManager(db: AppDatabase): DatabaseManager {
    return DatabaseManager(db)
}

fun createSettings(context: Context): SettingsDatabase {
    val id = context.packageName
    // The file name is prefixed with the package name, e.g. "com.example.app" gives
    // "com.example.app.settings". bannerStates is added as a Room callback for this database's
    // lifecycle events.
    return Room.databaseBuilder(context, SettingsDatabase::class.java, "$id.settings")
        .addCallback(SettingsDatabase.bannerStates)
        .fallbackToDestructiveMigration()
        .build()
}

fun createBannersDao(db: SettingsDatabase): BannerDao {
    return db.banners()
}

fun createBannerStatesDao(db: SettingsDatabase): BannerStateDao {
    return db.bannerStates()
}
