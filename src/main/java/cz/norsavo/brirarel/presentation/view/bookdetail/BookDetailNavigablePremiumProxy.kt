/*
 * Wraps another BookDetailNavigable. While config.shouldShowUnsubscribed() returns true, it
 * redirects toUsers and toProfile to the unsubscribed screen, with Like or Author as the source.
 * Every other call passes straight through to the wrapped navigable.
 */
package cz.norsavo.brirarel.presentation.view.bookdetail

import com.brirarel.analytics.option.UnregisteredScreenSource
import com.brirarel.analytics.option.UnsubscribedScreenSource
import cz.norsavo.brirarel.domain.config.ConfigFeature
import cz.norsavo.brirarel.model.Book
import cz.norsavo.brirarel.ui.users.UsersDisplayType

class BookDetailNavigablePremiumProxy(
    private val source: BookDetailNavigable,
    private val config: ConfigFeature,
) : BookDetailNavigable {

    override fun toUsers(id: Long, type: UsersDisplayType) {
        // The config is asked on every call, so two taps can take different routes if the flag
        // changes in between.
        if (config.shouldShowUnsubscribed()) {
            source.toUnsubscribed(UnsubscribedScreenSource.Like)
        } else {
            source.toUsers(id, type)
        }
    }

    /**
     * The parameter named source shadows the field, so this.source is needed to reach the wrapped
     * navigable.
     */
    override fun toUnregistered(source: UnregisteredScreenSource) {
        this.source.toUnregistered(source)
    }

    override fun toUnsubscribed(source: UnsubscribedScreenSource) {
        this.source.toUnsubscribed(source)
    }

    override fun toShare(book: Book) {
        source.toShare(book)
    }

    override fun toBookPreview(url: String) {
        source.toBookPreview(url)
    }

    override fun toProfile(id: Long) {
        if (config.shouldShowUnsubscribed()) {
            source.toUnsubscribed(UnsubscribedScreenSource.Author)
        } else {
            source.toProfile(id)
        }
    }
}
