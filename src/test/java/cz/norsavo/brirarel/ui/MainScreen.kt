/*
 * Helpers shared by the UI tests. registered creates an onboarded user on the shared TestServer,
 * signIn stores that user's device token in Config so the app starts signed in, and MainScreen
 * launches MainActivity through Robolectric and settles it. The tests call signIn inside
 * AppProcess.start and build MainScreen afterwards. MainScreen's getters look up the activity, the
 * nav host and the bottom navigation on every access. open and check assert, by destination kind,
 * that a destination's screen actually appeared.
 */
package cz.norsavo.brirarel.ui

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import cz.norsavo.brirarel.Config
import cz.norsavo.brirarel.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.Device
import testing.TestServer

/** A registered and onboarded user, with the device they registered on. */
internal fun registered(name: String): Device = TestServer.server.withState { s ->
    val email = "$name${System.nanoTime()}@start.example"
    // nanoTime keeps the e-mail unique on a server that all tests share.
    s.register(email, "passw0rd1", "android", "test", null).also { device ->
        s.user(device.userId).apply {
            // Adding the user id makes the display name unique too.
            this.name = "$name${device.userId}"
            acceptedTerms = true
            emailConfirmed = true
        }
    }
}

/** The user signed in on this device earlier (a device token of theirs). */
internal fun signIn(device: Device) {
    Config.token = device.token
    Config.userId = device.userId
    Config.hasAgreedToTOU = true
}

/** The launcher activity, started as the launcher starts it or with the given intent. */
internal class MainScreen(intent: Intent? = null) {
    /**
     * setup() takes the activity through create, start and resume and makes it visible.
     */
    val controller: ActivityController<MainActivity> =
        (if (intent == null) Robolectric.buildActivity(MainActivity::class.java)
        else Robolectric.buildActivity(MainActivity::class.java, intent)).setup()
    val activity: MainActivity get() = controller.get()
    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.nav_controller) as NavHostFragment
    val nav: NavController get() = host.navController
    /**
     * The nav host's primary navigation fragment is the fragment of the current destination.
     */
    val fragment: Fragment? get() = host.childFragmentManager.primaryNavigationFragment
    val bottom: BottomNavigationView get() = activity.findViewById(R.id.bottom_nav_view)
    val bottomItems: List<Int> get() = (0 until bottom.menu.size()).map { bottom.menu.getItem(it).itemId }

    init {
        // Settling right away lets the first screen's server requests get their answers before a
        // test looks.
        settle()
    }

    /** Runs the main thread until the answers of the server have arrived. */
    fun settle() {
        // Ten rounds of idling the main looper and sleeping 20 ms give background threads about
        // 200 ms to post their results. The last idle runs whatever arrived during the final
        // sleep.
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The cast throws for activity or dialog destinations, so only fragment destinations fit.
     */
    fun fragmentClassOf(id: Int): String = (nav.graph.findNode(id) as FragmentNavigator.Destination).className

    /** Navigates to the destination and checks that its screen is shown. */
    fun open(destination: NavDestination, arguments: Bundle) {
        nav.navigate(destination.id, arguments)
        settle()
        check(destination)
    }

    /** The destination's screen is shown. */
    fun check(destination: NavDestination) {
        // The display name serves as the message of every assertion.
        val name = destination.displayName
        when (destination) {
            is ActivityNavigator.Destination -> {
                // Reading nextStartedActivity also removes that intent from the shadow's queue.
                val started = shadowOf(activity).nextStartedActivity
                assertEquals(name, destination.component?.className, started?.component?.className)
            }
            is DialogFragmentNavigator.Destination -> {
                // The newest dialog is the last DialogFragment among the host's child fragments.
                val dialog = host.childFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()
                assertEquals(name, destination.className, dialog?.javaClass?.name)
                assertTrue(name, dialog!!.requireDialog().isShowing)
            }
            is FragmentNavigator.Destination -> {
                assertEquals(name, destination.id, nav.currentDestination?.id)
                assertEquals(name, destination.className, fragment?.javaClass?.name)
                // A fragment that has no view has not been shown yet.
                assertNotNull(name, fragment?.view)
            }
        }
    }
}
