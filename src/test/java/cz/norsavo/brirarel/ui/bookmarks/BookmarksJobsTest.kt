/*
 * Checks that a bookmark made through REST shows in the bookmarks screen reached from the bottom
 * navigation. A poet writes two poems and the reader bookmarks only one. The app starts after
 * that, so its first load already includes the bookmark. The screen must list the kept poem and
 * not the other, and tapping its row must open the poem detail for that poem's id.
 */
package cz.norsavo.brirarel.ui.bookmarks

import com.google.android.material.bottomnavigation.BottomNavigationView
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.ui.jobs.AppRun
import testing.Member
import testing.Rest
import cz.norsavo.brirarel.ui.jobs.rowOf
import cz.norsavo.brirarel.ui.jobs.texts
import cz.norsavo.brirarel.ui.poemdetail.PoemDetailFragment
import cz.norsavo.brirarel.ui.poemdetail.PoemDetailFragmentArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.TestServer
import testing.waitUntil

/** The bookmarks screen's job, from the program's start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class BookmarksJobsTest {

    private val server = TestServer.server
    /**
     * Assigned inside the test after the server data is ready, so tearDown relies on the test
     * having reached that point.
     */
    private lateinit var run: AppRun

    @After
    fun tearDown() = run.end()

    @Test
    fun bookmarkedPoemsAreReadFromTheBottomNavigation() {
        val me = Member.create("Reader")
        val poet = Member.create("Poet")
        val kept = poet.poem("Willow ${poet.name}")
        poet.poem("Thistle ${poet.name}")
        // The bookmark is set on the server before AppRun starts the app.
        Rest.call("PUT", "poems/$kept/bookmark", me.token, "{}")
        run = AppRun(me)

        // Setting selectedItemId acts like tapping the bookmarks item in the bottom bar.
        run.activity.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.bookmarksFragment
        val bookmarks = run.await<BookmarksFragment>()
        waitUntil { texts(bookmarks.binding.recycler).any { "Willow ${poet.name}" in it } }
        // Checked only after the kept poem has appeared, so the list is loaded and the absence
        // means something.
        assertFalse(texts(bookmarks.binding.recycler).any { "Thistle ${poet.name}" in it })

        rowOf(bookmarks.binding.recycler, "Willow ${poet.name}").performClick()
        val detail = run.await<PoemDetailFragment>()
        // The detail must be opened with the bookmarked poem's id, not just any poem.
        assertEquals(kept, PoemDetailFragmentArgs.fromBundle(detail.requireArguments()).poemId)
    }
}
