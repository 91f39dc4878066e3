/*
 * Maps banners in two steps: network response to stored form, then stored form to app model.
 */
package cz.norsavo.brirarel.domain.adapter

import cz.norsavo.brirarel.model.Banner
import cz.norsavo.brirarel.model.database.BannerPersisted
import cz.norsavo.brirarel.model.network.BannerResponse

interface BannerAdapter {

    fun adapt(banner: BannerPersisted): Banner?

    fun adapt(banner: BannerResponse): BannerPersisted?
}
