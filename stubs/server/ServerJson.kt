// The project's stand-in for the app's REST server: JSON reading and writing (Moshi over plain
// maps and lists) and the views that turn the server's state into the JSON shapes the app's
// models read (keys as in the app's checked-in *JsonAdapter classes; dates in epoch seconds).
package server

import com.squareup.moshi.Moshi

object Json {
    private val adapter = Moshi.Builder().build().adapter(Any::class.java)

    fun parse(text: String): Any? = adapter.fromJson(text)
    fun write(value: Any?): String = adapter.toJson(value)
}

/** A JSON request object. A present key of the wrong type is a 400 naming that key. */
class Body(val map: Map<String, Any?>) {
    fun has(key: String) = map.containsKey(key)

    fun str(key: String): String? = when (val v = map[key]) {
        null -> null
        is String -> v
        else -> throw badField(key, "Must be a string.")
    }

    fun long(key: String): Long? = when (val v = map[key]) {
        null -> null
        is Number -> v.toDouble().takeIf { it == Math.floor(it) }?.toLong() ?: throw badField(key, "Must be a whole number.")
        else -> throw badField(key, "Must be a number.")
    }

    fun bool(key: String): Boolean? = when (val v = map[key]) {
        null -> null
        is Boolean -> v
        else -> throw badField(key, "Must be true or false.")
    }

    fun strings(key: String): List<String>? = when (val v = map[key]) {
        null -> null
        is List<*> -> v.map { it as? String ?: throw badField(key, "Must be a list of strings.") }
        else -> throw badField(key, "Must be a list.")
    }

    fun longs(key: String): List<Long>? = when (val v = map[key]) {
        null -> null
        is List<*> -> v.map { (it as? Number)?.toLong() ?: throw badField(key, "Must be a list of numbers.") }
        else -> throw badField(key, "Must be a list.")
    }

    fun obj(key: String): Body? = when (val v = map[key]) {
        null -> null
        is Map<*, *> -> Body(v.entries.associate { it.key.toString() to it.value })
        else -> throw badField(key, "Must be an object.")
    }

    fun require(key: String): String = str(key) ?: throw badField(key, "This field is required.")

    companion object {
        fun of(text: String): Body {
            if (text.isBlank()) return Body(emptyMap())
            val v = runCatching { Json.parse(text) }.getOrElse { throw bad("The request body is not valid JSON.", "parse_error") }
            if (v !is Map<*, *>) throw bad("The request body must be a JSON object.", "parse_error")
            return Body(v.entries.associate { it.key.toString() to it.value })
        }
    }
}

/** Renders state as the app's JSON: each function names the app model it feeds. */
class Views(private val s: ServerState) {
    private fun sec(ms: Long) = if (ms < 0) -1L else ms / 1000

    fun pictureUrl(u: User) = if (u.picture == null) "" else "${s.apiUrl}users/${u.id}/picture?v=${u.pictureVersion}"

    /** model/Author */
    fun author(id: Long, fallbackName: String, viewer: User?): Map<String, Any?> = mapOf(
        "id" to id,
        "name" to (s.users[id]?.name ?: fallbackName),
        "is_blocked" to (viewer?.blocked?.containsKey(id) == true),
    )

    /** model/Poem.Published (also drafts, with is_published false) */
    fun poem(p: Poem, viewer: User?): Map<String, Any?> = mapOf(
        "id" to p.id,
        "title" to p.title,
        "text" to p.text,
        "publish_date" to sec(if (p.published) p.publishedAt else p.createdAt),
        "last_change_date" to sec(p.changedAt),
        "author" to author(p.authorId, "", viewer),
        "like_count" to p.likes.size.toLong(),
        "comment_count" to s.commentCount(p).toLong(),
        "me_liked" to (viewer != null && viewer.id in p.likes),
        "me_bookmarked" to (viewer != null && viewer.id in p.bookmarks),
        "tags" to p.tags,
        "text_align" to p.align,
        "comments_allowed" to p.commentsAllowed,
        "is_published" to p.published,
        "pinned" to p.pinned,
    )

    /** model/PoemsResponse */
    fun poems(list: List<Poem>, total: Int, viewer: User?, uuid: String? = null): Map<String, Any?> =
        mapOf("poems" to list.map { poem(it, viewer) }, "count" to total, "feed_uuid" to uuid)

    /** model/ChatInfo */
    private fun chat(u: User, viewer: User?): Map<String, Any?> =
        mapOf("firebase_uid" to s.chatUid(u), "allow_message" to s.allowsMessage(viewer, u))

    /** model/Profile.Foreign */
    fun foreign(u: User, viewer: User?): Map<String, Any?> = mapOf(
        "id" to u.id,
        "chat" to chat(u, viewer),
        "name" to u.name,
        "following_count" to u.following.size.toLong(),
        "followers_count" to s.followers(u).size.toLong(),
        "me_following" to (viewer != null && u.id in viewer.following),
        "follows_me" to (viewer != null && viewer.id in u.following),
        "picture" to pictureUrl(u),
        "bio" to u.bio,
    )

    /** model/ProfileResponse */
    fun users(list: List<User>, viewer: User?) = mapOf("users" to list.map { foreign(it, viewer) })

    /** model/PremiumSubscriptionResponse */
    fun membership(u: User): Map<String, Any?> {
        val m = u.membership
        return mapOf(
            "valid_from" to (m?.let { sec(it.validFrom) } ?: -1L),
            "valid_to" to (m?.let { sec(it.validTo) } ?: -1L),
            "platform" to (m?.platform ?: ""),
            "status" to when { m == null -> "none"; s.hasValidMembership(u) -> "active"; else -> "expired" },
            "level" to (m?.level ?: ""),
            "is_valid" to s.hasValidMembership(u),
        )
    }

    /** model/Profile.Self */
    fun self(u: User, device: Device): Map<String, Any?> = mapOf(
        "id" to u.id,
        "name" to u.name,
        "following_count" to u.following.size.toLong(),
        "followers_count" to s.followers(u).size.toLong(),
        "language_id" to u.languageId,
        "email" to u.email,
        "unread_notifications_count" to s.unreadCount(u).toLong(),
        "picture" to pictureUrl(u),
        "bio" to u.bio,
        "address" to u.address.toMap(),
        "billing_info" to u.billing.toMap(),
        "device" to mapOf("id" to device.id),
        "membership" to u.membership?.let { membership(u) },
    )

    /** model/Profile.Chat */
    fun chatProfile(u: User) = mapOf("id" to u.id, "name" to u.name, "picture" to pictureUrl(u))

    /** model/Comment; the thread holds a page of replies (model/CommentsResponse). */
    fun comment(c: Comment, viewer: User?, repliesOffset: Int = 0, repliesLimit: Int = 0): Map<String, Any?> {
        val replies = if (c.rootId == null) s.replies(c) else emptyList()
        return mapOf(
            "id" to c.id,
            "reply_id" to c.replyId,
            "author" to author(c.authorId, "", viewer),
            "op" to c.opId?.let { author(it, "", viewer) },
            "text" to c.text,
            "published_date" to sec(c.createdAt),
            "is_edited" to c.edited,
            "like_count" to c.likes.size.toLong(),
            "me_liked" to (viewer != null && viewer.id in c.likes),
            "thread" to comments(replies, repliesOffset, repliesLimit, viewer, 0),
            "mentions" to s.mentioned(c.text).associate { it.id.toString() to mapOf("name" to it.name) },
        )
    }

    /** model/CommentsResponse: a page of list; previous/next count the comments before and after it. */
    fun comments(
        all: List<Comment>, offset: Int, limit: Int, viewer: User?, repliesLimit: Int,
        repliesOffset: (Comment) -> Int = { 0 },
    ): Map<String, Any?> {
        val from = offset.coerceIn(0, all.size)
        val page = all.drop(from).take(limit.coerceAtLeast(0))
        return mapOf(
            "comments" to page.map { comment(it, viewer, repliesOffset(it), repliesLimit) },
            "count" to all.size,
            "previous" to from,
            "next" to (all.size - from - page.size),
        )
    }

    /** model/RawNotification (what the app's NotificationAdapter turns into a Notification) */
    fun notice(n: Notice): Map<String, Any?> = mapOf(
        "id" to n.id,
        "event" to n.event,
        "title_args" to n.titleArgs,
        "entity_id" to n.entityId,
        "timestamp" to sec(n.time),
        "is_read" to n.read,
        "refs" to n.refs,
        "user_picture" to n.picture,
        "group_count" to n.actors.size.coerceAtLeast(1),
    )

    /** model/NotificationsSettings */
    fun notificationSettings(u: User) = mapOf("enabled" to u.notificationsEnabled, "notification_types" to u.notificationTypes.toMap())

    /** model/Book */
    fun book(b: Book, viewer: User?): Map<String, Any?> = mapOf(
        "id" to b.id,
        "title" to b.title,
        "author" to author(b.authorId, b.authorName, viewer),
        "author_name" to (s.users[b.authorId]?.name ?: b.authorName),
        "author_description" to b.authorDescription,
        "description" to b.description,
        "publish_date" to sec(b.publishedAt),
        "cover_img" to "",
        "preview" to "${s.baseUrl}books/${b.id}/preview.pdf",
        "url_buy" to "${s.baseUrl}store/books/${b.id}",
        "url_edit" to if (viewer != null && viewer.id == b.authorId) "${s.baseUrl}publisher/books/${b.id}" else "",
        "isbn" to b.isbn,
        "binding" to b.binding,
        "size" to b.size,
        "finish" to b.finish,
        "page_count" to b.pageCount,
        "price" to mapOf("sell_price" to b.price, "currency" to b.currency),
        "color" to b.color,
        "illustrations" to b.illustrations,
    )

    /** model/BooksResponse */
    fun books(list: List<Book>, total: Int, viewer: User?) = mapOf("books" to list.map { book(it, viewer) }, "count" to total)

    /** model/network/BannerResponse */
    fun banner(b: Banner): Map<String, Any?> = mapOf(
        "id" to b.id, "type" to b.type, "title" to b.title, "message" to b.message,
        "button_title" to b.button, "button_url" to b.link,
    )

    /** model/Language */
    fun language(l: Language) = mapOf("id" to l.id, "iso_code" to l.iso, "name" to l.name)

    /** model/RegistrationResponse */
    fun registration(d: Device) = mapOf(
        "device_token" to d.token, "user_id" to d.userId, "accepted_terms" to (s.users[d.userId]?.acceptedTerms == true),
    )
}
