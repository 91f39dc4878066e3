/*
 * Callbacks for a banner's link click and its closing, each given the BannerItem concerned.
 */
package cz.norsavo.brirarel.presentation.action

import cz.norsavo.brirarel.model.presentation.BannerItem

interface BannerAction {
    fun onBannerLinkClick(item: BannerItem)
    fun onBannerClose(item: BannerItem)
}
