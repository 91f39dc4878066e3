/*
 * Turns app entities into JSON strings and back, one pair of methods per type, all sharing a
 * single Moshi instance that has NotificationAdapter registered. List types are described with a
 * Gson TypeToken so that Moshi gets the full generic type, while single objects use their class.
 * Decoding a JSON null yields an empty list or a default object instead of null. TextAlign skips
 * JSON and uses the enum constant name.
 */
package cz.norsavo.brirarel.model.entityconverters

import com.google.gson.reflect.TypeToken
import com.squareup.moshi.Moshi

import cz.norsavo.brirarel.model.entity.Author
import cz.norsavo.brirarel.model.entity.Bookmark
import cz.norsavo.brirarel.model.entity.Comment
import cz.norsavo.brirarel.model.entity.Language
import cz.norsavo.brirarel.model.entity.Notification
import cz.norsavo.brirarel.model.entity.Poem
import cz.norsavo.brirarel.model.entity.Profile
import cz.norsavo.brirarel.model.TextAlign
import cz.norsavo.brirarel.model.entityadapters.NotificationAdapter

object ObjectConverter {
    /**
     * Built once and reused by every method. Registering NotificationAdapter here is what makes
     * any Notification, even one inside a List, go through its raw form.
     */
    private val moshi = Moshi.Builder()
        .add(NotificationAdapter())
        .build()

    //LIST<BOOKMARK> CONVERSION
    @JvmStatic
    fun convertBookmarksToString(list: List<Bookmark>): String {
        // The anonymous TypeToken subclass keeps the generic argument, so type is the
        // parameterized List<Bookmark> rather than a bare List. Moshi needs that to pick the
        // element adapter.
        val type = object : TypeToken<List<Bookmark>>() {}.type
        return moshi.adapter<List<Bookmark>>(type).toJson(list.toMutableList()) ?: ""
    }

    @JvmStatic
    fun convertStringToBookmarks(string: String): List<Bookmark> {
        val type = object : TypeToken<List<Bookmark>>() {}.type
        // A JSON null literal gives an empty list. Malformed text is not caught here, so the
        // exception from Moshi reaches the caller.
        return moshi.adapter<List<Bookmark>>(type).fromJson(string) ?: listOf()
    }

    //LIST<COMMENT> CONVERSION
    @JvmStatic
    fun convertCommentsToString(list: List<Comment>): String {
        val type = object : TypeToken<List<Comment>>() {}.type
        return moshi.adapter<List<Comment>>(type).toJson(list.toMutableList()) ?: ""
    }

    @JvmStatic
    fun convertStringToComments(string: String): List<Comment> {
        val type = object : TypeToken<List<Comment>>() {}.type
        return moshi.adapter<List<Comment>>(type).fromJson(string) ?: listOf()
    }

    //LIST<LANGUAGE> CONVERSION
    @JvmStatic
    fun convertLanguagesToString(list: List<Language>): String {
        val type = object : TypeToken<List<Language>>() {}.type
        return moshi.adapter<List<Language>>(type).toJson(list.toMutableList()) ?: ""
    }

    @JvmStatic
    fun convertStringToLanguages(string: String): List<Language> {
        val type = object : TypeToken<List<Language>>() {}.type
        return moshi.adapter<List<Language>>(type).fromJson(string) ?: listOf()
    }

    //LIST<NOTIFICATION> CONVERSION
    @JvmStatic
    fun convertNotificationsToString(list: List<Notification>): String {
        val type = object : TypeToken<List<Notification>>() {}.type
        // Each element is written by NotificationAdapter, so the string holds RawNotification
        // objects. For example, a two-item list becomes a JSON array of two raw notifications.
        return moshi.adapter<List<Notification>>(type).toJson(list.toMutableList()) ?: ""
    }

    @JvmStatic
    fun convertStringToNotifications(string: String): List<Notification> {
        val type = object : TypeToken<List<Notification>>() {}.type
        // Reading reverses this: each array element is parsed as a RawNotification and turned into
        // a Notification by getNotification.
        return moshi.adapter<List<Notification>>(type).fromJson(string) ?: listOf()
    }

    //LIST<POEM.PUBLISHED> CONVERSION
    @JvmStatic
    fun convertPoemsToString(list: List<Poem.Published>): String {
        val type = object : TypeToken<List<Poem.Published>>() {}.type
        return moshi.adapter<List<Poem.Published>>(type).toJson(list.toMutableList()) ?: ""
    }

    @JvmStatic
    fun convertStringToPoems(string: String): List<Poem.Published> {
        val type = object : TypeToken<List<Poem.Published>>() {}.type
        return moshi.adapter<List<Poem.Published>>(type).fromJson(string) ?: listOf()
    }

    //LIST<STRING> conversion
    @JvmStatic
    fun convertTagsToString(list: List<String>): String {
        val type = object : TypeToken<List<String>>() {}.type
        // Strings need no custom adapter, so a list of tags a and b becomes the JSON array
        // ["a","b"].
        return moshi.adapter<List<String>>(type).toJson(list.toMutableList()) ?: ""
    }

    @JvmStatic
    fun convertStringToTags(string: String): List<String> {
        val type = object : TypeToken<List<String>>() {}.type
        return moshi.adapter<List<String>>(type).fromJson(string) ?: listOf()
    }

    //Profile.self conversion
    @JvmStatic
    fun convertProfileSelfToString(profile: Profile.Self): String {
        return moshi.adapter(Profile.Self::class.java).toJson(profile)
    }

    @JvmStatic
    fun convertStringToProfileSelf(string: String): Profile.Self {
        // A JSON null falls back to a no-argument Profile.Self instead of returning null.
        return moshi.adapter(Profile.Self::class.java).fromJson(string) ?: Profile.Self()
    }

    //Profile.foreign Conversion
    @JvmStatic
    fun convertProfileForeignToString(profile: Profile.Foreign): String {
        return moshi.adapter(Profile.Foreign::class.java).toJson(profile)
    }

    @JvmStatic
    fun convertStringToProfileForeign(string: String): Profile.Foreign {
        return moshi.adapter(Profile.Foreign::class.java).fromJson(string) ?: Profile.Foreign()
    }

    //Author conversion
    @JvmStatic
    fun convertAuthorToString(profile: Author): String {
        return moshi.adapter(Author::class.java).toJson(profile)
    }

    @JvmStatic
    fun convertStringToAuthor(string: String): Author {
        return moshi.adapter(Author::class.java).fromJson(string) ?: Author()
    }

    //Edit conversion
    @JvmStatic
    fun convertEditToString(edit: Poem.Edit): String {
        return moshi.adapter(Poem.Edit::class.java).toJson(edit)
    }

    @JvmStatic
    fun convertStringToEdit(string: String): Poem.Edit {
        return moshi.adapter(Poem.Edit::class.java).fromJson(string)
            ?: Poem.Edit()
    }

    //TextAlign conversion
    @JvmStatic
    fun textAlignToString(textAlign: TextAlign): String {
        // Stored as the plain constant name, not as JSON, so it must be read back only with
        // stringToTextAlign.
        return textAlign.name
    }

    @JvmStatic
    fun stringToTextAlign(string: String): TextAlign {
        // valueOf matches names exactly, so any other string, including one with different letter
        // case, throws IllegalArgumentException.
        return TextAlign.valueOf(string)
    }
}
