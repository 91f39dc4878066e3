/*
 * Declares the Room database type with one abstract accessor per DAO, each implemented by Room's
 * generated subclass. NAME holds the database name constant that the database builder can use.
 */
package cz.norsavo.brirarel.data.database

import androidx.room.RoomDatabase

abstract class AppDatabase : RoomDatabase() {

    companion object {
        const val NAME = "database"
    }

    abstract fun userDao(): UserDao

    abstract fun poemDao(): PoemDao

    abstract fun languageDao(): LanguageDao

    abstract fun commentDao(): CommentDao

    abstract fun bookmarkDao(): BookmarkDao

    abstract fun draftDao(): DraftDao

    abstract fun soloDraftDao(): SoloDraftDao

    abstract fun pendingDraftDao(): PendingDraftDao

    abstract fun notificationDao(): NotificationDao
}
