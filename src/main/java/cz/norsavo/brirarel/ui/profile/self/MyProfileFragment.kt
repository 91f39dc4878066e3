/*
 * Shows the user's own profile screen. The view binding is built from the fragment's view, handed
 * to an injected action object when the view is created, and passed back to it through the
 * viewBinding callback. Toolbar clicks lead to chat or settings, and users who are not logged in
 * are sent to the unregistered screen instead of chat. Three reflect methods copy counts from
 * outside StateFlows into the view model, and each keeps one collecting job that is cancelled when
 * it is replaced.
 */
package cz.norsavo.brirarel.ui.profile.self

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.brirarel.analytics.option.UnregisteredScreenSource
import com.brirarel.arch.BaseFragment
import com.rallemex.grimoire.transfusion.live.viewBinding
import com.rallemex.grimoire.transfusion.method.Cell
import com.rallemex.grimoire.transfusion.method.InFragment
import cz.norsavo.brirarel.Config
import cz.norsavo.brirarel.NavGraphDirections
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.databinding.FragmentMyProfileBinding
import cz.norsavo.brirarel.presentation.view.profile.self.ProfileSelfViewAction
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyProfileFragment : BaseFragment(R.layout.fragment_my_profile), Toolbar.OnMenuItemClickListener {

    /**
     * The lambda gives the binding to action.onDestroy, which pairs with action.onCreate in
     * onViewCreated.
     */
    override val binding: FragmentMyProfileBinding by viewBinding({ action.onDestroy(it) }) {
        FragmentMyProfileBinding.bind(requireView())
    }

    override val viewModel: MyProfileViewModel by viewModel()

    private val action: ProfileSelfViewAction by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding reads requireView(), so this call only works once the view exists, which is
        // why it comes after super.onViewCreated.
        action.onCreate(binding)
        binding.toolbar.setOnMenuItemClickListener(this)
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.action_chat -> navigateToChat()
            R.id.action_settings -> navigateToSettings()
        }
        // Any non-null item counts as handled, even when its id matches neither branch.
        return item != null
    }

    /**
     * When navController is null, nothing happens.
     */
    private fun navigateToSettings() = navController?.navigate(
        MyProfileFragmentDirections.toSettings()
    )

    private fun navigateToChat() = navController?.navigate(
        when {
            // The Chat source tag goes to the unregistered screen, while logged-in users open the
            // threads screen with both arguments set to -1.
            !Config.isLegallyLoggedIn() -> NavGraphDirections.toUnregistered(UnregisteredScreenSource.Chat)
            else -> MyProfileFragmentDirections.toThreads(-1, -1)
        }
    )

    // Assigning a new job cancels the previous one
    private var draftsJob: Job? = null
        set(value) {
            // Cancelling the old job first means repeated reflect calls leave only the latest flow
            // collecting.
            field?.cancel()
            field = value
        }
    private var booksJob: Job? = null
        set(value) {
            field?.cancel()
            field = value
        }
    private var poemsJob: Job? = null
        set(value) {
            field?.cancel()
            field = value
        }

    fun reflectDrafts(flow: StateFlow<Int>) {
        // Collection runs in the view lifecycle scope, so it stops with the view, and every
        // emitted value overwrites draftsCount.
        draftsJob = viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            flow.collect {
                viewModel.draftsCount.value = it
            }
        }
    }

    fun reflectPoems(flow: StateFlow<Int>) {
        poemsJob = viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            flow.collect {
                viewModel.poemsCount.value = it
            }
        }
    }

    fun reflectBooks(flow: StateFlow<Int>) {
        booksJob = viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            flow.collect {
                viewModel.booksCount.value = it
            }
        }
    }

    class NavigateToUrl(private val url: String) : Cell(), InFragment {
        override fun invoke(fragment: Fragment) {
            // If the fragment has no context, nothing is started.
            val context = fragment.context ?: return
            val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(url))
            val chooserIntent = Intent.createChooser(intent, "")
            context.startActivity(chooserIntent)
        }
    }
}
