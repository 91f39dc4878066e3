/*
 * Declares the app's feature switches, related links, seen markers and cached subscription state
 * as one contract, with change listening inherited from ConfigObservable. Every setSeen method
 * defaults its argument to true, so a bare call marks the item seen.
 */
package cz.norsavo.brirarel.domain.config

interface ConfigFeature: ConfigObservable {
    fun hasSeenChat(): Boolean
    fun setSeenChat(seen: Boolean = true)
    fun hasSeenChatConversations(): Boolean
    fun setSeenChatConversations(seen: Boolean = true)
    fun hasSeenBookmarks(): Boolean
    fun setSeenBookmarks(seen: Boolean = true)
    val seenStoreTimestamp: Long
    /**
     * Called without an argument, it records the current wall-clock time in milliseconds.
     */
    fun setSeenStoreTimestamp(timestamp: Long = System.currentTimeMillis())
    var isRecommendedFeedEnabled: Boolean
    fun setSeenFeed(seen: Boolean = true)
    fun hasSeenFeed(): Boolean
    var isBookstoreEnabled: Boolean
    fun setSeenStorePublisher(seen: Boolean = true)
    var isPaidMembershipEnabled: Boolean
    fun hasSeenStorePublisher(): Boolean
    fun setSeenBookstore(seen: Boolean = true)
    fun hasSeenBookstore(): Boolean
    fun hasSeenPublishing(): Boolean
    fun setSeenPublishing(seen: Boolean = true)
    fun hasSeenPublishingDialog(): Boolean
    fun setSeenPublishingDialog(seen: Boolean = true)
    fun hasSeenPublishingPrompt(): Boolean
    fun setSeenPublishingPrompt(seen: Boolean = true)
    var isChatEnabled: Boolean
    var isStoreEnabled: Boolean
    var storeUrl: String
    var isPublisherEnabled: Boolean
    var publisherUrl: String
    var publisherCreateUrl: String
    var publisherEarningsUrl: String
    var isMerchandiseEnabled: Boolean
    var merchandiseCreateUrl: String
    var merchandiseUrl: String

    var subscriptionValidFrom: Long // valid from timestamp
    var subscriptionValidTo: Long // valid to timestamp
    var subscriptionPlatform: String
    var subscriptionLevel: String
    var subscriptionState: String
    var subscriptionIsValid: Boolean

    /**
     * ChatPreferences hides chat whenever this returns true.
     */
    fun shouldShowUnsubscribed(): Boolean
    /**
     * Read-only and derived; there is no matching setter.
     */
    val isSubscribedAndEnabled: Boolean

    var subscriptionShowSuccess: Boolean
    var subscriptionShowMigration: Boolean
}
