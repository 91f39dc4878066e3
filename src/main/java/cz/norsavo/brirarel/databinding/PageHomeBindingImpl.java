/*
 * Binds the home page layout to a view model and a list item: a swipe-to-refresh frame holding a
 * RecyclerView, plus an included no-items view. Setters and observed-field callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, and for
 * each bit mask reads only the values whose inputs changed, then pushes them to the views and the
 * included binding. The refresh and bottom-reached listeners are attached on the first pass and
 * call back into this class, which forwards each event to whatever view model is set at that
 * moment.
 */
package cz.norsavo.brirarel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.generated.callback.OnBottomReachedListener;
import cz.norsavo.brirarel.generated.callback.OnRefreshListener;

public class PageHomeBindingImpl extends PageHomeBinding implements OnBottomReachedListener.Listener, OnRefreshListener.Listener {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        // Four binding slots in all: the included no-items layout is attached under the root view
        // (slot 0) and stored at slot 3, which the private constructor casts to the included
        // binding type.
        includes = new IncludedLayouts(4);
        includes.setIncludes(0, 
            new String[] {"include_no_items"},
            new int[] {3},
            new int[] {R.layout.include_no_items});
        // No views are looked up by id, so slots 1 and 2 are filled from tagged views.
        viewsWithIds = null;
    }
    private final FrameLayout rootLayout;
    private final SwipeRefreshLayout swipeRefreshLayout;
    private final OnBottomReachedListener onBottomReachedCallback;
    private final OnRefreshListener onRefreshCallback;

    public PageHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private PageHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the ids 0 to 2 handled in
        // onFieldChange; slot 3 becomes the included binding and slot 2 the recycler.
        super(bindingComponent, root, 3
            , (cz.norsavo.brirarel.databinding.IncludeNoItemsBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Marks the included binding as owned by this one, which runs its pending work through
        // executeBindingsOn at the end of each pass.
        setContainedBinding(this.empty);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views; the root is then tagged with
        // this binding instead.
        this.rootLayout.setTag(null);
        this.swipeRefreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.swipeRefreshLayout.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        // listeners
        onBottomReachedCallback = new OnBottomReachedListener(this, 2);
        onRefreshCallback = new OnRefreshListener(this, 1);
        // Leaving only the initial-bindings bit set is enough for a full first pass, because every
        // mask tested in executeBindings includes 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated too, so its own next pass also runs in full.
        empty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if any local bit is set or the included binding has work
            // queued.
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
        // Ids 4 and 11 are the same ids announced by notifyPropertyChanged in the two setters; any
        // other id returns false so the caller knows the variable was not accepted.
        if (4 == variableId) {
            setItem((cz.norsavo.brirarel.ui.home.ListHelperItem) variable);
        }
        else if (11 == variableId) {
            setViewModel((cz.norsavo.brirarel.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable cz.norsavo.brirarel.ui.home.ListHelperItem Item) {
        // The item itself is not observed; only its items list is registered, and that happens in
        // executeBindings when the item is read.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setViewModel(@Nullable cz.norsavo.brirarel.ui.home.HomeViewModel ViewModel) {
        // Registering under local id 1 first means field changes of the new view model arrive in
        // onChangeViewModel, and the previous view model stops being observed.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        empty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 are the included binding, the view model and the item's list;
        // returning true means a bit was set and a rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeEmpty((cz.norsavo.brirarel.databinding.IncludeNoItemsBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((cz.norsavo.brirarel.ui.home.HomeViewModel) object, fieldId);
            case 2 :
                return onChangeItemItems((com.rallemex.teanity.util.DiffObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmpty(cz.norsavo.brirarel.databinding.IncludeNoItemsBinding Empty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cz.norsavo.brirarel.ui.home.HomeViewModel ViewModel, int fieldId) {
        // Field id 0 marks the whole view model dirty, like setting a new one; ids 6 and 5 mark
        // only the loading and loaded bits, so only the views that use them refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemItems(com.rallemex.teanity.util.DiffObservableList ItemItems, int fieldId) {
        if (fieldId == 0) {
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
        // Taking and clearing the flags under the lock means a change that lands while this pass
        // runs sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loaded = false;
        boolean loading = false;
        cz.norsavo.brirarel.ui.home.ListHelperItem Item = mItem;
        androidx.recyclerview.widget.SimpleItemAnimator viewModelAnimator = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind viewModelItemBinding = null;
        com.rallemex.teanity.util.DiffObservableList ItemItems = null;
        int itemItemsGetSize = 0;
        cz.norsavo.brirarel.ui.home.HomeViewModel viewModel = mViewModel;

        // 0x4e covers the first pass, the view model, the item and its list, since any of them can
        // change what the adapter shows. For example, setItem sets 0x8, so this block, the size
        // block and the adapter block run, while the loading and animator blocks are skipped.
        if ((dirtyFlags & 0x4eL) != 0) {


                if (Item != null) {
                    // read item.items
                    ItemItems = Item.getItems();
                }
                // Called even when ItemItems is null, so the list of a previous item stops being
                // observed; a content change in the list then sets 0x4 through onChangeItemItems.
                updateRegistration(2, ItemItems);


                if ((dirtyFlags & 0x4cL) != 0) {
                    // A missing item or list leaves the size at 0 for the included view.
                    if (ItemItems != null) {
                        // read item.items.size
                        itemItemsGetSize = ItemItems.getSize();
                    }
                }
        }
        if ((dirtyFlags & 0x7eL) != 0) {


                // With no view model set, loading and loaded stay false and the item binding and
                // animator stay null, and those values are still pushed to the views.
                if (viewModel != null) {
                    // A loading change (field 6) sets only 0x10, which passes 0x7e and 0x52 but
                    // not 0x62, 0x4e or 0x42, so the pass reads only loading and ends up calling
                    // just setRefreshing.
                    if ((dirtyFlags & 0x52L) != 0) {
                        // read viewModel.loading
                        loading = viewModel.getLoading();
                    }
                    if ((dirtyFlags & 0x62L) != 0) {
                        // read viewModel.loaded
                        loaded = viewModel.getLoaded();
                    }
                    if ((dirtyFlags & 0x4eL) != 0) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                    }
                    if ((dirtyFlags & 0x42L) != 0) {
                        // read viewModel.animator
                        viewModelAnimator = viewModel.getAnimator();
                    }
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.empty.setLoaded(loaded);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            this.empty.setSize(itemItemsGetSize);
        }
        // Runs only on the first pass or after invalidateAll; none of these depend on the view
        // model, because the callbacks read mViewModel when they fire.
        if ((dirtyFlags & 0x40L) != 0) {

            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setColorScheme(this.swipeRefreshLayout, R.array.colorScheme);
            this.swipeRefreshLayout.setOnRefreshListener(this.onRefreshCallback);
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setLoadMoreListener(this.recycler, this.onBottomReachedCallback);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            this.swipeRefreshLayout.setRefreshing(loading);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setItemAnimator(this.recycler, viewModelAnimator);
        }
        if ((dirtyFlags & 0x4eL) != 0) {

            // Nulls for the adapter, the item ids and the view holder factory leave those choices
            // to the library.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recycler, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding), ItemItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<java.lang.Object>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super java.lang.Object>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // Flushes the included binding after its loaded and size values were set above.
        executeBindingsOn(empty);
    }
    // Listener Stub Implementations
    // callback impl #2
    @Override
    public final void _internalCallbackOnLoadMore(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cz.norsavo.brirarel.ui.home.HomeViewModel viewModel = mViewModel;


        // The view model is read once into a local, so the null check and the call use the same
        // object; with no view model set, a load-more event is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.fetchMoreItems();
        }
    }
    // callback impl #1
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cz.norsavo.brirarel.ui.home.HomeViewModel viewModel = mViewModel;


        // A pull to refresh with no view model set is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.refresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): empty
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): item.items
        flag 3 (0x8L): item
        flag 4 (0x10L): viewModel.loading
        flag 5 (0x20L): viewModel.loaded
        flag 6 (0x40L): initial bindings
    flag mapping end*/
}
