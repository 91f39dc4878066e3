/*
 * Drives the whole app under Robolectric against the server shared through UiJobs, to check the
 * paywall, the purchase flow and the subscription screen. Each test starts the app for a new user
 * and triggers a premium action or opens a screen. It then waits on view or view-model state
 * before asserting on the server's recorded state or on ConfigFeature. PlayStoreStandIn.reset runs
 * before every test and AppProcess.end after it, so store purchases and the app's process-wide
 * objects do not carry over into the next test. The buyScreen helper builds on likeAFoundPoem: an
 * unpaid user's like is what opens the paywall.
 */
package cz.norsavo.brirarel.ui.unsubscribed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.PlayStoreStandIn
import com.android.billingclient.api.Purchase
import com.brirarel.common.dialog.AppDialog
import cz.norsavo.brirarel.Constants
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.domain.config.ConfigFeature
import cz.norsavo.brirarel.domain.repository.SubscriptionSharedFlow
import cz.norsavo.brirarel.domain.repository.SubscriptionSharedFlowImpl
import cz.norsavo.brirarel.ui.MainActivity
import cz.norsavo.brirarel.ui.TestUser
import cz.norsavo.brirarel.ui.UiJobs
import cz.norsavo.brirarel.ui.UiJobs.open
import cz.norsavo.brirarel.ui.UiJobs.texts
import cz.norsavo.brirarel.ui.UiJobs.unique
import cz.norsavo.brirarel.ui.UiJobs.waitFor
import cz.norsavo.brirarel.ui.UiJobs.waitForScreen
import cz.norsavo.brirarel.ui.home.HomeFragment
import cz.norsavo.brirarel.ui.search.SearchFragment
import cz.norsavo.brirarel.ui.search.SearchViewModel
import cz.norsavo.brirarel.ui.settings.SettingsFragment
import cz.norsavo.brirarel.ui.settings.subscription.SettingsSubscriptionFragment
import cz.norsavo.brirarel.ui.unsubscribed.buy.BuySubscriptionFragment
import cz.norsavo.brirarel.ui.unsubscribed.subscribeddialog.SubscribedDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import kotlinx.coroutines.runBlocking
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import cz.norsavo.brirarel.ui.DeviceFilterShadow
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.Body
import testing.AppProcess

/** Paywall and subscription, from the program's start; Play Billing is its stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceFilterShadow::class])
class PaywallJobsTest {
    /**
     * A single server comes from UiJobs rather than one per test, so tests add their own users and
     * poems on top of whatever earlier tests left there.
     */
    private val server = UiJobs.server

    /**
     * Runs before every test, so the store's purchases start from PlayStoreStandIn.reset and not
     * from what an earlier test bought or approved.
     */
    @Before
    fun store() = PlayStoreStandIn.reset()

    /**
     * Runs after every test: AppProcess.end stops Koin and clears the startup, WorkManager,
     * Firebase and log state, so the next UiJobs.start begins a fresh process.
     */
    @After
    fun end() = AppProcess.end()

    /**
     * A getter, not a stored value: Koin is stopped and restarted between tests, so ConfigFeature
     * is looked up in the current context on every read.
     */
    private val config get() = GlobalContext.get().get<ConfigFeature>()

    /** A poem found in search, with its like button: a premium feature. */
    private fun MainActivity.likeAFoundPoem(): Long {
        val word = unique("gate")
        val id = server.withState { s ->
            val author = s.register("${unique("a")}@ui.example", UiJobs.PASSWORD, "android", "t", "en").userId
            s.savePoem(s.user(author), null, Body.of("""{"title":"Gate $word","text":"x","is_published":true}""")).id
        }
        val search = open(R.id.searchFragment) as SearchFragment
        search.binding.searchQueryAutocomplete.setText(word)
        val recycler: RecyclerView = search.binding.recycler
        // Search results arrive asynchronously, so the tap waits until the recycler has laid out
        // at least one row.
        waitFor("the poem") { recycler.childCount > 0 }
        recycler.getChildAt(0).findViewById<View>(R.id.poem_like_icon).performClick()
        return id
    }

    /**
     * Reaches the buy screen as an unpaid user does: the like opens UnsubscribedFragment, and its
     * subscribe button opens BuySubscriptionFragment. It returns only once loading has ended, so
     * the offer prices in the state are set when callers read them.
     */
    private fun MainActivity.buyScreen(): BuySubscriptionFragment {
        likeAFoundPoem()
        val paywall = waitForScreen<UnsubscribedFragment>()
        paywall.requireView().findViewById<View>(R.id.unsubscribed_subscribe).performClick()
        val buy = waitForScreen<BuySubscriptionFragment>()
        waitFor("the offers") { !buy.viewModel.buySubscriptionState.value.isLoading }
        return buy
    }

    @Test
    fun aPremiumFeatureLeadsAnUnpaidUserToThePaywall() {
        val user = UiJobs.user()
        val activity = UiJobs.start(user).get()

        val poem = activity.likeAFoundPoem()

        activity.waitForScreen<UnsubscribedFragment>()
        // The paywall takes the place of the like, so the poem on the server must have no like
        // from this user.
        assertTrue(server.withState { user.id !in it.poems.getValue(poem).likes })
    }

    @Test
    fun theBuyScreenListsTheMonthlyAndAnnualOffersWithTheirTrial() {
        val activity = UiJobs.start(UiJobs.user()).get()

        val buy = activity.buyScreen()

        // The expected prices come from the view model's state and not from fixed values, so these
        // checks show that the loaded offers reach the screen. P7D is a seven-day trial.
        val shown = texts(buy.requireView())
        val state = buy.viewModel.buySubscriptionState.value
        assertTrue(shown.contains(activity.getString(R.string.subscription_plan_monthly_price, state.monthlyPriceText)))
        assertTrue(shown.contains(activity.getString(R.string.subscription_plan_annual_price, state.annualPriceText)))
        assertTrue(shown.contains(activity.getString(R.string.subscription_trial_title)))
        assertTrue(shown.contains(UnsubscribedTextUtils.getButtonTextFromPeriod("P7D", activity)))
    }

    @Test
    fun aDeclinedPurchaseLeavesTheUserUnpaid() {
        val user = UiJobs.user()
        val activity = UiJobs.start(user).get()
        val buy = activity.buyScreen()

        // Unlike the completed-purchase test, no approveNextPurchase comes before this click.
        buy.binding.materialButton.performClick()

        // Both conditions must hold, an empty store and a screen no longer loading, so the asserts
        // run only after the flow has settled.
        waitFor("the purchase flow to end") { PlayStoreStandIn.purchases().isEmpty() && !buy.viewModel.buySubscriptionState.value.isLoading }
        assertTrue(config.shouldShowUnsubscribed())
        assertNull(server.withState { it.user(user.id).membership })
    }

    @Test
    fun aCompletedPurchaseUnlocksPremiumAndShowsTheSubscribedDialog() {
        val user = UiJobs.user()
        val activity = UiJobs.start(user).get()
        val buy = activity.buyScreen()
        // Called before the click that starts the purchase flow.
        PlayStoreStandIn.approveNextPurchase()

        buy.binding.materialButton.performClick()

        // the app hands the purchase to its server, which checks it with Google Play
        waitFor("the acknowledgement") { server.acknowledgements().any { it.userId == user.id } }
        // single() also requires the store to hold exactly one purchase; its token is the one the
        // server is told to approve.
        server.approvePurchase(PlayStoreStandIn.purchases().single().purchaseToken)
        // the app starts again: home shows the dialog once the membership is known
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitFor("the app's restart") { app.peekNextStartedActivity() != null }
        val restart = app.nextStartedActivity
        // The restart intent is replayed into a new MainActivity, so the rest of the test follows
        // the restarted app.
        val again = Robolectric.buildActivity(MainActivity::class.java, restart).setup().get()
        val home = again.waitForScreen<HomeFragment>()
        waitFor("the subscribed dialog") { home.childFragmentManager.fragments.any { it is SubscribedDialog } }
        waitFor("premium") { !config.shouldShowUnsubscribed() }

        val poem = again.likeAFoundPoem()
        waitFor("the like") { server.withState { user.id in it.poems.getValue(poem).likes } }
        // the server acknowledged the purchase in the store, so later starts do not send it again
        assertTrue(PlayStoreStandIn.purchases().single().isAcknowledged)
        // MainActivity started twice in this test, and the count of one covers both starts.
        assertEquals(1, server.acknowledgements().count { it.userId == user.id })
    }

    @Test
    fun anotherAccountsPurchaseTokenLeavesTheUserUnpaid() {
        val owner = UiJobs.user()
        val token = unique("standin-token")
        server.withState { it.acknowledge(it.user(owner.id), token, Constants.BASIC_SUB) }
        server.approvePurchase(token)
        val user = UiJobs.user()
        UiJobs.start(user).get()
        // The cast lets the test call checkPurchases on the implementation.
        val subscription = GlobalContext.get().get<SubscriptionSharedFlow>() as SubscriptionSharedFlowImpl

        // runBlocking holds the test until checkPurchases returns, so the asserts see its result.
        runBlocking { subscription.checkPurchases(listOf(Purchase("GPA.1", token, listOf(Constants.BASIC_SUB), 0L))) }

        assertNull(server.withState { it.user(user.id).membership })
        assertFalse(config.subscriptionShowSuccess)
        assertTrue(server.withState { it.user(owner.id).membership != null })
    }

    @Test
    fun leavingTheMigrationPaywallShowsTheFaq() {
        val activity = UiJobs.start(UiJobs.user()).get()
        // home shows the paywall in its migration form to a user without a subscription
        val paywall = activity.waitForScreen<UnsubscribedFragment>()
        waitFor("the migration form") { paywall.viewModel.unsubscribedState.value.isMigration }

        // The paywall is shown as a dialog here, so leaving it is simulated by pressing back on
        // that dialog; the call is deprecated, hence the suppression.
        @Suppress("DEPRECATION") paywall.requireDialog().onBackPressed()

        waitFor("the FAQ") { activity.supportFragmentManager.fragments.any { it is AppDialog && it.view != null } }
        // single() also fails if more than one AppDialog is present.
        val faq = activity.supportFragmentManager.fragments.filterIsInstance<AppDialog>().single()
        assertTrue(texts(faq.requireView()).contains(activity.getString(R.string.subscription_faq_title)))
    }

    @Test
    fun settingsShowTheSubscriptionState() {
        // A premium user, so the settings screen has a live subscription to describe.
        val user = UiJobs.user(premium = true)
        val activity = UiJobs.start(user).get()
        val settings = activity.open(R.id.settingsFragment) as SettingsFragment

        settings.binding.settingsSubscription.performClick()

        val screen = activity.waitForScreen<SettingsSubscriptionFragment>()
        // The text appears only after the subscription state loads, so the test waits for a line
        // starting with the English "Renews on".
        waitFor("the renewal date") { texts(screen.requireView()).any { it.startsWith("Renews on") } }
        assertFalse(screen.viewModel.subscriptionStateFlows.value.isCanceled)
    }
}
