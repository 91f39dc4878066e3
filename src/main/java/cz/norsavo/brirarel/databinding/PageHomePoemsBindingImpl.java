/*
 * Binds the home poems page to a HomePoemTabViewModel through three views: a swipe-to-refresh
 * container, a RecyclerView and an included empty-state binding. Setting the view model, or a
 * change reported by the view model, its items StateFlow or the include, sets bits in mDirtyFlags
 * through setViewModel or onFieldChange and asks for a rebind. executeBindings then takes a
 * snapshot of those bits, clears them and updates only the views whose inputs changed. One-time
 * setup of the colors, refresh listener, divider and load-more listener runs only under the 0x10
 * bit that invalidateAll sets. Refresh and bottom-reached events come back through two listener
 * wrappers to the _internalCallback methods, which forward them to whatever view model is current.
 */
package cz.norsavo.brirarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import cz.norsavo.brirarel.BR;

public class PageHomePoemsBindingImpl extends PageHomePoemsBinding implements cz.norsavo.brirarel.generated.callback.OnBottomReachedListener.Listener, cz.norsavo.brirarel.generated.callback.OnRefreshListener.Listener {

    /**
     * Describes one include, include_no_items, placed under the root view (index 0), whose binding
     * fills slot 3 of the four slots that mapBindings produces.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_no_items"},
            new int[] {3},
            new int[] {cz.norsavo.brirarel.R.layout.include_no_items});
        // No views are looked up by id beyond the numbered binding slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    // variables
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallbackRefresh;
    @Nullable
    private final cz.norsavo.brirarel.util.OnBottomReachedListener mCallbackBottomReached;

    /**
     * mapBindings fills four slots from the view tree: 0 is the root FrameLayout, 1 the
     * SwipeRefreshLayout, 2 the RecyclerView and 3 the included empty binding.
     */
    public PageHomePoemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PageHomePoemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of local observable ids that onFieldChange handles: 0 for the include, 1
        // for the view model and 2 for the items flow.
        super(bindingComponent, root, 3
            , (cz.norsavo.brirarel.databinding.IncludeNoItemsBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Links the include to this binding, so its changes reach onChangeEmpty and its rebinds
        // run within this one.
        setContainedBinding(this.empty);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.rootFrame.setTag(null);
        this.refreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackBottomReached = new cz.norsavo.brirarel.generated.callback.OnBottomReachedListener(this, 2);
        mCallbackRefresh = new cz.norsavo.brirarel.generated.callback.OnRefreshListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x10 and schedules the first
        // full bind.
        invalidateAll();
    }

    /**
     * Setting only 0x10 is enough for a full refresh, because every mask tested in executeBindings
     * (0x1e, 0x1a, 0x16) includes 0x10; the include has to be invalidated on its own.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        empty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own bits are checked under the lock; the include's pending state is checked after
        // it, outside the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (empty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 35 is accepted, and it is cast to the view model type; any other id
        // leaves the binding unchanged and returns false.
        if (35 == variableId) {
            setViewModel((cz.norsavo.brirarel.ui.home.poems.HomePoemTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cz.norsavo.brirarel.ui.home.poems.HomePoemTabViewModel ViewModel) {
        // Moves observation under local id 1 to the new model, so its later property changes
        // arrive at onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies in both the 0x1a and the 0x16 masks, so the next pass re-reads both loading
            // and items from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        empty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers must match the ids given to setContainedBinding order,
        // updateRegistration (1) and updateStateFlowRegistration (2); a true return schedules a
        // rebind, false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeEmpty((cz.norsavo.brirarel.databinding.IncludeNoItemsBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((cz.norsavo.brirarel.ui.home.poems.HomePoemTabViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelItems((kotlinx.coroutines.flow.StateFlow<java.util.List<cz.norsavo.brirarel.model.PoemRvItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmpty(cz.norsavo.brirarel.databinding.IncludeNoItemsBinding Empty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cz.norsavo.brirarel.ui.home.poems.HomePoemTabViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(kotlinx.coroutines.flow.StateFlow<java.util.List<cz.norsavo.brirarel.model.PoemRvItem>> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during the pass
        // sets new bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.norsavo.brirarel.ui.home.poems.HomePoemTabViewModel viewModel = mViewModel;
        boolean viewModelLoading = false;
        int viewModelItemsSize = 0;
        boolean viewModelLoaded = false;
        java.util.List<cz.norsavo.brirarel.model.PoemRvItem> viewModelItemsGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.util.List<cz.norsavo.brirarel.model.PoemRvItem>> viewModelItems = null;

        // 0x1e covers view model, items, loading and setup; the include bit 0x1 is left out
        // because executeBindingsOn at the end handles the include.
        if ((dirtyFlags & 0x1eL) != 0) {


            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.loading
                    viewModelLoading = false;
                // With no view model, loading stays false, so loaded becomes true and the spinner
                // is off.
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }

                    // read !viewModel.loading
                viewModelLoaded = !viewModelLoading;
            }
            // 0x16 covers view model, items and setup.
            if ((dirtyFlags & 0x16L) != 0) {

                    // read viewModel.items
                viewModelItems = null;
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                // Re-registered on every pass, so the flow of a newly set view model replaces the
                // old one under id 2.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelItems);


                if (viewModelItems != null) {
                    // read viewModel.items.getValue()
                    viewModelItemsGetValue = viewModelItems.getValue();
                }


                // Example: a flow holding 12 items gives a size of 12; a null flow or a null list
                // leaves the size at 0.
                if (viewModelItemsGetValue != null) {
                    // read viewModel.items.getValue().size()
                    viewModelItemsSize = viewModelItemsGetValue.size();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            this.empty.setLoaded(viewModelLoaded);
            // The spinner shows exactly while loading is true, and the include receives the
            // opposite value as loaded.
            this.refreshLayout.setRefreshing(viewModelLoading);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // api target 1

            this.empty.setSize(viewModelItemsSize);
        }
        // Listeners, colors and the divider are attached once, after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setColorScheme(this.refreshLayout, cz.norsavo.brirarel.R.array.colorScheme);
            this.refreshLayout.setOnRefreshListener(mCallbackRefresh);
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setBindingDecoration(this.recycler, cz.norsavo.brirarel.util.PoemDividerDecoration.create1dp(this.recycler));
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setLoadMoreListener(this.recycler, mCallbackBottomReached);
        }
        // Runs the include's own bindings last, so it sees the loaded state and size set in this
        // pass.
        executeBindingsOn(empty);
    }
    // callback impls
    public final void _internalCallbackOnLoadMore(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cz.norsavo.brirarel.ui.home.poems.HomePoemTabViewModel viewModel = mViewModel;



        // If no view model is set, the bottom-reached event is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // Asks the current view model for more items below the list.
            viewModel.fetchMoreBottomItems();
        }
    }
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cz.norsavo.brirarel.ui.home.poems.HomePoemTabViewModel viewModel = mViewModel;



        // If no view model is set, the pull-to-refresh gesture does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // Forwards the pull-to-refresh gesture; the spinner follows loading on later rebinds.
            viewModel.refreshFromUser();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): empty
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): viewModel.loading
        flag 4 (0x10L): null
    flag mapping end*/
}
