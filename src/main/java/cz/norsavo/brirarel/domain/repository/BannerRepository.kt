/*
 * Declares suspend operations for listing banners and for recording that a banner was seen or
 * closed.
 */
package cz.norsavo.brirarel.domain.repository

import cz.norsavo.brirarel.model.Banner

interface BannerRepository {
    suspend fun getBanners(): List<Banner>
    suspend fun setSeen(banner: Banner)
    suspend fun setClosed(banner: Banner)
}
