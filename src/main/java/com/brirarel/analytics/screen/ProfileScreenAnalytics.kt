/*
 * Declares nine parameterless callbacks for profile-screen views and clicks; implementations
 * receive no IDs or other context.
 */
package com.brirarel.analytics.screen

interface ProfileScreenAnalytics {
    fun onPoemsView()
    fun onProfileView()
    fun onMerchCreateClick()
    fun onMerchManageClick()
    fun onBooksView()
    fun onPublisherPublishClick()
    fun onPublisherCreateClick()
    fun onPublisherEarningsClick()
    fun onDraftsView()
}
