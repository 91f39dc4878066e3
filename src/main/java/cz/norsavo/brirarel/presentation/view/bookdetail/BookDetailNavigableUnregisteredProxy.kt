/*
 * Wraps another BookDetailNavigable. When Config.isLegallyLoggedIn() returns false, it sends
 * toUsers and toProfile to the unregistered screen, with Like or Author as the source. Other calls
 * pass through unchanged. When this proxy is stacked with the premium proxy, the stacking order
 * decides which check runs first.
 */
package cz.norsavo.brirarel.presentation.view.bookdetail

import com.brirarel.analytics.option.UnregisteredScreenSource
import com.brirarel.analytics.option.UnsubscribedScreenSource
import cz.norsavo.brirarel.Config
import cz.norsavo.brirarel.model.Book
import cz.norsavo.brirarel.ui.users.UsersDisplayType

class BookDetailNavigableUnregisteredProxy(
    private val source: BookDetailNavigable,
) : BookDetailNavigable {

    override fun toUsers(id: Long, type: UsersDisplayType) {
        if (Config.isLegallyLoggedIn()) {
            source.toUsers(id, type)
        } else {
            source.toUnregistered(UnregisteredScreenSource.Like)
        }
    }

    /**
     * this.source is the wrapped navigable, because the parameter named source shadows it.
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
        if (Config.isLegallyLoggedIn()) {
            source.toProfile(id)
        } else {
            source.toUnregistered(UnregisteredScreenSource.Author)
        }
    }
}
