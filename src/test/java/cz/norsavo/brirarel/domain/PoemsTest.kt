/*
 * Exercises the poem repositories of one DataLayer end to end. It covers publishing through the
 * draft repository, the recent and following feeds, search, comments, likes, bookmarks and the
 * bookstore. The network test builds a second PoemRepositoryImpl that shares the DataLayer's
 * database, bus and analytics but talks to an address where nothing listens. That leaves the
 * cached feed as the only thing that can answer.
 */
package cz.norsavo.brirarel.domain

import cz.norsavo.brirarel.domain.repository.PoemRepositoryImpl
import cz.norsavo.brirarel.model.CommentRequest
import cz.norsavo.brirarel.model.Poem
import cz.norsavo.brirarel.model.PoemRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.ServerSocket

/** Publishing poems, the feeds and search, and what readers do with a poem. */
@RunWith(RobolectricTestRunner::class)
class PoemsTest {

    private val data = DataLayer()

    /**
     * The default title carries System.nanoTime(), so each call gets a title no earlier poem has,
     * and a search for it can expect exactly one hit.
     */
    private fun publish(title: String = "Nocturne ${System.nanoTime()}"): Poem.Published =
        data.drafts.create(Poem.Edit(title = title, text = "The moon on the river", isPublished = true)).blockingGet()

    @Test
    fun aPublishedPoemIsFirstInTheRecentFeedAndFoundBySearch() {
        data.member()
        val poem = publish()

        // The newest publication heads the recent feed.
        assertEquals(poem.id, data.poems.fetchRecent().blockingGet().poems.first().id)
        assertEquals(listOf(poem.id), data.poems.query(PoemRequest.Query(poem.title)).blockingGet().poems.map { it.id })
    }

    @Test
    fun aReaderCommentsLikesAndBookmarksAPoem() = runBlocking {
        data.member()
        val poem = publish()
        // Created after publishing, so the comment, like and bookmark below belong to this reader,
        // whose bookmarks are then fetched by id.
        val reader = data.member(premium = true)

        data.comments.create(poem.id, CommentRequest("Lovely lines")).getOrThrow()
        // toggleLike emits more than once and toList gathers every emission. Both emissions show
        // liked with one like, so even the first one already carries the toggled state.
        val liked = data.poems.toggleLike(data.poems.fetch(poem.id).blockingGet()).toList().blockingGet()
        // Bookmarks the last emitted poem, the state after the like.
        val bookmarked = data.bookmarks.toggleBookmark(liked.last()).blockingGet()

        assertEquals(listOf("Lovely lines"), data.comments.fetch(poem.id, 0, 10, 2).getOrThrow().comments.map { it.text })
        assertEquals(listOf(true to 1L, true to 1L), liked.map { it.liked to it.likeCount })
        assertTrue(bookmarked.bookmarked)
        assertEquals(listOf(poem.id), data.bookmarks.fetch(reader.id).bookmarks.map { it.poem.id })
    }

    @Test
    fun theLastRecentFeedIsServedWhenTheNetworkFails() {
        data.member()
        val poem = publish()
        // Fills the cache with the recent feed from the working server.
        data.poems.fetchRecent().blockingGet()

        // The same client, pointed at an address where nothing listens.
        val nowhere = ServerSocket(0).use { "http://127.0.0.1:${it.localPort}/api/" }
        // Shares data.db's poem DAO, so the feed cached above is what answers once the request
        // fails.
        val poems = PoemRepositoryImpl(data.service(nowhere), data.db.poemDao(), data.rxBus, data.analytics)

        assertEquals(poem.id, poems.fetchRecent().blockingGet().poems.first().id)
    }

    @Test
    fun theBookstoreListsFindsAndOpensBooks() {
        // Takes whatever the server lists first rather than a known book, then looks it up by id
        // and by its title.
        val newest = data.books.fetchNewest().blockingGet().books.first()

        assertEquals(newest.title, data.books.fetch(newest.id).blockingGet().title)
        assertTrue(data.books.query(newest.title).blockingGet().books.any { it.id == newest.id })
        assertTrue(data.books.fetchBestSeller().blockingGet().books.isNotEmpty())
    }
}
