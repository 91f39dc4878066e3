package cz.norsavo.brirarel.ui.bookdetail

import cz.norsavo.brirarel.NavGraphDirections
import cz.norsavo.brirarel.ui.bookdetail.preview.BookDetailPreviewFragment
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
        val bookId = TestServer.server.addBook(writer.id, "Harbour Lights", "Poems of the sea and the night")

        run.go(NavGraphDirections.toDetailBook(bookId))
        val detail = run.await<BookDetailFragment>()
        waitUntil { "Harbour Lights" in texts(detail.binding.detailContent) }
        assertTrue(texts(detail.binding.detailContent).any { "Poems of the sea" in it })

        viewWithText(detail.binding.detailContent, "Read a preview").performClick()
        val preview = run.await<BookDetailPreviewFragment>()
        // the document arrives from the server and its pages are shown
        waitUntil { preview.viewModel.loaded }
        assertTrue(preview.viewModel.previewPdfUrl.value.endsWith("/books/$bookId/preview.pdf"))
    }
}
