/*
 * Shows a bottom sheet of account-deletion reasons and hands the picked reason back to the
 * fragment that opened it. The show helper opens the sheet in the caller's child fragment manager
 * and listens there for a result. CloseWithReason posts the chosen reason to that same manager
 * under REASON_REQUEST_KEY, then dismisses the sheet. onStart attaches the adapter and feeds it
 * each list the view model emits.
 */
package cz.norsavo.brirarel.ui.settings.manageaccount.deleteaccount.bottompicker

import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.brirarel.arch.BaseSheetDialog
import com.brirarel.arch.adapter.GenericAdapter
import com.rallemex.grimoire.transfusion.live.viewBinding
import com.rallemex.grimoire.transfusion.method.Cell
import com.rallemex.grimoire.transfusion.method.InFragment
import com.rallemex.grimoire.wand.recyclerview.ExtrasBinder
import cz.norsavo.brirarel.BR
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.databinding.FragmentDialogAccDeleteReasonBinding
import cz.norsavo.brirarel.model.DeleteReason
import cz.norsavo.brirarel.model.presentation.DeleteReasonItem
import kotlinx.coroutines.Job
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReasonListDialog : BaseSheetDialog(R.layout.fragment_dialog_acc_delete_reason) {
    override val binding by viewBinding { view: View ->
        FragmentDialogAccDeleteReasonBinding.bind(view).also {
            // Exposes this dialog to the layout as its view variable, so layout expressions can
            // reach members such as adapterReasons.
            it.setVariable(BR.view, this)
        }
    }
    override val viewModel: ReasonListViewModel by viewModel()

    private var reasonsJob: Job? = null

    /**
     * Lazy because viewLifecycleOwner exists only once the view does; onStart makes the first
     * access.
     */
    val adapterReasons by lazy {
        GenericAdapter<DeleteReasonItem>(
            viewLifecycleOwner,
            object : ExtrasBinder {
                override fun onBindExtras(binding: ViewDataBinding) {
                    binding.setVariable(BR.viewModel, viewModel)
                }
                override fun onClearExtras(binding: ViewDataBinding) {
                    binding.setVariable(BR.viewModel, viewModel)
                }
            })
    }

    class Close : Cell(), InFragment {
        /**
         * Dismisses only when the target fragment is a BaseSheetDialog; for any other fragment
         * nothing happens.
         */
        override fun invoke(fragment: Fragment) {
            (fragment as? BaseSheetDialog)?.dismiss()
        }
    }

    class CloseWithReason(val deleteReason: DeleteReason) : Cell(), InFragment {
        override fun invoke(fragment: Fragment) {
            // For this dialog, parentFragmentManager is the opener's childFragmentManager, the
            // same manager the listener in show is registered on.
            fragment.parentFragmentManager.setFragmentResult(REASON_REQUEST_KEY, bundleOf(REASON_REQUEST_KEY to deleteReason))
            (fragment as? BaseSheetDialog)?.dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        binding.recycler.adapter = adapterReasons
        // onStart can run several times for one view, so the previous collector is cancelled first
        // to keep a single job submitting to the adapter.
        reasonsJob?.cancel()
        reasonsJob = viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.reasonsList.collect {
                adapterReasons.submitList(it)
            }
        }
    }

    companion object {
        const val REASON_REQUEST_KEY = "REASON_REQUEST_KEY"
        fun show(
            fragment: Fragment,
            resultBlock: (DeleteReason) -> Unit,
        ) : ReasonListDialog {
            val dialog = ReasonListDialog()

            dialog.show(fragment.childFragmentManager, dialog.id.toString())
            // The dialog's parent manager is fragment's childFragmentManager, where CloseWithReason
            // posts the result. Tying the listener to fragment's view lifecycle removes it when that
            // view is destroyed.
            fragment.childFragmentManager.setFragmentResultListener(REASON_REQUEST_KEY,  fragment.viewLifecycleOwner) {
                    _, result ->
                resultBlock(result.getParcelable(REASON_REQUEST_KEY))
            }
            return dialog
        }
    }
}
