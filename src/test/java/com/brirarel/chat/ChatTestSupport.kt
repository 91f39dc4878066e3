package com.brirarel.chat

import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import androidx.startup.AppInitializer
import com.brirarel.chat.data.ChatPreferences
import com.brirarel.chat.data.ChatRepository
import com.brirarel.chat.di.chatModule
import com.brirarel.chat.domain.hook.notification.NotificationHandlerIntentProvider
import com.brirarel.chat.domain.manager.ChatManager
import com.brirarel.chat.domain.startup.FirebaseInitializer
import com.brirarel.chat.model.ChatAuthentication
import com.brirarel.chat.model.User
import com.brirarel.chat.ui.chat.ChatFragment
import com.brirarel.chat.ui.contact.ContactSearchFragment
import com.brirarel.chat.ui.threads.ThreadsFragment
import com.google.firebase.auth.FirebaseAuth
import java.net.URLEncoder
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import sdk.chat.backend.ChatBackend
import sdk.chat.backend.Device
import testing.Member
import testing.Rest
import testing.TestServer
import testing.idle
import testing.waitUntil

/** A user of the app's stand-in server, registered, onboarded and open to chat. */
internal class Account(val id: Long, val name: String, val deviceToken: String) {
    /** The Firebase uid the server gives the user's chat (ServerState.chatUid). */
    val uid: String get() = "brirarel-$id"

    companion object {
        fun create(prefix: String): Account {
            val member = Member.create(prefix, premium = false)
            Rest.call("PATCH", "chat/privacy", member.token, """{"visibility":"open"}""")
            return Account(member.id, member.name, member.token)
        }
    }
}

/**
 * What the app hands the chat module: its ChatRepository over the app's API (token from
 * chat/custom-token, contacts from chat/contacts). The app's own ChatRepository needs the app's
 * network layer, which is not in this build.
 */
internal class TestChatRepository(private val account: Account) : ChatRepository {

    override suspend fun onTokenRequest(): ChatAuthentication? = withContext(Dispatchers.IO) {
        val json = JSONObject(Rest.call("GET", "chat/custom-token", account.deviceToken))
        val profile = json.getJSONObject("profile")
        ChatAuthentication(
            token = json.getString("token"),
            user = User.Self(id = profile.getLong("id"), name = profile.getString("name"), picture = profile.getString("picture"))
        )
    }

    override suspend fun onSearch(query: String): List<User.Other> = withContext(Dispatchers.IO) {
        val users: JSONArray = JSONObject(
            Rest.call("GET", "chat/contacts?query=" + URLEncoder.encode(query, "UTF-8"), account.deviceToken)
        ).getJSONArray("users")
        (0 until users.length()).map { i ->
            val user = users.getJSONObject(i)
            User.Other(
                id = user.getLong("id"),
                uid = user.getJSONObject("chat").optString("firebase_uid").takeIf { it.isNotEmpty() },
                name = user.getString("name"),
                picture = user.getString("picture")
            )
        }
    }
}

/** The app's chat preferences as the app's settings give them: chat on, bucket of the tests. */
internal class TestChatPreferences(app: Application, private val enabled: Boolean) : ChatPreferences(app) {
    override val bucket: String = "tests"
    override suspend fun isEnabled(): Boolean = enabled
    override suspend fun hasSeenPopup(): Boolean = true
}

/**
 * The chat of one signed-in app user, started as the app starts it: the Firebase initializer, Koin
 * with the chat module and what the app hands in, then ChatManager.create() on the main thread.
 */
internal class ChatWorld(val me: Account, private val enabled: Boolean = true) {
    val app: Application = RuntimeEnvironment.getApplication()
    val repository = TestChatRepository(me)

    init {
        // Firebase checks a custom token with the server that issued it: here the app's stand-in server.
        FirebaseAuth.setCustomTokenVerifier { token -> TestServer.server.userIdForChatToken(token)?.let { "brirarel-$it" } }
    }

    fun start(): ChatManager.Wrapped? {
        startKoin {
            androidContext(app)
            modules(chatModule, module {
                single<ChatPreferences> { TestChatPreferences(app, enabled) }
                factory<ChatRepository> { repository }
                factory<NotificationHandlerIntentProvider> {
                    object : NotificationHandlerIntentProvider {
                        override fun getNotificationIntent(threadId: Long): PendingIntent = PendingIntent.getActivity(
                            app, threadId.toInt(), Intent(app, AppCompatActivity::class.java).putExtra("thread_id", threadId),
                            PendingIntent.FLAG_IMMUTABLE
                        )
                    }
                }
            })
        }
        AppInitializer.getInstance(app).initializeComponent(FirebaseInitializer::class.java)
        return onMain { GlobalContext.get().get<ChatManager>().create() }
    }

    /** Logs the chat out (the module's own logout) and ends Koin. */
    fun stop() {
        try {
            onMain { repository.onLogout() }
        } finally {
            stopKoin()
        }
    }

    /** The other user's phone, signed in to the chat with that user's profile published. */
    fun device(of: Account): Device = phone(of.id, of.name, of.deviceToken)
}

/** The phone of the server's user (id, name, device token), signed in to the chat with the user's profile published. */
internal fun phone(id: Long, name: String, deviceToken: String): Device {
    val json = JSONObject(Rest.call("GET", "chat/custom-token", deviceToken))
    return ChatBackend.shared().device(json.getString("token")).also {
        it.publish(mapOf("identifier" to id.toString(), "name" to name, "pictureURL" to ""))
    }
}

private val ids = AtomicInteger(0x7e000000)
private val THREADS = ids.incrementAndGet()
private val CONTACTS = ids.incrementAndGet()
private val CHAT = ids.incrementAndGet()

/**
 * An activity showing the chat screens in a NavHostFragment whose graph has the actions the chat
 * screens use (the app's graph is not part of this build), starting at the thread list.
 */
internal class ChatScreens(startArgs: Bundle = ThreadsFragment.getArguments()) {
    val controller: ActivityController<AppCompatActivity> = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
    val activity: AppCompatActivity get() = controller.get()
    private val host = NavHostFragment()

    init {
        activity.supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, host)
            .setPrimaryNavigationFragment(host)
            .commitNow()
        val nav = host.navController
        nav.setGraph(nav.createGraph(startDestination = THREADS) {
            fragment<ThreadsFragment>(THREADS) {
                action(R.id.toContacts) { destinationId = CONTACTS }
                action(R.id.toChat) { destinationId = CHAT }
            }
            fragment<ContactSearchFragment>(CONTACTS) {
                action(R.id.toChat) { destinationId = CHAT }
            }
            fragment<ChatFragment>(CHAT)
        }, startArgs)
        idle()
    }

    val shown: Fragment? get() = host.childFragmentManager.primaryNavigationFragment

    inline fun <reified F : Fragment> await(): F {
        waitUntil { shown is F && shown!!.view != null }
        return shown as F
    }

    fun back() {
        host.navController.popBackStack()
        idle()
    }

    /** Opens the contact search over the shown screen. */
    fun openContacts() {
        host.navController.navigate(CONTACTS)
        idle()
    }
}


/** Runs the block on the main thread as the app's coroutines do, and waits for its result. */
internal fun <T> onMain(block: suspend () -> T): T {
    val result = CoroutineScope(Dispatchers.Main).async { block() }
    waitUntil { result.isCompleted }
    @Suppress("OPT_IN_USAGE")
    return result.getCompleted()
}

/** The texts of the shown text views under the view. */
internal fun texts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The shown view under root whose own text views show text. */
internal fun rowShowing(root: View, text: String): View {
    fun find(view: View): View? {
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
            if (view.parent is androidx.recyclerview.widget.RecyclerView && text in texts(view)) return view
        }
        return null
    }
    return requireNotNull(find(root)) { "No row shows $text: ${texts(root)}" }
}
