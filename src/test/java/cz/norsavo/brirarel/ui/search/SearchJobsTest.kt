/*
 * End-to-end tests of the search screen's four tabs: poems, tags, users and books. Poems are
 * written straight into the shared server state with unique words, so other tests' data cannot
 * match. The search extension opens the search destination, selects a tab and types a query, then
 * returns without waiting. waitForRow polls the list's attached child views until one shows the
 * given text. Results are then opened, followed or liked from their row, and the effects are read
 * back from server state. Each test ends the app process in end.
 */
package cz.norsavo.brirarel.ui.search

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.ui.MainActivity
import cz.norsavo.brirarel.ui.TestUser
import cz.norsavo.brirarel.ui.UiJobs
import cz.norsavo.brirarel.ui.UiJobs.open
import cz.norsavo.brirarel.ui.UiJobs.screen
import cz.norsavo.brirarel.ui.UiJobs.texts
import cz.norsavo.brirarel.ui.UiJobs.unique
import cz.norsavo.brirarel.ui.UiJobs.waitFor
import cz.norsavo.brirarel.ui.poemdetail.PoemDetailFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import android.widget.ListPopupWindow
import cz.norsavo.brirarel.ui.DeviceFilterShadow
import server.Body
import testing.AppProcess

/** The search screen's jobs, from the program's start against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceFilterShadow::class])
class SearchJobsTest {
    /**
     * One server shared through UiJobs; every read and write goes through withState.
     */
    private val server = UiJobs.server

    @After
    fun end() = AppProcess.end()

    /**
     * The tags become a JSON string array: tags ("a", "b") give "tags":["a","b"], and no tags give
     * "tags":[]. The returned value is the id of the saved poem.
     */
    private fun poem(author: TestUser, title: String, vararg tags: String): Long = server.withState { s ->
        val tagList = tags.joinToString(",") { "\"$it\"" }
        s.savePoem(s.user(author.id), null, Body.of("""{"title":"$title","text":"Lines of $title","is_published":true,"tags":[$tagList]}""")).id
    }

    private fun MainActivity.search(tab: SearchViewModel.Tab, query: String): SearchFragment {
        // The tab is chosen after the screen opens and before the text is set, so the query runs
        // on that tab.
        val search = open(R.id.searchFragment) as SearchFragment
        search.binding.searchTabs.getTabAt(tab.tab)!!.select()
        search.binding.searchQueryAutocomplete.setText(query)
        return search
    }

    /**
     * Only children currently attached to the RecyclerView are returned, so rows scrolled out of
     * view are never seen.
     */
    private fun SearchFragment.rows(): List<View> {
        val recycler: RecyclerView = binding.recycler
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }
    }

    private fun SearchFragment.waitForRow(text: String): View {
        var row: View? = null
        // The lambda keeps the matching row in row, so the result is available after the wait
        // succeeds.
        waitFor("a result showing $text") { row = rows().firstOrNull { text in texts(it) }; row != null }
        return row!!
    }

    @Test
    fun findsPoemsTagsUsersAndBooks() {
        val author = UiJobs.user("seeker")
        val word = unique("moon")
        poem(author, "Poem of $word")
        // Only this poem carries the lowercased word as a tag, so the tags search below matches it
        // and not the first poem.
        poem(author, "Tagged poem $word", word.lowercase())
        val activity = UiJobs.start(UiJobs.user()).get()

        activity.search(SearchViewModel.Tab.POEMS, word).waitForRow("Poem of $word")
        (activity.screen as SearchFragment).binding.searchTabs.getTabAt(SearchViewModel.Tab.TAGS.tab)!!.select()
        (activity.screen as SearchFragment).waitForRow("Tagged poem $word")
        activity.search(SearchViewModel.Tab.USERS, author.name).waitForRow(author.name)
        // No book is created in this test, so this search expects the server's data to already
        // hold a book titled Small Hours.
        activity.search(SearchViewModel.Tab.BOOKS, "Small Hours").waitForRow("Small Hours")
    }

    @Test
    fun opensAFoundPoem() {
        val word = unique("river")
        val id = poem(UiJobs.user(), "Open $word")
        val activity = UiJobs.start(UiJobs.user()).get()

        activity.search(SearchViewModel.Tab.POEMS, word).waitForRow("Open $word").performClick()

        waitFor("the poem's screen") { activity.screen is PoemDetailFragment }
        // Here poem_id is read as a Long from the fragment's arguments.
        assertEquals(id, activity.screen.requireArguments().getLong("poem_id"))
    }

    @Test
    fun followsAFoundUser() {
        val author = UiJobs.user("followed")
        val reader = UiJobs.user()
        val activity = UiJobs.start(reader).get()

        activity.search(SearchViewModel.Tab.USERS, author.name).waitForRow(author.name)
            .findViewById<View>(R.id.profile_follow).performClick()

        waitFor("the follow on the server") { server.withState { author.id in it.user(reader.id).following } }
    }

    @Test
    fun likesAFoundPoem() {
        val word = unique("star")
        val id = poem(UiJobs.user(), "Like $word")
        // The liking reader is created as premium.
        val reader = UiJobs.user(premium = true)
        val activity = UiJobs.start(reader).get()

        activity.search(SearchViewModel.Tab.POEMS, word).waitForRow("Like $word")
            .findViewById<View>(R.id.poem_like_icon).performClick()

        waitFor("the like on the server") { server.withState { reader.id in it.poems.getValue(id).likes } }
    }

    @Test
    fun aQueryWithNoMatchShowsTheEmptyState() {
        val activity = UiJobs.start(UiJobs.user()).get()

        val search = activity.search(SearchViewModel.Tab.POEMS, unique("nomatch"))

        val empty = activity.getString(R.string.search_no_matches_poem)
        waitFor("the empty state") { empty in texts(search.requireView()) }
        // The row check runs only after the empty text is shown, so a list still loading cannot
        // pass it.
        assertTrue(search.rows().isEmpty())
    }

    @Test
    fun aTagPickedFromTheDropDownSearchesThatTag() {
        val tag = unique("dusk").lowercase()
        poem(UiJobs.user(), "Dusk poem $tag", tag)
        val activity = UiJobs.start(UiJobs.user()).get()
        // Only the first five characters are typed, so the full tag can arrive only as a
        // suggestion.
        val search = activity.search(SearchViewModel.Tab.TAGS, tag.take(5))
        val field = search.binding.searchQueryAutocomplete

        // the suggestions come from the server as the user types
        waitFor("the tag suggestion") { (0 until field.adapter.count).any { field.adapter.getItem(it) == tag } }
        field.showDropDown()
        // the user taps the suggestion in the drop-down list
        val position = (0 until field.adapter.count).first { field.adapter.getItem(it) == tag }
        // AutoCompleteTextView keeps its drop-down in the private field mPopup; performItemClick
        // there runs the same item click handling as a tap.
        ReflectionHelpers.getField<ListPopupWindow>(field, "mPopup").performItemClick(position)

        // Picking the suggestion replaces the five typed characters with the whole tag.
        assertEquals(tag, field.text.toString())
        search.waitForRow("Dusk poem $tag")
    }
}
