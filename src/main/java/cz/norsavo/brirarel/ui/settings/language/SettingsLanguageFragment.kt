/*
 * Shows a list of languages in a recycler view and reports the language outcome to analytics when
 * back is pressed. Each row binding gets the fragment's view model. The view model's items flow
 * drives the list. onViewCreated wires the adapter and starts collection for the lifetime of the
 * view.
 */
package cz.norsavo.brirarel.ui.settings.language

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.brirarel.analytics.ApplicationAnalytics
import com.brirarel.arch.adapter.GenericAdapter
import com.brirarel.arch.BaseFragment
import com.rallemex.grimoire.transfusion.live.viewBinding
import com.rallemex.grimoire.wand.recyclerview.ExtrasBinder
import cz.norsavo.brirarel.BR
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.databinding.FragmentSettingsLanguageBinding
import cz.norsavo.brirarel.model.LanguageRvItem
import cz.norsavo.brirarel.util.liftWith
import kotlinx.coroutines.flow.collect
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsLanguageFragment : BaseFragment(R.layout.fragment_settings_language) {
    /**
     * Binds to the view the base class already inflated via requireView, so it must only be read
     * after the view exists.
     */
    override val binding by viewBinding { FragmentSettingsLanguageBinding.bind(requireView()) }
    override val viewModel: SettingsLanguageViewModel by viewModel()

    private val analytics by inject<ApplicationAnalytics>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createList()

        binding.appbarLayout.liftWith(binding.settingsLanguageRecycler)
    }

    override fun onBackPressed(): Boolean {
        // Sends the view model's wasSave flag and the ISO code, with an empty string when no
        // language is set.
        analytics.screen.settings.onChangeLanguage(viewModel.wasSave, viewModel.language?.isoCode ?: "")

        return super.onBackPressed()
    }

    private fun createList() {
        // Copied to a local so the anonymous binder captures this view model instance.
        val model = viewModel
        // Bind and clear both set the same viewModel variable on each row binding.
        val binder = object : ExtrasBinder {
            override fun onBindExtras(binding: ViewDataBinding) {
                binding.setVariable(BR.viewModel, model)
            }

            override fun onClearExtras(binding: ViewDataBinding) {
                binding.setVariable(BR.viewModel, model)
            }
        }
        val adapter = GenericAdapter<LanguageRvItem>(viewLifecycleOwner, binder)
        binding.settingsLanguageRecycler.adapter = adapter
        // A zero change duration stops the default cross-fade, so changed rows redraw at once.
        binding.settingsLanguageRecycler.itemAnimator?.changeDuration = 0L
        // Scoped to the view lifecycle, so collection stops when the view is destroyed; each
        // emitted list goes to submitList.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.items.collect {
                adapter.submitList(it)
            }
        }
    }
}
