package cz.norsavo.brirarel.ui.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import cz.norsavo.brirarel.Config
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.ui.MainActivity
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import testing.AppProcess
import testing.Member
import testing.TestServer
import testing.idle
import testing.waitUntil

/**
 * The app started as Android starts it (the manifest's initializers, Koin, MainActivity) with the
 * member's saved session, as after an earlier login.
 */
internal class AppRun(val me: Member?) {
    val server = TestServer.server
    val controller: ActivityController<MainActivity>

    init {
        AppProcess.start()
        if (me != null) {
            Config.token = me.token
            Config.userId = me.id
            Config.hasAgreedToTOU = true
        }
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
    }

    val activity: MainActivity get() = controller.get()

    private val host: NavHostFragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_controller) as NavHostFragment

    val nav: NavController get() = host.navController

    /** The screen on top of the navigation. */
    val shown: Fragment? get() = host.childFragmentManager.primaryNavigationFragment

    /** Moves as the app's own code does (a navigable, a deep link). */
    fun go(directions: NavDirections) {
        nav.navigate(directions)
        idle()
    }

    inline fun <reified F : Fragment> await(): F {
        waitUntil { (shown as? F)?.view != null }
        return shown as F
    }

    fun back() {
        @Suppress("DEPRECATION") activity.onBackPressed()
        idle()
    }

    fun end() {
        controller.pause().stop().destroy()
        idle()
        AppProcess.end()
    }
}


/** The texts shown under the view. */
internal fun texts(view: View): List<String> {
    return collect(view).mapNotNull { (it as? TextView)?.takeIf(View::isShown)?.text?.toString() }
}

/** The shown text view under root with the text, else the first whose text contains it. */
internal fun viewWithText(root: View, text: String): View {
    val shown = collect(root).filter { it is TextView && it.isShown }.map { it as TextView }
    return shown.firstOrNull { it.text.toString() == text } ?: shown.first { it.text.toString().contains(text) }
}

/** The first shown view with the id, searched through lists too. */
internal fun view(root: View, id: Int): View {
    return collect(root).first { it.id == id && it.isShown }
}

/** The row of a list holding a text. */
internal fun rowOf(list: RecyclerView, text: String): View {
    return (0 until list.childCount).map(list::getChildAt)
        .first { row -> collect(row).any { it is TextView && it.text.toString().contains(text) } }
}

private fun collect(view: View): List<View> =
    listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { collect(g.getChildAt(it)) } } ?: emptyList())

/** The first shown view under root with the content description. */
internal fun described(root: View, description: String): View =
    collect(root).first { it.contentDescription?.toString() == description && it.isShown }

/** Picks an item of the popup menu the last click opened (a popup window of the activity). */
internal fun choose(activity: android.app.Activity, title: String) {
    idle()
    val windows = org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowWindowManagerImpl>(activity.windowManager).views
    val list = windows.reversed().flatMap(::collect).filterIsInstance<android.widget.ListView>().first()
    val position = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == title }
    list.performItemClick(list.adapter.getView(position, null, list), position, list.adapter.getItemId(position))
    idle()
}
