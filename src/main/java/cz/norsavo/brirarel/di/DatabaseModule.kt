/*
 * Builds one Room database and exposes its DAOs and a DatabaseManager through a Koin module. Each
 * definition after the first resolves AppDatabase with get(), so all of them share one database
 * instance. The database itself needs an Android Context from the container.
 */
package cz.norsavo.brirarel.di

import android.content.Context

import androidx.room.Room

import cz.norsavo.brirarel.data.database.AppDatabase
import cz.norsavo.brirarel.data.database.BookmarkDao
import cz.norsavo.brirarel.data.database.CommentDao
import cz.norsavo.brirarel.data.database.DatabaseManager
import cz.norsavo.brirarel.data.database.DraftDao
import cz.norsavo.brirarel.data.database.LanguageDao
import cz.norsavo.brirarel.data.database.NotificationDao
import cz.norsavo.brirarel.data.database.PendingDraftDao
import cz.norsavo.brirarel.data.database.PoemDao
import cz.norsavo.brirarel.data.database.SoloDraftDao
import cz.norsavo.brirarel.data.database.UserDao

import org.koin.dsl.module

/**
 * Koin creates each single on first request and reuses it, so the order of definitions here does
 * not matter.
 */
val databaseModule = module {
    single { createDatabase(get()) }
    single { createBookmarkDao(get()) }
    single { createCommentDao(get()) }
    single { createDraftDao(get()) }
    single { createSoloDraftDao(get()) }
    single { createLanguageDao(get()) }
    single { createNotificationDao(get()) }
    single { createPoemDao(get()) }
    single { createUserDao(get()) }
    single { createPendingDraftDao(get()) }
    single { createDatabaseManager(get()) }
}

/**
 * The file is named "database". If the schema version changes with no migration,
 * fallbackToDestructiveMigration drops and recreates the tables, so stored data is lost.
 */
fun createDatabase(context: Context): AppDatabase = Room.databaseBuilder(
    context,
    AppDatabase::class.java,
    "database"
)
    .fallbackToDestructiveMigration()
    .build()

/**
 * These helpers only ask the shared database for a DAO.
 */
fun createBookmarkDao(db: AppDatabase): BookmarkDao = db.bookmarkDao()
fun createCommentDao(db: AppDatabase): CommentDao = db.commentDao()
fun createDraftDao(db: AppDatabase): DraftDao = db.draftDao()
fun createSoloDraftDao(db: AppDatabase): SoloDraftDao = db.soloDraftDao()
fun createLanguageDao(db: AppDatabase): LanguageDao = db.languageDao()
fun createNotificationDao(db: AppDatabase): NotificationDao = db.notificationDao()
fun createPoemDao(db: AppDatabase): PoemDao = db.poemDao()
fun createUserDao(db: AppDatabase): UserDao = db.userDao()
fun createPendingDraftDao(db: AppDatabase): PendingDraftDao = db.pendingDraftDao()
fun createDatabaseManager(db: AppDatabase): DatabaseManager = DatabaseManager(db)
