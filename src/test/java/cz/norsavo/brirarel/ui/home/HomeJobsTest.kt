/*
 * Checks the home screen's jobs through full app runs. These cover the feed tabs for signed-in,
 * signed-out and recommended-enabled runs, likes and navigation from feed rows, and a banner that
 * stays closed across restarts. They also cover the bookstore tab, onboarding redirects and
 * one-time dialogs. Data is seeded over REST or through server.withState before each start. list()
 * finds the RecyclerView on a ViewPager2's shown page, and showsSoon polls that list for a text.
 * start() stores the run so tearDown ends the latest one; tests that restart end the earlier run
 * themselves.
 */
package cz.norsavo.brirarel.ui.home

import android.view.View
import android.widget.TextView
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.brirarel.analytics.option.UnregisteredScreenSource
import com.google.android.material.tabs.TabLayout
import cz.norsavo.brirarel.NavGraphDirections
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.domain.config.ConfigFeature
import cz.norsavo.brirarel.domain.job.SimpleWorker
import cz.norsavo.brirarel.ui.bookdetail.BookDetailFragment
import cz.norsavo.brirarel.ui.bookdetail.BookDetailFragmentArgs
import cz.norsavo.brirarel.ui.home.poems.BasePoemTabFragment
import cz.norsavo.brirarel.ui.home.poems.HomePoemFragment
import cz.norsavo.brirarel.ui.jobs.AppRun
import testing.Member
import testing.Rest
import cz.norsavo.brirarel.ui.jobs.rowOf
import cz.norsavo.brirarel.ui.jobs.texts
import cz.norsavo.brirarel.ui.login.landing.LandingFragment
import cz.norsavo.brirarel.ui.login.landing.LandingFragmentArgs
import cz.norsavo.brirarel.ui.poemdetail.PoemDetailFragment
import cz.norsavo.brirarel.ui.poemdetail.PoemDetailFragmentArgs
import cz.norsavo.brirarel.ui.profile.ProfileFragment
import cz.norsavo.brirarel.ui.profile.ProfileFragmentArgs
import cz.norsavo.brirarel.ui.settings.manageaccount.deleteaccount.deletedonedialog.DeleteDoneDialog
import cz.norsavo.brirarel.ui.unsubscribed.subscribeddialog.SubscribedDialog
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.AppProcess
import testing.TestServer
import testing.waitUntil

/** The home screen's jobs (poem feeds, bookstore, banners), from the program's start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class HomeJobsTest {

    private val server = TestServer.server
    /**
     * Null until start() is called, so tearDown skips end() for a test that failed before
     * starting.
     */
    private var run: AppRun? = null

    @After
    fun tearDown() {
        run?.end()
    }

    private fun start(me: Member?) = AppRun(me).also { run = it }

    /**
     * Awaited anew on every read, so it gives the HomeFragment that is current at that moment.
     */
    private val AppRun.home: HomeFragment get() = await()

    /** The poem feed tabs and the shown feed's list. */
    private val AppRun.poemTabs: TabLayout get() = home.requireView().findViewById(R.id.home_poems_tabs)

    /** The list of the pager's shown page. */
    private fun AppRun.list(pager: Int): RecyclerView {
        // Assigned inside the predicate on the pass that finds the list, and read only after
        // waitUntil returns.
        lateinit var list: RecyclerView
        waitUntil {
            val pages = home.requireView().findViewById<ViewPager2>(pager)
            // ViewPager2's first child is its inner RecyclerView; the view at currentItem is the
            // page now shown.
            val page = ((pages.getChildAt(0) as RecyclerView).layoutManager!!).findViewByPosition(pages.currentItem)
            page?.findViewById<RecyclerView>(R.id.recycler)?.also { list = it } != null
        }
        // Robolectric draws no further frame for a list whose rows changed while the pager was
        // laying itself out (its request stays with it): each look asks for the layout again.
        list.requestLayout()
        return list
    }

    private fun AppRun.feed() = list(R.id.home_poems_pages)

    /**
     * single() fails unless exactly one HomePoemFragment exists. Of its tabs, the resumed one
     * counts as shown.
     */
    private fun AppRun.shownFeed(): BasePoemTabFragment? = home.childFragmentManager.fragments
        .filterIsInstance<HomePoemFragment>().single()
        .childFragmentManager.fragments.filterIsInstance<BasePoemTabFragment>().firstOrNull { it.isResumed }

    /**
     * The list is looked up again on every poll, because the page holding it can change between
     * looks.
     */
    private fun AppRun.showsSoon(text: String, list: () -> RecyclerView) =
        waitUntil { texts(list()).any { text in it } }

    /** A tab's title; the popular tab shows it in its own view. */
    private fun TabLayout.titles() = (0 until tabCount).map { i ->
        getTabAt(i)!!.let { it.text ?: it.customView!!.findViewById<TextView>(R.id.popular_title).text }.toString()
    }

    /**
     * getTabAt fails with !! when the index is past tabCount.
     */
    private fun AppRun.selectTab(tabs: TabLayout, index: Int) {
        tabs.getTabAt(index)!!.select()
        waitUntil { true }
    }

    @Test
    fun eachPoemFeedShowsItsPoemsAndThePopularPeriodIsSwitched() {
        val me = Member.create("Reader")
        val poet = Member.create("Poet")
        // Following the poet puts the poet's poems in the Following tab.
        Rest.call("PUT", "users/${poet.id}/follow", me.token, "{}")
        poet.poem("Dawn ${poet.name}")
        val older = poet.poem("Ember ${poet.name}")
        // published three days ago and much liked two days ago: popular this week, not today
        server.withState { s ->
            val twoDaysAgo = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(2)
            // The poem is moved three days back. Its 500 likes, keyed -1 to -500, are all dated
            // two days ago.
            s.poems.getValue(older).apply { publishedAt -= TimeUnit.DAYS.toMillis(3) }
                .likes.putAll((1L..500L).associate { -it to twoDaysAgo })
        }
        val app = start(me)

        waitUntil { app.poemTabs.tabCount == 3 }
        // For a signed-in member, there are three tabs in this order.
        assertEquals(listOf("Recent", "Most liked", "Following"), app.poemTabs.titles())
        app.showsSoon("Dawn ${poet.name}") { app.feed() }

        app.selectTab(app.poemTabs, 2)
        app.showsSoon("Dawn ${poet.name}") { app.feed() }
        // Following shows both of the followed poet's poems.
        assertTrue(texts(app.feed()).any { "Ember ${poet.name}" in it })

        app.selectTab(app.poemTabs, 1)
        waitUntil { texts(app.feed()).isNotEmpty() }
        // The default popular period leaves out Ember, whose likes are two days old.
        assertFalse(texts(app.feed()).any { "Ember ${poet.name}" in it })
        val period = app.poemTabs.getTabAt(1)!!.customView!!.findViewById<Spinner>(R.id.popular_range)
        // Picks the second period, without animating the spinner. Ember must then appear in the
        // popular list.
        period.setSelection(1, false)
        app.showsSoon("Ember ${poet.name}") { app.feed() }
    }

    @Test
    fun theRecommendedFeedIsTheFirstTabWhenEnabled() {
        val me = Member.create("Reader")
        val poet = Member.create("Poet")
        val tide = poet.poem("Tide ${poet.name}")
        // much liked, so it leads the shared server's recommendations
        server.withState { s -> s.poems.getValue(tide).likes.putAll((1L..200L).associate { -it to System.currentTimeMillis() }) }
        // The process is started first so the flag can be set on its ConfigFeature before the run
        // builds the home screen.
        AppProcess.start()
        GlobalContext.get().get<ConfigFeature>().isRecommendedFeedEnabled = true
        val app = start(me)

        waitUntil { app.poemTabs.tabCount == 3 }
        // With the flag on, Recommended leads and Most liked is no longer listed.
        assertEquals(listOf("Recommended", "Recent", "Following"), app.poemTabs.titles())
        app.showsSoon("Tide ${poet.name}") { app.feed() }
    }

    @Test
    fun aLikeFromTheFeedChangesItsCount() {
        val me = Member.create("Reader")
        val poet = Member.create("Poet")
        val poem = poet.poem("Lark ${poet.name}")
        val app = start(me)
        app.showsSoon("Lark ${poet.name}") { app.feed() }

        rowOf(app.feed(), "Lark ${poet.name}").findViewById<View>(R.id.poem_like_icon).performClick()

        // The server's count changes first; the row then shows "1".
        waitUntil { poet.poemJson(poem).getInt("like_count") == 1 }
        waitUntil { texts(rowOf(app.feed(), "Lark ${poet.name}")).contains("1") }
    }

    @Test
    fun aPoemAndItsAuthorOpenFromTheFeed() {
        val me = Member.create("Reader")
        val poet = Member.create("Poet")
        val poem = poet.poem("Heron ${poet.name}")
        val app = start(me)
        app.showsSoon("Heron ${poet.name}") { app.feed() }

        // The row opens the poem detail. After going back, the author view on the same row opens
        // the author's profile.
        rowOf(app.feed(), "Heron ${poet.name}").performClick()
        val detail = app.await<PoemDetailFragment>()
        assertEquals(poem, PoemDetailFragmentArgs.fromBundle(detail.requireArguments()).poemId)

        app.back()
        app.showsSoon("Heron ${poet.name}") { app.feed() }
        rowOf(app.feed(), "Heron ${poet.name}").findViewById<View>(R.id.poem_author).performClick()
        val profile = app.await<ProfileFragment>()
        assertEquals(poet.id, ProfileFragmentArgs.fromBundle(profile.requireArguments()).profileId)
    }

    @Test
    fun aClosedBannerStaysClosed() {
        val me = Member.create("Reader")
        val poet = Member.create("Poet")
        val kestrel = poet.poem("Kestrel ${poet.name}")
        // much liked, so it leads the recommendations the synced settings switch on
        server.withState { s -> s.poems.getValue(kestrel).likes.putAll((1L..300L).associate { -it to System.currentTimeMillis() }) }
        var app = start(me)
        // Waits for the first load, then runs the sync work directly instead of through
        // WorkManager.
        waitUntil { app.shownFeed()?.viewModel?.loaded == true }
        // the daily sync (as WorkManager runs it) stores the server's banners for the next start
        runBlocking(Dispatchers.Default) { GlobalContext.get().get<SimpleWorker>().onWorkStarted() }
        // The banners the sync stored are shown only from the next start, hence the restart.
        app.end()
        app = start(me)
        app.showsSoon("Welcome to Brirarel") { app.feed() }

        rowOf(app.feed(), "Welcome to Brirarel").findViewById<View>(R.id.banner_close).performClick()
        // Closing the banner removes its row from the list right away.
        waitUntil { texts(app.feed()).none { "Welcome to Brirarel" in it } }

        app.end()
        app = start(me)
        // the banners and the poems are both in once the shown feed has loaded
        waitUntil { app.shownFeed()?.viewModel?.loaded == true }
        app.showsSoon("Kestrel ${poet.name}") { app.feed() }
        // After a further restart, the closed banner must stay out once the feed has loaded.
        assertFalse(texts(app.feed()).any { "Welcome to Brirarel" in it })
    }

    @Test
    fun theBookstoreListsBooksAndOpensOne() {
        val me = Member.create("Reader")
        val poet = Member.create("Poet")
        val book = server.addBook(poet.id, "Fjords ${poet.name}")
        val app = start(me)
        val homeTabs = app.home.requireView().findViewById<TabLayout>(R.id.home_tabs)
        // The home screen has two top tabs; index 1 is the bookstore.
        waitUntil { homeTabs.tabCount == 2 }

        app.selectTab(homeTabs, 1)
        app.showsSoon("Fjords ${poet.name}") { app.list(R.id.home_books_pages) }
        rowOf(app.list(R.id.home_books_pages), "Fjords ${poet.name}").performClick()

        val detail = app.await<BookDetailFragment>()
        assertEquals(book, BookDetailFragmentArgs.fromBundle(detail.requireArguments()).bookId)
    }

    @Test
    fun aSignedOutUserReadsTheFreeFeedAndALikeLeadsToTheLanding() {
        val poet = Member.create("Poet")
        poet.poem("Moth ${poet.name}")
        val app = start(null)

        // A signed-out run shows only two tabs, with no Following.
        waitUntil { app.poemTabs.tabCount == 2 }
        assertEquals(listOf("Recent", "Most liked"), app.poemTabs.titles())
        app.showsSoon("Moth ${poet.name}") { app.feed() }
        rowOf(app.feed(), "Moth ${poet.name}").findViewById<View>(R.id.poem_like_icon).performClick()

        val landing = app.await<LandingFragment>()
        // The like is refused and leads to the landing screen, which must be told that a like sent
        // the user there.
        assertEquals(UnregisteredScreenSource.Like, LandingFragmentArgs.fromBundle(landing.requireArguments()).source)
    }

    /** A user registered on the server, signed in on this device, still in onboarding. */
    private fun onboarding(confirmed: Boolean, termsAccepted: Boolean): Member {
        // The email is unique by nanoTime. PATCH sets the name and the terms flag; the email is
        // confirmed only when asked.
        val email = "onb${System.nanoTime()}@home.example"
        val registration = Rest.json("POST", "register", null,
            """{"email":"$email","password":"secret123","platform":"android","device_name":"test"}""")
        val token = registration.getString("device_token")
        Rest.call("PATCH", "users/me", token, """{"name":"Onb${registration.getLong("user_id")}","accepted_terms":$termsAccepted}""")
        if (confirmed) server.confirmEmail(email)
        return Member(registration.getLong("user_id"), "Onb", token)
    }

    @Test
    fun aUserStillInOnboardingIsSentOnFromHome() {
        var app = start(onboarding(confirmed = false, termsAccepted = true))
        // An unconfirmed email sends the run on to onboardingFragment.
        waitUntil { app.nav.currentDestination?.id == R.id.onboardingFragment }
        app.end()

        app = start(onboarding(confirmed = true, termsAccepted = false))
        // A confirmed user who has not accepted the terms is sent to loginAgreementFragment.
        waitUntil { app.nav.currentDestination?.id == R.id.loginAgreementFragment }
        app.end()

        app = start(onboarding(confirmed = true, termsAccepted = false))
        // Going to home after login with the terms still unaccepted leads to
        // onboardingTermsFragment.
        app.go(NavGraphDirections.toHomeAfterLogin())
        waitUntil { app.nav.currentDestination?.id == R.id.onboardingTermsFragment }
    }

    @Test
    fun theDeletedAccountAndAFinishedPurchaseAreTold() {
        val app = start(null)
        // The isAccountDeleted argument makes home show DeleteDoneDialog.
        app.go(NavGraphDirections.toHome().setIsAccountDeleted(true))
        waitUntil { app.home.childFragmentManager.fragments.any { it is DeleteDoneDialog } }
        app.end()

        val me = Member.create("Buyer")
        AppProcess.start()
        // Set before the run starts; home must show SubscribedDialog and then clear the flag, so
        // the dialog is shown once.
        GlobalContext.get().get<ConfigFeature>().subscriptionShowSuccess = true
        val next = start(me)
        waitUntil { next.home.childFragmentManager.fragments.any { it is SubscribedDialog } }
        assertFalse(GlobalContext.get().get<ConfigFeature>().subscriptionShowSuccess)
    }
}
