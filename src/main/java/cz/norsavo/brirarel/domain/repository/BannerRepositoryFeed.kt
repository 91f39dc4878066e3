/*
 * Reads the feed banners that are not closed from the database and records seen or closed state by
 * inserting rows into the banner state table. All database work runs on Dispatchers.IO.
 */
package cz.norsavo.brirarel.domain.repository

import android.database.sqlite.SQLiteConstraintException

import cz.norsavo.brirarel.domain.adapter.BannerAdapter
import cz.norsavo.brirarel.domain.database.settings.BannerDao
import cz.norsavo.brirarel.domain.database.settings.BannerStateDao
import cz.norsavo.brirarel.model.Banner
import cz.norsavo.brirarel.model.database.BannerStatePersisted

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BannerRepositoryFeed(
    private val banner: BannerDao,
    private val state: BannerStateDao,
    private val adapter: BannerAdapter
) : BannerRepository {
    override suspend fun getBanners(): List<Banner> = withContext(Dispatchers.IO) {
        // Banners that the adapter maps to null are left out of the result.
        banner.selectFeedNotClosed().mapNotNull(adapter::adapt)
    }

    override suspend fun setClosed(banner: Banner) {
        // Passes true for both flags, whereas setSeen passes true and then false.
        val newState = BannerStatePersisted(banner.id, true, true)
        withContext(Dispatchers.IO) {
            // A constraint failure is ignored so the call does not throw.
            try { state.insert(newState) }
            catch (ex: SQLiteConstraintException) {}
        }
    }

    override suspend fun setSeen(banner: Banner) {
        val newState = BannerStatePersisted(banner.id, true, false)
        withContext(Dispatchers.IO) {
            // As in setClosed, a constraint failure is swallowed. The failed insert leaves the
            // table unchanged.
            try { state.insert(newState) }
            catch (ex: SQLiteConstraintException) {}
        }
    }
}
