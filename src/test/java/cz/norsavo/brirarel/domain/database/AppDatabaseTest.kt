/*
 * Writes each kind of cached response into an in-memory Room AppDatabase and reads it back. The
 * entities' equality then shows that every field, nested list and map has survived the storage
 * conversions. Config is a Kotpref store that signIn initialises and fills before each test,
 * because clear() is checked to reset it. The last two tests seed several tables and compare what
 * DatabaseManager.clearCache and clear each leave behind.
 */
package cz.norsavo.brirarel.domain.database

import androidx.room.EmptyResultSetException
import androidx.room.Room
import com.chibatching.kotpref.Kotpref
import cz.norsavo.brirarel.Config
import cz.norsavo.brirarel.model.Author
import cz.norsavo.brirarel.model.Book
import cz.norsavo.brirarel.model.Bookmark
import cz.norsavo.brirarel.model.Bookmarks
import cz.norsavo.brirarel.model.BookmarksResponse
import cz.norsavo.brirarel.model.Books
import cz.norsavo.brirarel.model.BooksResponse
import cz.norsavo.brirarel.model.ChatInfo
import cz.norsavo.brirarel.model.Comment
import cz.norsavo.brirarel.model.Commenter
import cz.norsavo.brirarel.model.Comments
import cz.norsavo.brirarel.model.CommentsResponse
import cz.norsavo.brirarel.model.Drafts
import cz.norsavo.brirarel.model.DraftsResponse
import cz.norsavo.brirarel.model.Language
import cz.norsavo.brirarel.model.Languages
import cz.norsavo.brirarel.model.LanguagesResponse
import cz.norsavo.brirarel.model.Notification
import cz.norsavo.brirarel.model.Notifications
import cz.norsavo.brirarel.model.NotificationsResponse
import cz.norsavo.brirarel.model.PendingDraft
import cz.norsavo.brirarel.model.Poem
import cz.norsavo.brirarel.model.Poems
import cz.norsavo.brirarel.model.PoemsResponse
import cz.norsavo.brirarel.model.PremiumSubscriptionResponse
import cz.norsavo.brirarel.model.Price
import cz.norsavo.brirarel.model.Profile
import cz.norsavo.brirarel.model.ProfileSelf
import cz.norsavo.brirarel.model.Profiles
import cz.norsavo.brirarel.model.TextAlign
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.TestServer

/**
 * The app's cache (AppDatabase) on a real SQLite: what the repositories store and read back, and what
 * DatabaseManager clears.
 */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    private val app = RuntimeEnvironment.getApplication()

    // An Author's picture address comes from Constants, which must see the shared server first.
    private val server = TestServer.server

    /**
     * allowMainThreadQueries lets the DAO calls run straight on the test thread. JUnit makes a new
     * instance for each test, so each test starts from an empty database, which close() shuts
     * afterwards.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()

    /**
     * isBlocked is true, so a non-default flag has to be stored and come back.
     */
    private val author = Author(7, "Anna", isBlocked = true)

    /**
     * Every field has a non-default value, including a quote and a newline in the text, a tag list
     * and an alignment. A column that round-trips wrongly therefore breaks equality.
     */
    private val poem = Poem.Published(
        id = 11, title = "Rain", _unescapedText = "It rains\n\"again\"", publishDate = 1_700_000_000,
        lastChangedDate = 1_700_000_100, author = author, likeCount = 3, commentCount = 1, liked = true,
        bookmarked = true, tags = listOf("rain", "night"), textAlign = TextAlign.CENTER, commentsAllowed = false,
        isPublished = true, pinned = true
    )

    private val draft = Poem.Edit("Snow", "It snows", TextAlign.RIGHT, false, listOf("snow"), 2, false)

    @Before
    fun signIn() {
        // Kotpref needs a context before any Config property is written.
        Kotpref.init(app)
        Config.token = "device-token"
        Config.hasAgreedToTOU = true
        Config.userId = 7
    }

    @After
    fun close() = db.close()

    @Test
    fun aFeedPageIsCachedUnderItsNegativeIdAndReadBackByIdAndType() {
        // Besides the poems, the page keeps its count, 40, and its "feed-1" value; both must come
        // back equal.
        val page = Poems(Poems.ID.NEWEST, Poems.Type.GENERIC, PoemsResponse(listOf(poem), 40, "feed-1"))
        db.poemDao().insert(page)
        assertEquals(page, db.poemDao().fetch(Poems.ID.NEWEST, Poems.Type.GENERIC).blockingGet())

        val newer = Poems(Poems.ID.NEWEST, Poems.Type.GENERIC, PoemsResponse(listOf(poem.copy(likeCount = 4))))
        // Inserting the same feed id and type again replaces the row: fetchAll then holds only the
        // newer page.
        db.poemDao().insert(newer)
        assertEquals(listOf(newer), db.poemDao().fetchAll())

        // Nothing cached for a feed: the Single fails, and the repository hands on the network's error.
        db.poemDao().fetch(Poems.ID.POPULAR, Poems.Type.GENERIC).test().assertError(EmptyResultSetException::class.java)
    }

    @Test
    fun everyCachedResponseReadsBackAsItWasWritten() = runBlocking {
        // The float price, the currency and the color flag check the non-string columns.
        val books = Books(Books.ID.BESTSELLER, Books.Type.GENERIC, BooksResponse(listOf(
            Book(id = "b1", title = "Verses", author = author, pageCount = 80, price = Price(9.5f, "EUR"), color = true)), 12))
        db.bookDao().insert(books)
        assertEquals(books, db.bookDao().fetch(Books.ID.BESTSELLER, Books.Type.GENERIC).blockingGet())

        // Bookmarks are stored under the user id, 7 here.
        val bookmarks = Bookmarks(7, BookmarksResponse(listOf(Bookmark(5, poem))))
        db.bookmarkDao().insert(bookmarks)
        assertEquals(bookmarks, db.bookmarkDao().fetch(7).blockingGet())

        val languages = Languages(LanguagesResponse(listOf(Language(1, "cs", "čeština"), Language(2, "en", "English"))))
        db.languageDao().insert(languages)
        assertEquals(languages, db.languageDao().fetch().blockingGet())

        val drafts = Drafts(DraftsResponse(listOf(poem.copy(isPublished = false))))
        db.draftDao().insert(drafts)
        assertEquals(drafts, db.draftDao().fetch().blockingGet())

        // A single draft is stored as a Poem.Published and fetched by its poem id.
        db.soloDraftDao().insert(poem)
        assertEquals(poem, db.soloDraftDao().fetch(poem.id).blockingGet())

        // Each kind of notification keeps its kind.
        val notifications = Notifications(NotificationsResponse(listOf(
            Notification.Like(1, listOf("Ben", "Rain"), 11, 1_700_000_200, "pic", false, listOf(8, 11), 2),
            Notification.Follow(2, listOf("Ben"), 8, 1_700_000_300, "pic", true, listOf(8), 1))))
        db.notificationDao().insert(notifications)
        assertEquals(notifications, db.notificationDao().fetch().blockingGet())

        // A comment's replies and mentions stay with it.
        val reply = Comment(id = 2, replyId = 1, author = Author(8, "Ben"), op = author, text = "<@7> thanks")
        val comments = Comments(poem.id, CommentsResponse(listOf(Comment(id = 1, author = author, text = "Lovely",
            likeCount = 2, liked = true, thread = CommentsResponse(listOf(reply), 1), mentions = mapOf("7" to Commenter("Anna")))), 1, 0, 20))
        db.commentDao().insert(comments)
        // This fetch returns the value directly, not a Single as the other DAOs here do.
        assertEquals(comments, db.commentDao().fetch(poem.id))

        // Stored under the user id, which repeats the profile's own id, 8.
        val foreign = Profiles(8, Profile.Foreign(8, ChatInfo("uid-8", true), "Ben", 3, 5, true, false, "pic", "bio"))
        db.userDao().insert(foreign)
        assertEquals(foreign, db.userDao().fetch(8).blockingGet())
    }

    @Test
    fun aDraftThatFailedToUploadWaitsWithItsErrorUntilDeleted() {
        // error is set after construction, so it has to be a stored column that update writes as
        // well.
        val pending = PendingDraft(isCreate = true, draft = draft).apply { error = "offline" }
        db.pendingDraftDao().insert(pending)

        pending.error = "title_too_long"
        // update returns the number of rows changed, so 1 means the stored row was found.
        assertEquals(1, db.pendingDraftDao().update(pending))
        val stored = db.pendingDraftDao().fetch(pending.id)
        // The error is compared on its own as well, so the updated text itself is checked whatever
        // PendingDraft's equality covers.
        assertEquals(listOf(pending, "title_too_long"), listOf(stored, stored.error))

        db.pendingDraftDao().delete(stored)
        assertEquals(emptyList<PendingDraft>(), db.pendingDraftDao().fetchAll())
    }

    @Test
    fun clearCacheDropsFeedsBooksBookmarksAndOtherPeopleButKeepsTheOwnProfileAndDrafts() {
        db.userDao().insert(ProfileSelf(7, Profile.Self(id = 7, name = "Anna", email = "anna@example.com",
            membership = PremiumSubscriptionResponse(1, 2, "android", "active", "basic", true))))
        db.userDao().insert(Profiles(8, Profile.Foreign(8, name = "Ben")))
        db.poemDao().insert(Poems(Poems.ID.NEWEST, Poems.Type.GENERIC, PoemsResponse(listOf(poem))))
        db.bookDao().insert(Books(Books.ID.RECENT, Books.Type.GENERIC))
        db.bookmarkDao().insert(Bookmarks(7))
        db.pendingDraftDao().insert(PendingDraft(isCreate = true, draft = draft))

        // At this point the database holds the own profile, another member's profile, a feed,
        // books, bookmarks and one pending upload.
        DatabaseManager(db).clearCache()

        val self = db.userDao().fetchSelf().blockingGet().response
        // The own profile keeps its nested membership along with its email.
        assertEquals(listOf("anna@example.com", true), listOf(self.email, self.membership?.isValid))
        assertEquals(listOf(7L), db.userDao().fetchAll().map { it.userId })
        // In order: poems, books, bookmarks, pending drafts; only the pending draft is left.
        assertEquals(listOf(0, 0, 0, 1), listOf(db.poemDao().fetchAll().size, db.bookDao().fetchAll().size,
            db.bookmarkDao().fetchAll().size, db.pendingDraftDao().fetchAll().size))
    }

    @Test
    fun clearOnSignOutEmptiesEveryTableAndForgetsTheUser() {
        db.userDao().insert(ProfileSelf(7, Profile.Self(id = 7)))
        db.pendingDraftDao().insert(PendingDraft(isCreate = false, draft = draft))
        db.notificationDao().insert(Notifications())

        // Unlike clearCache, clear also removes the own profile and the pending drafts, and it
        // resets Config.
        DatabaseManager(db).clear()

        assertEquals(listOf(0, 0, 0), listOf(db.userDao().fetchAll().size, db.pendingDraftDao().fetchAll().size,
            db.notificationDao().fetchAll().size))
        // After the reset the token is empty, the terms are not agreed and the user id is -1.
        assertEquals(listOf("", false, -1L), listOf(Config.token, Config.hasAgreedToTOU, Config.userId))
    }
}
