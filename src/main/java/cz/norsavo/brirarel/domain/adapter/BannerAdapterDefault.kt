/*
 * Copies banner fields between the network, stored and app forms. The nested image of a response
 * is flattened into separate light and dark columns. Although both methods are declared nullable,
 * neither returns null: each always builds a new object.
 */
package cz.norsavo.brirarel.domain.adapter

import cz.norsavo.brirarel.model.Banner
import cz.norsavo.brirarel.model.database.BannerPersisted
import cz.norsavo.brirarel.model.network.BannerResponse

class BannerAdapterDefault : BannerAdapter {

    override fun adapt(banner: BannerPersisted): Banner? {
        return Banner(
            banner.id,
            banner.type,
            banner.imageLight,
            banner.imageDark,
            banner.title,
            banner.message,
            banner.button,
            banner.link
        )
    }

    override fun adapt(banner: BannerResponse): BannerPersisted? {
        return BannerPersisted(
            banner.id,
            banner.type,
            banner.image?.light,
            banner.image?.dark,
            banner.title,
            banner.message,
            banner.button,
            banner.link
        )
    }
}
