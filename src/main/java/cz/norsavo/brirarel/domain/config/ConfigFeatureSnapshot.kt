package cz.norsavo.brirarel.domain.config

/**
 * Wraps a ConfigFeature so the getters overridden below return values read from source once, on
 * first use. They do not follow later changes in source. Any member not overridden here is
 * forwarded live to source by delegation.
 */
class ConfigFeatureSnapshot(private val source: ConfigFeature) : ConfigFeature by source {
    /**
     * Reads every value together on the first call to any overridden getter, so they all come from
     * the same moment. With lazy's default mode this runs once even if several threads make that
     * first call together.
     */
    private val snapshot: Snapshot by lazy {
        Snapshot(
            hasSeenChat = source.hasSeenChat(),
            hasSeenChatConversations = source.hasSeenChatConversations(),
            hasSeenBookmarks = source.hasSeenBookmarks(),
            getSeenStoreTimestamp = source.getSeenStoreTimestamp(),
            isChatEnabled = source.isChatEnabled(),
            isStoreEnabled = source.isStoreEnabled(),
            getStoreUrl = source.getStoreUrl(),
            isPublisherEnabled = source.isPublisherEnabled(),
            getPublisherCreateUrl = source.getPublisherCreateUrl(),
            getPublisherUrl = source.getPublisherUrl(),
            getPublisherEarningsUrl = source.getPublisherEarningsUrl(),
            hasSeenPublishing = source.hasSeenPublishing(),
            hasSeenPublishingDialog = source.hasSeenPublishingDialog(),
            hasSeenPublishingPrompt = source.hasSeenPublishingPrompt(),
            hasSeenFeed = source.hasSeenFeed(),
            isMerchandiseEnabled = source.isMerchandiseEnabled(),
            isRecommendedFeedEnabled = source.isRecommendedFeedEnabled(),
            getMerchandiseCreateUrl = source.getMerchandiseCreateUrl(),
            getMerchandiseUrl = source.getMerchandiseUrl(),
            hasSeenStorePublisher = source.hasSeenStorePublisher(),
            hasSeenBookstore = source.hasSeenBookstore(),
        )
    }

    override fun hasSeenChat(): Boolean = snapshot.hasSeenChat

    override fun hasSeenChatConversations(): Boolean = snapshot.hasSeenChatConversations

    override fun hasSeenBookmarks(): Boolean = snapshot.hasSeenBookmarks

    override fun getSeenStoreTimestamp(): Long = snapshot.getSeenStoreTimestamp

    override fun isChatEnabled(): Boolean = snapshot.isChatEnabled

    override fun isStoreEnabled(): Boolean = snapshot.isStoreEnabled

    override fun getStoreUrl(): String = snapshot.getStoreUrl

    override fun isPublisherEnabled(): Boolean = snapshot.isPublisherEnabled

    override fun getPublisherUrl(): String = snapshot.getPublisherUrl

    override fun getPublisherCreateUrl(): String = snapshot.getPublisherCreateUrl

    override fun hasSeenPublishing(): Boolean = snapshot.hasSeenPublishing

    override fun hasSeenPublishingDialog(): Boolean = snapshot.hasSeenPublishingDialog

    override fun hasSeenPublishingPrompt(): Boolean = snapshot.hasSeenPublishingPrompt

    override fun hasSeenFeed(): Boolean = snapshot.hasSeenFeed

    override fun isMerchandiseEnabled(): Boolean = snapshot.isMerchandiseEnabled

    override fun isRecommendedFeedEnabled(): Boolean = snapshot.isRecommendedFeedEnabled

    override fun getMerchandiseCreateUrl(): String = snapshot.getMerchandiseCreateUrl

    override fun getMerchandiseUrl(): String = snapshot.getMerchandiseUrl

    override fun getPublisherEarningsUrl(): String = snapshot.getPublisherEarningsUrl

    /**
     * Listeners are registered on source and fire on its changes, but the values this object
     * returns stay as first captured.
     */
    override fun addOnChangedListener(listener: OnPreferenceChangedListener) {
        source.addOnChangedListener(listener)
    }

    /**
     * Holds the captured values. Fields are named after the getters they come from.
     */
    data class Snapshot(
        val hasSeenChat: Boolean,
        val hasSeenChatConversations: Boolean,
        val hasSeenBookmarks: Boolean,
        val getSeenStoreTimestamp: Long,
        val isChatEnabled: Boolean,
        val isStoreEnabled: Boolean,
        val getStoreUrl: String,
        val isPublisherEnabled: Boolean,
        val getPublisherCreateUrl: String,
        val getPublisherUrl: String,
        val getPublisherEarningsUrl: String,
        val hasSeenPublishing: Boolean,
        val hasSeenPublishingDialog: Boolean,
        val hasSeenPublishingPrompt: Boolean,
        val hasSeenFeed: Boolean,
        val isMerchandiseEnabled: Boolean,
        val isRecommendedFeedEnabled: Boolean,
        val getMerchandiseCreateUrl: String,
        val getMerchandiseUrl: String,
        val hasSeenStorePublisher: Boolean,
        val hasSeenBookstore: Boolean,
    )
}
