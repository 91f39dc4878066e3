/*
 * Shows the bookmarked poems in a paged list, with a loading row after them, and lets the toolbar
 * open chat. When the view is created, the fragment builds a concatenated adapter fed by the view
 * model's items and isLoading flows. It also attaches an endless scroll listener that asks the
 * view model for more items, and links the app bar lift to the recycler. The chat menu action
 * sends logged-in users to threads and everyone else to the unregistered screen.
 */
package cz.norsavo.brirarel.ui.bookmarks

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import com.brirarel.analytics.ApplicationAnalytics
import com.brirarel.analytics.option.PoemSource
import com.brirarel.analytics.option.UnregisteredScreenSource
import com.brirarel.arch.BaseFragment
import com.brirarel.arch.adapter.GenericAdapter
import com.brirarel.arch.adapter.LoadingAdapter
import com.rallemex.grimoire.transfusion.live.viewBinding
import com.rallemex.grimoire.wand.recyclerview.ExtrasBinder
import com.rallemex.teanity.util.EndlessRecyclerScrollListener
import cz.norsavo.brirarel.BR
import cz.norsavo.brirarel.Config
import cz.norsavo.brirarel.NavGraphDirections
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.databinding.FragmentBookmarksBinding
import cz.norsavo.brirarel.model.PoemRvItem
import cz.norsavo.brirarel.ui.profile.self.MyProfileFragmentDirections
import cz.norsavo.brirarel.util.AnalyticsPoem
import cz.norsavo.brirarel.util.liftWith
import cz.norsavo.brirarel.util.toolbar.ChatToolbarComposer
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class BookmarksFragment : BaseFragment(R.layout.fragment_bookmarks),
    Toolbar.OnMenuItemClickListener {

    override val viewModel by viewModel<BookmarksViewModel>()
    override val binding by viewBinding { FragmentBookmarksBinding.bind(requireView()) }
    private val analytics: ApplicationAnalytics by inject()

    /**
     * Kept only while the view exists and cleared in onDestroyView.
     */
    private var recyclerScrollListener: EndlessRecyclerScrollListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        createList()
        createScrollListener()
        createChatBinding()

        binding.appbarLayout.liftWith(binding.recycler)

        binding.apply {
            toolbar.setOnMenuItemClickListener(this@BookmarksFragment)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the listener, which holds the recycler's layout manager, so the fragment does not
        // keep the destroyed view alive.
        recyclerScrollListener = null
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.action_chat -> navigateToChat()
        }
        // Any non-null item counts as handled, including ids other than the chat action.
        return item != null
    }

    private fun createChatBinding() {
        binding.apply {
            ChatToolbarComposer.composeChat(toolbar, viewLifecycleOwner)
        }
    }

    private fun createList() = binding.apply {

        // Both callbacks set the same viewModel variable, so a binding keeps its access to the
        // view model after it is bound and after it is cleared.
        val viewModelBinder = object : ExtrasBinder {
            override fun onBindExtras(binding: ViewDataBinding) {
                binding.setVariable(BR.viewModel, viewModel)
            }

            override fun onClearExtras(binding: ViewDataBinding) {
                binding.setVariable(BR.viewModel, viewModel)
            }
        }

        val itemsAdapter = GenericAdapter<PoemRvItem>(viewLifecycleOwner, viewModelBinder)
        val loadingAdapter = LoadingAdapter()
        // The items come first, so the loading adapter's row always appears after the last poem.
        recycler.adapter = ConcatAdapter(itemsAdapter, loadingAdapter)
        // A zero change duration makes updated rows switch at once instead of animating.
        recycler.itemAnimator?.changeDuration = 0

        recycler.addOnScrollListener(
            AnalyticsPoem(analytics, itemsAdapter, PoemSource.Bookmarks)
        )

        // Launched in the view lifecycle scope, so collection ends when the view is destroyed and
        // each emitted list replaces the adapter's contents.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            this@BookmarksFragment.viewModel.items.collect { itemsAdapter.submitList(it) }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            this@BookmarksFragment.viewModel.isLoading.collect { loadingAdapter.setLoading(it) }
        }
    }

    private fun createScrollListener() = binding.apply {
        // requireNotNull throws at once if the recycler has no layout manager, since the listener
        // depends on it.
        recyclerScrollListener = EndlessRecyclerScrollListener(
            layoutManager = requireNotNull(recycler.layoutManager),
            onLoadMore = this@BookmarksFragment.viewModel::fetchMoreItems
        ).also {
            recycler.addOnScrollListener(it)
        }
    }

    private fun navigateToChat() {
        // Each branch yields a directions object, which the let passes to navigate. If
        // navController is null, nothing happens.
        when (Config.isLegallyLoggedIn()) {
            true -> {
                analytics.screen.home.onMessagesOpen()
                MyProfileFragmentDirections.toThreads(-1, -1)
            }
            false -> NavGraphDirections.toUnregistered(UnregisteredScreenSource.Chat)
        }.let { navController?.navigate(it) }
    }

}
