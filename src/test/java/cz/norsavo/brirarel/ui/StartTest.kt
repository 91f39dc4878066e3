/*
 * Starts the app as a user would and checks what the launcher activity shows. That covers the home
 * feed and bottom navigation, the screen behind each bottom item, every destination of the main
 * graph, the feather button for a signed-out user, and a push notification's deep link. Each test
 * prepares users and content on the shared TestServer, signs in inside AppProcess.start where
 * needed, then builds a MainScreen. The process is ended after each test, and ShadowWebViewApk is
 * installed for all of them.
 */
package cz.norsavo.brirarel.ui

import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.brirarel.analytics.option.UnregisteredScreenSource
import com.brirarel.analytics.option.UnsubscribedScreenSource
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessagingService
import cz.norsavo.brirarel.Config
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.domain.config.ConfigFeature
import cz.norsavo.brirarel.model.DeleteReason
import cz.norsavo.brirarel.platform.service.NotificationService
import cz.norsavo.brirarel.ui.poemdetail.PoemDetailFragmentArgs
import cz.norsavo.brirarel.ui.home.HomeFragment
import cz.norsavo.brirarel.ui.jobs.ShadowWebViewApk
import cz.norsavo.brirarel.ui.login.landing.LandingFragmentArgs
import cz.norsavo.brirarel.ui.users.UsersDisplayType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.mp.KoinPlatform
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import sdk.chat.backend.ChatBackend
import server.Body
import server.Device
import testing.AppProcess
import testing.TestServer

/**
 * The program as a user starts it: the manifest's initializers, then the launcher activity with
 * the graph navigation_main.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(shadows = [ShadowWebViewApk::class])
class StartTest {

    private val server = TestServer.server

    @After
    fun end() {
        AppProcess.end()
    }

    @Test
    fun theProgramStartsOnTheHomeFeedWithTheBottomNavigation() {
        AppProcess.start()
        val main = MainScreen()
        assertEquals(R.id.homeFragment, main.nav.currentDestination?.id)
        val home = main.fragment as HomeFragment
        // The home feed's pages view must be visible, not merely created.
        assertTrue(home.requireView().findViewById<android.view.View>(R.id.home_pages).isVisible)
        assertTrue(main.bottom.isVisible)
        // The e-shop item is expected only when the synced config enables the store, and then as
        // the last item.
        val store = if (KoinPlatform.getKoin().get<ConfigFeature>().isStoreEnabled) listOf(R.id.eshopFragment) else emptyList()
        assertEquals(
            listOf(R.id.homeFragment, R.id.bookmarksFragment, R.id.notificationsFragment, R.id.myProfileFragment) + store,
            main.bottomItems
        )
    }

    @Test
    fun eachBottomItemOpensItsScreen() {
        val me = registered("me")
        // Premium keeps subscription-only items such as bookmarks from redirecting to the paywall.
        server.setPremium(me.userId, true)
        AppProcess.start { signIn(me) }
        val main = MainScreen()
        // Each item is selected in turn, starting from the last, and the screen is settled before
        // it is checked.
        for (item in main.bottomItems.reversed()) {
            main.bottom.selectedItemId = item
            main.settle()
            if (item == R.id.eshopFragment) {
                // the e-shop is a web page
                assertEquals(Intent.ACTION_VIEW, shadowOf(main.activity.application).nextStartedActivity?.action)
                // The graph destination does not change for it, so the fragment checks are
                // skipped.
                continue
            }
            assertEquals(item, main.nav.currentDestination?.id)
            // The fragment shown must be of the class the graph names for that item.
            assertEquals(main.fragmentClassOf(item), main.fragment?.javaClass?.name)
            assertTrue(main.bottom.isVisible)
        }
    }

    @Test
    fun everyDestinationOfTheGraphOpens() {
        val me = registered("me")
        val other = registered("other").userId
        // Premium lets paid destinations open instead of the paywall.
        server.setPremium(me.userId, true)
        // the other user is open to chat and has used it (their chat profile is published)
        FirebaseAuth.setCustomTokenVerifier { token -> server.userIdForChatToken(token)?.let { "brirarel-$it" } }
        // The other user's chat token is taken in the same state change that opens their chat.
        val chatToken = server.withState { s -> s.user(other).chatVisibility = "open"; s.chatToken(s.user(other)) }
        // Publishing a chat profile keyed by the other user's id lets the chat find them.
        ChatBackend.shared().device(chatToken).publish(mapOf("identifier" to "$other", "name" to "other$other", "pictureURL" to ""))
        AppProcess.start { signIn(me) }
        val poem = server.withState { s ->
            s.savePoem(s.user(other), null, Body.of("""{"title":"Start","text":"A line","is_published":true}""")).id
        }
        // A book belonging to the other user, for the book detail destination.
        val book = server.addBook(other, "Start book")
        val main = MainScreen()
        // Arguments for the destinations that need them; every other destination opens with an
        // empty Bundle.
        val arguments = mapOf(
            R.id.profileFragment to bundleOf("profile_id" to other),
            R.id.poemDetailFragment to bundleOf("poem_id" to poem),
            R.id.bookDetailFragment to bundleOf("book_id" to book),
            R.id.bookDetailPreviewFragment to bundleOf("preview_url" to server.baseUrl + "preview.pdf"),
            R.id.editorFragment to bundleOf("poem_id" to null),
            R.id.usersFragment to bundleOf("id" to me.userId, "displayType" to UsersDisplayType.FOLLOWERS),
            R.id.settingsAboutFragment to bundleOf("value" to "About me"),
            R.id.confirmDeleteAccountFragment to bundleOf("reason" to DeleteReason(1, "Privacy concerns")),
            R.id.unsubscribedFragment to bundleOf("source" to UnsubscribedScreenSource.Settings),
            R.id.landingFragment to bundleOf("source" to UnregisteredScreenSource.Profile),
            R.id.loginEmailFragment to bundleOf("openRegistration" to false),
            R.id.threadsFragment to bundleOf("thread_id" to -1L, "user_id" to -1L),
        )
        // without a PDF renderer here the preview closes on its failed load (BookDetailJobsTest)
        val destinations = main.nav.graph.toList().filter { it.id != R.id.bookDetailPreviewFragment }
        // Each destination is tried on its own and any failure is kept as a message, so one run
        // reports every destination that fails.
        val failed = destinations.mapNotNull { destination ->
            runCatching {
                // The chat is reached through the threads screen with the other user's id, and it
                // is checked after settling.
                if (destination.id == R.id.chatFragment) {
                    // a conversation opens from the threads, asked to chat with a user
                    main.nav.navigate(R.id.threadsFragment, bundleOf("thread_id" to -1L, "user_id" to other))
                    main.settle()
                    main.check(destination)
                } else {
                    // the e-mail confirmation stays open while the e-mail is not confirmed
                    val confirmed = destination.id != R.id.onboardingFragment
                    // The flag is set before opening and reset to confirmed afterwards, so only
                    // the onboarding destination sees an unconfirmed e-mail.
                    server.withState { it.user(me.userId).emailConfirmed = confirmed }
                    main.open(destination, arguments[destination.id] ?: Bundle())
                    server.withState { it.user(me.userId).emailConfirmed = true }
                }
            }.exceptionOrNull()?.let { "${destination.displayName}: $it" }.also {
                // Whatever the outcome, the back stack returns to home, so the next destination
                // starts from the same screen.
                main.nav.popBackStack(R.id.homeFragment, false)
                main.settle()
            }
        }
        // Comparing with an empty list prints every failure message when the test fails.
        assertEquals(emptyList<String>(), failed)
        // The graph must still hold more than 30 destinations after the preview is filtered out,
        // which shows the loop covered it.
        assertTrue(destinations.size > 30)
    }

    @Test
    fun theFeatherLeadsASignedOutUserToTheLanding() {
        AppProcess.start()
        val main = MainScreen()
        // With no one signed in, clicking the feather opens the landing with the Editor as its
        // source.
        main.activity.findViewById<android.view.View>(R.id.navigation_fab).performClick()
        main.settle()
        assertEquals(R.id.landingFragment, main.nav.currentDestination?.id)
        val args = LandingFragmentArgs.fromBundle(main.fragment!!.requireArguments())
        assertEquals(UnregisteredScreenSource.Editor, args.source)
    }

    @Test
    fun aDeepLinkFromANotificationOpensItsDestination() {
        val me = registered("me")
        val other = registered("liker").userId
        AppProcess.start { signIn(me) }
        val poem = server.withState { s ->
            s.savePoem(s.user(other), null, Body.of("""{"title":"Liked","text":"A line","is_published":true}""")).id
        }
        // A messaging intent as the Firebase service receives it. references lists the liker and
        // then the poem, and the group hash names the poem too.
        val push = Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
            .putExtra("category", "like_my_poem")
            .putExtra("title", "A like")
            .putExtra("message", "Someone likes your poem")
            .putExtra("notification_id", "41")
            .putExtra("group_id", "41")
            .putExtra("group_hash", "like-$poem")
            .putExtra("references", "[$other, $poem]")
        // Creating the service and starting it with the intent delivers the push, which must post
        // exactly one notification.
        Robolectric.buildService(NotificationService::class.java, push).create().startCommand(0, 1)
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        // The intents saved in that notification's content PendingIntent are what a tap would
        // start.
        val tap = shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntents

        // Launching with the first saved intent opens the poem detail for that poem.
        val main = MainScreen(tap.first())
        assertEquals(R.id.poemDetailFragment, main.nav.currentDestination?.id)
        assertEquals(poem, PoemDetailFragmentArgs.fromBundle(main.fragment!!.requireArguments()).poemId)
    }
}
