package cz.norsavo.brirarel.ui.unsubscribed

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import androidx.core.content.ContextCompat
import com.brirarel.analytics.ApplicationAnalytics
import com.brirarel.arch.BaseDialog
import com.rallemex.grimoire.transfusion.live.viewBinding
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.databinding.FragmentUnsubscribedBinding
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class UnsubscribedFragment : BaseDialog(R.layout.fragment_unsubscribed) {

    override val binding by viewBinding { FragmentUnsubscribedBinding.bind(requireView()) }
    override val viewModel: UnsubscribedViewModel by viewModel { parametersOf(UnsubscribedFragmentArgs.fromBundle(requireArguments())) }
    private val analytics: ApplicationAnalytics by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    /**
     * Window features must be requested before the dialog's content is set, so the title bar is
     * removed here rather than later in the lifecycle.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.requestFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // The dialog's window exists by onStart, so the full-screen size and background are
            // applied here instead of wrapping the content.
            window?.setLayout(MATCH_PARENT, MATCH_PARENT)
            window?.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.bg_window))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onViewCreated()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The view model hears of the dismissal before the base class handles it.
        viewModel.onDismiss()
        return super.onDismiss(dialog)
    }
}
