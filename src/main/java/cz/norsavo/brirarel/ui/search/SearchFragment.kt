/*
 * Runs the search screen: a paged result list with a trailing loading row, and a query field whose
 * tag suggestions drop down only on the tags tab. The view model's items, isLoading and
 * selectedPage flows are collected in the view lifecycle scope and pushed into the list adapters
 * and the autocomplete field. Scrolling asks the view model for more items, and touching the list
 * hides the keyboard. The injected action gets the binding in onViewCreated before any view setup,
 * and gets it again when the binding is torn down.
 */
package cz.norsavo.brirarel.ui.search

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter

import com.brirarel.analytics.ApplicationAnalytics
import com.brirarel.arch.BaseFragment
import com.brirarel.arch.adapter.GenericAdapter
import com.brirarel.arch.adapter.LoadingAdapter
import com.rallemex.grimoire.transfusion.live.viewBinding
import com.rallemex.grimoire.wand.recyclerview.ExtrasBinder
import com.rallemex.grimoire.wand.show
import com.rallemex.teanity.extensions.hideKeyboard
import com.rallemex.teanity.util.EndlessRecyclerScrollListener

import cz.norsavo.brirarel.BR
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.databinding.FragmentSearchBinding
import cz.norsavo.brirarel.presentation.view.search.SearchViewAction
import cz.norsavo.brirarel.util.AutoCompleteAdapter
import cz.norsavo.brirarel.util.liftWith
import cz.norsavo.brirarel.util.setDropDownVisible

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchFragment : BaseFragment(R.layout.fragment_search), Toolbar.OnMenuItemClickListener {
    /**
     * The binding is built from the fragment's root view, and after it is destroyed the same
     * binding is passed to action.onDestroy.
     */
    override val binding by viewBinding(postDestroyAction = { action.onDestroy(it) }, { FragmentSearchBinding.bind(requireView()) })

    override val viewModel: SearchViewModel by viewModel()

    private val action: SearchViewAction by inject()
    private val analytics: ApplicationAnalytics by inject()

    /**
     * Lazy, so requireContext runs only on first use. The callback returns the fetched tags to the
     * adapter, then posts notifyDataSetChanged to the UI thread unless the fragment is detached.
     */
    internal val adapter: AutoCompleteAdapter by lazy {
        AutoCompleteAdapter(requireContext(), R.layout.item_dropdown_tag, R.id.text_tag) {
            viewModel.fetchTags(it).also {
                if (!isDetached) activity?.runOnUiThread {
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Once true after the first selectedPage emission, later emissions never auto-open the
     * dropdown, so it reopens only on touch.
     */
    internal var dropDownWasShown = false

    private var recyclerScrollListener: EndlessRecyclerScrollListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        action.onCreate(binding)

        createList()
        createScrollListener()
        createAutoComplete()

        binding.toolbar.setOnMenuItemClickListener(this)

        binding.appbarLayout.liftWith(binding.recycler)
    }

    override fun onResume() {
        super.onResume()
        // With an empty or whitespace-only query, the keyboard is shown and the field focused so
        // typing can start at once.
        if (viewModel.query.value.isBlank()) {
            show(WindowInsetsCompat.Type.ime())
            binding.searchQueryAutocomplete.requestFocus()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        recyclerScrollListener = null
    }

    override fun onBackPressed(): Boolean {
        // The view model is told the search ended with false before default back handling decides
        // the result.
        viewModel.onSearchDone(false)
        return super.onBackPressed()
    }


    private fun createList() {
        val extrasBinder = object : ExtrasBinder {
            override fun onBindExtras(binding: ViewDataBinding) {
                binding.setVariable(BR.viewModel, viewModel)
            }

            override fun onClearExtras(binding: ViewDataBinding) {
                binding.setVariable(BR.viewModel, viewModel)
            }
        }

        val adapter = GenericAdapter<GenericAdapter.ViewTyped>(viewLifecycleOwner, extrasBinder)
        val loadingAdapter = LoadingAdapter()
        // The loading adapter comes second, so its row always sits below the results.
        binding.recycler.adapter = ConcatAdapter(adapter, loadingAdapter)
        // A zero change duration swaps changed rows without the crossfade animation.
        binding.recycler.itemAnimator?.changeDuration = 0

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.items.collect {
                adapter.submitList(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.isLoading.collect(loadingAdapter::setLoading)
        }
    }

    private fun createScrollListener() {
        val layoutManager = requireNotNull(binding.recycler.layoutManager)
        val scrollListener = EndlessRecyclerScrollListener(layoutManager, viewModel::fetchMoreItems)
        binding.recycler.addOnScrollListener(scrollListener)
        recyclerScrollListener = scrollListener
        // Returning false leaves the event unconsumed, so the list still scrolls after the
        // keyboard is hidden.
        binding.recycler.setOnTouchListener { _, _ ->
            hideKeyboard()
            false
        }
    }

    private fun createAutoComplete() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.selectedPage.collect {
                // On the tags tab the tag adapter is used; on any other tab null removes
                // suggestions from the field.
                val currentAdapter = if (it == SearchViewModel.Tab.TAGS.tab) {
                    adapter
                } else null
                with(binding.searchQueryAutocomplete) {
                    // bind original data
                    setAdapter(currentAdapter)
                    currentAdapter?.filter?.filter(binding.searchQueryAutocomplete.text)
                    // show if data almost bound or use flag to prevent showing again if still in tag tab
                    setDropDownVisible(currentAdapter != null && !dropDownWasShown)
                    dropDownWasShown = true
                    setOnTouchListener { _, _ -> // show if reopened
                        setDropDownVisible(this.adapter != null)
                        false
                    }
                }
            }
        }
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.action_clean -> viewModel.query.value = ""
        }
        // Returns true for any non-null item, even ids that are not handled above.
        return item != null
    }

    private fun scrollToTop() {
        binding.recycler.scrollToPosition(0)
    }
}
