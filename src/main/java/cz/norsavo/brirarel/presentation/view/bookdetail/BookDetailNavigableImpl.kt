/*
 * Performs book detail navigation. Every method except toShare passes a generated
 * BookDetailFragmentDirections action to the NavigatorOrder. toShare instead hands the book to the
 * shareLink extension together with the Android context. This class can serve as the source that
 * the premium and unregistered proxies delegate to.
 */
package cz.norsavo.brirarel.presentation.view.bookdetail

import android.content.Context
import cz.norsavo.brirarel.model.Book
import cz.norsavo.brirarel.presentation.navigation.NavigatorOrder
import cz.norsavo.brirarel.ui.bookdetail.BookDetailFragmentDirections
import cz.norsavo.brirarel.ui.users.UsersDisplayType
import cz.norsavo.brirarel.util.shareLink
import com.brirarel.analytics.option.UnregisteredScreenSource
import com.brirarel.analytics.option.UnsubscribedScreenSource

class BookDetailNavigableImpl(
    private val context: Context,
    private val controller: NavigatorOrder,
) : BookDetailNavigable {

    override fun toUsers(id: Long, type: UsersDisplayType) {
        controller.navigateTo(BookDetailFragmentDirections.toUsers(id, type))
    }

    override fun toUnregistered(source: UnregisteredScreenSource) {
        controller.navigateTo(BookDetailFragmentDirections.toUnregistered(source))
    }

    override fun toUnsubscribed(source: UnsubscribedScreenSource) {
        controller.navigateTo(BookDetailFragmentDirections.toUnsubscribed(source))
    }

    override fun toShare(book: Book) {
        // Sharing uses the context rather than the controller, so it does not go through the
        // NavigatorOrder at all.
        book.shareLink(context)
    }

    override fun toBookPreview(url: String) {
        controller.navigateTo(BookDetailFragmentDirections.toDetailBookPreview(url))
    }

    override fun toProfile(id: Long) {
        controller.navigateTo(BookDetailFragmentDirections.toProfile(id))
    }
}
