/*
 * Room type converters for model objects kept in single text columns, each pair of functions
 * handing the work to ObjectConverter in both directions. The generated DAOs call them through
 * INSTANCE when binding insert and update statements and when reading cursor rows, so each
 * toDatabase output must read back through its matching fromDatabase.
 */
package cz.norsavo.brirarel.domain.database

import androidx.room.TypeConverter

import cz.norsavo.brirarel.domain.adapter.ObjectConverter
import cz.norsavo.brirarel.model.Author
import cz.norsavo.brirarel.model.Book
import cz.norsavo.brirarel.model.Bookmark
import cz.norsavo.brirarel.model.Language
import cz.norsavo.brirarel.model.Notification
import cz.norsavo.brirarel.model.Poem
import cz.norsavo.brirarel.model.Profile

/**
 * The other objects the cached rows hold, each stored as JSON through ObjectConverter: the lists of the
 * cached responses, the profiles, a poem's author and a pending draft's content.
 */
object ObjectTypeConverter {

    /**
     * Whatever JSON this writes must be what booksFromDatabase parses back into the same books.
     */
    @TypeConverter
    @JvmStatic
    fun booksToDatabase(list: List<Book>): String = ObjectConverter.convertBooksToString(list)

    @TypeConverter
    @JvmStatic
    fun booksFromDatabase(string: String): List<Book> = ObjectConverter.convertStringToBooks(string)

    @TypeConverter
    @JvmStatic
    fun bookmarksToDatabase(list: List<Bookmark>): String = ObjectConverter.convertBookmarksToString(list)

    @TypeConverter
    @JvmStatic
    fun bookmarksFromDatabase(string: String): List<Bookmark> = ObjectConverter.convertStringToBookmarks(string)

    @TypeConverter
    @JvmStatic
    fun languagesToDatabase(list: List<Language>): String = ObjectConverter.convertLanguagesToString(list)

    @TypeConverter
    @JvmStatic
    fun languagesFromDatabase(string: String): List<Language> = ObjectConverter.convertStringToLanguages(string)

    /**
     * Each notification is written in its raw form, so its type survives the round trip.
     */
    @TypeConverter
    @JvmStatic
    fun notificationsToDatabase(list: List<Notification>): String =
        ObjectConverter.convertNotificationsToString(list)

    /**
     * NotificationDao_Impl passes the result into a new NotificationsResponse for every row it
     * reads.
     */
    @TypeConverter
    @JvmStatic
    fun notificationsFromDatabase(string: String): List<Notification> =
        ObjectConverter.convertStringToNotifications(string)

    /**
     * Foreign and Self profiles get separate pairs, since Room matches a converter to the exact
     * declared type of a column.
     */
    @TypeConverter
    @JvmStatic
    fun foreignToDatabase(profile: Profile.Foreign): String = ObjectConverter.convertProfileForeignToString(profile)

    @TypeConverter
    @JvmStatic
    fun foreignFromDatabase(string: String): Profile.Foreign = ObjectConverter.convertStringToProfileForeign(string)

    @TypeConverter
    @JvmStatic
    fun selfToDatabase(profile: Profile.Self): String = ObjectConverter.convertProfileSelfToString(profile)

    @TypeConverter
    @JvmStatic
    fun selfFromDatabase(string: String): Profile.Self = ObjectConverter.convertStringToProfileSelf(string)

    @TypeConverter
    @JvmStatic
    fun authorToDatabase(author: Author): String = ObjectConverter.convertAuthorToString(author)

    @TypeConverter
    @JvmStatic
    fun authorFromDatabase(string: String): Author = ObjectConverter.convertStringToAuthor(string)

    /**
     * PendingDraftDao_Impl calls this for the draft column on both insert and update.
     */
    @TypeConverter
    @JvmStatic
    fun editToDatabase(edit: Poem.Edit): String = ObjectConverter.convertEditToString(edit)

    /**
     * PendingDraftDao_Impl builds the PendingDraft from this result and sets its error afterwards,
     * from a separate column.
     */
    @TypeConverter
    @JvmStatic
    fun editFromDatabase(string: String): Poem.Edit = ObjectConverter.convertStringToEdit(string)

}
