/*
 * Shows the notifications list in a RecyclerView and lets the toolbar's chat action open chat. The
 * view model's item and loading flows are collected while the view exists: items go to a
 * GenericAdapter and the loading flag goes to a LoadingAdapter, joined in one ConcatAdapter. The
 * view model gets onViewCreated and onDestroyView calls that match the fragment's view lifecycle.
 * A scroll listener passes the item adapter to AnalyticsNotification.
 */
package cz.norsavo.brirarel.ui.notifications

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import com.brirarel.analytics.ApplicationAnalytics
import com.brirarel.analytics.option.UnregisteredScreenSource
import com.brirarel.arch.BaseFragment
import com.brirarel.arch.adapter.GenericAdapter
import com.brirarel.arch.adapter.LoadingAdapter
import com.rallemex.grimoire.transfusion.live.viewBinding
import com.rallemex.grimoire.wand.recyclerview.ExtrasBinder
import cz.norsavo.brirarel.BR
import cz.norsavo.brirarel.Config
import cz.norsavo.brirarel.NavGraphDirections
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.databinding.FragmentNotificationsBinding
import cz.norsavo.brirarel.model.NotificationRvItem
import cz.norsavo.brirarel.ui.profile.self.MyProfileFragmentDirections
import cz.norsavo.brirarel.util.AnalyticsNotification
import cz.norsavo.brirarel.util.liftWith
import cz.norsavo.brirarel.util.toolbar.ChatToolbarComposer
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationsFragment : BaseFragment(R.layout.fragment_notifications),
    Toolbar.OnMenuItemClickListener {

    /**
     * Bound from requireView, so reading it before the view exists or after it is destroyed
     * throws.
     */
    override val binding by viewBinding { FragmentNotificationsBinding.bind(requireView()) }
    override val viewModel by viewModel<NotificationsViewModel>()

    private val analytics by inject<ApplicationAnalytics>()

    override fun onDestroyView() {
        super.onDestroyView()
        // Called after super so the view model's teardown matches the onViewCreated call made for
        // the same view.
        viewModel.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onViewCreated()
        createList()
        createChatBinding()

        binding.appbarLayout.liftWith(binding.recycler)
        binding.toolbar.setOnMenuItemClickListener(this)
    }

    /**
     * Returns true for the chat item and for any other non-null item; only a null item gives
     * false.
     */
    override fun onMenuItemClick(item: MenuItem?) = when (item?.itemId) {
        R.id.action_chat -> {
            navigateToChat()
            true
        }
        else -> item != null
    }

    private fun createChatBinding() {
        ChatToolbarComposer.composeChat(
            binding.toolbar,
            viewLifecycleOwner
        )
    }

    private fun createList() {
        val model = viewModel
        // Item bindings get the view model as viewModel, both on bind and on clear
        val binder = object : ExtrasBinder {
            override fun onBindExtras(binding: ViewDataBinding) {
                binding.setVariable(BR.viewModel, model)
            }

            override fun onClearExtras(binding: ViewDataBinding) {
                binding.setVariable(BR.viewModel, model)
            }
        }
        val adapter =
            GenericAdapter<NotificationRvItem>(viewLifecycleOwner, binder)
        val loadingAdapter = LoadingAdapter()
        // The loading adapter comes second, so its row shows below the last notification.
        binding.recycler.adapter = ConcatAdapter(adapter, loadingAdapter)
        // A zero change duration removes the crossfade when a resubmitted list changes an item's
        // contents.
        binding.recycler.itemAnimator?.changeDuration = 0

        binding.recycler.addOnScrollListener(AnalyticsNotification(analytics, adapter))

        // Both collectors use the view lifecycle scope, so they stop when the view is destroyed
        // and start again on the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated { viewModel.items.collect(adapter::submitList) }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated { viewModel.isLoading.collect(loadingAdapter::setLoading) }
    }

    private fun navigateToChat() {
        // Users who are not legally logged in go to the unregistered screen, with Chat as the
        // source.
        val direction = if (!Config.isLegallyLoggedIn()) {
            NavGraphDirections.toUnregistered(UnregisteredScreenSource.Chat)
        } else {
            MyProfileFragmentDirections.toThreads(-1L, -1L)
        }

        // If navController is null, nothing happens.
        navController?.navigate(direction)
    }

}
