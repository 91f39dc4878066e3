// The project's stand-in for the app's REST server: the API's routes, one line per endpoint of
// the app's domain/network/ApiServices (paths relative to Constants.API_URL), each with the access
// it needs and the state call behind it.
package server

/**
 * PUBLIC: a token is optional (an unknown one is still 401); USER: a known device token;
 * MEMBER: USER with the terms accepted (403 tos_not_accepted) and the e-mail confirmed
 * (403 email_not_confirmed); PREMIUM: MEMBER with a valid membership while paid membership is
 * enabled in the settings (402).
 */
enum class Access { PUBLIC, USER, MEMBER, PREMIUM }

/** One request as a handler sees it. */
class Call(
    val method: String,
    val params: Map<String, String>,
    val query: Map<String, String>,
    private val rawBody: String,
    val header: (String) -> String?,
    val device: Device?,
    val caller: User?,
) {
    val me: User get() = caller ?: throw unauthorized()
    val body: Body by lazy { Body.of(rawBody) }

    fun id(name: String): Long = params[name]?.toLongOrNull() ?: throw notFound(name.substringBefore('_').replaceFirstChar(Char::uppercase))
    fun int(name: String, default: Int): Int {
        val v = query[name] ?: return default
        return v.toIntOrNull() ?: throw bad("Query parameter $name must be a whole number.")
    }
    fun long(name: String): Long? = query[name]?.let { it.toLongOrNull() ?: throw bad("Query parameter $name must be a whole number.") }
    val offset get() = int("offset", 0).coerceAtLeast(0)
    val limit get() = int("limit", 10).coerceIn(0, 100)
    val language get() = header("Accept-Language")?.substringBefore(',')?.substringBefore('-')?.trim()?.lowercase()
}

/** status and JSON (null: no body, 204 when status is 204). */
class Reply(val status: Int, val json: Any?)

fun ok(json: Any?) = Reply(200, json)
val noContent = Reply(204, null)

class Route(val method: String, val pattern: List<String>, val access: Access, val handler: (Call) -> Reply) {
    fun match(segments: List<String>): Map<String, String>? {
        if (segments.size != pattern.size) return null
        val params = HashMap<String, String>()
        for ((p, s) in pattern.zip(segments)) {
            if (p.startsWith("{")) params[p.trim('{', '}')] = s else if (p != s) return null
        }
        return params
    }
}

class Routes {
    val list = mutableListOf<Route>()
    private fun add(method: String, path: String, access: Access, handler: (Call) -> Reply) {
        list += Route(method, path.split('/'), access, handler)
    }
    fun get(path: String, access: Access, h: (Call) -> Reply) = add("GET", path, access, h)
    fun post(path: String, access: Access, h: (Call) -> Reply) = add("POST", path, access, h)
    fun put(path: String, access: Access, h: (Call) -> Reply) = add("PUT", path, access, h)
    fun patch(path: String, access: Access, h: (Call) -> Reply) = add("PATCH", path, access, h)
    fun delete(path: String, access: Access, h: (Call) -> Reply) = add("DELETE", path, access, h)
}

/** The API, in ApiServices' order of groups. Literal paths come before {placeholder} paths they overlap. */
fun apiRoutes(s: ServerState, v: Views): Routes = Routes().apply {
    fun <T> page(list: List<T>, c: Call) = list.drop(c.offset).take(c.limit)
    fun poemsPage(list: List<Poem>, c: Call) = ok(v.poems(page(list, c), list.size, c.caller))
    fun usersPage(list: List<User>, c: Call) = ok(v.users(page(list, c), c.caller))
    fun booksPage(list: List<Book>, c: Call) = ok(v.books(page(list, c), list.size, c.caller))
    fun poem(c: Call) = s.poemFor(c.caller, c.id("poem_id"))
    fun comment(c: Call) = s.commentOf(c.id("comment_id")).also { s.poemFor(c.caller, it.poemId) }
    fun threadReply(c: Comment, viewer: User?) = ok(v.comment(c, viewer, 0, 4))

    // BOOKS
    post("books/search", Access.PUBLIC) { c -> booksPage(s.searchBooks(c.body.str("query") ?: c.body.str("title") ?: ""), c) }
    get("books/bestseller", Access.PUBLIC) { c -> booksPage(s.bestsellers(), c) }
    get("books/newest", Access.PUBLIC) { c -> booksPage(s.newestBooks(), c) }
    get("books/recommended", Access.PUBLIC) { c -> booksPage(s.recommendedBooks(c.caller), c) }
    get("books/{book_id}", Access.PUBLIC) { c -> ok(v.book(s.book(c.params.getValue("book_id")), c.caller)) }
    get("users/{user_id}/books", Access.PUBLIC) { c ->
        val u = s.user(c.id("user_id"))
        booksPage(s.books.values.filter { it.authorId == u.id }.sortedByDescending { it.publishedAt }, c)
    }

    // APP SETTINGS
    get("settings", Access.PUBLIC) { ok(s.features.toMap()) }

    // POEMS
    post("poems/search", Access.PUBLIC) { c ->
        val tags = c.body.strings("tags")
        val query = c.body.str("query")
        when {
            tags != null -> poemsPage(s.searchTags(c.caller, tags), c)
            query != null -> poemsPage(s.searchPoems(c.caller, query), c)
            else -> throw bad("Send a query or tags.")
        }
    }
    get("poems/newest", Access.PUBLIC) { c -> poemsPage(s.newest(c.caller), c) }
    get("poems/popular", Access.PUBLIC) { c -> poemsPage(s.popular(c.caller, c.query["period"] ?: "week"), c) }
    get("poems/following", Access.MEMBER) { c -> poemsPage(s.followingFeed(c.me), c) }
    get("poems/recommended", Access.PUBLIC) { c ->
        val (list, uuid) = s.recommended(c.caller, c.long("poem_id"), c.query["feed_uuid"], c.int("limit", 10).coerceIn(1, 100))
        ok(v.poems(list, list.size, c.caller, uuid))
    }
    post("poems", Access.MEMBER) { c -> ok(v.poem(s.savePoem(c.me, null, c.body), c.me)) }
    get("poems/{poem_id}", Access.PUBLIC) { c -> ok(v.poem(poem(c), c.caller)) }
    put("poems/{poem_id}", Access.MEMBER) { c -> ok(v.poem(s.savePoem(c.me, s.ownPoem(c.me, c.id("poem_id")), c.body), c.me)) }
    delete("poems/{poem_id}", Access.MEMBER) { c -> s.removePoem(s.ownPoem(c.me, c.id("poem_id")).id); noContent }
    get("poems/{poem_id}/likes", Access.PUBLIC) { c ->
        val p = poem(c)
        usersPage(p.likes.entries.sortedByDescending { it.value }.mapNotNull { s.users[it.key] }.filterNot { s.isHidden(c.caller, it.id) }, c)
    }
    put("poems/{poem_id}/likes", Access.PREMIUM) { c -> val p = poem(c); s.like(c.me, p); ok(v.poem(p, c.me)) }
    delete("poems/{poem_id}/likes", Access.PREMIUM) { c -> val p = poem(c); p.likes.remove(c.me.id); ok(v.poem(p, c.me)) }
    put("poems/{poem_id}/bookmark", Access.PREMIUM) { c -> val p = poem(c); s.bookmark(c.me, p); ok(v.poem(p, c.me)) }
    delete("poems/{bookmark_id}/bookmark", Access.PREMIUM) { c ->
        val p = s.poems[c.id("bookmark_id")] ?: throw notFound("Poem")
        p.bookmarks.remove(c.me.id); ok(v.poem(p, c.me))
    }
    put("poems/{poem_id}/pinned", Access.MEMBER) { c ->
        val p = s.ownPoem(c.me, c.id("poem_id"))
        s.pin(c.me, p, c.query["replace"] == "true"); ok(v.poem(p, c.me))
    }
    delete("poems/{poem_id}/pinned", Access.MEMBER) { c -> val p = s.ownPoem(c.me, c.id("poem_id")); p.pinned = false; ok(v.poem(p, c.me)) }
    put("poems/{poem_id}/reports", Access.MEMBER) { c -> s.report(c.me, 1, poem(c).id, listOf(0)); noContent }
    get("users/{user_id}/poems", Access.PUBLIC) { c -> poemsPage(s.userPoems(c.caller, s.user(c.id("user_id"))), c) }
    get("users/{user_id}/bookmarks", Access.USER) { c ->
        if (c.id("user_id") != c.me.id) throw notFound("Bookmarks")
        val list = s.bookmarksOf(c.me)
        ok(mapOf("bookmarks" to page(list, c).map { mapOf("bookmark_id" to it.bookmarks[c.me.id], "poem" to v.poem(it, c.me)) }, "count" to list.size))
    }
    post("users/me/poems/export-to-file", Access.MEMBER) { c -> s.exportPoems(c.me); noContent }

    // DRAFTS (a draft is also read through poems/{draft_id})
    get("users/me/drafts", Access.USER) { c ->
        val list = s.drafts(c.me)
        ok(mapOf("drafts" to page(list, c).map { v.poem(it, c.me) }, "count" to list.size))
    }

    // COMMENTS
    get("poems/{poem_id}/comments", Access.PUBLIC) { c ->
        val p = poem(c)
        val all = s.topLevel(p.id)
        val repliesLimit = c.int("replies_limit", 4).coerceIn(0, 100)
        val focus = c.long("id_comment")?.let { s.comments[it]?.takeIf { cm -> cm.poemId == p.id } ?: throw notFound("Comment") }
        val root = focus?.let { it.rootId?.let(s::commentOf) ?: it }
        // With id_comment the page is the one around that comment (and around the reply in its thread).
        fun around(index: Int, size: Int, limit: Int) = (index - limit / 2).coerceAtMost(size - limit).coerceAtLeast(0)
        val offset = if (root == null) c.offset else around(all.indexOf(root), all.size, c.limit)
        ok(v.comments(all, offset, c.limit, c.caller, repliesLimit) { top ->
            if (root != null && top === root && focus !== root) around(s.replies(root).indexOf(focus), s.replies(root).size, repliesLimit) else 0
        })
    }
    get("poems/{poem_id}/comments/{comment_id}/replies", Access.PUBLIC) { c ->
        val p = poem(c)
        val root = s.commentOf(c.id("comment_id")).takeIf { it.poemId == p.id } ?: throw notFound("Comment")
        ok(v.comments(s.replies(root.rootId?.let(s::commentOf) ?: root), c.offset, c.limit, c.caller, 0))
    }
    post("poems/{poem_id}/comments", Access.PREMIUM) { c -> ok(v.comment(s.addComment(c.me, poem(c), null, c.body.str("text") ?: ""), c.me)) }
    post("poems/{poem_id}/comments/{comment_id}/replies", Access.PREMIUM) { c ->
        val p = poem(c)
        ok(v.comment(s.addComment(c.me, p, s.commentOf(c.id("comment_id")), c.body.str("text") ?: ""), c.me))
    }
    patch("comments/{comment_id}", Access.PREMIUM) { c -> val cm = comment(c); s.editComment(c.me, cm, c.body.str("text") ?: ""); threadReply(cm, c.me) }
    delete("comments/{comment_id}", Access.PREMIUM) { c -> s.deleteComment(c.me, comment(c)); noContent }
    get("comments/{comment_id}/likes", Access.PUBLIC) { c ->
        usersPage(comment(c).likes.entries.sortedByDescending { it.value }.mapNotNull { s.users[it.key] }, c)
    }
    put("comments/{comment_id}/likes", Access.PREMIUM) { c -> val cm = comment(c); s.likeComment(c.me, cm); threadReply(cm, c.me) }
    delete("comments/{comment_id}/likes", Access.PREMIUM) { c -> val cm = comment(c); cm.likes.remove(c.me.id); threadReply(cm, c.me) }

    // REPORTS
    post("reports", Access.MEMBER) { c ->
        val b = c.body
        s.report(c.me, (b.long("entity_type") ?: throw bad("entity_type is required.")).toInt(),
            b.long("entity_id") ?: throw bad("entity_id is required."), (b.longs("issues") ?: emptyList()).map(Long::toInt))
        Reply(201, mapOf("id" to s.reports.last().id))
    }

    // PROFILES
    get("users/me", Access.USER) { c -> ok(v.self(c.me, c.device!!)) }
    get("users/me/onboarding-state", Access.USER) { c -> ok(mapOf("accepted_terms" to c.me.acceptedTerms, "confirmed_email" to c.me.emailConfirmed)) }
    put("users/me/email", Access.USER) { c -> s.changeEmail(c.me, c.body.require("email")); noContent }
    put("users/me/password", Access.USER) { c -> s.changePassword(c.me, c.body.str("old_password") ?: "", c.body.str("new_password") ?: ""); noContent }
    patch("users/me", Access.USER) { c ->
        val b = c.body
        val me = c.me
        b.str("name")?.let { s.rename(me, it) }
        b.str("picture")?.let { s.setPicture(me, it) }
        b.str("bio")?.let { if (it.length > 500) throw bad("The description may have at most 500 characters."); me.bio = it.trim() }
        b.long("language_id")?.let { id -> if (s.languages.none { it.id == id }) throw badField("language_id", "Unknown language."); me.languageId = id }
        if (b.has("accepted_terms")) me.acceptedTerms = b.bool("accepted_terms") ?: throw badField("accepted_terms", "Must be true or false.")
        b.obj("address")?.map?.forEach { (k, value) -> if (k in ADDRESS_KEYS) me.address[k] = value as? String ?: "" }
        b.obj("billing_info")?.map?.forEach { (k, value) -> if (k in BILLING_KEYS) me.billing[k] = value as? String ?: "" }
        (me.billing["billing_email"] as? String)?.takeIf { it.isNotEmpty() && !isEmail(it) }
            ?.let { throw bad("The billing e-mail is not a valid e-mail address.") }
        ok(v.self(me, c.device!!))
    }
    get("users/me/blocked", Access.USER) { c -> usersPage(c.me.blocked.entries.sortedByDescending { it.value }.mapNotNull { s.users[it.key] }, c) }
    get("users", Access.PUBLIC) { c ->
        val query = c.query["query"] ?: ""
        val related = c.long("poem")
        usersPage(if (related != null) s.relatedUsers(c.caller, related, query) else s.searchUsers(c.caller, query), c)
    }
    get("users/{user_id}", Access.PUBLIC) { c -> ok(v.foreign(s.user(c.id("user_id")), c.caller)) }
    get("users/{user_id}/picture", Access.PUBLIC) { c -> Reply(200, s.user(c.id("user_id")).picture ?: throw notFound("Picture")) }
    put("users/{user_id}/follow", Access.MEMBER) { c -> s.follow(c.me, s.user(c.id("user_id"))); noContent }
    delete("users/{user_id}/follow", Access.MEMBER) { c -> c.me.following.remove(s.user(c.id("user_id")).id); noContent }
    get("users/{user_id}/followers", Access.PUBLIC) { c ->
        val u = s.user(c.id("user_id"))
        usersPage(s.followers(u).sortedByDescending { it.following[u.id] }, c)
    }
    get("users/{user_id}/following", Access.PUBLIC) { c ->
        usersPage(s.user(c.id("user_id")).following.entries.sortedByDescending { it.value }.mapNotNull { s.users[it.key] }, c)
    }
    put("users/{user_id}/block", Access.PREMIUM) { c -> s.block(c.me, s.user(c.id("user_id"))); noContent }
    delete("users/{user_id}/block", Access.MEMBER) { c -> c.me.blocked.remove(c.id("user_id")); noContent }

    // BANNERS AND CHAT
    get("direct-communications/banners", Access.USER) { c ->
        val premium = s.hasValidMembership(c.me)
        val shown = s.banners.filter { it.audience == "all" || (it.audience == "free") == !premium }
        ok(mapOf("banners" to shown.map(v::banner)))
    }
    get("chat/privacy", Access.USER) { c -> ok(mapOf("visibility" to c.me.chatVisibility)) }
    patch("chat/privacy", Access.USER) { c ->
        val vis = c.body.require("visibility")
        if (vis !in listOf("disabled", "friends", "open")) throw bad("Visibility must be disabled, friends or open.")
        c.me.chatVisibility = vis
        noContent
    }
    get("chat/contacts", Access.MEMBER) { c -> usersPage(s.chatContacts(c.me, c.query["query"] ?: ""), c) }
    get("chat/custom-token", Access.USER) { c ->
        if (c.me.chatVisibility == "disabled") throw bad("Chat is turned off in your privacy settings.", "chat_disabled")
        ok(mapOf("token" to s.chatToken(c.me), "profile" to v.chatProfile(c.me)))
    }

    // AUTHENTICATION
    post("users/me/delete", Access.USER) { c -> s.deleteAccount(c.me, c.body.long("reason"), c.body.str("reason_text") ?: ""); noContent }
    get("users/me/delete/reasons", Access.USER) { ok(s.deleteReasons.map { (id, text) -> mapOf("id" to id, "text" to text) }) }
    post("logout", Access.USER) { c -> s.logout(c.device!!); noContent }
    post("register", Access.PUBLIC) { c ->
        val b = c.body
        val d = s.register(b.str("email") ?: "", b.str("password") ?: "", b.str("platform") ?: "android", b.str("device_name") ?: "unknown", c.language)
        Reply(201, v.registration(d))
    }
    post("password/reset", Access.PUBLIC) { c ->
        val username = c.body.str("username")
        if (username != null) ok(mapOf("email" to s.resetByUsername(username)))
        else { s.resetByEmail(c.body.str("email") ?: ""); noContent }
    }
    get("resend-confirmation", Access.USER) { c -> s.sendConfirmation(c.me); noContent }
    post("devices/email", Access.PUBLIC) { c ->
        val b = c.body
        ok(v.registration(s.loginEmail(b.str("email") ?: "", b.str("password") ?: "", b.str("platform") ?: "android", b.str("device_name") ?: "unknown")))
    }
    for ((provider, field) in listOf("google" to "id_token", "facebook" to "fb_token", "apple" to "authorization_code")) {
        post("devices/$provider", Access.PUBLIC) { c ->
            val b = c.body
            if (provider == "apple" && (b.str("key_id") ?: "").isBlank()) throw bad("key_id may not be blank.")
            ok(v.registration(s.loginSocial(provider, field, b.str(field) ?: "", b.str("platform") ?: "android", b.str("device_name") ?: "unknown", c.language)))
        }
    }
    get("devices/exchange_token/generate", Access.USER) { c -> ok(mapOf("exchange_token" to s.exchangeToken(c.me))) }
    put("devices/push_token", Access.USER) { c ->
        val token = c.body.str("push_token") ?: ""
        if (token.isBlank()) throw badField("push_token", "This field may not be blank.")
        c.device!!.pushToken = token
        noContent
    }

    // LANGUAGES AND TAGS
    get("languages", Access.PUBLIC) { ok(mapOf("languages" to s.languages.map(v::language))) }
    get("tags", Access.PUBLIC) { c -> ok(mapOf("tags" to s.tags(c.query["query"] ?: ""))) }

    // NOTIFICATIONS
    get("notifications/settings", Access.USER) { c -> ok(v.notificationSettings(c.me)) }
    patch("notifications/settings", Access.USER) { c ->
        c.body.bool("enabled")?.let { c.me.notificationsEnabled = it }
        c.body.obj("notification_types")?.map?.forEach { (k, value) ->
            if (k in NOTIFICATION_TYPES) c.me.notificationTypes[k] = value as? Boolean ?: throw badField("messages", "$k must be true or false.")
        }
        noContent
    }
    get("notifications", Access.MEMBER) { c -> ok(mapOf("notifications" to page(s.noticesOf(c.me), c).map(v::notice))) }
    put("notifications/all", Access.MEMBER) { c -> s.noticesOf(c.me).forEach { it.read = true }; noContent }
    put("notifications/{notification_id}", Access.MEMBER) { c ->
        val n = s.notices[c.id("notification_id")]?.takeIf { it.userId == c.me.id } ?: throw notFound("Notification")
        n.read = c.body.bool("is_read") ?: true
        noContent
    }

    // PREMIUM
    get("membership", Access.USER) { c -> ok(v.membership(c.me)) }
    post("membership/payment/android", Access.USER) { c ->
        s.acknowledge(c.me, c.body.str("transaction_token") ?: "", c.body.str("subscription_id") ?: "")
        noContent
    }
}
