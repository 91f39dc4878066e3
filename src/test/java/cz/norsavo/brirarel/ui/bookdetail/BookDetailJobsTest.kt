/*
 * Drives a book's detail screen in a signed-in reader's run. A second member adds a book on the
 * test server, and the run navigates straight to its detail and waits for the title and
 * description. It then taps the preview link and records the preview URL that navigation was
 * given. The listener is added before the click so the preview's argument is caught, even though
 * the preview closes again at once.
 */
package cz.norsavo.brirarel.ui.bookdetail

import cz.norsavo.brirarel.NavGraphDirections
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.ui.jobs.AppRun
import testing.Member
import cz.norsavo.brirarel.ui.jobs.viewWithText
import cz.norsavo.brirarel.ui.jobs.texts
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.TestServer
import testing.waitUntil

/** A book's detail and its preview, from the program's start against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class BookDetailJobsTest {

    /**
     * Set in setUp and ended in tearDown, so each test has its own app run.
     */
    private lateinit var run: AppRun

    @Before
    fun setUp() {
        run = AppRun(Member.create("Reader"))
    }

    @After
    fun tearDown() = run.end()

    @Test
    fun opensABooksDetailAndItsPreview() {
        val writer = Member.create("Writer")
        // addBook gives the id that the navigation uses and that the preview URL must contain.
        val bookId = TestServer.server.addBook(writer.id, "Harbour Lights", "Poems of the sea and the night")

        run.go(NavGraphDirections.toDetailBook(bookId))
        val detail = run.await<BookDetailFragment>()
        // The content fills in after the server replies, so this polls instead of reading the view
        // once.
        waitUntil { "Harbour Lights" in texts(detail.binding.detailContent) }
        assertTrue(texts(detail.binding.detailContent).any { "Poems of the sea" in it })

        val previews = mutableListOf<String?>()
        // The listener fires on every arrival at the preview destination, so two openings would
        // leave two entries.
        run.nav.addOnDestinationChangedListener { _, destination, arguments ->
            if (destination.id == R.id.bookDetailPreviewFragment) previews += arguments?.getString("preview_url")
        }
        viewWithText(detail.binding.detailContent, "Read a preview").performClick()

        // Robolectric has no PDF renderer: the failed load closes the preview, back to the detail
        waitUntil { previews.isNotEmpty() && run.shown is BookDetailFragment }
        // single() fails on zero or on two previews; with a bookId of 7 the URL must end in
        // "/books/7/preview.pdf".
        assertTrue(previews.single()!!.endsWith("/books/$bookId/preview.pdf"))
    }
}
