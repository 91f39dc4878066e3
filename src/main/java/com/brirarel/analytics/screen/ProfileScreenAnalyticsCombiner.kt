/*
 * Fans out every profile screen callback to all sources given to the vararg constructor, calling
 * them one after another in argument order. With no sources each call does nothing, and a source
 * listed twice is called twice. An exception thrown by one source is not caught here, so the
 * sources after it miss that event.
 */
package com.brirarel.analytics.screen

class ProfileScreenAnalyticsCombiner(
    private vararg val sources: ProfileScreenAnalytics
) : ProfileScreenAnalytics {

    override fun onProfileView() {
        sources.forEach { it.onProfileView() }
    }

    override fun onDraftsView() {
        sources.forEach { it.onDraftsView() }
    }

    override fun onPoemsView() {
        sources.forEach { it.onPoemsView() }
    }

    override fun onBooksView() {
        sources.forEach { it.onBooksView() }
    }

    override fun onMerchCreateClick() {
        sources.forEach { it.onMerchCreateClick() }
    }

    override fun onMerchManageClick() {
        sources.forEach { it.onMerchManageClick() }
    }

    override fun onPublisherCreateClick() {
        sources.forEach { it.onPublisherCreateClick() }
    }

    override fun onPublisherPublishClick() {
        sources.forEach { it.onPublisherPublishClick() }
    }

    override fun onPublisherEarningsClick() {
        sources.forEach { it.onPublisherEarningsClick() }
    }

}
