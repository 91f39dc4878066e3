/*
 * Checks the notifications tab end to end. Another member likes the poet's poem and follows them
 * through Rest, and the app, started as the poet, shows an unread badge of 2. Opening the tab
 * marks everything read, both on the badge and on the server. Tapping the poem's row opens its
 * detail with that poem's id, and after back, tapping the follow row opens the follower's profile.
 * AppRun holds the running activity, and the After hook ends it.
 */
package cz.norsavo.brirarel.ui.notifications

import com.google.android.material.bottomnavigation.BottomNavigationView
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.ui.jobs.AppRun
import testing.Member
import testing.Rest
import cz.norsavo.brirarel.ui.jobs.rowOf
import cz.norsavo.brirarel.ui.jobs.texts
import cz.norsavo.brirarel.ui.poemdetail.PoemDetailFragment
import cz.norsavo.brirarel.ui.poemdetail.PoemDetailFragmentArgs
import cz.norsavo.brirarel.ui.profile.ProfileFragment
import cz.norsavo.brirarel.ui.profile.ProfileFragmentArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.TestServer
import testing.waitUntil

/** The notifications screen's job, from the program's start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class NotificationsJobsTest {

    private val server = TestServer.server
    private lateinit var run: AppRun

    @After
    fun tearDown() = run.end()

    private val bottom get() = run.activity.findViewById<BottomNavigationView>(R.id.bottom_nav_view)

    /**
     * Returns the badge number only while the badge is visible. It is null when there is no badge
     * or it is hidden, which is how the test sees that all are read.
     */
    private fun unread(): Int? = bottom.getBadge(R.id.notificationsFragment)?.takeIf { it.isVisible }?.number

    @Test
    fun notificationsAreReadTheUnreadBadgeFallsAndOneOpensItsTarget() {
        val me = Member.create("Poet")
        val fan = Member.create("Fan")
        val poem = me.poem("Lantern ${me.name}")
        Rest.call("PUT", "poems/$poem/likes", fan.token, "{}")
        Rest.call("PUT", "users/${me.id}/follow", fan.token, "{}")
        run = AppRun(me)
        // One notification for the like and one for the follow.
        waitUntil { unread() == 2 }

        bottom.selectedItemId = R.id.notificationsFragment
        val notifications = run.await<NotificationsFragment>()
        waitUntil { texts(notifications.binding.recycler).size >= 2 }
        // Showing the list is what marks the notifications read: the badge goes away, and the
        // server's unread count for the poet is 0.
        waitUntil { unread() == null }
        assertEquals(0, server.withState { s -> s.unreadCount(s.user(me.id)) })

        rowOf(notifications.binding.recycler, "Lantern ${me.name}").performClick()
        val detail = run.await<PoemDetailFragment>()
        assertEquals(poem, PoemDetailFragmentArgs.fromBundle(detail.requireArguments()).poemId)

        run.back()
        val back = run.await<NotificationsFragment>()
        waitUntil { texts(back.binding.recycler).any { fan.name in it } }
        // The follow notification's row is matched by the word follow in its text.
        rowOf(back.binding.recycler, "follow").performClick()
        val profile = run.await<ProfileFragment>()
        assertEquals(fan.id, ProfileFragmentArgs.fromBundle(profile.requireArguments()).profileId)
    }
}
