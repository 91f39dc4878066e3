/*
 * Defines the Room database over ten entity tables and provides one DAO per table. Custom type
 * converters let Room store list fields and other fields that are not primitives.
 */
package cz.norsavo.brirarel.domain.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import cz.norsavo.brirarel.model.Bookmarks
import cz.norsavo.brirarel.model.Books
import cz.norsavo.brirarel.model.Comments
import cz.norsavo.brirarel.model.Drafts
import cz.norsavo.brirarel.model.Languages
import cz.norsavo.brirarel.model.Notifications
import cz.norsavo.brirarel.model.PendingDraft
import cz.norsavo.brirarel.model.Poem
import cz.norsavo.brirarel.model.Poems
import cz.norsavo.brirarel.model.Profiles

/**
 * Room checks the stored schema against this version. Any entity change therefore needs a new
 * version number and a migration, or a destructive fallback where the database is built.
 */
@Database(entities = [
    Poems::class,
    Bookmarks::class,
    Languages::class,
    Books::class,
    Notifications::class,
    Profiles::class,
    Drafts::class,
    PendingDraft::class,
    Comments::class,
    Poem.Published::class
], version = 18, exportSchema = false)
@TypeConverters(ListStringConverter::class, ListLongConverter::class, CommentTypeConverter::class, Poem.SubPoem.Converter::class,
    ObjectTypeConverter::class)
abstract class AppDatabase : RoomDatabase() {

    abstract fun poemDao(): PoemDao

    abstract fun bookmarkDao(): BookmarkDao

    abstract fun languageDao(): LanguageDao

    abstract fun bookDao(): BookDao

    abstract fun notificationDao(): NotificationDao

    abstract fun userDao(): UserDao

    abstract fun draftDao(): DraftDao

    abstract fun pendingDraftDao(): PendingDraftDao

    abstract fun commentDao(): CommentDao

    /**
     * This DAO works on the Poem.Published entity, whose table is named Poem.
     */
    abstract fun soloDraftDao(): SoloDraftDao

    companion object {
        const val NAME = "database"
    }

}
