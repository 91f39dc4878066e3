/*
 * Runs a profile screen. Its view model is built from the fragment's navigation arguments, and its
 * view wiring is handed to a ProfileViewAction that Koin creates in onViewCreated. Toolbar menu
 * items drive three flows: sharing the profile id link, a block confirmation that logs the choice
 * before the view model blocks, and reporting, which is offered only for foreign profiles. A
 * nested Cell shows a dialog when chat is unavailable.
 */
package cz.norsavo.brirarel.ui.profile

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.brirarel.analytics.ApplicationAnalytics
import com.brirarel.arch.BaseFragment
import com.brirarel.common.dialog.AppDialog
import com.brirarel.common.tool.Linkifier
import com.rallemex.grimoire.transfusion.live.viewBinding
import com.rallemex.grimoire.transfusion.method.Cell
import com.rallemex.grimoire.transfusion.method.InFragment
import cz.norsavo.brirarel.Config
import cz.norsavo.brirarel.Constants
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.databinding.FragmentProfileBinding
import cz.norsavo.brirarel.model.Profile
import cz.norsavo.brirarel.presentation.view.profile.ProfileViewAction
import cz.norsavo.brirarel.ui.report.ReportDialog
import cz.norsavo.brirarel.util.shareProfileIdLink
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ProfileFragment : BaseFragment(R.layout.fragment_profile), Toolbar.OnMenuItemClickListener {

    /**
     * The first lambda hands the binding to action.onDestroy. Because it reads action, it must not
     * run before onViewCreated assigns it.
     */
    override val binding by viewBinding({ action.onDestroy(it) }) { FragmentProfileBinding.bind(requireView()) }
    override val viewModel: ProfileViewModel by viewModel { parametersOf(ProfileFragmentArgs.fromBundle(requireArguments())) }
    private val analytics: ApplicationAnalytics by inject()

    private lateinit var action: ProfileViewAction
    private var mediator: TabLayoutMediator? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The action is created anew for each view, with this fragment as its Koin parameter, and
        // must exist before action.onCreate(binding).
        action = get { parametersOf(this@ProfileFragment) }
        action.onCreate(binding)

        binding.toolbar.setOnMenuItemClickListener(this)

        // Leave the screen when the user is not properly logged in.
        if (!Config.isLegallyLoggedIn())
            // All setup above still runs for logged-out users. If the fragment has no activity,
            // nothing is popped.
            activity?.onBackPressed()
    }

    /**
     * Returns true for any non-null item, even one whose id matches none of the branches.
     */
    override fun onMenuItemClick(item: MenuItem?) = (item != null).also {
        when (item?.itemId) {
            R.id.action_share -> shareProfile()
            R.id.action_block -> showBlockDialog()
            R.id.action_report -> showReportDialog()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mediator?.detach()
        mediator = null
    }

    private fun showBlockDialog() {
        val message = getString(R.string.block_user_message, viewModel.profile?.name)
        val blockInfo = getString(R.string.block_user_message_underlined)

        val text = Linkifier(message)
            .addLink(blockInfo, Constants.BLOCK_INFO_URL)
            .value

        AppDialog.Builder(this@ProfileFragment)
            .setTitle(R.string.block_user_title)
            .setMessage(text)
            .setButtonSecondary("cancel", R.string.cancel) {
                // Each button logs its choice (false for cancel, true for block) only when a
                // profile id exists. Without an id, the block button also skips blockUser.
                analytics.user.onBlock(viewModel.profile?.id ?: return@setButtonSecondary, false)
            }
            .setButtonPrimary("block", R.string.block_user_confirm) {
                analytics.user.onBlock(viewModel.profile?.id ?: return@setButtonPrimary, true)
                viewModel.blockUser()
            }
            .show()
    }

    private fun showReportDialog() {
        // Any profile that is not Profile.Foreign, or no profile, makes the report action do
        // nothing.
        val foreign = viewModel.profile as? Profile.Foreign ?: return
        ReportDialog.show(foreign, this)
    }

    private fun shareProfile() {
        // Without a loaded profile, nothing is logged or shared.
        val id = viewModel.profile?.id ?: return
        analytics.screen.settings.onShareProfile(id)
        id.shareProfileIdLink(requireContext())
    }


    /**
     * Shows a single-button OK dialog in whichever fragment it is invoked with.
     */
    class ChatUnavailable : Cell(), InFragment {
        override fun invoke(fragment: Fragment) {
            AppDialog.Builder(fragment)
                .setTitle(R.string.conversations_title)
                .setMessage(R.string.user_chat_not_initialized)
                .setButtonPrimary("ok", R.string.ok)
                .show()
        }
    }
}
