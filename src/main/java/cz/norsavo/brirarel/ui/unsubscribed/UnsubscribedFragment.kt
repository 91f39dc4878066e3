/*
 * Shows the unsubscribed screen as a full-screen dialog. Its view model is built through Koin from
 * the navigation arguments. The fragment passes its view-created and dismiss events on to that
 * view model, which handles the screen's logic.
 */
package cz.norsavo.brirarel.ui.unsubscribed

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.brirarel.analytics.ApplicationAnalytics
import com.rallemex.grimoire.transfusion.live.viewBinding
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.databinding.FragmentUnsubscribedBinding
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class UnsubscribedFragment : FullScreenDialog(R.layout.fragment_unsubscribed) {

    override val binding by viewBinding { FragmentUnsubscribedBinding.bind(requireView()) }
    /**
     * The arguments are parsed lazily, on first access, so the view model must not be touched
     * before the fragment has its arguments bundle.
     */
    override val viewModel: UnsubscribedViewModel by viewModel { parametersOf(UnsubscribedFragmentArgs.fromBundle(requireArguments())) }
    private val analytics: ApplicationAnalytics by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onViewCreated()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The view model is told before the dialog's own dismiss handling runs.
        viewModel.onDismiss()
        return super.onDismiss(dialog)
    }
}
