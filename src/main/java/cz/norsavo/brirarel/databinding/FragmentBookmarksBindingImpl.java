/*
 * Binds the bookmarks screen's views to a BookmarksViewModel and keeps them up to date as it
 * changes. A 64-bit dirty mask records which inputs changed: the view model, its items flow,
 * insets, loading and loaded states, the two included layouts, and a bit that invalidateAll sets.
 * Change notifications arrive through onFieldChange and set bits, and requestRebind schedules
 * executeBindings. That method clears the mask, reads only the view model values whose bits are
 * set, and pushes them into the views and the included bindings. Pull-to-refresh and toolbar
 * navigation clicks come back through the _internalCallback methods, which forward to the view
 * model.
 */
package cz.norsavo.brirarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.norsavo.brirarel.R;

public class FragmentBookmarksBindingImpl extends FragmentBookmarksBinding implements cz.norsavo.brirarel.generated.callback.OnRefreshListener.Listener, cz.norsavo.brirarel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total; the two included layouts are nested inside the view at index 2 and
        // their bindings land at indices 5 and 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, 
            new String[] {"include_no_items", "include_failure"},
            new int[] {5, 6},
            new int[] {R.layout.include_no_items,
                R.layout.include_failure});
        // The app bar is located by its resource id and stored at index 7; the other slots are
        // filled from the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView3;
    // listeners
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public FragmentBookmarksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills an array of 8 views and
        // bindings, indexed as the casts in the private constructor expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentBookmarksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are observed: 0 empty, 1 viewModel, 2 failure, 3 the items flow,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (cz.norsavo.brirarel.databinding.IncludeNoItemsBinding) bindings[5]
            , (cz.norsavo.brirarel.databinding.IncludeFailureBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Registering the included bindings as contained ones lets their changes reach
        // onFieldChange cases 0 and 2.
        setContainedBinding(this.empty);
        setContainedBinding(this.failure);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views, so a later
        // lookup does not treat them as unbound.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.recycler.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new cz.norsavo.brirarel.generated.callback.OnRefreshListener(this, 2);
        mCallback33 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 1);
        // Forces the first full bind, because the 0x80 bit is the only one that installs
        // listeners, colors and the divider.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces the all-ones field initializer, so 0x80 alone
                // drives a full pass: it is included in every mask tested in executeBindings.
                mDirtyFlags = 0x80L;
        }
        // The included layouts are invalidated as well, because they only rebind when
        // executeBindingsOn runs for them.
        empty.invalidateAll();
        failure.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending bind here or in either included layout counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (empty.hasPendingBindings()) {
            return true;
        }
        if (failure.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 35 (viewModel) is accepted; any other id returns false and leaves the
        // binding unchanged.
        boolean variableSet = true;
        // 35: viewModel
        if (35 == variableId) {
            setViewModel((cz.norsavo.brirarel.ui.bookmarks.BookmarksViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.norsavo.brirarel.ui.bookmarks.BookmarksViewModel ViewModel) {
        // Observing the view model as local field 1 makes its property notifications arrive in
        // onChangeViewModel; passing null stops the observation.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is part of every data mask, so a new view model re-reads loading, loaded,
            // insets and items and rebinds the failure layout.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner so their lifecycle-aware observation follows
        // this screen.
        super.setLifecycleOwner(lifecycleOwner);
        empty.setLifecycleOwner(lifecycleOwner);
        failure.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true marks the binding dirty and triggers a rebind; false, for an unknown
        // field or property id, ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeEmpty((cz.norsavo.brirarel.databinding.IncludeNoItemsBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((cz.norsavo.brirarel.ui.bookmarks.BookmarksViewModel) object, fieldId);
            case 2 :
                return onChangeFailure((cz.norsavo.brirarel.databinding.IncludeFailureBinding) object, fieldId);
            case 3 :
                return onChangeViewModelItems((kotlinx.coroutines.flow.StateFlow<java.util.List<cz.norsavo.brirarel.model.PoemRvItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmpty(cz.norsavo.brirarel.databinding.IncludeNoItemsBinding Empty, int fieldId) {
        // 0: any property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cz.norsavo.brirarel.ui.bookmarks.BookmarksViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole view model changed, so the broad 0x2 bit is set; ids 20, 23
        // and 22 set only the bit for insets, loading or loaded.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // insets
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // loading
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // loaded
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFailure(cz.norsavo.brirarel.databinding.IncludeFailureBinding Failure, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(kotlinx.coroutines.flow.StateFlow<java.util.List<cz.norsavo.brirarel.model.PoemRvItem>> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rallemex.grimoire.wand.InsetsWand viewModelInsets = null;
        androidx.core.graphics.Insets insetsSystemBars = null;
        cz.norsavo.brirarel.ui.bookmarks.BookmarksViewModel viewModel = mViewModel;
        boolean viewModelLoading = false;
        int insetsSystemBarsTop = 0;
        kotlinx.coroutines.flow.StateFlow<java.util.List<cz.norsavo.brirarel.model.PoemRvItem>> viewModelItems = null;
        java.util.List<cz.norsavo.brirarel.model.PoemRvItem> viewModelItemsValue = null;
        int viewModelItemsSize = 0;
        boolean viewModelLoaded = false;
        int viewModelItemsInt = 0;

        // Each mask is a property's own bit plus 0x2 (view model) and 0x80 (full rebind). For
        // example, a loading change sets 0x20, which matches only 0xa2 here and below, so only
        // setRefreshing runs.
        if ((dirtyFlags & 0xfaL) != 0) {


            if ((dirtyFlags & 0xa2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loaded
                        viewModelLoaded = viewModel.getLoaded();
                    }
            }
            if ((dirtyFlags & 0x92L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.insets
                        viewModelInsets = viewModel.getInsets();
                    }
                    // Each step of the insets chain is null-checked, so a missing view model,
                    // insets or system bars leaves the top padding at 0.
                    if (viewModelInsets != null) {
                        // read viewModel.insets.systemBars
                        insetsSystemBars = viewModelInsets.getSystemBars();
                    }
                    if (insetsSystemBars != null) {
                        // read viewModel.insets.systemBars.top
                        insetsSystemBarsTop = insetsSystemBars.top;
                    }
            }
            if ((dirtyFlags & 0x8aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getItems()
                        viewModelItems = viewModel.getItems();
                    }
                    // This runs even when viewModelItems is null, and each new value the flow
                    // emits reaches onChangeViewModelItems through local field 3.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelItems);


                    if (viewModelItems != null) {
                        // read viewModel.getItems().getValue()
                        viewModelItemsValue = viewModelItems.getValue();
                    }


                    // A missing view model, flow or list leaves the size at 0, so the empty layout
                    // receives 0.
                    if (viewModelItemsValue != null) {
                        // read viewModel.getItems().getValue().size()
                        viewModelItemsSize = viewModelItemsValue.size();
                    }


                    // read viewModel.getItems().getValue().size()
                    viewModelItemsInt = viewModelItemsSize;
            }
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            this.empty.setSize(viewModelItemsInt);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.empty.setLoaded(viewModelLoaded);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            this.failure.setFailure(viewModel);
            this.failure.setViewModel(viewModel);
        }
        // Runs only after invalidateAll, so the color scheme, the refresh listener, the 1dp
        // divider decoration and the toolbar navigation listener are set once per full rebind.
        if ((dirtyFlags & 0x80L) != 0) {

            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setColorScheme(this.mboundView3, R.array.colorScheme);
            this.mboundView3.setOnRefreshListener(mCallback34);
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setBindingDecoration(this.recycler, cz.norsavo.brirarel.util.PoemDividerDecoration.create1dp(this.recycler));
            com.brirarel.chat.binding.ToolbarKt.setNavigationListener(this.toolbar, mCallback33);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            this.mboundView3.setRefreshing(viewModelLoading);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.toolbar, insetsSystemBarsTop);
        }
        // The included bindings run last, so the size, loaded, failure and view model values set
        // above in this pass apply at once.
        executeBindingsOn(empty);
        executeBindingsOn(failure);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        cz.norsavo.brirarel.ui.bookmarks.BookmarksViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The field is read once into a local, so the null check and the call use the same object;
        // with no view model the refresh gesture does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.refresh();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cz.norsavo.brirarel.ui.bookmarks.BookmarksViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // A toolbar navigation click is forwarded as a search click.
            viewModel.onSearchClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): empty
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): failure
        flag 3 (0x8L): viewModel.items
        flag 4 (0x10L): viewModel.insets
        flag 5 (0x20L): viewModel.loading
        flag 6 (0x40L): viewModel.loaded
        flag 7 (0x80L): null
    flag mapping end*/
}
