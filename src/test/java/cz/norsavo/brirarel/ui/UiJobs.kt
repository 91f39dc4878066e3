package cz.norsavo.brirarel.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.auth.FirebaseAuth
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.domain.repository.RegistrationRepository
import cz.norsavo.brirarel.model.AddDeviceRequest
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import testing.AppProcess
import testing.TestServer

/** A user of the stand-in server: registered, e-mail confirmed, terms accepted, with a pen name. */
class TestUser(val id: Long, val email: String, val password: String, val name: String)

/**
 * The program as a user runs it, for the screen jobs: the app's process started from its manifest
 * (AppProcess), then MainActivity; signed in, when a test asks, through the app's own
 * RegistrationRepository as the e-mail login does.
 */
object UiJobs {
    private val count = AtomicInteger()
    const val PASSWORD = "secret123"

    val server get() = TestServer.server

    fun unique(prefix: String) = "$prefix${System.nanoTime() % 1_000_000}x${count.incrementAndGet()}"

    /** A new user on the server, ready to use the app (premium when asked). */
    fun user(prefix: String = "pen", premium: Boolean = false): TestUser {
        val name = unique(prefix)
        val email = "${name.lowercase()}@ui.example"
        val id = server.withState { s ->
            val device = s.register(email, PASSWORD, "android", "test", "en")
            s.users.getValue(device.userId).apply {
                emailConfirmed = true
                acceptedTerms = true
                s.rename(this, name)
            }.id
        }
        if (premium) server.setPremium(id, true)
        return TestUser(id, email, PASSWORD, name)
    }

    /** Starts the app's process and MainActivity, signed in as [user] when given. */
    fun start(user: TestUser? = null): ActivityController<MainActivity> {
        TestServer.server
        // the chat's Firebase project trusts the custom tokens the server issues (as chat's tests set it up)
        FirebaseAuth.setCustomTokenVerifier { token -> server.userIdForChatToken(token)?.let { "brirarel-$it" } }
        AppProcess.start()
        if (user != null) {
            GlobalContext.get().get<RegistrationRepository>()
                .login(AddDeviceRequest.Email(user.email, user.password))
                .blockingGet()
        }
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper (and lets the app's I/O threads work) until [done] holds. */
    fun waitFor(what: String = "condition", timeoutMs: Long = 60_000, step: Duration = Duration.ofMillis(20), done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // the app's timers (debounce, polling) run on the main looper's clock: let it move on
            shadowOf(Looper.getMainLooper()).idleFor(step)
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("Timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    val MainActivity.nav: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.nav_controller) as NavHostFragment).navController

    /** The fragment the graph shows now. */
    val MainActivity.screen: Fragment
        get() = (supportFragmentManager.findFragmentById(R.id.nav_controller) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /** Navigates as the app's own directions do, and waits for the screen. */
    fun MainActivity.open(destination: Int, args: android.os.Bundle? = null): Fragment {
        nav.navigate(destination, args)
        waitFor("destination $destination") { nav.currentDestination?.id == destination && screen.view != null }
        return screen
    }

    /** Waits for the graph to show a [T] (a fragment or a dialog destination) and gives it. */
    inline fun <reified T : Fragment> MainActivity.waitForScreen(): T {
        waitFor("screen ${T::class.simpleName}") { shown().filterIsInstance<T>().isNotEmpty() }
        return shown().filterIsInstance<T>().last()
    }

    /** The fragments the graph shows (a fragment destination and the dialogs above it). */
    fun MainActivity.shown(): List<Fragment> =
        (supportFragmentManager.findFragmentById(R.id.nav_controller) as NavHostFragment)
            .childFragmentManager.fragments.filter { it.view != null }

    /** The visible texts under [root]. */
    fun texts(root: View): List<String> = when {
        root.visibility != View.VISIBLE -> emptyList()
        root is TextView -> listOfNotNull(root.text?.toString()?.takeIf(String::isNotBlank))
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** The first visible view under [root] showing [text]. */
    fun viewWithText(root: View, text: String): TextView? = when {
        root.visibility != View.VISIBLE -> null
        root is TextView && root.text?.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { viewWithText(root.getChildAt(it), text) }
        else -> null
    }

    /** The list row (a RecyclerView's child) under [root] that shows [text], as a user taps it. */
    fun rowWithText(root: View, text: String): View? {
        var view: View = viewWithText(root, text) ?: return null
        while (view.parent !is androidx.recyclerview.widget.RecyclerView) view = view.parent as? View ?: return null
        return view
    }
}
