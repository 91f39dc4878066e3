// The project's stand-in for the app's REST server: the HTTP side (JDK com.sun.net.httpserver on
// 127.0.0.1), device-token authentication, the analytics collector, the e-mail link pages, the
// test hooks and the start command (server.StandInServerKt.main). The app reaches it through
// Constants: API under <base>api/, collector under <base>collector/, web pages under <base>.
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.util.concurrent.Executors
import java.util.concurrent.ExecutorService

/** Reply values other than JSON: a web page, a redirect, raw bytes (pictures). */
class Html(val text: String)
class Redirect(val location: String)

/**
 * The stand-in server. `StandInServer(0).start()` takes any free port; [baseUrl] is what the app's
 * `brirarel.server` system property should be set to. All state is in memory and dies with it.
 */
class StandInServer(private val requestedPort: Int = 0, clock: () -> Long = System::currentTimeMillis) {
    private var clockOffset = 0L
    val state = ServerState { clock() + clockOffset }
    private val views = Views(state)
    private val routes = apiRoutes(state, views).list
    private var http: HttpServer? = null
    private var executor: ExecutorService? = null

    /** Every request handled: "METHOD /path -> status". */
    val requestLog: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    val port: Int get() = http?.address?.port ?: error("The stand-in server is not running")
    val baseUrl: String get() = "http://127.0.0.1:$port/"
    val apiUrl: String get() = baseUrl + "api/"
    val collectorUrl: String get() = baseUrl + "collector/"

    fun start(): StandInServer {
        check(http == null) { "Already started" }
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0)
        val pool = Executors.newCachedThreadPool { r -> Thread(r, "stand-in-server").apply { isDaemon = true } }
        server.createContext("/") { ex -> ex.use { handle(it) } }
        server.executor = pool
        server.start()
        http = server
        executor = pool
        synchronized(state) { state.baseUrl = baseUrl }
        return this
    }

    fun stop() {
        http?.stop(0)
        executor?.shutdownNow()
        http = null
        executor = null
    }

    // ------------------------------------------------------------------ test hooks (not HTTP)

    /** Runs block on the state under the server's lock. */
    fun <T> withState(block: (ServerState) -> T): T = synchronized(state) { block(state) }

    /** Makes the user a paying member (valid for [days]) or takes the membership away. */
    fun setPremium(userId: Long, premium: Boolean, days: Long = 30) = withState { it.setMembership(it.user(userId), premium, days) }

    /** Play's verdict on a purchase token: the user who acknowledges (or acknowledged) it becomes a member. */
    fun approvePurchase(transactionToken: String) = withState { it.approvePurchase(transactionToken) }

    /** Confirms the e-mail as its confirmation link would; false when no such user. */
    fun confirmEmail(email: String): Boolean = withState { s -> s.userByEmail(email)?.also { it.emailConfirmed = true } != null }

    /** Mails "sent" (confirmation and password-reset links, poem exports), optionally to one address. */
    fun mails(to: String? = null): List<Mail> = withState { s -> s.outbox.filter { to == null || it.to.equals(to, true) } }

    /** The link of the newest mail to that address (confirm-email or reset-password page). */
    fun lastLink(to: String): String? = mails(to).lastOrNull { it.link != null }?.link

    /** Changes a feature setting served by GET settings (keys of the app's AppSettings JSON). */
    fun setFeature(key: String, value: Any) = withState { it.features[key] = value }

    /** What the analytics upload posted: one map per POST collector/event ({"user_id", "events"}). */
    fun collectedUploads(): List<Map<String, Any?>> = withState { it.collected.toList() }

    /** The uploaded events, flattened. */
    fun collectedEvents(): List<Map<*, *>> = collectedUploads().flatMap { (it["events"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>() }

    fun reports(): List<Report> = withState { it.reports.toList() }
    fun deletions(): List<Deletion> = withState { it.deletions.toList() }
    fun acknowledgements(): List<Acknowledgement> = withState { it.acknowledgements.toList() }
    fun pushes(userId: Long): List<ServerState.Push> = withState { s -> s.pushes.filter { it.userId == userId } }
    fun userId(email: String): Long? = withState { it.userByEmail(email)?.id }
    fun userIdForDeviceToken(token: String): Long? = withState { it.devices[token]?.userId }
    fun pushTokenOf(userId: Long): List<String> = withState { s -> s.devices.values.filter { it.userId == userId }.mapNotNull { it.pushToken } }

    /** The user a chat custom token (GET chat/custom-token) was issued to. */
    fun userIdForChatToken(token: String): Long? = withState { s -> s.users.values.firstOrNull { it.chatToken == token }?.id }

    /** Publishes a book by a user (its followers get a notification); answers the book id. */
    fun addBook(userId: Long, title: String, description: String = "", price: Double = 9.9, pages: Int = 64): String =
        withState { it.addBook(it.user(userId), title, description, price, pages).id }

    /** Moves the server's clock forward (feeds by period, membership expiry). */
    fun advanceClock(millis: Long) = withState { clockOffset += millis }

    // ------------------------------------------------------------------ HTTP

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.rawPath
        val reply = try {
            val query = parseQuery(ex.requestURI.rawQuery)
            val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            synchronized(state) {
                when {
                    path.startsWith("/api/") -> api(ex, path.removePrefix("/api/").trimEnd('/'), query, body)
                    path == "/collector/event" && ex.requestMethod == "POST" -> collect(body)
                    else -> web(ex.requestMethod, path, query, body)
                }
            }
        } catch (e: HttpError) {
            Reply(e.status, e.body)
        } catch (e: Exception) {
            Reply(500, mapOf("error_code" to "server_error", "detail" to e.toString()))
        }
        requestLog += "${ex.requestMethod} $path -> ${reply.status}"
        send(ex, reply)
    }

    private fun api(ex: HttpExchange, path: String, query: Map<String, String>, body: String): Reply {
        val segments = path.split('/').map { URLDecoder.decode(it, Charsets.UTF_8) }
        val matching = routes.filter { it.match(segments) != null }
        if (matching.isEmpty()) throw notFound("Endpoint /api/$path")
        val route = matching.firstOrNull { it.method == ex.requestMethod }
            ?: throw HttpError(405, mapOf("error_code" to "method_not_allowed", "detail" to "${ex.requestMethod} is not allowed here"))
        val (device, caller) = authenticate(ex.requestHeaders.getFirst("Authorization"))
        if (route.access != Access.PUBLIC && caller == null) throw unauthorized()
        if (caller != null && (route.access == Access.MEMBER || route.access == Access.PREMIUM)) {
            if (!caller.acceptedTerms) throw forbidden("tos_not_accepted", "Accept the terms of use first.")
            if (!caller.emailConfirmed) throw forbidden("email_not_confirmed", "Confirm your e-mail address first.")
            if (route.access == Access.PREMIUM && state.paidMembershipEnabled() && !state.hasValidMembership(caller)) throw paymentRequired()
        }
        val call = Call(ex.requestMethod, route.match(segments)!!, query, body, { ex.requestHeaders.getFirst(it) }, device, caller)
        return route.handler(call)
    }

    /** "Device-token <token>" (the app's TokenInterceptor). An empty token counts as none; an unknown one is 401. */
    private fun authenticate(header: String?): Pair<Device?, User?> {
        val value = header?.trim().orEmpty()
        if (value.isEmpty()) return null to null
        if (!value.startsWith("Device-token", ignoreCase = true)) throw unauthorized()
        val token = value.substring("Device-token".length).trim()
        if (token.isEmpty()) return null to null
        val device = state.devices[token] ?: throw unauthorized()
        val user = state.users[device.userId] ?: throw unauthorized()
        return device to user
    }

    /** The analytics collector (com.brirarel.analytics AnalyticsService: POST event, EventContainer). */
    private fun collect(body: String): Reply {
        val b = Body.of(body)
        val events = b.map["events"] as? List<*> ?: throw bad("events must be a list.")
        if (events.any { it !is Map<*, *> }) throw bad("Each event must be an object.")
        state.collected += mapOf("user_id" to b.long("user_id"), "events" to events, "received_at" to state.now() / 1000)
        return ok(mapOf("received" to events.size))
    }

    /** The website pages the app's mails and Constants point at. */
    private fun web(method: String, path: String, query: Map<String, String>, body: String): Reply = when (path) {
        "/" -> Reply(200, Html("<h1>Brirarel stand-in server</h1><p>API: ${apiUrl}</p><p>Collector: ${collectorUrl}</p>"))
        "/confirm-email" -> {
            val u = state.confirm(query["token"] ?: "") ?: throw notFound("Confirmation link")
            Reply(200, Html("<h1>E-mail confirmed</h1><p>${u.email} is confirmed. You can return to the app.</p>"))
        }
        "/reset-password" -> {
            val token = query["token"] ?: ""
            if (state.resetTokens[token] == null) throw notFound("Reset link")
            if (method == "POST") {
                val password = if (body.trimStart().startsWith("{")) Body.of(body).str("password") else parseQuery(body)["password"]
                state.completeReset(token, password ?: "")
                Reply(200, Html("<h1>Password changed</h1><p>Sign in with your new password.</p>"))
            } else Reply(200, Html("<form method=\"post\"><input type=\"password\" name=\"password\"><button>Save</button></form>"))
        }
        "/exchange" -> {
            val entry = state.exchangeTokens.remove(query["token"] ?: "")
            if (entry == null || entry.second < state.now()) throw bad("The exchange token is unknown or expired.")
            Reply(302, Redirect(query["target"]?.takeIf { it.isNotBlank() } ?: baseUrl))
        }
        else -> {
            // a book's preview (ServerJson.book "preview")
            val bookId = Regex("/books/([^/]+)/preview\\.pdf").matchEntire(path)?.groupValues?.get(1)
                ?: throw notFound("Page $path")
            Reply(200, previewPdf(state.book(bookId)))
        }
    }

    private fun send(ex: HttpExchange, reply: Reply) {
        val headers = ex.responseHeaders
        val bytes: ByteArray? = when (val v = reply.json) {
            null -> null
            is Redirect -> { headers.add("Location", v.location); null }
            is Html -> { headers.add("Content-Type", "text/html; charset=utf-8"); "<!doctype html><html><body>${v.text}</body></html>".toByteArray() }
            is ByteArray -> { headers.add("Content-Type", imageType(v)); v }
            else -> { headers.add("Content-Type", "application/json; charset=utf-8"); Json.write(v).toByteArray() }
        }
        if (bytes == null) ex.sendResponseHeaders(reply.status, -1)
        else {
            ex.sendResponseHeaders(reply.status, bytes.size.toLong())
            ex.responseBody.write(bytes)
        }
    }

    private fun imageType(b: ByteArray) = when {
        b.size > 3 && b[0] == 0x89.toByte() && b[1] == 'P'.code.toByte() -> "image/png"
        b.size > 2 && b[0] == 0xFF.toByte() && b[1] == 0xD8.toByte() -> "image/jpeg"
        b.size > 3 && String(b, 0, 4, Charsets.ISO_8859_1) == "GIF8" -> "image/gif"
        b.size > 11 && String(b, 8, 4, Charsets.ISO_8859_1) == "WEBP" -> "image/webp"
        b.size > 4 && String(b, 0, 5, Charsets.ISO_8859_1) == "%PDF-" -> "application/pdf"
        else -> "application/octet-stream"
    }

    private fun parseQuery(raw: String?): Map<String, String> =
        raw.orEmpty().split('&').filter(String::isNotEmpty).associate {
            URLDecoder.decode(it.substringBefore('='), Charsets.UTF_8) to URLDecoder.decode(it.substringAfter('=', ""), Charsets.UTF_8)
        }
}

private inline fun HttpExchange.use(block: (HttpExchange) -> Unit) = try { block(this) } finally { close() }

/**
 * Start command: `server.StandInServerKt` with the port as the first argument, or the system
 * property `brirarel.server.port`, or the port of `brirarel.server`, else 8080 (0 = any free port).
 */
fun main(args: Array<String>) {
    val port = args.firstOrNull()?.toIntOrNull()
        ?: System.getProperty("brirarel.server.port")?.toIntOrNull()
        ?: System.getProperty("brirarel.server")?.let { runCatching { URI(it).port }.getOrNull() }?.takeIf { it >= 0 }
        ?: 8080
    val server = StandInServer(port).start()
    Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
    println("Brirarel stand-in server on ${server.baseUrl} (API ${server.apiUrl}, collector ${server.collectorUrl})")
    System.out.flush()
    Thread.currentThread().join()
}
