/*
 * Models four kinds of user notification (like, follow, publish, comment) as a sealed hierarchy
 * with Moshi-generated JSON adapters. Each kind builds its display title by putting titleArgs
 * entries into a localized format string and bolding them, so Config.context must be set before
 * title or timeSincePost is read. The raw property turns any kind into a RawNotification with a
 * numeric kind code. The comparison methods split identity, which is the id alone, from content,
 * which is full data-class equality.
 */
package cz.norsavo.brirarel.model.entity

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan

import com.rallemex.teanity.util.ComparableEntity
import com.squareup.moshi.JsonClass

import cz.norsavo.brirarel.Config
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.util.formatFrom
import cz.norsavo.brirarel.util.now

sealed class Notification : ComparableEntity<Notification> {

    abstract val id: Long
    abstract val titleArgs: List<String>
    abstract val entityId: Long
    abstract val timestamp: Long
    abstract val title: CharSequence
    abstract val userPicture: String
    abstract val isRead: Boolean

    @JsonClass(generateAdapter = true)
    data class Like(
            override val id: Long = -1,
            override val titleArgs: List<String> = emptyList(),
            override val entityId: Long = -1,
            override val timestamp: Long = -1,
            override val userPicture: String = "",
            override val isRead: Boolean
    ) : Notification() {
        /**
         * Read from resources on every access, so the title follows the current locale.
         */
        val connector: String
            get() = Config.context.getString(R.string.user_liked_my_poem)
        val name: String
            get() = titleArgs[0]
        /**
         * The leading newline puts the poem name on its own line under the sentence; titleArgs
         * needs at least two entries or this throws.
         */
        val poem: String
            get() = "\n${titleArgs[1]}"

        /**
         * Format fills the placeholders first, then bold styles each inserted value. For example,
         * name "Ana" and poem "\nRain" produce a title with both "Ana" and "\nRain" in bold.
         */
        override val title: CharSequence
            get() = connector.format(name, poem).bold(name).bold(poem)
    }

    @JsonClass(generateAdapter = true)
    data class Follow(
            override val id: Long = -1,
            override val titleArgs: List<String> = emptyList(),
            override val entityId: Long = -1,
            override val timestamp: Long = -1,
            override val userPicture: String = "",
            override val isRead: Boolean
    ) : Notification() {
        val connector: String
            get() = Config.context.getString(R.string.user_started_following_me)
        /**
         * Follow reads only the first titleArgs entry, so one element is enough.
         */
        val name: String
            get() = titleArgs[0]

        override val title: CharSequence
            get() = connector.format(name).bold(name)
    }

    @JsonClass(generateAdapter = true)
    data class Publish(
            override val id: Long = -1,
            override val titleArgs: List<String> = emptyList(),
            override val entityId: Long = -1,
            override val timestamp: Long = -1,
            override val userPicture: String = "",
            override val isRead: Boolean
    ) : Notification() {
        val connector: String
            get() = Config.context.getString(R.string.followed_user_published_poem)
        val name: String
            get() = titleArgs[0]
        val poem: String
            get() = "\n${titleArgs[1]}"

        override val title: CharSequence
            get() = connector.format(name, poem).bold(name).bold(poem)
    }

    @JsonClass(generateAdapter = true)
    data class Comment(
            override val id: Long = -1,
            override val titleArgs: List<String> = emptyList(),
            override val entityId: Long = -1,
            override val timestamp: Long = -1,
            override val userPicture: String = "",
            override val isRead: Boolean
    ) : Notification() {
        val connector: String
            get() = Config.context.getString(R.string.user_commented_poem)
        val name: String
            get() = titleArgs[0]
        val poem: String
            get() = "\n${titleArgs[1]}"

        override val title: CharSequence
            get() = connector.format(name, poem).bold(name).bold(poem)
    }

    /**
     * Computed against the current time on each read, so the text changes as time passes.
     */
    val timeSincePost
        get() = timestamp.formatFrom(now, Config.context.resources)

    // Kind codes: 0 like, 1 follow, 2 publish, 3 comment
    val raw: RawNotification
        get() = when(this) {
            is Like -> RawNotification(id, 0, titleArgs, entityId, timestamp, isRead)
            is Publish -> RawNotification(id, 2, titleArgs, entityId, timestamp, isRead)
            is Follow -> RawNotification(id, 1, titleArgs, entityId, timestamp, isRead)
            is Comment -> RawNotification(id, 3, titleArgs, entityId, timestamp, isRead)
        }

    /**
     * Entries with the same id count as the same item even when isRead or titleArgs differ;
     * contentSameAs then tells those cases apart.
     */
    override fun sameAs(other: Notification): Boolean {
        return id == other.id
    }

    /**
     * Compares all stored fields, so a change in isRead, titleArgs or userPicture counts as a
     * content change.
     */
    override fun contentSameAs(other: Notification): Boolean {
        return this == other
    }

    /**
     * SpannableString.valueOf returns its argument unchanged when that is already a
     * SpannableString, so chained bold calls add spans to one object. Only the first occurrence of
     * word is styled, and word must occur in the text.
     */
    infix fun CharSequence.bold(word: String): Spannable {
        val spannable = SpannableString.valueOf(this)
        val boldStart = this.indexOf(word)
        spannable.setSpan(StyleSpan(Typeface.BOLD), boldStart, boldStart + word.length, 0)
        return spannable
    }
}
