/*
 * End-to-end tests of the signed-in member's own profile, reached from the bottom navigation. It
 * has three pager tabs: published poems, drafts and books. setUp seeds two published poems, one
 * draft and one book before AppRun starts and keeps the poem ids for server checks. page switches
 * the pager and waits for that tab's fragment view. The local texts forces a layout before reading
 * rows, so each wait re-lays the list. Row actions go through the row's More menu via described,
 * rowOf and choose. Outcomes are checked on the server through poemJson, then again in the list.
 */
package cz.norsavo.brirarel.ui.profile.self

import android.view.View
import androidx.fragment.app.Fragment
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.ui.editor.EditorFragment
import cz.norsavo.brirarel.ui.jobs.AppRun
import cz.norsavo.brirarel.ui.jobs.ShadowWebViewApk
import testing.Member
import testing.Rest
import cz.norsavo.brirarel.ui.jobs.choose
import cz.norsavo.brirarel.ui.jobs.described
import cz.norsavo.brirarel.ui.jobs.rowOf
import cz.norsavo.brirarel.ui.jobs.viewWithText
import cz.norsavo.brirarel.ui.profile.self.books.MyBooksFragment
import cz.norsavo.brirarel.ui.profile.self.drafts.MyDraftsFragment
import cz.norsavo.brirarel.ui.profile.self.published.MyPublishedFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.TestServer
import testing.waitUntil

/** The own profile's jobs, from the program's start against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp", shadows = [ShadowWebViewApk::class])
class MyProfileJobsTest {

    private lateinit var me: Member
    private lateinit var run: AppRun
    /**
     * Server ids of the two published poems and the draft, set anew in each setUp.
     */
    private var first = 0L
    private var second = 0L
    private var draft = 0L

    @Before
    fun setUp() {
        me = Member.create("Self")
        first = me.poem("Morning Bells")
        second = me.poem("Evening Tide")
        draft = me.poem("Unfinished Verse", published = false)
        // The book is written directly into the server's state, since no member helper creates
        // books.
        TestServer.server.addBook(me.id, "Collected Tides")
        run = AppRun(me)
    }

    @After
    fun tearDown() = run.end()

    /** The own profile, opened from the bottom navigation. */
    private fun open(): MyProfileFragment {
        // The bottom navigation item shares its id with the profile destination, so clicking it
        // opens the profile as a user would.
        run.activity.findViewById<View>(R.id.myProfileFragment).performClick()
        return run.await<MyProfileFragment>()
    }

    /**
     * The index must match the pager's tab order used here (0 published, 1 drafts, 2 books). The
     * returned view belongs to the first child fragment of type T once that fragment has a view.
     */
    private inline fun <reified T : Fragment> MyProfileFragment.page(index: Int): View {
        binding.profilePager.currentItem = index
        waitUntil { childFragmentManager.fragments.any { it is T && it.view != null } }
        return (childFragmentManager.fragments.first { it is T }.view!!)
    }

    /**
     * Each tab's layout holds its list under the same id, R.id.recycler.
     */
    private fun list(page: View): androidx.recyclerview.widget.RecyclerView = page.findViewById(R.id.recycler)

    /**
     * The rows a page's list shows. Under Robolectric a layout request of a list in a ViewPager2
     * page can be dropped when made during the window's layout pass, so the list is laid out first.
     */
    private fun texts(list: androidx.recyclerview.widget.RecyclerView): List<String> {
        list.requestLayout()
        testing.idle()
        // Qualified in full because this private function has the same name as the shared helper
        // and would otherwise call itself.
        return cz.norsavo.brirarel.ui.jobs.texts(list)
    }

    /**
     * Read from the server, so it shows whether the pin was saved, not what the row displays.
     */
    private fun pinned(id: Long) = me.poemJson(id).getBoolean("pinned")

    @Test
    fun listsDraftsPublishedPoemsAndBooks() {
        val profile = open()
        val published = list(profile.page<MyPublishedFragment>(0))
        waitUntil { texts(published).containsAll(listOf("Morning Bells", "Evening Tide")) }
        val drafts = list(profile.page<MyDraftsFragment>(1))
        waitUntil { "Unfinished Verse" in texts(drafts) }
        val books = list(profile.page<MyBooksFragment>(2))
        waitUntil { "Collected Tides" in texts(books) }
    }

    @Test
    fun pinsAndUnpinsAPoem() {
        val profile = open()
        val published = list(profile.page<MyPublishedFragment>(0))
        waitUntil { "Morning Bells" in texts(published) }
        // The More button is found in the poem's row by its content description.
        described(rowOf(published, "Morning Bells"), "More").performClick()
        choose(run.activity, "Pin to profile")
        waitUntil { pinned(first) }

        // the list is loaded again with the poem pinned
        val tab = profile.childFragmentManager.fragments.first { it is MyPublishedFragment } as MyPublishedFragment
        // Waiting on the view model first ensures the second More menu is opened on the reloaded
        // row, whose menu now offers Unpin.
        waitUntil { tab.viewModel.itemsPoems.value.any { it.item.id == first && it.item.pinned } }
        waitUntil { "Morning Bells" in texts(published) }
        described(rowOf(published, "Morning Bells"), "More").performClick()
        choose(run.activity, "Unpin")
        waitUntil { !pinned(first) }
    }

    @Test
    fun deletesAPoemAfterTheConfirm() {
        val published = list(open().page<MyPublishedFragment>(0))
        waitUntil { "Evening Tide" in texts(published) }
        described(rowOf(published, "Evening Tide"), "More").performClick()
        choose(run.activity, "Delete")
        waitUntil {
            run.activity.supportFragmentManager.fragments.any { it is com.brirarel.common.dialog.AppDialog && it.view != null }
        }
        // nothing is deleted before the confirm
        assertEquals("Evening Tide", me.poemJson(second).getString("title"))
        // The confirm dialog's Delete button is found by its text, distinct from the menu's Delete
        // chosen above.
        val dialog = run.activity.supportFragmentManager.fragments.first { it is com.brirarel.common.dialog.AppDialog }
        viewWithText(dialog.requireView(), "Delete").performClick()
        // poemJson fails once the poem no longer exists, so runCatching's failure marks the
        // deletion on the server.
        waitUntil { runCatching { me.poemJson(second) }.isFailure }
        // The list must also drop the row, not just the server.
        waitUntil { "Evening Tide" !in texts(published) }
    }

    @Test
    fun editsADraft() {
        val drafts = list(open().page<MyDraftsFragment>(1))
        waitUntil { "Unfinished Verse" in texts(drafts) }
        described(rowOf(drafts, "Unfinished Verse"), "More").performClick()
        choose(run.activity, "Edit")
        val editor = run.await<EditorFragment>()
        // The editor's poem_id argument is a string, so the draft's Long id is compared through
        // toString.
        assertEquals(draft.toString(), run.nav.currentBackStackEntry!!.arguments!!.getString("poem_id"))
        val page = cz.norsavo.brirarel.ui.jobs.EditorPage(editor)
        page.loaded()
        // The title field is checked only after page.loaded returns.
        waitUntil { editor.binding.editorTitle.text.toString() == "Unfinished Verse" }
        page.answer()
        // After page.answer, the html the page holds is expected to be the draft's text as one
        // paragraph.
        assertEquals("<p>Unfinished Verse, a line</p>", page.html)
    }
}
