/*
 * Connects the notifications screen's views to a NotificationsViewModel. The constructor collects
 * the views, creates three callback objects and marks everything dirty. executeBindings later
 * pushes view-model state into the views. Changes from the view model, its items StateFlow and the
 * two included layouts reach onFieldChange, which turns each one into a bit in mDirtyFlags.
 * executeBindings takes and clears those bits and recomputes only the expressions whose masks the
 * bits hit. User actions go the other way: the _internalCallback methods forward them to the view
 * model when one is set, and the failure and empty includes are child bindings that get their
 * values here and run at the end of each pass.
 */
package cz.norsavo.brirarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import cz.norsavo.brirarel.R;

/**
 * The class implements the three callback Listener interfaces, so the callback objects built in
 * the constructor can be handed this instance.
 */
public class FragmentNotificationsBindingImpl extends FragmentNotificationsBinding implements cz.norsavo.brirarel.generated.callback.OnClickListener.Listener, cz.norsavo.brirarel.generated.callback.OnRefreshListener.Listener, cz.norsavo.brirarel.generated.callback.OnBottomReachedListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count of 8 must match the count passed to mapBindings and cover the highest
        // index the constructor reads from the bindings array, which is 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Both included layouts sit under the view in slot 2, the FrameLayout. Their bindings land
        // in slots 5 and 6, which the constructor casts to IncludeFailureBinding and
        // IncludeNoItemsBinding.
        sIncludes.setIncludes(2, 
            new String[] {"include_failure", "include_no_items"},
            new int[] {5, 6},
            new int[] {R.layout.include_failure,
                R.layout.include_no_items});
        sViewsWithIds = new android.util.SparseIntArray();
        // The app bar is found by its id and stored in slot 7. Nothing in executeBindings writes
        // to it.
        sViewsWithIds.put(R.id.appbar_layout, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Only its tag is cleared; this holder of the two includes gets no other writes here.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    /**
     * This is the pull-to-refresh container. Its color scheme and listener are set once on a full
     * rebind, and its refreshing state follows viewModel.loading.
     */
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    /**
     * The callback is created once and reused across passes. The source ids 1, 2 and 3 are passed
     * to the callback objects, but the callback methods below do not branch on them.
     */
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback60;
    @Nullable
    private final cz.norsavo.brirarel.util.OnBottomReachedListener mCallback61;

    /**
     * mapBindings walks the inflated view tree into an 8-slot array, using sIncludes and
     * sViewsWithIds, and passes the array to the private constructor.
     */
    public FragmentNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 matches the four slots onFieldChange handles: 0 for the empty
        // include, 1 for the view model, 2 for the failure include and 3 for the items flow.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (cz.norsavo.brirarel.databinding.IncludeNoItemsBinding) bindings[6]
            , (cz.norsavo.brirarel.databinding.IncludeFailureBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Sets every bit before the listeners exist; the invalidateAll call at the end narrows
        // this to 0x80.
        this.mDirtyFlags = -1;
        // Links each included binding to this one as its container, so a rebind that an include
        // requests goes through this binding.
        setContainedBinding(this.empty);
        setContainedBinding(this.failure);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The views have been located, so their tags are reset to null while this binding keeps
        // the references.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.recycler.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        // listeners
        this.mCallback59 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 1);
        this.mCallback60 = new cz.norsavo.brirarel.generated.callback.OnRefreshListener(this, 2);
        this.mCallback61 = new cz.norsavo.brirarel.generated.callback.OnBottomReachedListener(this, 3);
        // This must come last, because the first pass under bit 0x80 installs the listeners
        // created just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit, and every mask in executeBindings contains it. The
                // next pass therefore recomputes every value and also runs the one-time listener
                // setup.
                mDirtyFlags = 0x80L;
        }
        // The included bindings are invalidated as well, so a full rebind refreshes the failure
        // and empty views too.
        failure.invalidateAll();
        empty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or either include still has dirty bits. The
            // local bits are checked under the same lock that executeBindings uses to clear them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (failure.hasPendingBindings()) {
            return true;
        }
        if (empty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 35 is accepted, and it is routed to setViewModel. Any other id returns
        // false, which tells the caller this layout has no such variable. A value of the wrong
        // type fails the cast.
        if (35 == variableId) {
            setViewModel((cz.norsavo.brirarel.ui.notifications.NotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cz.norsavo.brirarel.ui.notifications.NotificationsViewModel ViewModel) {
        // Moves observation slot 1 to the new view model, or clears it when the argument is null.
        // It then sets bit 0x2, which every read mask contains, notifies property 35 and schedules
        // a rebind.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner on to both includes, so their observation follows this
        // binding's owner.
        failure.setLifecycleOwner(lifecycleOwner);
        empty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Turns a change reported on slot localFieldId into a dirty bit. Returning true tells the
        // base class a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmpty((cz.norsavo.brirarel.databinding.IncludeNoItemsBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((cz.norsavo.brirarel.ui.notifications.NotificationsViewModel) object, fieldId);
            case 2 :
                return onChangeFailure((cz.norsavo.brirarel.databinding.IncludeFailureBinding) object, fieldId);
            case 3 :
                return onChangeViewModelItems((kotlinx.coroutines.flow.StateFlow<java.util.List<cz.norsavo.brirarel.model.NotificationRvItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmpty(cz.norsavo.brirarel.databinding.IncludeNoItemsBinding EmptyBinding, int fieldId) {
        // Only a whole-object change (field id 0) of the empty include sets bit 0x1; other field
        // ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cz.norsavo.brirarel.ui.notifications.NotificationsViewModel ViewModel, int fieldId) {
        // Field 0 means the whole view model changed, so it sets 0x2, which every mask matches.
        // Named properties set narrower bits: 20 sets 0x10 (insets, mask 0x92), 23 sets 0x20
        // (loading, mask 0xa2) and 22 sets 0x40 (loaded, mask 0xc2). Any other property returns
        // false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFailure(cz.norsavo.brirarel.databinding.IncludeFailureBinding FailureBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(kotlinx.coroutines.flow.StateFlow<java.util.List<cz.norsavo.brirarel.model.NotificationRvItem>> ViewModelItems, int fieldId) {
        // Runs when the items StateFlow watched in slot 3 emits. It sets 0x8, which only the items
        // mask 0x8a contains, so a new list updates just the empty view's size.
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
        // The bits are copied and cleared under the lock before any view is touched, so a change
        // that arrives mid-pass sets fresh bits and triggers another pass. For example, a loading
        // change alone gives 0x20. Since 0x20 & 0xa2 is nonzero, loading is read and setRefreshing
        // runs, while the 0xc2, 0x8a, 0x92 and 0x82 blocks are skipped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults used when the view model or any link in a chain is null: size 0,
        // loading and loaded false, and a top inset of 0.
        int viewModelItemsValueSize = 0;
        boolean viewModelLoading = false;
        int viewModelInsetsSystemBars = 0;
        cz.norsavo.brirarel.ui.notifications.NotificationsViewModel viewModel = mViewModel;
        java.util.List<cz.norsavo.brirarel.model.NotificationRvItem> viewModelItemsValue = null;
        boolean viewModelLoaded = false;
        kotlinx.coroutines.flow.StateFlow<java.util.List<cz.norsavo.brirarel.model.NotificationRvItem>> viewModelItems = null;
        androidx.core.graphics.Insets viewModelInsetsSystemBarsGetBottomJavaLangObjectNull = null;
        com.rallemex.grimoire.wand.InsetsWand viewModelInsets = null;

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
        if ((dirtyFlags & 0x8aL) != 0) {

            if (viewModel != null) {
                // read viewModel.items
                viewModelItems = viewModel.getItems();
            }
            // Re-targets slot 3 at the current flow on every items pass, passing null when there
            // is no view model, so that later emissions reach onChangeViewModelItems.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelItems);


            if (viewModelItems != null) {
                // read viewModel.items.value
                viewModelItemsValue = viewModelItems.getValue();
            }


            // The size stays 0 if the view model, the flow or its current list is null, so the
            // empty include sees a size of 0 in each of those cases.
            if (viewModelItemsValue != null) {
                // read viewModel.items.value.size
                viewModelItemsValueSize = viewModelItemsValue.size();
            }
        }
        if ((dirtyFlags & 0x92L) != 0) {

            if (viewModel != null) {
                // read viewModel.insets
                viewModelInsets = viewModel.getInsets();
            }


            if (viewModelInsets != null) {
                // read viewModel.insets.systemBars
                viewModelInsetsSystemBarsGetBottomJavaLangObjectNull = viewModelInsets.getSystemBars();
            }


            // The toolbar's top padding is the top inset of the system bars; a null anywhere along
            // viewModel.insets.systemBars leaves it at 0.
            if (viewModelInsetsSystemBarsGetBottomJavaLangObjectNull != null) {
                // read viewModel.insets.systemBars.top
                viewModelInsetsSystemBars = viewModelInsetsSystemBarsGetBottomJavaLangObjectNull.top;
            }
        }
        // Writes happen only after all reads, and each write block uses the same mask as the read
        // that produced its value.
        if ((dirtyFlags & 0x8aL) != 0) {

            this.empty.setSize(viewModelItemsValueSize);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.empty.setLoaded(viewModelLoaded);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // The failure include gets the same view-model object as both its failure and
            // viewModel variables, whenever the view model is replaced or a full rebind runs.
            this.failure.setFailure(viewModel);
            this.failure.setViewModel(viewModel);
        }
        // This one-time wiring runs under the full-rebind bit only: refresh colors and listener,
        // the load-more listener and divider on the recycler, and the toolbar navigation listener.
        // Later partial passes leave these alone.
        if ((dirtyFlags & 0x80L) != 0) {

            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setColorScheme(this.mboundView3, R.array.colorScheme);
            this.mboundView3.setOnRefreshListener(this.mCallback60);
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setLoadMoreListener(this.recycler, this.mCallback61);
            com.rallemex.teanity.databinding.AdaptersRecyclerKt.setDivider(this.recycler, getColorFromResource(this.recycler, R.color.colorDividerGray), false, (float) 0.0, false, this.recycler.getResources().getDimension(R.dimen.margin_generic), this.recycler.getResources().getDimension(R.dimen.margin_generic), (float) 0.0, (float) 0.0);
            com.brirarel.chat.binding.ToolbarKt.setNavigationListener(this.toolbar, this.mCallback59);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            this.mboundView3.setRefreshing(viewModelLoading);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.toolbar, viewModelInsetsSystemBars);
        }
        // The children run after their variables were set above, so they bind the new values in
        // this same pass.
        executeBindingsOn(failure);
        executeBindingsOn(empty);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cz.norsavo.brirarel.ui.notifications.NotificationsViewModel viewModel = mViewModel;



        // The view model is read once into a local, so setViewModel cannot change it between the
        // null check and the call. With no view model, the toolbar navigation click is dropped,
        // and the source id and view argument are not used.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onSearchClicked();
        }
    }
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cz.norsavo.brirarel.ui.notifications.NotificationsViewModel viewModel = mViewModel;



        // Pull-to-refresh follows the same pattern: it calls refresh on the view model held at
        // that moment, or does nothing when there is none.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.refresh();
        }
    }
    public final void _internalCallbackOnLoadMore(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cz.norsavo.brirarel.ui.notifications.NotificationsViewModel viewModel = mViewModel;



        // A load-more request asks the current view model to fetch more items, and is ignored
        // while no view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.fetchMoreItems();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
