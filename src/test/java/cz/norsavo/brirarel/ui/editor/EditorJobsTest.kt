/*
 * Exercises the poem editor through the running app, with the web view shadowed by
 * ShadowWebViewApk and its page driven through EditorPage. Each test types into the page or
 * presses toolbar buttons, then calls page.answer() before checking the page's recorded calls or
 * the server. Results are read back over REST: myPoems merges the member's drafts and published
 * poems by id. One test follows a poem from formatting and tags, to a draft saved on leaving, to
 * publishing from the drafts tab, to the recent feed. The others check the back stack after two
 * publishes and that a discarded edit leaves the server copy unchanged.
 */
package cz.norsavo.brirarel.ui.editor

import android.app.Activity
import android.view.View
import cz.norsavo.brirarel.NavGraphDirections
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.ui.jobs.AppRun
import cz.norsavo.brirarel.ui.jobs.ShadowWebViewApk
import cz.norsavo.brirarel.ui.jobs.EditorPage
import testing.Member
import testing.Rest
import cz.norsavo.brirarel.ui.jobs.rowOf
import cz.norsavo.brirarel.ui.jobs.texts
import cz.norsavo.brirarel.ui.jobs.viewWithText
import cz.norsavo.brirarel.ui.home.HomeFragment
import cz.norsavo.brirarel.ui.profile.self.MyProfileFragment
import cz.norsavo.brirarel.ui.profile.self.drafts.MyDraftsFragment
import cz.norsavo.brirarel.ui.tags.TagActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.idle
import testing.waitUntil

/** Writing poems in the editor, from the program's start against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp", shadows = [ShadowWebViewApk::class])
class EditorJobsTest {

    /**
     * Set fresh in setUp before every test; run is ended in tearDown.
     */
    private lateinit var me: Member
    private lateinit var run: AppRun

    @Before
    fun setUp() {
        me = Member.create("Writer")
        run = AppRun(me)
    }

    @After
    fun tearDown() = run.end()

    /**
     * Reads up to 50 drafts and 50 published poems. distinctBy keeps the first copy, so a poem
     * found in both lists appears once, in its draft form.
     */
    private fun myPoems(): List<JSONObject> {
        val drafts = Rest.json("GET", "users/me/drafts?offset=0&limit=50", me.token).getJSONArray("drafts")
        val published = Rest.json("GET", "users/${me.id}/poems?offset=0&limit=50", me.token).getJSONArray("poems")
        return (drafts.objects() + published.objects()).distinctBy { it.getLong("id") }
    }

    /**
     * Turns a JSONArray into a list of its objects by index.
     */
    private fun JSONArray.objects() = (0 until length()).map(::getJSONObject)

    /** Presses a button of the app's dialog. */
    private fun dialogButton(text: String) {
        // The dialog shows only after the back press has been handled, so this waits for an
        // AppDialog with a view before clicking inside it.
        waitUntil {
            run.activity.supportFragmentManager.fragments.any { it is com.brirarel.common.dialog.AppDialog && it.view != null }
        }
        val dialog = run.activity.supportFragmentManager.fragments.first { it is com.brirarel.common.dialog.AppDialog }
        viewWithText(dialog.requireView(), text).performClick()
        // Runs the main looper so the button's click handling finishes before the caller goes on.
        idle()
    }

    @Test
    fun writesAPoemWithFormattingAndTagsSavesItAsADraftPublishesItAndFindsItInTheRecentFeed() {
        // A time-based suffix keeps the title unique on the server; for example, nanoTime ending
        // in 12345 gives "Night Song 12345".
        val title = "Night Song ${System.nanoTime() % 100000}"
        // the feather
        run.activity.binding.navigationFab.performClick()
        var editor = run.await<EditorFragment>()
        var page = EditorPage(editor)
        page.loaded()

        editor.binding.editorTitle.setText(title)
        page.type("Stars over the lake")
        editor.binding.editorBold.performClick()
        page.answer()
        editor.binding.editorItalic.performClick()
        page.answer()
        editor.binding.editorIndent.performClick()
        page.answer()
        editor.binding.editorQuote.performClick()
        page.answer()
        // Indent and quote must be the last two calls, in the order they were pressed.
        assertEquals(listOf("doIndent", "doQuote"), page.calls.takeLast(2))
        editor.binding.editorAlignment.performClick()
        // Opens the alignment choices so the center button is laid out before it is clicked.
        idle()
        editor.binding.editorAlignmentCenter.performClick()
        page.answer()
        assertTrue(page.calls.containsAll(listOf("doBold", "doItalic", "justifyCenter")))

        // tags, picked in the tags screen
        editor.requireView().findViewById<View>(R.id.publish_button).performClick()
        idle()
        editor.binding.editorBottomSheet.sheetChipsWrapper.performClick()
        idle()
        // Robolectric records the launched intent instead of starting the activity. The test
        // builds TagActivity from that intent and hands its result back with receiveResult.
        val started = shadowOf(run.activity).nextStartedActivityForResult
        assertEquals(TagActivity::class.java.name, started.intent.component!!.className)
        val tags = Robolectric.buildActivity(TagActivity::class.java, started.intent).setup()
        // The text is typed with a trailing space, and the result must be exactly the two tags
        // "night" and "lake", in that order.
        tags.get().binding.tagInput.setText("night lake ")
        idle()
        tags.get().binding.tagsButtonDone.performClick()
        idle()
        val result = shadowOf(tags.get())
        assertEquals(Activity.RESULT_OK, result.resultCode)
        shadowOf(run.activity).receiveResult(started.intent, result.resultCode, result.resultIntent)
        idle()
        assertEquals(listOf("night", "lake"), editor.viewModel.tags.value)

        // saved as a draft on leaving
        editor.binding.editorSheetOverlay.performClick()
        run.back()
        dialogButton("Save")
        page.answer()
        // Saving is asynchronous, so the test polls the server until the titled poem exists.
        waitUntil { myPoems().any { it.getString("title") == title } }
        val saved = myPoems().first { it.getString("title") == title }
        assertEquals(false, saved.getBoolean("is_published"))
        assertEquals("center", saved.getString("text_align"))
        // Bold and italic are nested around the paragraph. The alignment is saved apart from the
        // HTML, as text_align "center".
        assertEquals("<i><b><p>Stars over the lake</p></b></i>", saved.getString("text"))
        assertEquals(listOf("night", "lake"), saved.getJSONArray("tags").let { t -> (0 until t.length()).map(t::getString) })

        // published from the drafts
        run.go(NavGraphDirections.toUser())
        val profile = run.await<MyProfileFragment>()
        // Page 1 of the profile pager is where MyDraftsFragment is expected.
        profile.binding.profilePager.currentItem = 1
        waitUntil { profile.childFragmentManager.fragments.any { it is MyDraftsFragment && it.view != null } }
        val drafts = profile.childFragmentManager.fragments.first { it is MyDraftsFragment }.requireView()
            .findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler)
        waitUntil { title in texts(drafts) }
        rowOf(drafts, title).performClick()
        editor = run.await<EditorFragment>()
        page = EditorPage(editor)
        page.loaded()
        // Waits for the draft's title to come from the server before answering the page and
        // publishing.
        waitUntil { editor.binding.editorTitle.text.toString() == title }
        page.answer()
        editor.requireView().findViewById<View>(R.id.publish_button).performClick()
        idle()
        editor.binding.editorBottomSheet.sheetPublish.performClick()
        page.answer()
        // first() fails if the poem is gone; otherwise the test polls until the server marks it
        // published.
        waitUntil { myPoems().first { it.getString("title") == title }.getBoolean("is_published") }

        // in the recent feed
        val newest = Rest.json("GET", "poems/newest?offset=0&limit=50", null).getJSONArray("poems")
        assertTrue(newest.objects().any { it.getString("title") == title })
        run.activity.findViewById<View>(R.id.homeFragment).performClick()
        run.await<cz.norsavo.brirarel.ui.home.HomeFragment>()
        // selectTab returns false until a matching tab exists, so waitUntil keeps retrying it.
        waitUntil { selectTab("Recent") }
        // recentFeed is null until the page shows; comparing with true counts null as not yet.
        waitUntil(20_000) { recentFeed()?.let { title in texts(it) } == true }
    }

    /** Selects the tab with the text, wherever the screen shows it. */
    private fun selectTab(text: String): Boolean {
        // Searches every TabLayout under the window. A tab matches by its own text or by any text
        // in its custom view.
        val tabs = all(run.activity.window.decorView).filterIsInstance<com.google.android.material.tabs.TabLayout>()
        val tab = tabs.flatMap { layout -> (0 until layout.tabCount).mapNotNull(layout::getTabAt) }
            .firstOrNull { it.text?.toString() == text || (it.customView?.let(::texts)?.contains(text) == true) }
            ?: return false
        tab.select()
        return true
    }

    /** The list of the recent feed, once its page is shown. */
    private fun recentFeed(): View? {
        // Depth first: this level's fragments are checked before each fragment's child fragments.
        fun find(fragments: List<androidx.fragment.app.Fragment>): androidx.fragment.app.Fragment? = fragments
            .firstOrNull { it is cz.norsavo.brirarel.ui.home.poems.recent.HomeRecentFragmentPoem && it.view != null }
            ?: fragments.firstNotNullOfOrNull { find(it.childFragmentManager.fragments) }
        return find(run.activity.supportFragmentManager.fragments)?.view
    }

    /**
     * Lists the view, then all its descendants in pre-order.
     */
    private fun all(view: View): List<View> = listOf(view) +
        ((view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun afterPublishingTwiceTheBottomNavigationStillLeadsHome() {
        // Each pass opens the editor from the feather button, publishes, and must land on
        // HomeFragment again.
        repeat(2) { n ->
            run.activity.binding.navigationFab.performClick()
            val editor = run.await<EditorFragment>()
            val page = EditorPage(editor)
            page.loaded()
            editor.binding.editorTitle.setText("Morning $n")
            page.type("Dew on the grass")
            editor.requireView().findViewById<View>(R.id.publish_button).performClick()
            idle()
            editor.binding.editorBottomSheet.sheetPublish.performClick()
            page.answer()
            run.await<HomeFragment>()
        }
        // the editor returns to the Home that was there
        assertEquals(1, run.nav.currentBackStack.value.count { it.destination.id == R.id.homeFragment })

        // Switching to the profile and back must still reach Home after those publishes.
        run.activity.findViewById<View>(R.id.myProfileFragment).performClick()
        run.await<MyProfileFragment>()
        run.activity.findViewById<View>(R.id.homeFragment).performClick()
        run.await<HomeFragment>()
    }

    @Test
    fun discardsAnEdit() {
        // Creates the poem on the server with this title and text and returns its id for the
        // editor route.
        val id = me.poem("Quiet Harbour", "<p>Boats asleep</p>")
        run.go(NavGraphDirections.toEditor(id.toString()))
        val editor = run.await<EditorFragment>()
        val page = EditorPage(editor)
        page.loaded()
        // The edit starts only once the stored title has loaded, so the typed changes replace real
        // content.
        waitUntil { editor.binding.editorTitle.text.toString() == "Quiet Harbour" }
        page.answer()
        editor.binding.editorTitle.setText("Loud Harbour")
        page.type("Boats awake")

        run.back()
        dialogButton("Discard")
        // After Discard the editor must close, and the server copy must keep the old title and
        // text.
        waitUntil { run.shown !is EditorFragment }
        val poem = me.poemJson(id)
        assertEquals("Quiet Harbour", poem.getString("title"))
        assertEquals("<p>Boats asleep</p>", poem.getString("text"))
    }
}
