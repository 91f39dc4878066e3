/*
 * Implements the feature contract as a thin mapping from each property to a fixed string key,
 * reading through ConfigReader and writing through ConfigWriter with no caching, so every get goes
 * back to the reader. Defaults differ by key: chat, store, publisher, bookstore and the migration
 * flag fall back to true, while several others rely on the reader's own default. The two
 * subscription checks are computed from stored keys plus login state, and listener registration is
 * handed straight to the reader.
 */
package cz.norsavo.brirarel.domain.config

import cz.norsavo.brirarel.Config

class ConfigFeatureImpl(private val reader: ConfigReader, private val writer: ConfigWriter) : ConfigFeature, ConfigObservable {
    /**
     * Getter and setter share the literal key, so renaming it on one side only would detach the
     * flag from stored data.
     */
    override fun hasSeenChat(): Boolean = reader.readBoolean("seen-chat", false)

    override fun setSeenChat(seen: Boolean) {
        writer.write("seen-chat", seen)
    }

    override fun hasSeenChatConversations(): Boolean = reader.readBoolean("seen-chat-conversations", false)

    override fun setSeenChatConversations(seen: Boolean) {
        writer.write("seen-chat-conversations", seen)
    }

    override fun hasSeenBookmarks(): Boolean = reader.readBoolean("seen-bookmarks", false)

    override fun setSeenBookmarks(seen: Boolean) {
        writer.write("seen-bookmarks", seen)
    }

    override fun setSeenStoreTimestamp(timestamp: Long) {
        writer.write("seen-store-timestamp", timestamp)
    }

    /**
     * With nothing stored this yields Long.MAX_VALUE, so a check such as currentTimeMillis() <
     * seenStoreTimestamp stays true until a real timestamp is written.
     */
    override val seenStoreTimestamp: Long
        get() = reader.readLong("seen-store-timestamp", Long.MAX_VALUE)

    /**
     * Defaults to true, so chat counts as enabled until false is written.
     */
    override var isChatEnabled: Boolean
        get() = reader.readBoolean("chat-enabled", true)
        set(enabled) {
            writer.write("chat-enabled", enabled)
        }

    override var isStoreEnabled: Boolean
        get() = reader.readBoolean("store-enabled", true)
        set(enabled) {
            writer.write("store-enabled", enabled)
        }

    override var storeUrl: String
        get() = reader.readString("store-url")
        set(url) {
            writer.write("store-url", url)
        }

    override var isPublisherEnabled: Boolean
        get() = reader.readBoolean("publisher-enabled", true)
        set(enabled) {
            writer.write("publisher-enabled", enabled)
        }

    override var publisherUrl: String
        get() = reader.readString("publisher-url")
        set(url) {
            writer.write("publisher-url", url)
        }

    override var publisherCreateUrl: String
        get() = reader.readString("publisher-create-url")
        set(url) {
            writer.write("publisher-create-url", url)
        }

    override var publisherEarningsUrl: String
        get() = reader.readString("publisher-earnings-url")
        set(url) {
            writer.write("publisher-earnings-url", url)
        }

    /**
     * The key is seen-publisher, not seen-publishing; existing stored values depend on that exact
     * string.
     */
    override fun hasSeenPublishing(): Boolean = reader.readBoolean("seen-publisher")

    override fun setSeenPublishing(seen: Boolean) {
        writer.write("seen-publisher", seen)
    }

    override fun hasSeenPublishingDialog(): Boolean = reader.readBoolean("seen-publisher-dialog")

    override fun setSeenPublishingDialog(seen: Boolean) {
        writer.write("seen-publisher-dialog", seen)
    }

    override fun hasSeenPublishingPrompt(): Boolean = reader.readBoolean("seen-publisher-prompt")

    override fun setSeenPublishingPrompt(seen: Boolean) {
        writer.write("seen-publisher-prompt", seen)
    }

    override var isMerchandiseEnabled: Boolean
        get() = reader.readBoolean("merchandise-enabled")
        set(enabled) {
            writer.write("merchandise-enabled", enabled)
        }

    override var merchandiseCreateUrl: String
        get() = reader.readString("merchandise-create-url")
        set(url) {
            writer.write("merchandise-create-url", url)
        }

    override var merchandiseUrl: String
        get() = reader.readString("merchandise-url")
        set(url) {
            writer.write("merchandise-url", url)
        }

    /**
     * Backed by the news-feed-enabled key despite the property name.
     */
    override var isRecommendedFeedEnabled: Boolean
        get() = reader.readBoolean("news-feed-enabled")
        set(enabled) {
            writer.write("news-feed-enabled", enabled)
        }

    override fun setSeenFeed(seen: Boolean) {
        writer.write("seen-feed", seen)
    }

    override fun hasSeenFeed(): Boolean = reader.readBoolean("seen-feed")

    /**
     * Defaults to true, like chat, store and publisher.
     */
    override var isBookstoreEnabled: Boolean
        get() = reader.readBoolean("bookstore-enabled", true)
        set(enabled) {
            writer.write("bookstore-enabled", enabled)
        }

    override fun setSeenStorePublisher(seen: Boolean) {
        writer.write("seen-store-publisher", seen)
    }

    /**
     * Defaults to false, which makes both shouldShowUnsubscribed and isSubscribedAndEnabled false
     * until membership is switched on.
     */
    override var isPaidMembershipEnabled: Boolean
        get() = reader.readBoolean("paid-membership-enabled", false)
        set(enabled) {
            writer.write("paid-membership-enabled", enabled)
        }

    override fun hasSeenStorePublisher(): Boolean = reader.readBoolean("seen-store-publisher")

    override fun setSeenBookstore(seen: Boolean) {
        writer.write("seen-bookstore", seen)
    }

    override fun hasSeenBookstore(): Boolean = reader.readBoolean("seen-bookstore")

    override var subscriptionValidFrom: Long
        get() = reader.readLong("subscription-valid-from")
        set(validFrom) {
            writer.write("subscription-valid-from", validFrom)
        }

    override var subscriptionValidTo: Long
        get() = reader.readLong("subscription-valid-to")
        set(validTo) {
            writer.write("subscription-valid-to", validTo)
        }

    override var subscriptionPlatform: String
        get() = reader.readString("subscription-platform")
        set(platform) {
            writer.write("subscription-platform", platform)
        }

    override var subscriptionLevel: String
        get() = reader.readString("subscription-level")
        set(level) {
            writer.write("subscription-level", level)
        }

    override var subscriptionState: String
        get() = reader.readString("subscription-state")
        set(state) {
            writer.write("subscription-state", state)
        }

    /**
     * Stored under subscription-isvalid; both derived subscription checks read it.
     */
    override var subscriptionIsValid: Boolean
        get() = reader.readBoolean("subscription-isvalid")
        set(isValid) {
            writer.write("subscription-isvalid", isValid)
        }

    /**
     * True only when paid membership is on, the stored subscription is not valid and Config
     * reports a legal login; for example enabled, invalid and logged out gives false. Because of
     * short-circuiting, the login check runs only after both stored reads pass.
     */
    override fun shouldShowUnsubscribed(): Boolean {
        return isPaidMembershipEnabled && !subscriptionIsValid && Config.isLegallyLoggedIn()
    }

    /**
     * Ignores login state, unlike shouldShowUnsubscribed; with membership off both are false, and
     * with it on at most one of them can be true.
     */
    override val isSubscribedAndEnabled: Boolean
        get() = isPaidMembershipEnabled && subscriptionIsValid

    override var subscriptionShowSuccess: Boolean
        get() = reader.readBoolean("subscription-show-success")
        set(showSuccess) {
            writer.write("subscription-show-success", showSuccess)
        }

    /**
     * Defaults to true, so it reads true until false is written.
     */
    override var subscriptionShowMigration: Boolean
        get() = reader.readBoolean("subscription-show-migration", true)
        set(showMigration) {
            writer.write("subscription-show-migration", showMigration)
        }

    /**
     * Delegated to the reader; this class keeps no listener list of its own.
     */
    override fun addOnChangedListener(listener: OnPreferenceChangedListener) {
        reader.addOnChangedListener(listener)
    }

    override fun removeOnChangedListener(listener: OnPreferenceChangedListener) {
        reader.removeOnChangedListener(listener)
    }
}
