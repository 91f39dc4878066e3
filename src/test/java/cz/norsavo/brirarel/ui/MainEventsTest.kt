/*
 * Drives the running app through its event bus. Where needed, each test registers and signs in a
 * user on the shared TestServer, starts the app process and builds the main screen. It then posts
 * an event on the RxBus taken from Koin and settles the main thread before checking the navigation
 * destination, a snackbar text or the notifications badge. Server state is changed through
 * withState between posts, so the screen reacts to what the server reports at that moment. The app
 * process is ended after every test.
 */
package cz.norsavo.brirarel.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.rallemex.teanity.rxbus.RxBus
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.domain.config.ConfigFeature
import cz.norsavo.brirarel.ui.events.rx.ApiErrorEvent
import cz.norsavo.brirarel.ui.events.rx.NotificationsChangedEvent
import cz.norsavo.brirarel.ui.events.rx.OnBoardingErrorEvent
import cz.norsavo.brirarel.ui.events.rx.OnNotSubscribedEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.mp.KoinPlatform
import org.robolectric.RobolectricTestRunner
import server.Body
import testing.AppProcess
import testing.TestServer

/**
 * What the main screen does with the events the network layer and the repositories post on the
 * bus, and where the bottom navigation lets a signed-in user without a subscription go.
 */
@RunWith(RobolectricTestRunner::class)
class MainEventsTest {

    private val server = TestServer.server

    @After
    fun end() = AppProcess.end()

    /**
     * The bus comes from the running app's Koin, so events reach the same bus the screen listens
     * on.
     */
    private fun post(event: RxBus.Event) = KoinPlatform.getKoin().get<RxBus>().post(event)

    @Test
    fun anOnboardingErrorOpensTheMissingStepTheTermsBeforeTheEmail() {
        val me = registered("onboard")
        AppProcess.start { signIn(me) }
        val main = MainScreen()

        // When both steps are still open, the terms come first.
        server.withState { it.user(me.userId).apply { acceptedTerms = false; emailConfirmed = false } }
        post(OnBoardingErrorEvent())
        main.settle()
        assertEquals(R.id.onboardingTermsFragment, main.nav.currentDestination?.id)

        // With the terms accepted but the e-mail still unconfirmed, the same event now opens the
        // e-mail step.
        server.withState { it.user(me.userId).acceptedTerms = true }
        post(OnBoardingErrorEvent())
        main.settle()
        assertEquals(R.id.onboardingFragment, main.nav.currentDestination?.id)
    }

    @Test
    fun aRequestRefusedForNoSubscriptionOpensThePaywall() {
        val me = registered("unpaid")
        AppProcess.start { signIn(me) }
        val main = MainScreen()
        post(OnNotSubscribedEvent())
        main.settle()
        assertEquals(R.id.unsubscribedFragment, main.nav.currentDestination?.id)
    }

    @Test
    fun anApiErrorIsShownInASnackbar() {
        // No sign-in is needed for the error message.
        AppProcess.start()
        val main = MainScreen()
        post(ApiErrorEvent())
        main.settle()
        val message = main.activity.getString(R.string.generic_api_error_message)
        // The snackbar's text is found by walking every TextView under the window's decor view.
        assertTrue(texts(main.activity.window.decorView).contains(message))
    }

    @Test
    fun theUnreadCountIsShownOnTheNotificationsItemAndFetchedWhenUnknown() {
        val me = registered("poet")
        val reader = registered("reader")
        AppProcess.start { signIn(me) }
        val main = MainScreen()
        // This is a lambda so that each assertion reads the badge as it is at that moment.
        val badge = { main.bottom.getBadge(R.id.notificationsFragment) }

        post(NotificationsChangedEvent(3))
        main.settle()
        assertTrue(badge()!!.isVisible)
        assertEquals(3, badge()!!.number)

        // A count of 0 hides the badge but keeps it, so getBadge still returns it.
        post(NotificationsChangedEvent(0))
        main.settle()
        assertFalse(badge()!!.isVisible)

        // another user likes a poem of mine: the count is not known, so it is asked for
        server.withState { s ->
            val poem = s.savePoem(s.user(me.userId), null, Body.of("""{"title":"Mine","text":"A line","is_published":true}"""))
            s.like(s.user(reader.userId), poem)
        }
        // No count is given, so the screen asks the server, which now holds one unread like.
        post(NotificationsChangedEvent())
        main.settle()
        assertEquals(1, badge()!!.number)
    }

    @Test
    fun withoutASubscriptionTheProfileOpensButBookmarksAskToSubscribe() {
        val me = registered("free")
        AppProcess.start { signIn(me) }
        val main = MainScreen()
        // as the settings the app syncs say
        KoinPlatform.getKoin().get<ConfigFeature>().isPaidMembershipEnabled = true

        // The profile stays reachable without a subscription.
        main.bottom.selectedItemId = R.id.myProfileFragment
        main.settle()
        assertEquals(R.id.myProfileFragment, main.nav.currentDestination?.id)

        main.bottom.selectedItemId = R.id.bookmarksFragment
        main.settle()
        // With paid membership enabled, bookmarks redirect to the paywall.
        assertEquals(R.id.unsubscribedFragment, main.nav.currentDestination?.id)
    }

    /**
     * Recurses through view groups; views that are neither text views nor groups add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
