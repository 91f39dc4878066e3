/*
 * Converts Comment to and from JSON with Moshi, using one delegate adapter per field type.
 * fromJson reads the object's keys in any order and skips unknown ones. It clears one bit of a
 * mask for each known key it sees. The mask then decides whether to call the primary constructor
 * or Kotlin's default-arguments constructor, which fills the missing fields with the defaults
 * declared in Comment. toJson hands every field to its delegate in a fixed order.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommentJsonAdapter(moshi: Moshi) : JsonAdapter<Comment>() {
    /**
     * selectName returns the position of a key in this list, so the when branches in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "reply_id", "author", "op", "text", "published_date",
        "is_edited", "like_count", "me_liked", "thread", "mentions"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(), "id"
    )

    private val authorAdapter: JsonAdapter<Author> = moshi.adapter(
        Author::class.java,
        emptySet(), "author"
    )

    /**
     * Used for op, whose branch in fromJson keeps a null result instead of throwing.
     */
    private val nullableAuthorAdapter: JsonAdapter<Author?> = moshi.adapter(
        Author::class.java,
        emptySet(), "op"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "text"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(), "isEdited"
    )

    private val commentsResponseAdapter: JsonAdapter<CommentsResponse> = moshi.adapter(
        CommentsResponse::class.java,
        emptySet(), "thread"
    )

    private val mapOfStringCommenterAdapter: JsonAdapter<Map<String, Commenter>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableMap::class.java, String::class.java,
                Commenter::class.java
            ),
            emptySet(), "mentions"
        )

    @Volatile
    private var constructorRef: Constructor<Comment>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(Comment)"
    }

    override fun fromJson(reader: JsonReader): Comment {
        // Each of the low 11 bits stands for one field, in declaration order. A bit that is still
        // set means the field was absent and should take its default.
        var mask0 = -1
        // These starting values only fill the slots. When a key is missing, its bit stays set and
        // the constructor uses Comment's own default instead. A missing id therefore ends up as
        // -1, not 0.
        var id: Long? = 0L
        var replyId: Long? = 0L
        var author: Author? = null
        var op: Author? = null
        var text: String? = null
        var publishedDate: Long? = 0L
        var isEdited: Boolean? = false
        var likeCount: Long? = 0L
        var liked: Boolean? = false
        var thread: CommentsResponse? = null
        var mentions: Map<String, Commenter>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped together with their whole value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = longAdapter.fromJson(reader)
                    // An explicit JSON null is rejected for every non-nullable field. A missing
                    // key is treated differently: it falls back to the default.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    // Clearing bit 0 records that id was supplied.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    replyId = longAdapter.fromJson(reader)
                    if (replyId == null) {
                        throw Util.unexpectedNull("replyId", "reply_id", reader)
                    }
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    author = authorAdapter.fromJson(reader)
                    if (author == null) {
                        throw Util.unexpectedNull("author", "author", reader)
                    }
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    // There is no null check here because op is nullable in Comment, so an
                    // explicit null is stored as it is.
                    op = nullableAuthorAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    text = stringAdapter.fromJson(reader)
                    if (text == null) {
                        throw Util.unexpectedNull("text", "text", reader)
                    }
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    publishedDate = longAdapter.fromJson(reader)
                    if (publishedDate == null) {
                        throw Util.unexpectedNull("publishedDate", "published_date", reader)
                    }
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    isEdited = booleanAdapter.fromJson(reader)
                    if (isEdited == null) {
                        throw Util.unexpectedNull("isEdited", "is_edited", reader)
                    }
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    likeCount = longAdapter.fromJson(reader)
                    if (likeCount == null) {
                        throw Util.unexpectedNull("likeCount", "like_count", reader)
                    }
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    liked = booleanAdapter.fromJson(reader)
                    if (liked == null) {
                        throw Util.unexpectedNull("liked", "me_liked", reader)
                    }
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    thread = commentsResponseAdapter.fromJson(reader)
                    if (thread == null) {
                        throw Util.unexpectedNull("thread", "thread", reader)
                    }
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    mentions = mapOfStringCommenterAdapter.fromJson(reader)
                    if (mentions == null) {
                        throw Util.unexpectedNull("mentions", "mentions", reader)
                    }
                    mask0 = mask0 and 1024.inv()
                }
            }
        }
        reader.endObject()
        // All eleven fields were present, so no defaults are needed
        if (mask0 == 0xfffff800.toInt()) {
            return Comment(id!!, replyId!!, author!!, op, text!!, publishedDate!!, isEdited!!, likeCount!!,
                liked!!, thread!!, mentions!!)
        } else {
            // For example, if only id and text arrive, bits 0 and 4 are cleared and mask0 is
            // 0xffffffee. The low bits that stay set (1, 2, 3 and 5 to 10) tell the constructor
            // which fields take their defaults.
            val localConstructor: Constructor<Comment> = this.constructorRef
                ?: Comment::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Author::class.java,
                    Author::class.java, String::class.java, Long::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, CommentsResponse::class.java, Map::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            // The trailing mask and null marker complete the synthetic constructor's signature.
            // Values passed for absent fields are ignored.
            return localConstructor.newInstance(
                id, replyId, author, op, text, publishedDate, isEdited, likeCount, liked, thread,
                mentions, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Comment?) {
        // A missing comment is refused outright rather than being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("reply_id")
        longAdapter.toJson(writer, value.replyId)
        writer.name("author")
        authorAdapter.toJson(writer, value.author)
        writer.name("op")
        // op is passed on even when it is null. Whether the key then appears depends on the
        // writer's null settings. When the output is read back, a missing op defaults to null
        // anyway.
        nullableAuthorAdapter.toJson(writer, value.op)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("published_date")
        longAdapter.toJson(writer, value.publishedDate)
        writer.name("is_edited")
        booleanAdapter.toJson(writer, value.isEdited)
        writer.name("like_count")
        longAdapter.toJson(writer, value.likeCount)
        writer.name("me_liked")
        booleanAdapter.toJson(writer, value.liked)
        writer.name("thread")
        commentsResponseAdapter.toJson(writer, value.thread)
        writer.name("mentions")
        mapOfStringCommenterAdapter.toJson(writer, value.mentions)
        writer.endObject()
    }
}
