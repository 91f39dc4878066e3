/*
 * Checks following against DataLayer, whose repositories act for one member at a time, and
 * data.use switches which member that is. In both tests two members are created, the author and
 * the reader, and the reader's follow of the author is then checked from both sides. One side is
 * the follower's feed and profile; the other is the author's notifications and read state.
 */
package cz.norsavo.brirarel.domain

import cz.norsavo.brirarel.model.Notification
import cz.norsavo.brirarel.model.Poem
import cz.norsavo.brirarel.ui.events.rx.NotificationsChangedEvent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Following authors and the notifications it brings. */
@RunWith(RobolectricTestRunner::class)
class PeopleTest {

    private val data = DataLayer()

    @Test
    fun aFollowedAuthorsNewPoemIsInTheFollowingFeed() {
        val author = data.member()
        val reader = data.member()

        // toggleFollow takes a fetched profile rather than an id, so the author's profile is
        // fetched first.
        data.users.toggleFollow(data.users.fetchProfile(author.id).blockingGet()).blockingAwait()
        data.use(author)
        // Published at once through isPublished = true, so no separate publish step is needed.
        val poem = data.drafts.create(Poem.Edit(title = "Tidings", text = "Snow again", isPublished = true)).blockingGet()
        data.use(reader)

        // Back as the reader, the author's profile reports the follow.
        assertTrue(data.users.fetchProfile(author.id).blockingGet().meFollowing)
        assertEquals(poem.id, data.poems.fetchFollowing().blockingGet().poems.first().id)
    }

    @Test
    fun theFollowedAuthorReadsTheNewFollowerNotification() = runBlocking {
        val author = data.member()
        val reader = data.member()
        data.users.toggleFollow(data.users.fetchProfile(author.id).blockingGet()).blockingAwait()
        data.use(author)
        // Subscribes before setRead so the test observer catches what it fires; exactly one event
        // is expected.
        val changed = data.rxBus.register<NotificationsChangedEvent>().test()

        val notification = data.notifications.fetch().notifications.single()
        data.notifications.setRead()

        assertTrue(notification is Notification.Follow)
        // A Follow notification's refs hold the follower's id.
        assertEquals(listOf(reader.id), notification.refs)
        changed.assertValueCount(1)
        assertTrue(data.notifications.fetch().notifications.single().isRead)
    }
}
