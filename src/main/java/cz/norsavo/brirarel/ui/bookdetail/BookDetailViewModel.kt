/*
 * Holds the book detail screen's state and handles its clicks. The book and its display items come
 * from the facade's flows. Clicks either go to BookDetailNavigable for screen changes or are
 * turned into commands that offer sends to BookDetailFragment. Most actions also report an
 * analytics event with the book id.
 */
package cz.norsavo.brirarel.ui.bookdetail

import androidx.lifecycle.viewModelScope
import com.brirarel.analytics.ApplicationAnalytics
import com.brirarel.arch.BaseViewModel
import com.rallemex.teanity.util.KObservableField
import cz.norsavo.brirarel.model.Author
import cz.norsavo.brirarel.model.Book
import cz.norsavo.brirarel.model.IFailure
import cz.norsavo.brirarel.model.presentation.BaseDetailItem
import cz.norsavo.brirarel.model.presentation.BookItem
import cz.norsavo.brirarel.presentation.bookdetail.BookDetailFacade
import cz.norsavo.brirarel.presentation.view.bookdetail.BookDetailNavigable
import cz.norsavo.brirarel.util.isMe
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn

class BookDetailViewModel(
    val args: BookDetailFragmentArgs,
    private val facade: BookDetailFacade,
    private val navigable: BookDetailNavigable,
    private val analytics: ApplicationAnalytics,
) : BaseViewModel(), IFailure, BaseDetailItem.Author.Action, BookItem.ManageBuy.Action,
    BookItem.Preview.Action, BookItem.Actions.Action {

    private val _isLoading = MutableStateFlow(false)

    /**
     * Eagerly starts collecting in viewModelScope as soon as the view model is built, so value
     * always holds the latest emission.
     */
    val itemsBook: StateFlow<List<BookItem>> =
        facade.bookFragments.stateIn(viewModelScope, SharingStarted.Eagerly, listOf())
    /**
     * This stays null until the facade emits, and until then every handler that reads book.value
     * returns without doing anything.
     */
    val book =
        facade.book.stateIn(viewModelScope, SharingStarted.Eagerly, null as Book?)
    val isLoading = _isLoading.asStateFlow()
    override val errorMessage: KObservableField<String> = KObservableField("")

    init {
        analytics.screen.book.onOpen(args.source, args.bookId)
    }

    /**
     * This view model has nothing to retry, so the call does nothing.
     */
    override fun retryLoading() = Unit

    fun onLogoClicked() = offer(BookDetailFragment.ScrollToTop())

    override fun onAuthorClick() {
        val longValue = book.value?.author?.id ?: return
        navigable.toProfile(longValue)
    }

    override fun onManageBuyClick() {
        val url = getManageBuyUrl() ?: return
        val longValue = book.value?.id ?: return
        // The buy event is logged only for someone else's book, which opens urlBuy. For the user's
        // own book, urlEdit is opened and nothing is logged.
        if (!isMyBook()) analytics.screen.book.onBuyClick(longValue)
        offer(BookDetailFragment.NavigateToUrl(url))
    }

    private fun getManageBuyUrl() =
        book.value?.let { if (isMyBook()) it.urlEdit else it.urlBuy }

    /**
     * This is false when the book or its author is not loaded yet.
     */
    private fun isMyBook() = book.value?.author?.id?.isMe() == true

    override fun onPreviewClick() {
        book.value?.let {
            analytics.screen.book.onPreview(it.id)
            navigable.toBookPreview(it.preview)
        }
    }

    override fun onShareClick() {
        book.value?.let {
            analytics.screen.book.onShareClick(it.id)
            navigable.toShare(it)
        }
    }

    fun onUserClick(user: Author) {
        navigable.toProfile(user.id)
    }

    override fun onBackClick() {
        super.onBackClick()
        // The close event is sent only if a book had loaded; the back navigation in super runs
        // either way.
        book.value?.let {
            analytics.screen.book.onClose(it.id)
        }
    }

    fun scrolledFull() {
        book.value?.let {
            analytics.screen.book.onScrollFull(it.id)
        }
    }
}
