/*
 * Converts between JSON objects and Poem.Published values with Moshi, mapping snake_case keys such
 * as publish_date and me_liked to the model's properties. fromJson reads keys in any order and
 * rejects null values. It records which keys appeared in a bit mask. It then calls the constructor
 * directly when all fifteen keys were seen, or otherwise goes through a cached reflective
 * constructor that fills the rest from defaults. toJson writes every property back under the same
 * keys. The delegate adapters and the cached constructor are the only state, and every call shares
 * them.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Poem_PublishedJsonAdapter(moshi: Moshi) : JsonAdapter<Poem.Published>() {

    /**
     * The position of each name here is the index selectName returns, and fromJson clears the mask
     * bit with that same number, so adding, removing or reordering a key means changing the
     * matching branch and the all-present mask constant together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "title",
        "text",
        "publish_date",
        "last_change_date",
        "author",
        "like_count",
        "comment_count",
        "me_liked",
        "me_bookmarked",
        "tags",
        "text_align",
        "comments_allowed",
        "is_published",
        "pinned"
    )

    /**
     * Delegate adapters are looked up once when this adapter is built, and each is reused for
     * every field of its type; for example, the long adapter reads id, both dates and both counts.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")
    private val authorAdapter: JsonAdapter<Author> =
        moshi.adapter(Author::class.java, emptySet(), "author")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "liked")
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java
            ), emptySet(), "tags"
        )
    private val textAlignAdapter: JsonAdapter<TextAlign> =
        moshi.adapter(TextAlign::class.java, emptySet(), "textAlign")

    /**
     * Filled by the first read that lacks some key and reused afterwards; the volatile write makes
     * it visible to other threads, and two threads racing here only repeat an equivalent lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Poem.Published>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Poem.Published)"
    override fun fromJson(reader: JsonReader): Poem.Published {
        // Primitive slots start at zero or false only as placeholders; a value read from JSON
        // replaces them, and the mask, not these values, decides which arguments the constructor
        // keeps.
        var id: Long? = 0L
        var title: String? = null
        var unescapedText: String? = null
        var publishDate: Long? = 0L
        var lastChangedDate: Long? = 0L
        var author: Author? = null
        var likeCount: Long? = 0L
        var commentCount: Long? = 0L
        var liked: Boolean? = false
        var bookmarked: Boolean? = false
        var tags: List<String>? = null
        var textAlign: TextAlign? = null
        var commentsAllowed: Boolean? = false
        var isPublished: Boolean? = false
        var pinned: Boolean? = false
        // All 32 bits start set, and each key read clears its own bit, so a set bit among the low
        // fifteen means that key never appeared; a repeated key just overwrites the earlier value,
        // its bit already cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected with a data exception naming both the
                    // property and the JSON key; it is not treated like an absent key that could
                    // fall back to a default.
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    mask = mask and (1).inv()
                }

                1 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                    mask = mask and (1 shl 1).inv()
                }

                2 -> {
                    unescapedText = stringAdapter.fromJson(reader)
                    if (unescapedText == null) {
                        throw Util.unexpectedNull(
                            "_unescapedText",
                            "text",
                            reader
                        )
                    }
                    mask = mask and (1 shl 2).inv()
                }

                3 -> {
                    publishDate = longAdapter.fromJson(reader)
                    if (publishDate == null) {
                        throw Util.unexpectedNull(
                            "publishDate",
                            "publish_date",
                            reader
                        )
                    }
                    mask = mask and (1 shl 3).inv()
                }

                4 -> {
                    lastChangedDate = longAdapter.fromJson(reader)
                    if (lastChangedDate == null) {
                        throw Util.unexpectedNull(
                            "lastChangedDate",
                            "last_change_date",
                            reader
                        )
                    }
                    mask = mask and (1 shl 4).inv()
                }

                5 -> {
                    author = authorAdapter.fromJson(reader)
                    if (author == null) {
                        throw Util.unexpectedNull(
                            "author",
                            "author",
                            reader
                        )
                    }
                    mask = mask and (1 shl 5).inv()
                }

                6 -> {
                    likeCount = longAdapter.fromJson(reader)
                    if (likeCount == null) {
                        throw Util.unexpectedNull(
                            "likeCount",
                            "like_count",
                            reader
                        )
                    }
                    mask = mask and (1 shl 6).inv()
                }

                7 -> {
                    commentCount = longAdapter.fromJson(reader)
                    if (commentCount == null) {
                        throw Util.unexpectedNull(
                            "commentCount",
                            "comment_count",
                            reader
                        )
                    }
                    mask = mask and (1 shl 7).inv()
                }

                8 -> {
                    liked = booleanAdapter.fromJson(reader)
                    if (liked == null) {
                        throw Util.unexpectedNull(
                            "liked",
                            "me_liked",
                            reader
                        )
                    }
                    mask = mask and (1 shl 8).inv()
                }

                9 -> {
                    bookmarked = booleanAdapter.fromJson(reader)
                    if (bookmarked == null) {
                        throw Util.unexpectedNull(
                            "bookmarked",
                            "me_bookmarked",
                            reader
                        )
                    }
                    mask = mask and (1 shl 9).inv()
                }

                10 -> {
                    tags = listOfStringAdapter.fromJson(reader)
                    if (tags == null) {
                        throw Util.unexpectedNull("tags", "tags", reader)
                    }
                    mask = mask and (1 shl 10).inv()
                }

                11 -> {
                    textAlign = textAlignAdapter.fromJson(reader)
                    if (textAlign == null) {
                        throw Util.unexpectedNull(
                            "textAlign",
                            "text_align",
                            reader
                        )
                    }
                    mask = mask and (1 shl 11).inv()
                }

                12 -> {
                    commentsAllowed = booleanAdapter.fromJson(reader)
                    if (commentsAllowed == null) {
                        throw Util.unexpectedNull(
                            "commentsAllowed",
                            "comments_allowed", reader
                        )
                    }
                    mask = mask and (1 shl 12).inv()
                }

                13 -> {
                    isPublished = booleanAdapter.fromJson(reader)
                    if (isPublished == null) {
                        throw Util.unexpectedNull(
                            "isPublished",
                            "is_published", reader
                        )
                    }
                    mask = mask and (1 shl 13).inv()
                }

                14 -> {
                    pinned = booleanAdapter.fromJson(reader)
                    if (pinned == null) {
                        throw Util.unexpectedNull("pinned", "pinned", reader)
                    }
                    mask = mask and (1 shl 14).inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace; only after this is the object fully read and the mask final.
        reader.endObject()
        // Every field was present, so no defaults are needed.
        if (mask == 0xffff8000.toInt()) {
            // 0xffff8000 is -1 with bits 0 through 14 cleared, so this branch runs only when all
            // fifteen keys were read, and the casts cannot fail because every branch above already
            // rejected null.
            return Poem.Published(
                id = id as Long,
                title = title as String,
                _unescapedText = unescapedText as String,
                publishDate = publishDate as Long,
                lastChangedDate = lastChangedDate as Long,
                author = author as Author,
                likeCount = likeCount as Long,
                commentCount = commentCount as Long,
                liked = liked as Boolean,
                bookmarked = bookmarked as Boolean,
                tags = tags as List<String>,
                textAlign = textAlign as TextAlign,
                commentsAllowed = commentsAllowed as Boolean,
                isPublished = isPublished as Boolean,
                pinned = pinned as Boolean
            )
        } else {
            // For example, if only pinned is absent, the mask is 0xffffc000 with bit 14 still set,
            // and this path is taken. The parameter list is the fifteen properties followed by an
            // Int mask and a marker, which is the shape Kotlin gives the synthetic constructor of
            // a class with default parameter values.
            val localConstructor: Constructor<Poem.Published> =
                this.constructorRef ?: Poem.Published::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Author::class.java,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    List::class.java,
                    TextAlign::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { this.constructorRef = it }
            // Set bits in mask tell that constructor to ignore the placeholder passed for the
            // matching argument and evaluate its declared default instead, while cleared bits keep
            // the value read from JSON.
            return localConstructor.newInstance(
                id,
                title,
                unescapedText,
                publishDate,
                lastChangedDate,
                author,
                likeCount,
                commentCount,
                liked,
                bookmarked,
                tags,
                textAlign,
                commentsAllowed,
                isPublished,
                pinned,
                mask,
                /*DefaultConstructorMarker*/ null
            )
        }
    }

    /**
     * Keys are written in the same order and with the same names as the options table, so a value
     * written here reads back through the all-present branch of fromJson.
     */
    override fun toJson(writer: JsonWriter, value_: Poem.Published?) {
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        // Every property is written, including false flags and zero counts, so no key is left for
        // a reader to fill from defaults.
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("text")
        // The property named _unescapedText goes out unchanged under the text key, matching index
        // 2 of the options table.
        stringAdapter.toJson(writer, value_._unescapedText)
        writer.name("publish_date")
        longAdapter.toJson(writer, value_.publishDate)
        writer.name("last_change_date")
        longAdapter.toJson(writer, value_.lastChangedDate)
        writer.name("author")
        authorAdapter.toJson(writer, value_.author)
        writer.name("like_count")
        longAdapter.toJson(writer, value_.likeCount)
        writer.name("comment_count")
        longAdapter.toJson(writer, value_.commentCount)
        writer.name("me_liked")
        booleanAdapter.toJson(writer, value_.liked)
        writer.name("me_bookmarked")
        booleanAdapter.toJson(writer, value_.bookmarked)
        writer.name("tags")
        listOfStringAdapter.toJson(writer, value_.tags)
        writer.name("text_align")
        textAlignAdapter.toJson(writer, value_.textAlign)
        writer.name("comments_allowed")
        booleanAdapter.toJson(writer, value_.commentsAllowed)
        writer.name("is_published")
        booleanAdapter.toJson(writer, value_.isPublished)
        writer.name("pinned")
        booleanAdapter.toJson(writer, value_.pinned)
        writer.endObject()
    }
}
