// The project's stand-in for the app's REST server (domain/network/ApiServices): its in-memory
// state and the behaviour behind each endpoint. Written from the app's callers; every answer is
// computed from this state. Seeded at start-up: the catalogue only (languages, books, banners,
// account-deletion reasons, feature settings), never users or poems.
package server

import com.android.billingclient.api.PlayStoreStandIn
import java.security.SecureRandom
import java.util.Base64
import java.util.concurrent.TimeUnit

/** A failed request: the HTTP status and the JSON body the app parses (CompoundErrorDescriptor). */
class HttpError(val status: Int, val body: Map<String, Any?>) : RuntimeException(body.toString())

/** 400 with one field's message list, as the app's CompoundErrorDescriptor reads it. */
fun badField(field: String, message: String, code: String = ""): HttpError =
    HttpError(400, mapOf("error_code" to code, field to listOf(message), "detail" to message))

/** 400 with a general message. */
fun bad(message: String, code: String = "", extra: Map<String, Any?> = emptyMap()): HttpError =
    HttpError(400, mapOf("error_code" to code, "messages" to listOf(message), "detail" to message) + extra)

fun notFound(what: String): HttpError = HttpError(404, mapOf("error_code" to "not_found", "detail" to "$what not found"))
fun unauthorized(): HttpError = HttpError(401, mapOf("error_code" to "not_authenticated", "detail" to "Missing or unknown device token"))
fun forbidden(code: String, detail: String): HttpError = HttpError(403, mapOf("error_code" to code, "detail" to detail))
fun paymentRequired(): HttpError =
    HttpError(402, mapOf("error_code" to "subscription_required", "detail" to "This needs an active subscription"))

class User(val id: Long, var email: String, val createdAt: Long) {
    var password: String? = null
    var name = ""
    var bio = ""
    var picture: ByteArray? = null
    var pictureVersion = 0
    var languageId = 1L
    var acceptedTerms = false
    var emailConfirmed = false
    var membership: Membership? = null
    /** Followed user id -> since (ms), and blocked user id -> since (ms). */
    val following = LinkedHashMap<Long, Long>()
    val blocked = LinkedHashMap<Long, Long>()
    var chatVisibility = "friends"
    var chatToken: String? = null
    var notificationsEnabled = true
    val notificationTypes: MutableMap<String, Boolean> = NOTIFICATION_TYPES.associateWith { true }.toMutableMap()
    val address: MutableMap<String, Any?> = ADDRESS_KEYS.associateWith { "" }.toMutableMap()
    val billing: MutableMap<String, Any?> = BILLING_KEYS.associateWith { "" }.toMutableMap()
    /** Social sign-in identities: "google:<subject>", "facebook:<token>", "apple:<code>". */
    val logins = mutableSetOf<String>()
}

class Device(val id: Long, val token: String, val userId: Long, val platform: String, val name: String) {
    var pushToken: String? = null
}

class Membership(val validFrom: Long, val validTo: Long, val platform: String, val level: String)

class Poem(val id: Long, val authorId: Long, val createdAt: Long) {
    var title = ""
    var text = ""
    var align = "left"
    var tags: List<String> = emptyList()
    var languageId = 1L
    var commentsAllowed = true
    var published = false
    var publishedAt = -1L
    var changedAt = createdAt
    var pinned = false
    /** User id -> time of the like (ms); user id -> bookmark id. */
    val likes = LinkedHashMap<Long, Long>()
    val bookmarks = LinkedHashMap<Long, Long>()
}

/** rootId: the top-level comment whose thread holds a reply (null for top-level comments);
 *  replyId: the comment answered (-1 for top-level); opId: the author answered when it is a reply. */
class Comment(
    val id: Long, val poemId: Long, val authorId: Long, val rootId: Long?, val replyId: Long,
    val opId: Long?, var text: String, val createdAt: Long,
) {
    var edited = false
    val likes = LinkedHashMap<Long, Long>()
}

/** A notification in the app's RawNotification terms: event code, title args, refs, group count. */
class Notice(val id: Long, val userId: Long, val event: Int, val entityId: Long, val groupKey: String?) {
    var titleArgs: List<String> = emptyList()
    var refs: List<Long> = emptyList()
    var time = 0L
    var read = false
    var picture = ""
    val actors = LinkedHashSet<Long>()
}

class Book(
    val id: String, val authorId: Long, val authorName: String, val title: String, val description: String,
    val publishedAt: Long, val price: Double, val currency: String, val pageCount: Int, val isbn: String,
) {
    var authorDescription = ""
    var binding = "paperback"
    var size = "A5"
    var finish = "matte"
    var color = false
    var illustrations = false
    var sold = 0
}

class Banner(val id: Long, val type: String, val title: String, val message: String, val button: String?, val link: String?) {
    /** "all", "free" (only users without a valid membership) or "premium". */
    var audience = "all"
}

class Language(val id: Long, val iso: String, val name: String)
class Report(val id: Long, val reporterId: Long, val entityType: Int, val entityId: Long, val issues: List<Int>, val time: Long)
class Mail(val to: String, val subject: String, val body: String, val link: String?)
class Deletion(val userId: Long, val email: String, val reason: Long?, val reasonText: String, val time: Long)
class Acknowledgement(val userId: Long, val token: String, val subscriptionId: String, val time: Long)
class Feed(val viewerId: Long?, val poemIds: List<Long>) { var cursor = 0 }

val NOTIFICATION_TYPES = listOf(
    "like_my_poem", "new_follower", "new_poem_followed", "new_comment_my_poem", "like_my_comment",
    "mention_in_comment", "new_poem_favorite_author", "new_comment_my_comment", "new_book_followed",
    "book_publisher_tips",
)
val ADDRESS_KEYS = listOf("street", "apartment", "town", "province", "country", "zip")
val BILLING_KEYS = listOf(
    "degree", "author_name", "first_name", "last_name", "billing_email", "phone_number", "tax_country",
    "paypal_id", "date_of_birth", "place_of_birth", "country_of_birth", "tax_id",
)

/** Event codes of RawNotification ("event"). */
object Event {
    const val LIKE = 0; const val FOLLOW = 1; const val PUBLISH = 2; const val COMMENT = 3
    const val COMMENT_LIKE = 4; const val MENTION = 5; const val REPLY = 7; const val PUBLISH_BOOK = 8
}

private val EMAIL = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")
private val MENTION = Regex("<@([0-9]+)>")
private val random = SecureRandom()

fun isEmail(text: String) = EMAIL.matches(text)
/** The app's own rule (util/ValidationExtensions isPassword(8)): 8+ characters, a lowercase letter and a digit. */
fun isPassword(text: String) = Regex("^(?=.*?[a-z])(?=.*?[0-9]).{8,}$").matches(text)
fun newToken(bytes: Int = 20): String = ByteArray(bytes).also(random::nextBytes).joinToString("") { "%02x".format(it) }

class ServerState(var clock: () -> Long = System::currentTimeMillis) {
    val users = LinkedHashMap<Long, User>()
    val devices = LinkedHashMap<String, Device>()
    val poems = LinkedHashMap<Long, Poem>()
    val comments = LinkedHashMap<Long, Comment>()
    val notices = LinkedHashMap<Long, Notice>()
    val books = LinkedHashMap<String, Book>()
    val banners = mutableListOf<Banner>()
    val languages = mutableListOf<Language>()
    val deleteReasons = LinkedHashMap<Long, String>()
    val features = LinkedHashMap<String, Any>()
    val reports = mutableListOf<Report>()
    val outbox = mutableListOf<Mail>()
    val deletions = mutableListOf<Deletion>()
    val acknowledgements = mutableListOf<Acknowledgement>()
    val approvedPurchases = mutableSetOf<String>()
    val collected = mutableListOf<Map<String, Any?>>()
    val feeds = HashMap<String, Feed>()
    /** What a push service would have been asked to deliver (delivered = the user's settings allow it). */
    class Push(val userId: Long, val category: String, val event: Int, val noticeId: Long, val delivered: Boolean)
    val pushes = mutableListOf<Push>()
    val confirmTokens = HashMap<String, Long>()
    val resetTokens = HashMap<String, Long>()
    val exchangeTokens = HashMap<String, Pair<Long, Long>>()
    private var seq = 0L
    private fun nextId() = ++seq

    /** Absolute base of the server ("http://127.0.0.1:8080/"), set when it starts; links in mails use it. */
    var baseUrl = "http://127.0.0.1/"
    val apiUrl get() = baseUrl + "api/"

    fun now() = clock()

    init {
        seedCatalogue()
    }

    // ---------------------------------------------------------------- catalogue (seed data)

    private fun seedCatalogue() {
        listOf("en" to "English", "cs" to "Čeština", "de" to "Deutsch", "es" to "Español", "fr" to "Français", "sk" to "Slovenčina")
            .forEachIndexed { i, (iso, name) -> languages += Language(i + 1L, iso, name) }
        val day = TimeUnit.DAYS.toMillis(1)
        val t = now()
        fun book(title: String, author: String, desc: String, daysAgo: Int, price: Double, pages: Int, sold: Int) {
            val id = (books.size + 1).toString()
            books[id] = Book(id, 0, author, title, desc, t - daysAgo * day, price, "EUR", pages, "978-80-0000-%03d-0".format(books.size + 1))
                .also { it.sold = sold; it.authorDescription = "$author writes for Brirarel Press." }
        }
        book("Salt and Lanterns", "Vera Holub", "Poems of the sea and of the harbour at night.", 400, 12.9, 96, 310)
        book("The Quiet Orchard", "Tomas Ryba", "A year of seasons in forty short poems.", 120, 9.5, 64, 120)
        book("Night Trains", "Ada Kestrel", "Journeys, stations and the people between them.", 30, 14.0, 128, 75)
        book("Small Hours", "Vera Holub", "Late-night verse and morning prose poems.", 5, 11.0, 80, 12)
        banners += Banner(1, "info", "Welcome to Brirarel", "Write, read and share poems with the community.", "Start writing", "brirarel://editor")
        banners += Banner(2, "promo", "Brirarel Premium", "Likes, comments and bookmarks without limits.", "Subscribe", "brirarel://subscription")
            .also { it.audience = "free" }
        listOf("I don't use the app any more", "I found a different community", "Privacy concerns", "Too many notifications")
            .forEachIndexed { i, text -> deleteReasons[i + 1L] = text }
        features.putAll(
            listOf(
                "chat_enabled" to true, "store_enabled" to false, "store_url" to "",
                "publisher_enabled" to false, "publisher_create_book_url" to "", "publisher_my_books_url" to "",
                "publisher_earnings_url" to "", "merchandise_enabled" to false, "merchandise_my_merchandise_url" to "",
                "merchandise_create_merchandise_url" to "", "newsfeed_ai_enabled" to true, "books_enabled" to true,
                "paid_membership_enabled" to true,
            )
        )
    }

    // ---------------------------------------------------------------- lookups

    fun user(id: Long): User = users[id] ?: throw notFound("User")
    fun language(iso: String?): Language = languages.firstOrNull { it.iso == iso } ?: languages.first()
    fun isHidden(viewer: User?, authorId: Long): Boolean {
        viewer ?: return false
        return authorId in viewer.blocked || users[authorId]?.blocked?.containsKey(viewer.id) == true
    }
    fun hasValidMembership(u: User) = u.membership?.let { it.validTo > now() } == true
    fun paidMembershipEnabled() = features["paid_membership_enabled"] == true
    fun unreadCount(u: User) = notices.values.count { it.userId == u.id && !it.read }
    fun followers(u: User) = users.values.filter { u.id in it.following }
    fun chatUid(u: User): String? = if (u.chatVisibility == "disabled") null else "brirarel-${u.id}"

    /** Whether viewer may start a chat with target: open to all, "friends" means target follows viewer. */
    fun allowsMessage(viewer: User?, target: User): Boolean {
        if (viewer == null || viewer.id == target.id || isHidden(viewer, target.id)) return false
        return when (target.chatVisibility) {
            "open" -> true
            "friends" -> viewer.id in target.following
            else -> false
        }
    }

    // ---------------------------------------------------------------- accounts and devices

    private fun checkEmail(email: String) {
        if (!isEmail(email)) throw badField("email", "Enter a valid e-mail address.", "invalid_email")
    }
    private fun checkPassword(password: String, field: String = "password") {
        if (!isPassword(password))
            throw badField(field, "The password needs at least 8 characters, a lowercase letter and a digit.", "invalid_password")
    }
    fun userByEmail(email: String): User? = users.values.firstOrNull { it.email.isNotEmpty() && it.email.equals(email.trim(), true) }

    private fun newDevice(u: User, platform: String, name: String): Device {
        if (platform.isBlank()) throw badField("platform", "This field may not be blank.")
        if (name.isBlank()) throw badField("device_name", "This field may not be blank.")
        val d = Device(nextId(), newToken(), u.id, platform, name)
        devices[d.token] = d
        return d
    }

    fun register(email: String, password: String, platform: String, deviceName: String, iso: String?): Device {
        val e = email.trim()
        checkEmail(e)
        if (userByEmail(e) != null) throw badField("email", "An account with this e-mail already exists.", "email_exists")
        checkPassword(password)
        val u = User(nextId(), e, now()).also { it.password = password; it.languageId = language(iso).id }
        users[u.id] = u
        val d = newDevice(u, platform, deviceName)
        sendConfirmation(u)
        return d
    }

    fun loginEmail(email: String, password: String, platform: String, deviceName: String): Device {
        val e = email.trim()
        checkEmail(e)
        if (password.isEmpty()) throw badField("password", "This field may not be blank.", "incorrect_credentials")
        val u = userByEmail(e) ?: throw badField("email", "No account uses this e-mail.", "unrecognized_email")
        val p = u.password ?: throw bad("This account signs in with Google, Facebook or Apple.", "registered_through_service")
        if (p != password) throw bad("The e-mail or password is not correct.", "incorrect_credentials")
        return newDevice(u, platform, deviceName)
    }

    /** Social sign-in: the credential names the identity (a JWT's "sub"/"email"/"name" when it is one). */
    fun loginSocial(provider: String, field: String, credential: String, platform: String, deviceName: String, iso: String?): Device {
        if (credential.isBlank()) throw badField(field, "This field may not be blank.")
        var subject = credential
        var email: String? = credential.takeIf(::isEmail)
        var name: String? = null
        val parts = credential.split('.')
        if (parts.size == 3) runCatching {
            @Suppress("UNCHECKED_CAST")
            val claims = Json.parse(String(Base64.getUrlDecoder().decode(parts[1].trimEnd('=')))) as Map<String, Any?>
            (claims["sub"] as? String)?.let { subject = it }
            (claims["email"] as? String)?.takeIf(::isEmail)?.let { email = it }
            name = claims["name"] as? String
        }
        val key = "$provider:$subject"
        val u = users.values.firstOrNull { key in it.logins }
            ?: email?.let(::userByEmail)
            ?: User(nextId(), email ?: "", now()).also {
                it.emailConfirmed = true
                it.languageId = language(iso).id
                name?.takeIf { n -> n.isNotBlank() && users.values.none { o -> o.name.equals(n, true) } }?.let { n -> it.name = n }
                users[it.id] = it
            }
        u.logins += key
        if (email != null) u.emailConfirmed = true
        return newDevice(u, platform, deviceName)
    }

    fun logout(d: Device) {
        devices.remove(d.token)
    }

    fun sendConfirmation(u: User) {
        if (u.emailConfirmed || u.email.isEmpty()) return
        val token = newToken(16)
        confirmTokens[token] = u.id
        val link = "${baseUrl}confirm-email?token=$token"
        outbox += Mail(u.email, "Confirm your e-mail", "Open this link to confirm your e-mail address: $link", link)
    }

    fun confirm(token: String): User? {
        val u = confirmTokens.remove(token)?.let(users::get) ?: return null
        u.emailConfirmed = true
        confirmTokens.values.removeAll { it == u.id }
        return u
    }

    private fun sendReset(u: User) {
        val token = newToken(16)
        resetTokens[token] = u.id
        val link = "${baseUrl}reset-password?token=$token"
        outbox += Mail(u.email, "Reset your password", "Open this link to choose a new password: $link", link)
    }

    fun resetByEmail(email: String) {
        val e = email.trim()
        checkEmail(e)
        val u = userByEmail(e) ?: throw badField("email", "No account uses this e-mail.", "unrecognized_email")
        if (u.password == null) throw bad("This account signs in with Google, Facebook or Apple.", "registered_through_service")
        sendReset(u)
    }

    /** Reset by pen name: answers the (partly hidden) e-mail the link went to. */
    fun resetByUsername(username: String): String {
        if (username.isBlank()) throw badField("name", "This field may not be blank.")
        val u = users.values.firstOrNull { it.name.isNotEmpty() && it.name.equals(username.trim(), true) }
            ?: throw bad("No account has this pen name.", "unrecognized_username")
        if (u.password == null || u.email.isEmpty()) throw bad("This account signs in with Google, Facebook or Apple.", "registered_through_service")
        sendReset(u)
        val (local, domain) = u.email.split('@', limit = 2)
        return local.take(2) + "*".repeat((local.length - 2).coerceAtLeast(1)) + "@" + domain
    }

    fun completeReset(token: String, password: String): User {
        val u = resetTokens[token]?.let(users::get) ?: throw notFound("Reset link")
        checkPassword(password)
        resetTokens.remove(token)
        u.password = password
        devices.values.removeAll { it.userId == u.id }
        return u
    }

    fun changeEmail(u: User, email: String) {
        val e = email.trim()
        checkEmail(e)
        val other = userByEmail(e)
        if (other != null && other.id != u.id) throw badField("email", "An account with this e-mail already exists.", "email_exists")
        if (e.equals(u.email, true)) return
        u.email = e
        u.emailConfirmed = false
        sendConfirmation(u)
    }

    fun changePassword(u: User, old: String, new: String) {
        if (u.password != null && u.password != old)
            throw badField("old_password", "The current password is not correct.", "old_password_incorrect")
        checkPassword(new, "new_password")
        u.password = new
    }

    fun rename(u: User, name: String) {
        val n = name.trim()
        if (n.isEmpty()) throw badField("name", "The pen name may not be blank.")
        if (n.length > 40) throw badField("name", "The pen name may have at most 40 characters.")
        if (users.values.any { it.id != u.id && it.name.equals(n, true) })
            throw badField("name", "This pen name is taken.", "username_not_unique")
        u.name = n
    }

    /** The picture arrives as base64 (optionally a data: URI); an empty string removes it. */
    fun setPicture(u: User, picture: String) {
        if (picture.isBlank()) { u.picture = null; u.pictureVersion++; return }
        val data = picture.substringAfter("base64,").filterNot(Char::isWhitespace)
        val bytes = runCatching { Base64.getDecoder().decode(data) }.recoverCatching { Base64.getUrlDecoder().decode(data) }
            .getOrElse { throw badField("picture", "The picture is not valid base64 image data.") }
        if (bytes.isEmpty()) throw badField("picture", "The picture is empty.")
        u.picture = bytes
        u.pictureVersion++
    }

    fun deleteAccount(u: User, reason: Long?, reasonText: String) {
        val other = reason == null || reason == -1L
        if (!other && reason !in deleteReasons) throw bad("Choose one of the listed reasons.")
        if (other && reasonText.isBlank()) throw bad("Tell us why you are leaving.")
        deletions += Deletion(u.id, u.email, reason, reasonText.ifBlank { deleteReasons[reason] ?: "" }, now())
        val poemIds = poems.values.filter { it.authorId == u.id }.map { it.id }
        poemIds.forEach(::removePoem)
        comments.values.filter { it.authorId == u.id }.map { it.id }.forEach { id -> comments[id]?.let(::removeComment) }
        poems.values.forEach { it.likes.remove(u.id); it.bookmarks.remove(u.id) }
        comments.values.forEach { it.likes.remove(u.id) }
        users.values.forEach { it.following.remove(u.id); it.blocked.remove(u.id) }
        notices.values.removeAll { it.userId == u.id || it.actors.contains(u.id) }
        devices.values.removeAll { it.userId == u.id }
        users.remove(u.id)
    }

    // ---------------------------------------------------------------- follow and block

    fun follow(me: User, target: User) {
        if (me.id == target.id) throw bad("You cannot follow yourself.")
        if (isHidden(me, target.id)) throw forbidden("content_blocked", "This user is blocked.")
        if (me.following.put(target.id, now()) == null)
            notify(target, Event.FOLLOW, me, target.id, listOf(me.name), listOf(me.id), "follow", "new_follower")
    }

    fun block(me: User, target: User) {
        if (me.id == target.id) throw bad("You cannot block yourself.")
        me.blocked.putIfAbsent(target.id, now())
        me.following.remove(target.id)
        target.following.remove(me.id)
    }

    // ---------------------------------------------------------------- poems and drafts

    fun visiblePoems(viewer: User?) = poems.values.filter { it.published && !isHidden(viewer, it.authorId) }
    private fun newestFirst(list: List<Poem>) = list.sortedWith(compareByDescending<Poem> { it.publishedAt }.thenByDescending { it.id })

    fun poemFor(viewer: User?, id: Long): Poem {
        val p = poems[id] ?: throw notFound("Poem")
        if (!p.published && p.authorId != viewer?.id) throw notFound("Poem")
        if (isHidden(viewer, p.authorId)) throw forbidden("content_blocked", "The author of this poem is blocked.")
        return p
    }

    fun ownPoem(me: User, id: Long): Poem {
        val p = poems[id] ?: throw notFound("Poem")
        if (p.authorId != me.id) throw notFound("Poem")
        return p
    }

    fun newest(viewer: User?) = newestFirst(visiblePoems(viewer))
    fun followingFeed(me: User) = newestFirst(visiblePoems(me).filter { it.authorId in me.following })
    fun userPoems(viewer: User?, author: User) = visiblePoems(viewer).filter { it.authorId == author.id }
        .sortedWith(compareByDescending<Poem> { it.pinned }.thenByDescending { it.publishedAt }.thenByDescending { it.id })
    fun drafts(me: User) = poems.values.filter { it.authorId == me.id && !it.published }
        .sortedWith(compareByDescending<Poem> { it.changedAt }.thenByDescending { it.id })

    fun popular(viewer: User?, period: String): List<Poem> {
        val days = when (period.lowercase()) { "day" -> 1L; "week" -> 7L; "month" -> 30L; else -> throw bad("Unknown period \"$period\"; use day, week or month.") }
        val since = now() - TimeUnit.DAYS.toMillis(days)
        val recentLikes = { p: Poem -> p.likes.values.count { it >= since } }
        return visiblePoems(viewer).filter { it.publishedAt >= since || recentLikes(it) > 0 }
            .sortedWith(compareByDescending(recentLikes).thenByDescending { it.likes.size }.thenByDescending { it.publishedAt })
    }

    /** Recommended feed: a session (feed_uuid) over poems ranked by shared tags with poem_id, then likes, then recency. */
    fun recommended(viewer: User?, poemId: Long?, uuid: String?, limit: Int): Pair<List<Poem>, String> {
        val existing = uuid?.let(feeds::get)?.takeIf { it.viewerId == viewer?.id }
        val key = if (existing != null) uuid else newToken(16)
        val feed = existing ?: run {
            val seedTags = poemId?.let(poems::get)?.tags.orEmpty().toSet()
            val order = visiblePoems(viewer).filter { it.authorId != viewer?.id && it.id != poemId }
                .sortedWith(
                    compareByDescending<Poem> { p -> p.tags.count { it in seedTags } }
                        .thenByDescending { it.likes.size }.thenByDescending { it.publishedAt }
                )
            Feed(viewer?.id, order.map { it.id }).also { feeds[key] = it }
        }
        val page = feed.poemIds.drop(feed.cursor).mapNotNull(poems::get).filter { it.published }.take(limit)
        feed.cursor = (feed.cursor + limit).coerceAtMost(feed.poemIds.size)
        return page to key
    }

    fun searchPoems(viewer: User?, query: String): List<Poem> {
        val q = query.trim()
        if (q.isEmpty()) return emptyList()
        val hits = visiblePoems(viewer).filter { it.title.contains(q, true) || it.text.contains(q, true) || it.tags.any { t -> t.equals(q.removePrefix("#"), true) } }
        return hits.sortedWith(compareByDescending<Poem> { it.title.contains(q, true) }.thenByDescending { it.publishedAt }.thenByDescending { it.id })
    }

    fun searchTags(viewer: User?, tags: List<String>): List<Poem> {
        val wanted = tags.map(::normalizeTag).filter(String::isNotEmpty).toSet()
        return visiblePoems(viewer).filter { p -> p.tags.any { it in wanted } }
            .sortedWith(compareByDescending<Poem> { p -> p.tags.count { it in wanted } }.thenByDescending { it.publishedAt })
    }

    fun tags(prefix: String): List<String> {
        val p = normalizeTag(prefix)
        if (p.isEmpty()) return emptyList()
        return poems.values.filter { it.published }.flatMap { it.tags }.groupingBy { it }.eachCount()
            .filterKeys { it.startsWith(p) }.entries.sortedWith(compareByDescending<Map.Entry<String, Int>> { it.value }.thenBy { it.key })
            .take(20).map { it.key }
    }

    private fun normalizeTag(tag: String) = tag.trim().removePrefix("#").trim().lowercase()

    /** Applies a Poem.Edit body (title, text, text_align, is_published, tags, language_id, comments_allowed). */
    fun savePoem(me: User, existing: Poem?, body: Body): Poem {
        val title = (body.str("title") ?: existing?.title ?: "").trim()
        val text = (body.str("text") ?: existing?.text ?: "").trimEnd()
        val publish = body.bool("is_published") ?: existing?.published ?: false
        val align = body.str("text_align") ?: existing?.align ?: "left"
        val tags = body.strings("tags")?.map(::normalizeTag)?.filter(String::isNotEmpty)?.distinct() ?: existing?.tags ?: emptyList()
        val languageId = body.long("language_id")?.takeIf { it != -1L } ?: existing?.languageId ?: me.languageId
        if (align !in listOf("left", "right", "center")) throw badField("text_align", "Use left, right or center.")
        if (title.length > 120) throw badField("title", "The title may have at most 120 characters.")
        if (text.length > 20000) throw badField("text", "The poem may have at most 20000 characters.")
        if (publish && title.isEmpty()) throw badField("title", "A published poem needs a title.")
        if (publish && text.isBlank()) throw badField("text", "A published poem needs a text.")
        if (title.isEmpty() && text.isBlank()) throw badField("text", "The draft is empty.")
        if (tags.size > 10) throw badField("tags", "A poem may have at most 10 tags.")
        if (tags.any { it.length > 30 || it.any(Char::isWhitespace) }) throw badField("tags", "A tag is one word of at most 30 characters.")
        if (languages.none { it.id == languageId }) throw badField("language_id", "Unknown language.")
        val p = existing ?: Poem(nextId(), me.id, now()).also { poems[it.id] = it }
        val firstPublish = publish && !p.published && p.publishedAt < 0
        p.title = title; p.text = text; p.align = align; p.tags = tags; p.languageId = languageId
        p.commentsAllowed = body.bool("comments_allowed") ?: p.commentsAllowed
        p.published = publish
        p.changedAt = now()
        if (publish && p.publishedAt < 0) p.publishedAt = now()
        if (!publish) p.pinned = false
        if (firstPublish) followers(me).forEach {
            notify(it, Event.PUBLISH, me, p.id, listOf(me.name, p.title), listOf(me.id, p.id), null, "new_poem_followed")
        }
        return p
    }

    fun pin(me: User, p: Poem, replace: Boolean) {
        if (!p.published) throw bad("Only a published poem can be pinned.")
        val other = poems.values.firstOrNull { it.authorId == me.id && it.pinned && it.id != p.id }
        if (other != null && !replace)
            throw bad("Another poem is pinned already.", "poem_pinned_already", mapOf("poem_name" to other.title))
        other?.pinned = false
        p.pinned = true
    }

    fun removePoem(id: Long) {
        poems.remove(id) ?: return
        comments.values.removeAll { it.poemId == id }
        notices.values.removeAll { it.event != Event.FOLLOW && it.event != Event.PUBLISH_BOOK && it.refs.getOrNull(1) == id }
    }

    fun like(me: User, p: Poem) {
        if (me.id !in p.likes) {
            p.likes[me.id] = now()
            users[p.authorId]?.let { notify(it, Event.LIKE, me, p.id, listOf(me.name, p.title), listOf(me.id, p.id), "like:${p.id}", "like_my_poem") }
        }
    }

    fun bookmark(me: User, p: Poem) {
        if (me.id !in p.bookmarks) p.bookmarks[me.id] = nextId()
    }

    fun bookmarksOf(u: User) = poems.values.filter { u.id in it.bookmarks && (it.published || it.authorId == u.id) }
        .sortedByDescending { it.bookmarks[u.id] }

    // ---------------------------------------------------------------- comments

    fun commentOf(id: Long): Comment = comments[id] ?: throw notFound("Comment")
    fun topLevel(poemId: Long) = comments.values.filter { it.poemId == poemId && it.rootId == null }.sortedBy { it.id }
    fun replies(root: Comment) = comments.values.filter { it.rootId == root.id }.sortedBy { it.id }
    fun commentCount(p: Poem) = comments.values.count { it.poemId == p.id }

    private fun checkCommentText(text: String): String {
        val t = text.trim()
        if (t.isEmpty()) throw badField("text", "The comment may not be empty.")
        if (t.length > 2000) throw badField("text", "The comment may have at most 2000 characters.")
        return t
    }

    fun mentioned(text: String): List<User> =
        MENTION.findAll(text).mapNotNull { it.groupValues[1].toLongOrNull()?.let(users::get) }.distinct().toList()

    fun addComment(me: User, p: Poem, target: Comment?, text: String): Comment {
        val t = checkCommentText(text)
        if (!p.commentsAllowed) throw bad("The author turned comments off for this poem.")
        if (isHidden(me, p.authorId)) throw forbidden("content_blocked", "The author of this poem is blocked.")
        if (target != null && target.poemId != p.id) throw notFound("Comment")
        val c = Comment(
            nextId(), p.id, me.id, rootId = target?.let { it.rootId ?: it.id }, replyId = target?.id ?: -1,
            opId = target?.takeIf { it.rootId != null }?.authorId, text = t, createdAt = now(),
        )
        comments[c.id] = c
        val refs = listOf(me.id, p.id, c.id)
        if (target == null) {
            users[p.authorId]?.let { notify(it, Event.COMMENT, me, p.id, listOf(me.name, t), refs, "comment:${p.id}", "new_comment_my_poem") }
        } else {
            users[target.authorId]?.let { notify(it, Event.REPLY, me, p.id, listOf(me.name, t), refs, "reply:${target.id}", "new_comment_my_comment") }
        }
        mentionNotices(me, c, mentioned(t))
        return c
    }

    private fun mentionNotices(me: User, c: Comment, who: List<User>) =
        who.forEach { notify(it, Event.MENTION, me, c.poemId, listOf(me.name), listOf(me.id, c.poemId, c.id), null, "mention_in_comment") }

    fun editComment(me: User, c: Comment, text: String) {
        if (c.authorId != me.id) throw notFound("Comment")
        val t = checkCommentText(text)
        val before = mentioned(c.text).map { it.id }.toSet()
        c.text = t
        c.edited = true
        mentionNotices(me, c, mentioned(t).filter { it.id !in before })
    }

    /** Deletes a comment and every reply that answers it (directly or further down). */
    fun removeComment(c: Comment) {
        val gone = mutableSetOf(c.id)
        var grew = true
        while (grew) grew = gone.addAll(comments.values.filter { it.replyId in gone || it.rootId in gone }.map { it.id })
        gone.forEach { comments.remove(it) }
        notices.values.removeAll { it.event in listOf(Event.COMMENT, Event.COMMENT_LIKE, Event.MENTION, Event.REPLY) && it.refs.getOrNull(2) in gone }
    }

    fun deleteComment(me: User, c: Comment) {
        val poemAuthor = poems[c.poemId]?.authorId
        if (c.authorId != me.id && poemAuthor != me.id) throw notFound("Comment")
        removeComment(c)
    }

    fun likeComment(me: User, c: Comment) {
        if (me.id !in c.likes) {
            c.likes[me.id] = now()
            users[c.authorId]?.let {
                notify(it, Event.COMMENT_LIKE, me, c.poemId, listOf(me.name, c.text), listOf(me.id, c.poemId, c.id), "clike:${c.id}", "like_my_comment")
            }
        }
    }

    // ---------------------------------------------------------------- notifications

    /**
     * Records a notification for target caused by actor. Unread notifications with the same group
     * key (likes of one poem, new followers, comments on one poem...) merge: the newest actor leads
     * and group_count counts the distinct actors.
     */
    fun notify(target: User, event: Int, actor: User, entityId: Long, titleArgs: List<String>, refs: List<Long>, groupKey: String?, type: String) {
        if (target.id == actor.id || actor.id in target.blocked || !users.containsKey(target.id)) return
        val n = groupKey?.let { key -> notices.values.firstOrNull { it.userId == target.id && !it.read && it.groupKey == key } }
            ?: Notice(nextId(), target.id, event, entityId, groupKey).also { notices[it.id] = it }
        n.actors.remove(actor.id)
        n.actors += actor.id
        n.titleArgs = titleArgs
        n.refs = refs
        n.time = now()
        n.picture = if (actor.picture != null) "${apiUrl}users/${actor.id}/picture" else ""
        pushes += Push(target.id, type, event, n.id, target.notificationsEnabled && target.notificationTypes[type] != false)
    }

    fun noticesOf(u: User) = notices.values.filter { it.userId == u.id }
        .sortedWith(compareByDescending<Notice> { it.time }.thenByDescending { it.id })

    // ---------------------------------------------------------------- books

    fun book(id: String): Book = books[id] ?: throw notFound("Book")
    fun bestsellers() = books.values.sortedWith(compareByDescending<Book> { it.sold }.thenByDescending { it.publishedAt })
    fun newestBooks() = books.values.sortedWith(compareByDescending<Book> { it.publishedAt }.thenByDescending { it.id.toLongOrNull() ?: 0 })
    fun recommendedBooks(viewer: User?) = bestsellers().sortedByDescending { viewer != null && it.authorId in viewer.following }
    fun searchBooks(query: String): List<Book> {
        val q = query.trim()
        if (q.isEmpty()) return emptyList()
        return books.values.filter { it.title.contains(q, true) || it.authorName.contains(q, true) }
            .sortedWith(compareByDescending<Book> { it.title.contains(q, true) }.thenByDescending { it.sold })
    }

    fun addBook(author: User, title: String, description: String, price: Double, pages: Int): Book {
        val id = ((books.keys.mapNotNull(String::toLongOrNull).maxOrNull() ?: 0) + 1).toString()
        val b = Book(id, author.id, author.name, title, description, now(), price, "EUR", pages, "")
        books[id] = b
        followers(author).forEach {
            notify(it, Event.PUBLISH_BOOK, author, id.toLong(), listOf(author.name, title), listOf(author.id, id.toLong()), null, "new_book_followed")
        }
        return b
    }

    // ---------------------------------------------------------------- users search

    fun searchUsers(viewer: User?, query: String): List<User> {
        val q = query.trim().removePrefix("@")
        return users.values.filter { it.name.isNotEmpty() && it.name.contains(q, true) && !isHidden(viewer, it.id) }
            .sortedWith(compareByDescending<User> { it.name.startsWith(q, true) }.thenBy { it.name.lowercase() })
    }

    /** Users to mention under a poem: its author, its commenters and the people viewer follows. */
    fun relatedUsers(viewer: User?, poemId: Long, query: String): List<User> {
        val p = poems[poemId] ?: throw notFound("Poem")
        val ids = LinkedHashSet<Long>()
        ids += p.authorId
        comments.values.filter { it.poemId == poemId }.sortedByDescending { it.id }.forEach { ids += it.authorId }
        viewer?.following?.keys?.let(ids::addAll)
        val q = query.trim().removePrefix("@")
        return ids.mapNotNull(users::get).filter { it.id != viewer?.id && it.name.isNotEmpty() && it.name.startsWith(q, true) && !isHidden(viewer, it.id) }
    }

    // ---------------------------------------------------------------- reports, membership, chat, misc

    fun report(me: User, type: Int, entityId: Long, issues: List<Int>) {
        if (issues.isEmpty()) throw bad("Choose at least one reason for the report.")
        if (issues.any { it !in 0..5 }) throw bad("Unknown report reason.")
        val exists = when (type) {
            0 -> users.containsKey(entityId)
            1 -> poems.containsKey(entityId)
            2 -> comments.containsKey(entityId)
            3 -> books.containsKey(entityId.toString())
            else -> throw bad("Unknown entity type $type.")
        }
        if (!exists) throw notFound("Reported item")
        reports += Report(nextId(), me.id, type, entityId, issues.distinct(), now())
    }

    fun setMembership(u: User, premium: Boolean, days: Long = 30, platform: String = "android") {
        u.membership = if (premium) Membership(now(), now() + TimeUnit.DAYS.toMillis(days), platform, "basic") else null
    }

    fun acknowledge(me: User, token: String, subscriptionId: String) {
        if (token.isBlank()) throw bad("transaction_token may not be blank.")
        if (subscriptionId.isBlank()) throw bad("subscription_id may not be blank.")
        // a purchase token belongs to the account that first acknowledged it
        val owner = acknowledgements.firstOrNull { it.token == token }?.userId ?: me.id
        if (owner != me.id) throw HttpError(409, mapOf("error_code" to "purchase_owned", "detail" to "This purchase belongs to another account."))
        acknowledgements += Acknowledgement(me.id, token, subscriptionId, now())
        PlayStoreStandIn.acknowledge(token)
        if (token in approvedPurchases) setMembership(me, true)
    }

    fun approvePurchase(token: String) {
        approvedPurchases += token
        acknowledgements.firstOrNull { it.token == token }?.let { users[it.userId] }?.let { setMembership(it, true) }
    }

    fun chatToken(me: User): String = me.chatToken ?: "chat-${me.id}-${newToken(12)}".also { me.chatToken = it }

    fun chatContacts(me: User, query: String) = searchUsers(me, query).filter { allowsMessage(me, it) }

    fun exchangeToken(me: User): String =
        newToken(16).also { exchangeTokens[it] = me.id to now() + TimeUnit.MINUTES.toMillis(5) }

    fun exportPoems(me: User) {
        val all = poems.values.filter { it.authorId == me.id }.sortedBy { it.id }
        val text = all.joinToString("\n\n") { "${it.title}${if (it.published) "" else " (draft)"}\n\n${it.text}" }
        outbox += Mail(me.email, "Your poems (${all.size})", text, null)
    }
}
