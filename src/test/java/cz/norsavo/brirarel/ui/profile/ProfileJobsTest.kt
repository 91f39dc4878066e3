/*
 * End-to-end tests of another member's profile: the visitor follows and unfollows, blocks after a
 * confirm dialog, shares, and opens a chat. setUp creates both members and one poem by the host
 * before AppRun starts, so the profile's first load already contains that poem. Each test calls
 * open, which navigates by the host's id and waits for the name to be drawn. Results are checked
 * on the server, either through REST as the visitor or through TestServer's state, and often also
 * on the button's selected state.
 */
package cz.norsavo.brirarel.ui.profile

import android.content.Intent
import cz.norsavo.brirarel.NavGraphDirections
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.ui.jobs.AppRun
import testing.Member
import testing.Rest
import cz.norsavo.brirarel.ui.jobs.texts
import cz.norsavo.brirarel.ui.jobs.viewWithText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.TestServer
import testing.waitUntil

/** Another user's profile, from the program's start against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class ProfileJobsTest {

    private lateinit var me: Member
    private lateinit var other: Member
    /**
     * Set in setUp and ended in tearDown; both run for each test.
     */
    private lateinit var run: AppRun

    @Before
    fun setUp() {
        me = Member.create("Visitor")
        other = Member.create("Host")
        other.poem("Open Windows")
        run = AppRun(me)
    }

    @After
    fun tearDown() = run.end()

    private fun open(): ProfileFragment {
        run.go(NavGraphDirections.toProfile(other.id))
        return run.await<ProfileFragment>().also { profile ->
            waitUntil { other.name in texts(profile.requireView()) }
        }
    }

    /**
     * Read through the visitor's token, because me_following is relative to the caller; this
     * checks the server and not the button.
     */
    private fun following(): Boolean = Rest.json("GET", "users/${other.id}", me.token).getBoolean("me_following")

    @Test
    fun opensAnotherUsersProfileFollowsAndUnfollows() {
        val profile = open()
        // their poems tab
        waitUntil { "Open Windows" in texts(profile.binding.profilePager) }

        // Each click waits for both the server flag and the button's selected state, so the second
        // click starts from a settled followed state and must toggle it back.
        profile.binding.profileFollow.performClick()
        waitUntil { following() }
        waitUntil { profile.binding.profileFollow.isSelected }
        profile.binding.profileFollow.performClick()
        waitUntil { !following() }
        waitUntil { !profile.binding.profileFollow.isSelected }
    }

    @Test
    fun blocksTheUserAfterTheConfirm() {
        val profile = open()
        // performIdentifierAction fires the menu item's handler directly, without opening the
        // overflow menu.
        profile.binding.toolbar.menu.performIdentifierAction(R.id.action_block, 0)
        waitUntil {
            // The dialog fragment can be added before its view exists, so the wait requires a
            // view; looking up the Block button needs one.
            run.activity.supportFragmentManager.fragments.any { it is com.brirarel.common.dialog.AppDialog && it.view != null }
        }
        val dialog = run.activity.supportFragmentManager.fragments.first { it is com.brirarel.common.dialog.AppDialog }
        viewWithText(dialog.requireView(), "Block").performClick()
        // The block is read straight from the server state as the host's id in the visitor's
        // blocked set.
        waitUntil { TestServer.server.withState { s -> other.id in s.users.getValue(me.id).blocked } }
    }

    @Test
    fun sharesTheProfile() {
        val profile = open()
        profile.binding.toolbar.menu.performIdentifierAction(R.id.action_share, 0)
        // The shadow application records started intents; the share is expected as a chooser that
        // wraps the actual send intent.
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // Only the host's id has to appear somewhere in the shared text; the text's exact form is
        // not checked.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains(other.id.toString()))
    }

    @Test
    fun opensTheChatWithThem() {
        // The host opens their chat visibility before the profile loads, so the profile can offer
        // the chat button.
        Rest.call("PATCH", "chat/privacy", other.token, """{"visibility":"open"}""")
        val profile = open()
        val opened = mutableListOf<android.os.Bundle?>()
        // The listener is added before the click so the arguments passed to the threads
        // destination are captured whenever the navigation happens.
        run.nav.addOnDestinationChangedListener { _, destination, arguments ->
            if (destination.id == R.id.threadsFragment) opened += arguments
        }
        val chat = profile.requireView().findViewById<android.view.View>(R.id.profile_chat)
        // The chat button is clicked only once it is shown.
        waitUntil { chat.isShown }
        chat.performClick()
        // the chat's screens take it from here, with the conversation to open
        waitUntil { opened.isNotEmpty() }
        // The conversation is identified by the host's id under user_id.
        assertEquals(other.id, opened.first()!!.getLong("user_id"))
    }
}
