/*
 * Turns app model objects, and lists of them, into JSON strings and back, using one shared Moshi
 * instance; TextAlign is stored by its constant name instead. Each pair is symmetric: a string
 * written by a convertXToString call is read back by the matching convertStringToX. Reading a JSON
 * null gives an empty list or a default-built object rather than null. Text that is not valid JSON
 * makes Moshi throw.
 */
package cz.norsavo.brirarel.domain.adapter

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import cz.norsavo.brirarel.model.Author
import cz.norsavo.brirarel.model.Book
import cz.norsavo.brirarel.model.Bookmark
import cz.norsavo.brirarel.model.BusinessSettings
import cz.norsavo.brirarel.model.Comment
import cz.norsavo.brirarel.model.Language
import cz.norsavo.brirarel.model.Notification
import cz.norsavo.brirarel.model.Poem
import cz.norsavo.brirarel.model.Price
import cz.norsavo.brirarel.model.Profile
import cz.norsavo.brirarel.model.TextAlign
import java.io.IOException

object ObjectConverter {

    /**
     * Built once and shared by every converter. Registering NotificationAdapter makes each
     * Notification, including those inside lists, go through its RawNotification form on both
     * reads and writes.
     */
    private val moshi = Moshi.Builder()
        .add(NotificationAdapter())
        .build()

    @JvmStatic
    fun convertBookmarksToString(list: List<Bookmark>): String {
        // Kotlin erases List's element type at runtime, so the List<Bookmark> type is built
        // explicitly for Moshi to pick the element adapter. An empty list is written as "[]".
        return moshi.adapter<List<Bookmark>>(Types.newParameterizedType(List::class.java, Bookmark::class.java))
            .toJson(list) ?: ""
    }

    @JvmStatic
    fun convertStringToBookmarks(string: String): List<Bookmark> {
        // A JSON literal null makes fromJson return null, which becomes an empty list here;
        // malformed text throws instead.
        return moshi.adapter<List<Bookmark>>(Types.newParameterizedType(List::class.java, Bookmark::class.java))
            .fromJson(string) ?: emptyList()
    }

    @JvmStatic
    fun convertCommentsToString(list: List<Comment>): String {
        return moshi.adapter<List<Comment>>(Types.newParameterizedType(List::class.java, Comment::class.java))
            .toJson(list) ?: ""
    }

    @Throws(IOException::class)
    @JvmStatic
    fun convertStringToComments(string: String): List<Comment> {
        return moshi.adapter<List<Comment>>(Types.newParameterizedType(List::class.java, Comment::class.java))
            .fromJson(string) ?: emptyList()
    }

    @JvmStatic
    fun convertLanguagesToString(list: List<Language>): String {
        return moshi.adapter<List<Language>>(Types.newParameterizedType(List::class.java, Language::class.java))
            .toJson(list) ?: ""
    }

    @JvmStatic
    fun convertStringToLanguages(string: String): List<Language> {
        return moshi.adapter<List<Language>>(Types.newParameterizedType(List::class.java, Language::class.java))
            .fromJson(string) ?: emptyList()
    }

    @JvmStatic
    fun convertNotificationsToString(list: List<Notification>): String {
        // Elements are written through NotificationAdapter, so the stored array holds
        // RawNotification JSON rather than Notification's own fields.
        return moshi.adapter<List<Notification>>(Types.newParameterizedType(List::class.java, Notification::class.java))
            .toJson(list) ?: ""
    }

    @JvmStatic
    fun convertStringToNotifications(string: String): List<Notification> {
        // Each element is parsed as RawNotification and then mapped to Notification by the
        // registered adapter.
        return moshi.adapter<List<Notification>>(Types.newParameterizedType(List::class.java, Notification::class.java))
            .fromJson(string) ?: emptyList()
    }

    @JvmStatic
    fun convertPoemsToString(list: List<Poem.Published>): String {
        // Only the Poem.Published subtype is handled: that concrete class is the element type
        // given to Moshi.
        return moshi.adapter<List<Poem.Published>>(
            Types.newParameterizedType(
                List::class.java,
                Poem.Published::class.java
            )
        )
            .toJson(list) ?: ""
    }

    @JvmStatic
    fun convertStringToPoems(string: String): List<Poem.Published> {
        return moshi.adapter<List<Poem.Published>>(
            Types.newParameterizedType(
                List::class.java,
                Poem.Published::class.java
            )
        )
            .fromJson(string) ?: emptyList()
    }

    @JvmStatic
    fun convertBooksToString(list: List<Book>): String {
        return moshi.adapter<List<Book>>(Types.newParameterizedType(List::class.java, Book::class.java))
            .toJson(list) ?: ""
    }

    @JvmStatic
    fun convertStringToBooks(string: String): List<Book> {
        return moshi.adapter<List<Book>>(Types.newParameterizedType(List::class.java, Book::class.java))
            .fromJson(string) ?: emptyList()
    }

    @JvmStatic
    fun convertTagsToString(list: List<String>): String {
        // Tags are plain strings, so a list of a and b is stored as ["a","b"].
        return moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java))
            .toJson(list) ?: ""
    }

    @JvmStatic
    fun convertStringToTags(string: String): List<String> {
        return moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java))
            .fromJson(string) ?: emptyList()
    }

    @JvmStatic
    fun convertProfileSelfToString(profile: Profile.Self): String {
        // A single object needs no parameterized type; the class token is enough for Moshi to find
        // its adapter.
        return moshi.adapter(Profile.Self::class.java).toJson(profile)
    }

    @Throws(IOException::class)
    @JvmStatic
    fun convertStringToProfileSelf(string: String): Profile.Self {
        // A JSON null falls back to Profile.Self() with its constructor defaults.
        return moshi.adapter(Profile.Self::class.java).fromJson(string) ?: Profile.Self()
    }

    @JvmStatic
    fun convertProfileForeignToString(profile: Profile.Foreign): String {
        return moshi.adapter(Profile.Foreign::class.java).toJson(profile)
    }

    @JvmStatic
    fun convertStringToProfileForeign(string: String): Profile.Foreign {
        // As with the other single objects, a JSON null gives a default-built Profile.Foreign.
        return moshi.adapter(Profile.Foreign::class.java).fromJson(string) ?: Profile.Foreign()
    }

    @JvmStatic
    fun convertAuthorToString(profile: Author): String {
        return moshi.adapter(Author::class.java).toJson(profile)
    }

    @JvmStatic
    fun convertStringToAuthor(string: String): Author {
        // A JSON null gives a default-built Author.
        return moshi.adapter(Author::class.java).fromJson(string) ?: Author()
    }

    @JvmStatic
    fun convertBookPriceToString(price: Price): String {
        return moshi.adapter(Price::class.java).toJson(price)
    }

    @Throws(IOException::class)
    @JvmStatic
    fun convertStringToBookPrice(string: String): Price {
        // A JSON null gives a default-built Price.
        return moshi.adapter(Price::class.java).fromJson(string) ?: Price()
    }

    @JvmStatic
    fun convertEditToString(edit: Poem.Edit): String {
        return moshi.adapter(Poem.Edit::class.java).toJson(edit)
    }

    @JvmStatic
    fun convertStringToEdit(string: String): Poem.Edit {
        // A JSON null gives a default-built Poem.Edit.
        return moshi.adapter(Poem.Edit::class.java).fromJson(string) ?: Poem.Edit()
    }

    @JvmStatic
    fun textAlignToString(textAlign: TextAlign): String = textAlign.name

    @JvmStatic
    fun stringToTextAlign(string: String): TextAlign = TextAlign.valueOf(string)

    @JvmStatic
    fun convertProfileBillingInfoToString(profile: Profile.BillingInfo): String {
        return moshi.adapter(Profile.BillingInfo::class.java).toJson(profile)
    }

    @Throws(IOException::class)
    @JvmStatic
    fun convertStringToProfileBillingInfo(string: String): Profile.BillingInfo {
        // On a JSON null, the fallback BillingInfo is built around a default-constructed
        // BusinessSettings.
        return moshi.adapter(Profile.BillingInfo::class.java).fromJson(string) ?: Profile.BillingInfo(
            BusinessSettings()
        )
    }
}
