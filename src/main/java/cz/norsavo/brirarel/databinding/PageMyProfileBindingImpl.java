/*
 * Binds the my-profile page to a MyProfileTabViewModel, which shows either a list of poems or a
 * list of books depending on isBook. View model property changes, changes in either items flow and
 * changes in the include set bits in mDirtyFlags through onFieldChange. executeBindings takes a
 * snapshot of those bits and recomputes the loading spinner, the include's loaded state and size,
 * and the list's bottom padding from the system-bar insets. For the item count, a pass first reads
 * isBook and then sets one of two local-only bits, 0x100 or 0x200, that decide whether the poems
 * flow or the books flow is read and registered. One-time setup of the listeners, colors and
 * dividers runs under 0x80 after invalidateAll, and the two callbacks forward refresh and
 * load-more events to the current view model.
 */
package cz.norsavo.brirarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import cz.norsavo.brirarel.BR;

public class PageMyProfileBindingImpl extends PageMyProfileBinding implements cz.norsavo.brirarel.generated.callback.OnBottomReachedListener.Listener, cz.norsavo.brirarel.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // One include, include_no_items, sits under the root view (index 0), and its binding fills
        // slot 3 of four.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_no_items"},
            new int[] {3},
            new int[] {cz.norsavo.brirarel.R.layout.include_no_items});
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

    public PageMyProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slots are 0 for the root FrameLayout, 1 for the SwipeRefreshLayout, 2 for the
        // RecyclerView and 3 for the include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PageMyProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local ids: 0 for the poems flow, 1 for the include, 2 for the books flow and 3 for the
        // view model.
        super(bindingComponent, root, 4
            , (cz.norsavo.brirarel.databinding.IncludeNoItemsBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        setContainedBinding(this.empty);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.refreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackBottomReached = new cz.norsavo.brirarel.generated.callback.OnBottomReachedListener(this, 2);
        mCallbackRefresh = new cz.norsavo.brirarel.generated.callback.OnRefreshListener(this, 1);
        // Overwrites the all-ones starting value with 0x80 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 appears in every mask tested in executeBindings, so this single bit
                // recomputes everything.
                mDirtyFlags = 0x80L;
        }
        empty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only variable id 35 is accepted; any other id returns false and changes nothing.
        if (35 == variableId) {
            setViewModel((cz.norsavo.brirarel.ui.profile.self.MyProfileTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cz.norsavo.brirarel.ui.profile.self.MyProfileTabViewModel ViewModel) {
        // The model is observed under id 3, which matches case 3 in onFieldChange.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in the 0x98, 0xc8, 0x8d and 0xa8 masks, so a new model refreshes loading,
            // loaded, the count and the padding.
            mDirtyFlags |= 0x8L;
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
        // The case numbers must match the registration ids used in setViewModel and in the two
        // updateStateFlowRegistration calls.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemsPoems((kotlinx.coroutines.flow.StateFlow<java.util.List<cz.norsavo.brirarel.model.EditRvItem>>) object, fieldId);
            case 1 :
                return onChangeEmpty((cz.norsavo.brirarel.databinding.IncludeNoItemsBinding) object, fieldId);
            case 2 :
                return onChangeViewModelItemsBooks((kotlinx.coroutines.flow.StateFlow<java.util.List<cz.norsavo.brirarel.model.EditBookRvItem>>) object, fieldId);
            case 3 :
                return onChangeViewModel((cz.norsavo.brirarel.ui.profile.self.MyProfileTabViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemsPoems(kotlinx.coroutines.flow.StateFlow<java.util.List<cz.norsavo.brirarel.model.EditRvItem>> ViewModelItemsPoems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmpty(cz.norsavo.brirarel.databinding.IncludeNoItemsBinding Empty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemsBooks(kotlinx.coroutines.flow.StateFlow<java.util.List<cz.norsavo.brirarel.model.EditBookRvItem>> ViewModelItemsBooks, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cz.norsavo.brirarel.ui.profile.self.MyProfileTabViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 20) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so a change that arrives mid-pass sets bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.norsavo.brirarel.ui.profile.self.MyProfileTabViewModel viewModel = mViewModel;
        boolean viewModelLoading = false;
        boolean viewModelLoaded = false;
        boolean viewModelIsBook = false;
        com.rallemex.grimoire.wand.InsetsWand viewModelInsets = null;
        androidx.core.graphics.Insets viewModelInsetsSystemBars = null;
        int viewModelInsetsSystemBarsBottom = 0;
        int viewModelInsetsSystemBarsBottomDimenL1 = 0;
        kotlinx.coroutines.flow.StateFlow<java.util.List<cz.norsavo.brirarel.model.EditRvItem>> viewModelItemsPoems = null;
        java.util.List<cz.norsavo.brirarel.model.EditRvItem> viewModelItemsPoemsGetValue = null;
        int viewModelItemsPoemsGetValueSize = 0;
        kotlinx.coroutines.flow.StateFlow<java.util.List<cz.norsavo.brirarel.model.EditBookRvItem>> viewModelItemsBooks = null;
        java.util.List<cz.norsavo.brirarel.model.EditBookRvItem> viewModelItemsBooksGetValue = null;
        int viewModelItemsBooksGetValueSize = 0;
        int emptySize = 0;

        // 0xfd is every bit except 0x2, because changes in the include are handled by
        // executeBindingsOn at the end.
        if ((dirtyFlags & 0xfdL) != 0) {


            // 0x98 covers view model, loading and setup; without a model, loading stays false.
            if ((dirtyFlags & 0x98L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
            }
            // Loaded is read directly from the model, not as the inverse of loading.
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loaded
                    viewModelLoaded = viewModel.getLoaded();
                }
            }
            if ((dirtyFlags & 0x8dL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isBook
                    viewModelIsBook = viewModel.isBook();
                }
                // Sets 0x200 for books or 0x100 for poems only in the local copy; these bits pick
                // which flow the next blocks read and are never stored in mDirtyFlags.
                if((dirtyFlags & 0x8dL) != 0) {
                    if(viewModelIsBook) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // 0xa8 covers view model, insets and setup; any null along insets, systemBars leaves
            // the bottom value at 0.
            if ((dirtyFlags & 0xa8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.insets
                    viewModelInsets = viewModel.getInsets();
                }


                if (viewModelInsets != null) {
                    // read viewModel.insets.systemBars
                    viewModelInsetsSystemBars = viewModelInsets.getSystemBars();
                }


                if (viewModelInsetsSystemBars != null) {
                    // read viewModel.insets.systemBars.bottom
                    viewModelInsetsSystemBarsBottom = viewModelInsetsSystemBars.bottom;
                }

                // read viewModel.insets.systemBars.bottom + @dimen/l1
                viewModelInsetsSystemBarsBottomDimenL1 = viewModelInsetsSystemBarsBottom + ((int) recycler.getResources().getDimension(cz.norsavo.brirarel.R.dimen.l1));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {

                // read viewModel.itemsPoems
                if (viewModel != null) {
                    // read viewModel.itemsPoems
                    viewModelItemsPoems = viewModel.getItemsPoems();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelItemsPoems);


                if (viewModelItemsPoems != null) {
                    // read viewModel.itemsPoems.getValue()
                    viewModelItemsPoemsGetValue = viewModelItemsPoems.getValue();
                }


                if (viewModelItemsPoemsGetValue != null) {
                    // read viewModel.itemsPoems.getValue().size()
                    viewModelItemsPoemsGetValueSize = viewModelItemsPoemsGetValue.size();
                }
        }
        // Runs only when isBook was true; only the books flow is read and registered under id 2 in
        // that pass.
        if ((dirtyFlags & 0x200L) != 0) {

                // read viewModel.itemsBooks
                if (viewModel != null) {
                    // read viewModel.itemsBooks
                    viewModelItemsBooks = viewModel.getItemsBooks();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelItemsBooks);


                if (viewModelItemsBooks != null) {
                    // read viewModel.itemsBooks.getValue()
                    viewModelItemsBooksGetValue = viewModelItemsBooks.getValue();
                }


                if (viewModelItemsBooksGetValue != null) {
                    // read viewModel.itemsBooks.getValue().size()
                    viewModelItemsBooksGetValueSize = viewModelItemsBooksGetValue.size();
                }
        }
        // Example: with isBook true and a books list of 5, emptySize is 5; the unread poems size
        // stays 0 and is not used.
        if ((dirtyFlags & 0x8dL) != 0) {

                // read viewModel.isBook ? viewModel.itemsBooks.getValue().size() : viewModel.itemsPoems.getValue().size()
                emptySize = ((viewModelIsBook) ? (viewModelItemsBooksGetValueSize) : (viewModelItemsPoemsGetValueSize));
        }
        // batch finished
        if ((dirtyFlags & 0xc8L) != 0) {
            // api target 1

            this.empty.setLoaded(viewModelLoaded);
        }
        if ((dirtyFlags & 0x8dL) != 0) {
            // api target 1

            this.empty.setSize(emptySize);
        }
        // One-time setup: the color scheme, the refresh listener, the divider decoration, the
        // load-more listener and a gray divider that uses margin_generic for two of its offsets.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setColorScheme(this.refreshLayout, cz.norsavo.brirarel.R.array.colorScheme);
            this.refreshLayout.setOnRefreshListener(mCallbackRefresh);
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setBindingDecoration(this.recycler, cz.norsavo.brirarel.util.PoemDividerDecoration.create1dp(this.recycler));
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setLoadMoreListener(this.recycler, mCallbackBottomReached);
            com.rallemex.teanity.databinding.AdaptersRecyclerKt.setDivider(this.recycler, getColorFromResource(this.recycler, cz.norsavo.brirarel.R.color.colorDividerGray), false, 0f, false, this.recycler.getResources().getDimension(cz.norsavo.brirarel.R.dimen.margin_generic), this.recycler.getResources().getDimension(cz.norsavo.brirarel.R.dimen.margin_generic), 0f, 0f);
        }
        // The spinner follows loading; in this binding the include's loaded state comes from the
        // separate loaded property.
        if ((dirtyFlags & 0x98L) != 0) {
            // api target 1

            this.refreshLayout.setRefreshing(viewModelLoading);
        }
        // Keeps the last items clear of the system bars by adding l1 to the bar height.
        if ((dirtyFlags & 0xa8L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.recycler, viewModelInsetsSystemBarsBottomDimenL1);
        }

        // The include is bound last, so it sees the size and loaded state set in this pass.
        executeBindingsOn(empty);
    }
    // callback impls
    public final void _internalCallbackOnLoadMore(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cz.norsavo.brirarel.ui.profile.self.MyProfileTabViewModel viewModel = mViewModel;



        // If no view model is set, the bottom-reached event is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // Asks the current model for more items; which list grows depends on the model.
            viewModel.fetchMoreItems();
        }
    }
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cz.norsavo.brirarel.ui.profile.self.MyProfileTabViewModel viewModel = mViewModel;



        // If no view model is set, the pull-to-refresh gesture does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // Forwards the pull-to-refresh gesture to the model's refresh.
            viewModel.refresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.itemsPoems
        flag 1 (0x2L): empty
        flag 2 (0x4L): viewModel.itemsBooks
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.loading
        flag 5 (0x20L): viewModel.insets
        flag 6 (0x40L): viewModel.loaded
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.isBook ? viewModel.itemsBooks.getValue().size() : viewModel.itemsPoems.getValue().size() == false
        flag 9 (0x200L): viewModel.isBook ? viewModel.itemsBooks.getValue().size() : viewModel.itemsPoems.getValue().size() == true
    flag mapping end*/
}
