/*
 * Drives the banner DAO as a sync does, through the local sync helper, and reads back what the
 * feed queries return. banner() fills every field but the id, title and time window with fixed
 * values. Two calls with the same arguments are therefore equal and can be compared with stored
 * rows. Seen and closed states live in a separate table, reached through db.bannerStates(), and
 * the feed queries take them into account.
 */
package cz.norsavo.brirarel.domain.database

import androidx.room.Room
import cz.norsavo.brirarel.domain.database.settings.SettingsDatabase
import cz.norsavo.brirarel.model.database.BannerPersisted
import cz.norsavo.brirarel.model.database.BannerStatePersisted
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

/**
 * The banners kept for the feed (SettingsDatabase) on a real SQLite, as the banner sync job and the banner
 * repository use them.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsDatabaseTest {

    /**
     * Registers SettingsDatabase.bannerStates as a callback on the database as it is built.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), SettingsDatabase::class.java)
        .addCallback(SettingsDatabase.bannerStates).allowMainThreadQueries().build()
    private val banners = db.banners()

    private val hour = 3_600_000L
    /**
     * Read once, so all banners share one reference time and the windows below sit an hour either
     * side of it.
     */
    private val now = Date().time

    /**
     * updated is always an hour before now; startsAt and endsAt stay null unless given, so the
     * banner has no time window.
     */
    private fun banner(id: Long, title: String = "Banner $id", startsAt: Long? = null, endsAt: Long? = null) =
        BannerPersisted(id, "info", null, "dark.png", title, "message", "Open", "brirarel://editor",
            updated = Date(now - hour), startsAt = startsAt?.let(::Date), endsAt = endsAt?.let(::Date))

    /** What SimpleWorkerBanners does with the banners the server sends. */
    private fun sync(response: List<BannerPersisted>) {
        // Splits the response by whether each id is already stored: known ones are updated and the
        // rest inserted.
        val (existing, new) = response.partition { banners.exists(it.id) }
        banners.insert(new)
        banners.update(existing)
        // Deletes every stored banner whose id is not in this response; an empty response passes
        // an empty list.
        banners.removeNot(existing.map { it.id } + new.map { it.id })
        banners.prune()
    }

    @After
    fun close() = db.close()

    @Test
    fun theSyncStoresNewBannersRefreshesKnownOnesAndDropsTheGoneAndTheOutdated() {
        sync(listOf(banner(1), banner(2), banner(3)))
        val ended = banner(4, endsAt = now - hour)
        val future = banner(5, startsAt = now + hour)
        val current = banner(6, startsAt = now - hour, endsAt = now + hour)
        // Banner 2 is missing from this response, so it is removed, and banner 1 comes back with a
        // new title.
        sync(listOf(banner(1, title = "New title"), banner(3), ended, future, current))

        // Expected: 1 with its new title, 3, and 6, whose window contains now. Banner 2 was
        // removed, 4 has ended and 5 has not started.
        assertEquals(listOf(banner(1, title = "New title"), banner(3), current), banners.selectFeedNotClosed().sortedBy { it.id })

        sync(emptyList())
        // An empty response leaves nothing for the feed.
        assertEquals(emptyList<BannerPersisted>(), banners.selectFeedUnseen())
    }

    @Test
    fun aBannerClosedAfterBeingSeenLeavesTheFeedAndStaysClosedThroughTheSync() {
        val states = db.bannerStates()
        sync(listOf(banner(1), banner(2)))
        states.insert(BannerStatePersisted(1, seen = true, closed = false))
        states.insert(BannerStatePersisted(2, seen = true, closed = false))
        // Once both banners are seen they leave the unseen query.
        assertEquals(emptyList<BannerPersisted>(), banners.selectFeedUnseen())

        states.insert(BannerStatePersisted(1, seen = true, closed = true))
        // The sync rewrites banner 1, but its closed state stays, so only banner 2 is left in the
        // feed.
        sync(listOf(banner(1, title = "New title"), banner(2)))
        assertEquals(listOf(2L), banners.selectFeedNotClosed().map { it.id })
    }
}
