/*
 * Lists the places the book detail screen can navigate to: user lists, unregistered and
 * unsubscribed prompts, sharing, book preview and profiles. Proxies that implement the same
 * interface wrap one another to redirect some calls.
 */
package cz.norsavo.brirarel.presentation.view.bookdetail

import com.brirarel.analytics.option.UnregisteredScreenSource
import com.brirarel.analytics.option.UnsubscribedScreenSource
import cz.norsavo.brirarel.model.Book
import cz.norsavo.brirarel.ui.users.UsersDisplayType

interface BookDetailNavigable {

    fun toUsers(id: Long, type: UsersDisplayType)

    fun toUnregistered(source: UnregisteredScreenSource)

    fun toUnsubscribed(source: UnsubscribedScreenSource)

    fun toShare(book: Book)

    fun toBookPreview(url: String)

    fun toProfile(id: Long)
}
