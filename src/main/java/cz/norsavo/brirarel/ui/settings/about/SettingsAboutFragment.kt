/*
 * Backs a screen for editing the profile's "about" text. The view model is built from the
 * navigation arguments and holds the edited text. The done action is shown only while that text
 * differs from the value the screen opened with. Tapping done hands off to the view model's save.
 * Leaving without a completed save is reported to analytics as an unchanged edit.
 */
package cz.norsavo.brirarel.ui.settings.about

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.Toolbar

import com.brirarel.analytics.ApplicationAnalytics
import com.brirarel.arch.BaseFragment
import com.rallemex.grimoire.transfusion.live.viewBinding
import com.rallemex.teanity.extensions.addOnPropertyChangedCallback

import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.databinding.FragmentSettingsAboutBinding

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SettingsAboutFragment : BaseFragment(R.layout.fragment_settings_about),
	Toolbar.OnMenuItemClickListener {

	override val binding by viewBinding { FragmentSettingsAboutBinding.bind(requireView()) }
	override val viewModel by viewModel<SettingsAboutViewModel> {
		// fall back to an empty value when no arguments were passed
		val args = (arguments ?: Bundle()).apply {
			// Guarantees the "value" key exists, so fromBundle can build the arguments even when
			// the fragment was opened without any.
			if (!containsKey("value")) {
				putString("value", "")
			}
		}

		parametersOf(SettingsAboutFragmentArgs.fromBundle(args))
	}
	private val analytics by inject<ApplicationAnalytics>()

	/**
	 * Reads false and writes nothing when the menu has no done item.
	 */
	private var isDoneVisible: Boolean
		get() = binding.toolbar.menu.findItem(R.id.action_done)?.isVisible ?: false
		set(value) {
			binding.toolbar.menu.findItem(R.id.action_done)?.isVisible = value
		}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		binding.toolbar.setOnMenuItemClickListener(this)

		viewModel.aboutMe.addOnPropertyChangedCallback {
			// Compares against the original argument value, so restoring the original text hides
			// done again.
			isDoneVisible = it != viewModel.args.value
		}
	}

	override fun onBackPressed(): Boolean {
		// Only an exit without a completed save is reported, as false; save reports true itself.
		if (!viewModel.wasSaved)
			analytics.screen.settings.onChangeAbout(false)
		return super.onBackPressed()
	}

	override fun onMenuItemClick(item: MenuItem?): Boolean {
		when (item?.itemId) {
			R.id.action_done -> {
				viewModel.save()
			}
		}

		// Any non-null item counts as handled, even ids other than done.
		return item != null
	}
}
