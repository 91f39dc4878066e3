/*
 * Wraps a ConfigFeature so that the values it exposes stay fixed after first use. On the first
 * read of any overridden member, every value is pulled from the source at once into a Snapshot,
 * and later reads return those captured values. Writes go straight to the source. Any member not
 * overridden here is forwarded to the source by Kotlin interface delegation, so those members keep
 * reading live values.
 */
package cz.norsavo.brirarel.domain.config

/**
 * Class delegation means each ConfigFeature member without an override below calls the same member
 * on source.
 */
class ConfigFeatureSnapshot(private val source: ConfigFeature) : ConfigFeature by source {
    /**
     * Built on first access in the default lazy mode, which is synchronized, so concurrent first
     * reads still query the source only once. Nothing rebuilds it afterwards.
     */
    private val snapshot: Snapshot by lazy {
        Snapshot(
            hasSeenChat = source.hasSeenChat(),
            hasSeenChatConversations = source.hasSeenChatConversations(),
            hasSeenBookmarks = source.hasSeenBookmarks(),
            getSeenStoreTimestamp = source.seenStoreTimestamp,
            isChatEnabled = source.isChatEnabled,
            isStoreEnabled = source.isStoreEnabled,
            getStoreUrl = source.storeUrl,
            isPublisherEnabled = source.isPublisherEnabled,
            getPublisherCreateUrl = source.publisherCreateUrl,
            getPublisherUrl = source.publisherUrl,
            getPublisherEarningsUrl = source.publisherEarningsUrl,
            hasSeenPublishing = source.hasSeenPublishing(),
            hasSeenPublishingDialog = source.hasSeenPublishingDialog(),
            hasSeenPublishingPrompt = source.hasSeenPublishingPrompt(),
            hasSeenFeed = source.hasSeenFeed(),
            isMerchandiseEnabled = source.isMerchandiseEnabled,
            isRecommendedFeedEnabled = source.isRecommendedFeedEnabled,
            getMerchandiseCreateUrl = source.merchandiseCreateUrl,
            getMerchandiseUrl = source.merchandiseUrl,
            hasSeenStorePublisher = source.hasSeenStorePublisher(),
            hasSeenBookstore = source.hasSeenBookstore(),
        )
    }

    /**
     * Each hasSeen function returns the value captured when snapshot was built, even if the source
     * has changed since.
     */
    override fun hasSeenChat(): Boolean = snapshot.hasSeenChat

    override fun hasSeenChatConversations(): Boolean = snapshot.hasSeenChatConversations

    override fun hasSeenBookmarks(): Boolean = snapshot.hasSeenBookmarks

    /**
     * Declared read-only here, so there is no setter to forward to the source.
     */
    override val seenStoreTimestamp: Long get() = snapshot.getSeenStoreTimestamp

    /**
     * The setter writes to source but leaves snapshot untouched. If the snapshot captured false
     * and the code then sets isChatEnabled = true, the getter still returns false.
     */
    override var isChatEnabled: Boolean
        get() = snapshot.isChatEnabled
        set(value) { source.isChatEnabled = value }

    override var isStoreEnabled: Boolean
        get() = snapshot.isStoreEnabled
        set(value) { source.isStoreEnabled = value }

    /**
     * String values are copied into the snapshot by reference at capture time, so later
     * assignments through the setter do not change what this getter returns.
     */
    override var storeUrl: String
        get() = snapshot.getStoreUrl
        set(value) { source.storeUrl = value }

    override var isPublisherEnabled: Boolean
        get() = snapshot.isPublisherEnabled
        set(value) { source.isPublisherEnabled = value }

    override var publisherUrl: String
        get() = snapshot.getPublisherUrl
        set(value) { source.publisherUrl = value }

    override var publisherCreateUrl: String
        get() = snapshot.getPublisherCreateUrl
        set(value) { source.publisherCreateUrl = value }

    override fun hasSeenPublishing(): Boolean = snapshot.hasSeenPublishing

    override fun hasSeenPublishingDialog(): Boolean = snapshot.hasSeenPublishingDialog

    override fun hasSeenPublishingPrompt(): Boolean = snapshot.hasSeenPublishingPrompt

    override fun hasSeenFeed(): Boolean = snapshot.hasSeenFeed

    override var isMerchandiseEnabled: Boolean
        get() = snapshot.isMerchandiseEnabled
        set(value) { source.isMerchandiseEnabled = value }

    override var isRecommendedFeedEnabled: Boolean
        get() = snapshot.isRecommendedFeedEnabled
        set(value) { source.isRecommendedFeedEnabled = value }

    override var merchandiseCreateUrl: String
        get() = snapshot.getMerchandiseCreateUrl
        set(value) { source.merchandiseCreateUrl = value }

    override var merchandiseUrl: String
        get() = snapshot.getMerchandiseUrl
        set(value) { source.merchandiseUrl = value }

    override var publisherEarningsUrl: String
        get() = snapshot.getPublisherEarningsUrl
        set(value) { source.publisherEarningsUrl = value }

    /**
     * Registers with the source, so the listener is told about source changes even though this
     * object's getters keep returning the captured values.
     */
    override fun addOnChangedListener(listener: OnPreferenceChangedListener) {
        source.addOnChangedListener(listener)
    }

    /**
     * Holds one captured value per source member read in the lazy block. As a data class it has
     * value equality, so two snapshots with equal captured values compare equal.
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
