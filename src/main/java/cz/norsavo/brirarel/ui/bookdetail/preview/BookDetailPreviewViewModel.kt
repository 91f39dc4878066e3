/*
 * Keeps the preview PDF URL from navigation args in an observable field and lets the fragment set
 * the inherited state to loading or loaded.
 */
package cz.norsavo.brirarel.ui.bookdetail.preview

import com.brirarel.arch.BaseViewModel
import com.rallemex.teanity.util.KObservableField

class BookDetailPreviewViewModel(val args: BookDetailPreviewFragmentArgs) : BaseViewModel() {

    val previewPdfUrl = KObservableField(args.previewUrl)

    fun setLoading() {
        state = State.LOADING
    }

    fun setLoaded() {
        state = State.LOADED
    }
}
