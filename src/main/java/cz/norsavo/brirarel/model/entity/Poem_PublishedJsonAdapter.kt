/*
 * Converts Poem.Published to and from a JSON object with snake_case keys such as publish_date and
 * me_liked. fromJson matches each key against options and reads its value with a per-type delegate
 * adapter taken from the Moshi instance at construction. It records in a bit mask which properties
 * were present, then passes the values and the mask to a constructor that is found by reflection
 * and cached in constructorRef. toJson writes every property back under the same keys.
 */
package cz.norsavo.brirarel.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import cz.norsavo.brirarel.model.TextAlign
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Poem_PublishedJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Poem.Published>() {
    /**
     * Key order here sets the index that selectName returns and the mask bit each property clears:
     * index i clears bit i, so id is bit 0 and comments_allowed is bit 12. Reordering means
     * changing the matching when branch and its mask constant together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title",
            "text", "publish_date", "last_change_date", "author", "like_count",
            "comment_count", "me_liked", "me_bookmarked", "tags", "text_align",
            "comments_allowed")

    /**
     * Shared by id, publish_date, last_change_date, like_count and comment_count.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val authorAdapter: JsonAdapter<Author> = moshi.adapter(Author::class.java,
            emptySet(), "author")

    /**
     * Shared by me_liked, me_bookmarked and comments_allowed.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "liked")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "tags")

    private val textAlignAdapter: JsonAdapter<TextAlign> = moshi.adapter(TextAlign::class.java,
            emptySet(), "textAlign")

    @Volatile
    private var constructorRef: Constructor<Poem.Published>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Poem.Published)"

    override fun fromJson(reader: JsonReader): Poem.Published {
        reader.beginObject()
        // Primitive locals start at zero only as placeholders. When a key is absent, its mask bit
        // stays set and the constructor uses the property default instead of the passed value.
        var id: Long = 0L
        var title: String? = null
        var text: String? = null
        var publishDate: Long = 0L
        var lastChangedDate: Long = 0L
        var author: Author? = null
        var likeCount: Long = 0L
        var commentCount: Long = 0L
        var liked: Boolean = false
        var bookmarked: Boolean = false
        var tags: List<String>? = null
        var textAlign: TextAlign? = null
        var commentsAllowed: Boolean = false
        // All bits set means every property counts as missing, and each key that is read clears
        // its own bit. For example, an object with only id and title clears bits 0 and 1, leaving
        // -4, so the other eleven properties take defaults.
        var mask: Long = -1L
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A JSON null for any known key throws through Util.unexpectedNull and does
                    // not fall back to the default, so null and absent keys are handled
                    // differently.
                    id = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                    mask = mask and 0xfffffffeL
                }
                1 -> {
                    title = this.stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("title", "title", reader)
                    mask = mask and 0xfffffffdL
                }
                2 -> {
                    text = this.stringAdapter.fromJson(reader) ?: throw
                    // Errors for the text key name the property _unescapedText, which is also what
                    // toJson writes under that key.
                    Util.unexpectedNull("_unescapedText", "text", reader)
                    mask = mask and 0xfffffffbL
                }
                3 -> {
                    publishDate =
                            this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publishDate",
                                    "publish_date", reader)
                    mask = mask and 0xfffffff7L
                }
                4 -> {
                    lastChangedDate = this.longAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("lastChangedDate", "last_change_date", reader)
                    mask = mask and 0xffffffefL
                }
                5 -> {
                    author = this.authorAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("author", "author", reader)
                    mask = mask and 0xffffffdfL
                }
                6 -> {
                    likeCount = this.longAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("likeCount", "like_count", reader)
                    mask = mask and 0xffffffbfL
                }
                7 -> {
                    commentCount = this.longAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("commentCount", "comment_count", reader)
                    mask = mask and 0xffffff7fL
                }
                8 -> {
                    liked = this.booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("liked", "me_liked", reader)
                    mask = mask and 0xfffffeffL
                }
                9 -> {
                    bookmarked = this.booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("bookmarked", "me_bookmarked", reader)
                    mask = mask and 0xfffffdffL
                }
                10 -> {
                    tags = this.listOfStringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("tags", "tags", reader)
                    mask = mask and 0xfffffbffL
                }
                11 -> {
                    textAlign = this.textAlignAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("textAlign", "text_align", reader)
                    mask = mask and 0xfffff7ffL
                }
                12 -> {
                    commentsAllowed = this.booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("commentsAllowed", "comments_allowed", reader)
                    mask = mask and 0xffffefffL
                }
                -1 -> {
                    // selectName returns -1 for keys not in options. Both the name and its value
                    // must be consumed so that the reader moves on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Properties missing from the JSON are filled with their defaults by the synthetic constructor
        @Suppress("RemoveRedundantQualifierName")
        val constructorRef = this.constructorRef ?: kotlin.run {
            // Parameters are the thirteen property types in options order, then an Int for the
            // presence mask and the default-constructor marker. This list must change whenever a
            // property is added, removed or retyped.
            this.constructorRef = Poem.Published::class.java.getDeclaredConstructor(Long::class.java,
                    String::class.java, String::class.java, Long::class.java, Long::class.java,
                    Author::class.java, Long::class.java, Long::class.java, Boolean::class.java,
                    Boolean::class.java, List::class.java, TextAlign::class.java,
                    Boolean::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef!!
        }
        // mask.toInt() keeps the low 32 bits, which hold all thirteen presence flags; the trailing
        // null fills the marker parameter.
        return constructorRef.newInstance(id, title, text, publishDate,
                lastChangedDate, author,
                likeCount, commentCount, liked, bookmarked, tags, textAlign, commentsAllowed, mask.toInt(),
                null)
    }

    /**
     * Writes all thirteen keys in options order, so properties that were absent when read come
     * back out holding their defaults.
     */
    override fun toJson(writer: JsonWriter, value: Poem.Published?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.longAdapter.toJson(writer, value.id)

        writer.name("title")
        this.stringAdapter.toJson(writer, value.title)

        writer.name("text")
        this.stringAdapter.toJson(writer, value._unescapedText)

        writer.name("publish_date")
        this.longAdapter.toJson(writer, value.publishDate)

        writer.name("last_change_date")
        this.longAdapter.toJson(writer, value.lastChangedDate)

        writer.name("author")
        this.authorAdapter.toJson(writer, value.author)

        writer.name("like_count")
        this.longAdapter.toJson(writer, value.likeCount)

        writer.name("comment_count")
        this.longAdapter.toJson(writer, value.commentCount)

        writer.name("me_liked")
        this.booleanAdapter.toJson(writer, value.liked)

        writer.name("me_bookmarked")
        this.booleanAdapter.toJson(writer, value.bookmarked)

        writer.name("tags")
        this.listOfStringAdapter.toJson(writer, value.tags)

        writer.name("text_align")
        this.textAlignAdapter.toJson(writer, value.textAlign)

        writer.name("comments_allowed")
        this.booleanAdapter.toJson(writer, value.commentsAllowed)

        writer.endObject()
    }
}
