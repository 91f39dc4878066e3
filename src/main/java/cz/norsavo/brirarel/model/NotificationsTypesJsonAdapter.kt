/*
 * Converts NotificationsTypes to and from JSON objects for Moshi. fromJson matches each key to an
 * index through options, keeps the parsed value in a local, and clears one bit of mask for each
 * field it reads. After the object closes, it calls the plain constructor if all ten fields
 * arrived; otherwise it calls the Kotlin default-arguments constructor through reflection, so
 * absent keys keep their declared defaults. That reflective constructor is looked up once and kept
 * in constructorRef for later calls, and toJson writes all ten keys in a fixed order.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotificationsTypesJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationsTypes>() {
    /**
     * selectName returns the position of a name in this list, and the when branches 0 to 9 depend
     * on that order, so the list must stay aligned with them.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "like_my_poem", "new_follower", "new_poem_followed", "new_comment_my_poem",
            "like_my_comment", "mention_in_comment", "new_poem_favorite_author",
            "new_comment_my_comment", "new_book_followed", "book_publisher_tips"
        )
    /**
     * A single primitive-boolean adapter with no qualifier annotations serves all ten fields.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(), "likeMyPoem"
        )
    /**
     * Volatile so that a constructor cached by one thread is seen by others; if two threads race,
     * each may do the lookup, which only repeats work.
     */
    @Volatile
    private var constructorRef: Constructor<NotificationsTypes>? = null
    override fun fromJson(reader: JsonReader) : NotificationsTypes {
        reader.beginObject()
        var likeMyPoem: Boolean? = false
        var newFollower: Boolean? = false
        var newPoemFollowed: Boolean? = false
        var newCommentMyPoem: Boolean? = false
        var likeMyComment: Boolean? = false
        var mentionInComment: Boolean? = false
        var newPoemFavoriteAuthor: Boolean? = false
        var newCommentMyComment: Boolean? = false
        var newBookFollowed: Boolean? = false
        var publishingTips: Boolean? = false
        // Starts with every bit set; reading field i clears bit i, and a bit still set later tells
        // the defaults constructor to use that parameter's default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for this key throws instead of falling back to the default, and
                    // the same holds for every field below.
                    likeMyPoem =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "likeMyPoem",
                            "like_my_poem", reader
                        )
                    // -2 is the complement of 1 and clears bit 0; each later branch clears bit i
                    // with -(2^i)-1, for example -9 clears bit 3 and -513 clears bit 9.
                    mask = mask and -2
                }
                1 -> {
                    newFollower =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "newFollower",
                            "new_follower", reader
                        )
                    mask = mask and -3
                }
                2 -> {
                    newPoemFollowed =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "newPoemFollowed",
                            "new_poem_followed", reader
                        )
                    mask = mask and -5
                }
                3 -> {
                    newCommentMyPoem =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "newCommentMyPoem",
                            "new_comment_my_poem", reader
                        )
                    mask = mask and -9
                }
                4 -> {
                    likeMyComment =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "likeMyComment",
                            "like_my_comment", reader
                        )
                    mask = mask and -17
                }
                5 -> {
                    mentionInComment =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "mentionInComment",
                            "mention_in_comment", reader
                        )
                    mask = mask and -33
                }
                6 -> {
                    newPoemFavoriteAuthor =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "newPoemFavoriteAuthor",
                            "new_poem_favorite_author", reader
                        )
                    mask = mask and -65
                }
                7 -> {
                    newCommentMyComment =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "newCommentMyComment",
                            "new_comment_my_comment", reader
                        )
                    mask = mask and -129
                }
                8 -> {
                    newBookFollowed =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "newBookFollowed",
                            "new_book_followed", reader
                        )
                    mask = mask and -257
                }
                9 -> {
                    publishingTips =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "publishingTips",
                            "book_publisher_tips", reader
                        )
                    mask = mask and -513
                }
                -1 -> {
                    // A name that is not in options gives -1; skipping both the name and its value
                    // keeps the reader in step and ignores unknown keys.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1024 is the complement of 1023, meaning bits 0 to 9 are all clear and every field was
        // present; if only like_my_poem is missing, mask ends as -1023 and parsing goes to the
        // reflective branch.
        if (mask == -1024) {
            // All parameters with defaults are set, invoke the constructor directly
            return NotificationsTypes(
                likeMyPoem!!, newFollower!!, newPoemFollowed!!, newCommentMyPoem!!,
                likeMyComment!!, mentionInComment!!, newPoemFavoriteAuthor!!, newCommentMyComment!!,
                newBookFollowed!!, publishingTips!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            var localConstructor: Constructor<NotificationsTypes>? = constructorRef
            // The lookup runs only while nothing is cached yet.
            if (localConstructor == null) {
                // The synthetic constructor takes the ten booleans, then an int bitmask, then a
                // marker parameter of the type Util supplies.
                localConstructor = NotificationsTypes::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }
            // Passes mask and a null marker, so parameters whose bits are still set get their
            // defaults; if only new_follower was read, mask is -3 and every field except
            // newFollower comes out false.
            return localConstructor.newInstance(
                likeMyPoem, newFollower, newPoemFollowed, newCommentMyPoem,
                likeMyComment, mentionInComment, newPoemFavoriteAuthor, newCommentMyComment,
                newBookFollowed, publishingTips, mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: NotificationsTypes?) {
        // Rejects a null value, so a caller must wrap the adapter to write a nullable one.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Writes every key even when its value is false, so the output always holds all ten
        // fields.
        writer.beginObject()
        writer.name("like_my_poem")
        booleanAdapter.toJson(writer, value.likeMyPoem)
        writer.name("new_follower")
        booleanAdapter.toJson(writer, value.newFollower)
        writer.name("new_poem_followed")
        booleanAdapter.toJson(writer, value.newPoemFollowed)
        writer.name("new_comment_my_poem")
        booleanAdapter.toJson(writer, value.newCommentMyPoem)
        writer.name("like_my_comment")
        booleanAdapter.toJson(writer, value.likeMyComment)
        writer.name("mention_in_comment")
        booleanAdapter.toJson(writer, value.mentionInComment)
        writer.name("new_poem_favorite_author")
        booleanAdapter.toJson(writer, value.newPoemFavoriteAuthor)
        writer.name("new_comment_my_comment")
        booleanAdapter.toJson(writer, value.newCommentMyComment)
        writer.name("new_book_followed")
        booleanAdapter.toJson(writer, value.newBookFollowed)
        writer.name("book_publisher_tips")
        booleanAdapter.toJson(writer, value.publishingTips)
        writer.endObject()
    }

    override fun toString() : String {
        // Yields a label that names the target type; 40 is only the builder's starting capacity.
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("NotificationsTypes").append(')')
        }
    }
}
