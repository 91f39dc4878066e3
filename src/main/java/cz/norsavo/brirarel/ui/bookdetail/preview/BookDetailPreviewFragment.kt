/*
 * Shows a book's PDF preview by loading the view model's URL into a PdfRendererView at normal
 * quality. The fragment is the viewer's status callback, so download start and success set the
 * view model to loading and loaded, and an error calls onBackClick. Koin builds the view model
 * from the navigation args, with a missing preview_url filled in first.
 */
package cz.norsavo.brirarel.ui.bookdetail.preview

import android.os.Bundle
import android.view.View
import com.brirarel.arch.BaseFragment
import com.rajat.pdfviewer.PdfQuality
import com.rajat.pdfviewer.PdfRendererView
import com.rallemex.grimoire.transfusion.live.viewBinding
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.databinding.FragmentBookDetailPreviewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class BookDetailPreviewFragment :
    BaseFragment(R.layout.fragment_book_detail_preview),
    PdfRendererView.StatusCallBack {

    override val viewModel: BookDetailPreviewViewModel by viewModel {
        // With no arguments, a new Bundle is used, so the args parse against an empty preview URL.
        val arguments = arguments ?: Bundle()
        // navigation args require the "preview_url" key to be present
        if (!arguments.containsKey("preview_url")) {
            arguments.putString("preview_url", "")
        }
        parametersOf(BookDetailPreviewFragmentArgs.fromBundle(arguments))
    }
    override val binding by viewBinding {
        FragmentBookDetailPreviewBinding.bind(requireView())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is set before initWithUrl, so it is in place when loading begins.
        binding.pdfPreviewDetailBook.setStatusListener(
            this@BookDetailPreviewFragment
        )
        // The URL is read once here, so later changes to previewPdfUrl do not reload the viewer.
        binding.pdfPreviewDetailBook.initWithUrl(
            viewModel.previewPdfUrl.value,
            PdfQuality.NORMAL
        )
    }

    override fun onDownloadStart() {
        super.onDownloadStart()
        viewModel.setLoading()
    }

    override fun onDownloadSuccess() {
        super.onDownloadSuccess()
        viewModel.setLoaded()
    }

    override fun onError(error: Throwable) {
        super.onError(error)
        viewModel.onBackClick()
    }
}
