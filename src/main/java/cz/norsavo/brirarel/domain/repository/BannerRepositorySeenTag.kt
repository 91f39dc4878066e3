/*
 * Wraps another BannerRepository and passes setClosed and setSeen straight through to it.
 */
package cz.norsavo.brirarel.domain.repository

import cz.norsavo.brirarel.model.Banner

// Marks every banner returned by the source as seen.
class BannerRepositorySeenTag(private val source: BannerRepository) : BannerRepository {
    override suspend fun getBanners(): List<Banner> {
        // setSeen runs for each banner in turn before the list is returned, so an exception from
        // any of these calls makes the whole call fail.
        return source.getBanners().onEach { banner ->
            setSeen(banner)
        }
    }

    override suspend fun setClosed(banner: Banner) = source.setClosed(banner)
    override suspend fun setSeen(banner: Banner) = source.setSeen(banner)
}
