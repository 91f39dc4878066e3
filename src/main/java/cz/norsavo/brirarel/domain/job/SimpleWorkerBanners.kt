/*
 * Pulls banners from the API into the database. Without a response body nothing changes. Otherwise
 * adapted banners are inserted or updated according to whether their id already exists, then rows
 * missing from the response or outside their dates are deleted.
 */
package cz.norsavo.brirarel.domain.job

import cz.norsavo.brirarel.domain.adapter.BannerAdapter
import cz.norsavo.brirarel.domain.database.settings.BannerDao
import cz.norsavo.brirarel.domain.network.ApiServices

class SimpleWorkerBanners(
    private val services: ApiServices,
    private val dao: BannerDao,
    private val adapter: BannerAdapter,
): SimpleWorker {

    override suspend fun onWorkStarted() {
        val response = services.getBanners().body() ?: return

        // Banners the adapter maps to null are skipped, so removeNot then deletes their stored
        // rows.
        val (existing, new) = response.banners
            .asSequence()
            .mapNotNull(adapter::adapt)
            .partition { dao.exists(it.id) }

        dao.insert(new)
        dao.update(existing)

        val persistedIds = existing.map { it.id } + new.map { it.id }
        dao.removeNot(persistedIds)
        dao.prune()
    }
}
