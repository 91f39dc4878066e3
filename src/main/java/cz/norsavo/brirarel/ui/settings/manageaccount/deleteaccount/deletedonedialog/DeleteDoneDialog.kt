/*
 * Shows a dialog after the account is deleted. The close button and the action button both just
 * dismiss it. The body text gets the marked phrase styled through clickableLink with an empty
 * listener. Its view model holds no state of its own.
 */
package cz.norsavo.brirarel.ui.settings.manageaccount.deleteaccount.deletedonedialog

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import com.brirarel.arch.BaseDialog
import com.rallemex.grimoire.transfusion.live.viewBinding

import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.databinding.DialogDeleteDoneBinding
import cz.norsavo.brirarel.util.clickableLink

class DeleteDoneDialog : BaseDialog(R.layout.dialog_delete_done) {
    companion object {
        const val MARKED_PART = "The Crew"
    }

    override val viewModel: DeleteDoneDialogViewModel by viewModels()
    override val binding: DialogDeleteDoneBinding by viewBinding { DialogDeleteDoneBinding.bind(requireView()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the app's dialog theme. setStyle must run in onCreate, before the dialog is
        // created, or it has no effect.
        setStyle(STYLE_NORMAL, R.style.Theme_Brirarel_Dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.dialogClose.setOnClickListener { dismiss() }
        binding.dialogAction.setOnClickListener { dismiss() }
        // the marked part is only highlighted, clicking it does nothing
        binding.dialogBody.clickableLink(requireContext(), MARKED_PART to View.OnClickListener { })
    }
}
