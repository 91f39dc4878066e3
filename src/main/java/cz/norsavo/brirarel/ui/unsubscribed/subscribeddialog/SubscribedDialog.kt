package cz.norsavo.brirarel.ui.unsubscribed.subscribeddialog

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import com.brirarel.arch.BaseDialog
import com.rallemex.grimoire.transfusion.live.viewBinding

import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.databinding.DialogSubscribedBinding

/**
 * "You are subscribed", shown by the home screen after a purchase.
 */
class SubscribedDialog : BaseDialog(R.layout.dialog_subscribed) {

    override val viewModel: SubscribedDialogViewModel by viewModels()
    override val binding: DialogSubscribedBinding by viewBinding { DialogSubscribedBinding.bind(requireView()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.Theme_Brirarel_Dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both the close and the start buttons only dismiss the dialog.
        binding.dialogClose.setOnClickListener { dismiss() }
        binding.startButton.setOnClickListener { dismiss() }
    }
}
