package testing

import java.util.concurrent.atomic.AtomicInteger
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/** The app's API on the shared stand-in server, over plain HTTP: what other users do meanwhile. */
internal object Rest {
    private val client = OkHttpClient()

    fun call(method: String, path: String, token: String?, body: String? = null): String {
        val request = Request.Builder()
            .url(TestServer.server.apiUrl + path)
            .method(method, (body ?: if (method == "GET" || method == "DELETE") null else "").let {
                it?.toRequestBody("application/json".toMediaType())
            })
            .apply { token?.let { header("Authorization", "Device-token $it") } }
            .build()
        // use closes the response even when the check below throws.
        client.newCall(request).execute().use { response ->
            val text = response.body?.string().orEmpty()
            // The body is read first so that a failure message shows the status and the server's
            // reply.
            check(response.isSuccessful) { "$method $path -> ${response.code} $text" }
            return text
        }
    }

    fun json(method: String, path: String, token: String?, body: String? = null) = JSONObject(call(method, path, token, body))
}

/** A registered user with accepted terms and a confirmed e-mail; premium unless told otherwise. */
internal class Member(val id: Long, val name: String, val token: String) {

    /** Publishes (or saves as a draft) a poem of this member; answers its id. */
    fun poem(title: String, text: String = "<p>$title, a line</p>", published: Boolean = true): Long =
        Rest.json("POST", "poems", token, JSONObject()
            .put("title", title).put("text", text).put("is_published", published).put("text_align", "left")
            .toString()).getLong("id")

    fun poemJson(id: Long): JSONObject = Rest.json("GET", "poems/$id", token)

    /**
     * Asks for 50 comments and 50 replies each, so longer threads come back cut short.
     */
    fun comments(poemId: Long): JSONArray = Rest.json("GET", "poems/$poemId/comments?offset=0&limit=50&limit_replies=50", token)
        .getJSONArray("comments")

    companion object {
        // This counter is shared by every create call of the test run, so no two members of one
        // run get the same name.
        private val count = AtomicInteger()

        fun create(prefix: String, premium: Boolean = true): Member {
            // For example, prefix "Ann", a nanoTime ending in 04217 and the third create call give
            // "Ann4217x3".
            val name = "$prefix${System.nanoTime() % 100000}x${count.incrementAndGet()}"
            val email = "${name.lowercase()}@jobs.example"
            val registration = Rest.json("POST", "register", null,
                """{"email":"$email","password":"secret123","platform":"android","device_name":"test"}""")
            // The token from registration is the only credential here, and each later call passes
            // it.
            val token = registration.getString("device_token")
            // The name is set before the e-mail is confirmed and premium is given, using the token
            // just received.
            Rest.call("PATCH", "users/me", token, """{"name":"$name","accepted_terms":true}""")
            TestServer.server.confirmEmail(email)
            val member = Member(registration.getLong("user_id"), name, token)
            if (premium) TestServer.server.setPremium(member.id, true)
            return member
        }
    }
}
