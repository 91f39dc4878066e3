/*
 * Binds a profile page to a ProfileTabViewModel. The page is a FrameLayout root holding a
 * SwipeRefreshLayout, a RecyclerView named recycler and an error text view. Each input change sets
 * a bit in mDirtyFlags: setViewModel, invalidateAll and the change callbacks for the view model
 * and its two StateFlow lists all do this. requestRebind then leads to executeBindings, which
 * takes and clears the bits under a lock and updates only the views whose inputs changed.
 * Swipe-to-refresh and bottom-reached events come back through the two callback objects made in
 * the constructor, and are forwarded to the view model when one is set. The error text shows only
 * once loading has finished and the list picked by the book flag is empty.
 */
package cz.norsavo.brirarel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.rallemex.grimoire.wand.InsetsWand;

import cz.norsavo.brirarel.model.BookRvItem;
import cz.norsavo.brirarel.model.PoemRvItem;
import cz.norsavo.brirarel.util.PoemDividerDecoration;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Implementing both listener interfaces lets the two callback wrappers built in the constructor
 * route refresh and load-more events back into this instance.
 */
public class PageProfileBindingImpl extends PageProfileBinding implements cz.norsavo.brirarel.generated.callback.OnBottomReachedListener.Listener, cz.norsavo.brirarel.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings fills the bindings array only
        // from the tagged views in the layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    private final cz.norsavo.brirarel.util.OnBottomReachedListener mCallback99;
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback98;

    public PageProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the bindings array, and the private constructor casts its entries by
        // position: 0 root, 1 refresh layout, 2 recycler, 3 error text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PageProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local slots: 0 the poems StateFlow, 1 the books StateFlow, 2
        // the view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing each view's tag removes the binding marker used to find it, so the view's tag
        // is free again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        // listeners
        mCallback99 = new cz.norsavo.brirarel.generated.callback.OnBottomReachedListener(this, 2);
        mCallback98 = new cz.norsavo.brirarel.generated.callback.OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings, so this one bit forces
                // every view update plus the one-time listener and decoration setup.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 35 is accepted; any other id returns false so the caller knows this
        // layout holds no such variable.
        if (35 == variableId) {
            setViewModel((cz.norsavo.brirarel.ui.profile.ProfileTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.norsavo.brirarel.ui.profile.ProfileTabViewModel ViewModel) {
        // Slot 2 now observes the new view model and no longer observes the previous one, so its
        // property changes arrive through onFieldChange case 2.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in every per-view mask except the 0x40-only setup block, so a new view model
            // refreshes all bound values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot given at registration; returning true tells the base class the
        // binding is dirty so a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemsPoems((kotlinx.coroutines.flow.StateFlow<java.util.List<cz.norsavo.brirarel.model.PoemRvItem>>) object, fieldId);
            case 1 :
                return onChangeViewModelItemsBooks((kotlinx.coroutines.flow.StateFlow<java.util.List<cz.norsavo.brirarel.model.BookRvItem>>) object, fieldId);
            case 2 :
                return onChangeViewModel((cz.norsavo.brirarel.ui.profile.ProfileTabViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemsPoems(kotlinx.coroutines.flow.StateFlow<java.util.List<cz.norsavo.brirarel.model.PoemRvItem>> ViewModelItemsPoems, int fieldId) {
        // fieldId 0 means the flow emitted a new list; bit 0x1 is in mask 0x67, so only the error
        // text visibility is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemsBooks(kotlinx.coroutines.flow.StateFlow<java.util.List<cz.norsavo.brirarel.model.BookRvItem>> ViewModelItemsBooks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cz.norsavo.brirarel.ui.profile.ProfileTabViewModel ViewModel, int fieldId) {
        // 0 marks the whole object changed, like setViewModel; ids 23, 20 and 22 set the
        // single-property bits for loading, insets and loaded from the flag mapping.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoading = false;
        boolean viewModelLoaded = false;
        int viewModelInsetsSystemBarsBottom = 0;
        int viewModelErrorText = 0;
        cz.norsavo.brirarel.ui.profile.ProfileTabViewModel viewModel = mViewModel;

        // 0x7f covers every input bit and the setup bit, so the view model is read only when
        // something relevant is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x4cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
            }
            if ((dirtyFlags & 0x67L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loaded
                        viewModelLoaded = viewModel.getLoaded();
                    }
                // Bits 0x400 and 0x200 live only in this local copy and record whether loaded is
                // true; later steps use 0x400 to decide whether to read the book flag.
                if (viewModelLoaded) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                InsetsWand insets = null;
                Insets systemBarsInsets = null;

                    if (viewModel != null) {
                        // read viewModel.insets
                        insets = viewModel.getInsets();
                    }
                    if (insets != null) {
                        // read viewModel.insets.systemBars
                        systemBarsInsets = insets.getSystemBars();
                    }
                // read viewModel.insets.systemBars.bottom + @dimen/l1
                viewModelInsetsSystemBarsBottom = (systemBarsInsets != null ? systemBarsInsets.bottom : 0) + ((int) recycler.getResources().getDimension(cz.norsavo.brirarel.R.dimen.l1));
            }
            if ((dirtyFlags & 0x44L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorText
                        viewModelErrorText = viewModel.getErrorText();
                    }
            }
        }

        // the book flag is only read once the profile has loaded
        boolean viewModelBook = false;
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.book
                    viewModelBook = viewModel.isBook();
                }
            // Setting 0x100 or 0x80 means only the list shown for the current mode has its
            // StateFlow registered and read in this pass.
            if (viewModelBook) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }

        boolean viewModelItemsPoemsEmpty = false;
        if ((dirtyFlags & 0x80L) != 0) {
            StateFlow<List<PoemRvItem>> viewModelItemsPoems = null;
            List<PoemRvItem> viewModelItemsPoemsValue = null;

                if (viewModel != null) {
                    // read viewModel.itemsPoems
                    viewModelItemsPoems = viewModel.getItemsPoems();
                }
                // Registering slot 0 on the poems flow routes its emissions to
                // onChangeViewModelItemsPoems; a null flow leaves the slot unregistered.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelItemsPoems);
                if (viewModelItemsPoems != null) {
                    // read viewModel.itemsPoems.value
                    viewModelItemsPoemsValue = viewModelItemsPoems.getValue();
                }
            // read viewModel.itemsPoems.value.size() == 0
            viewModelItemsPoemsEmpty = (viewModelItemsPoemsValue != null ? viewModelItemsPoemsValue.size() : 0) == 0;
        }

        boolean viewModelItemsBooksEmpty = false;
        if ((dirtyFlags & 0x100L) != 0) {
            StateFlow<List<BookRvItem>> viewModelItemsBooks = null;
            List<BookRvItem> viewModelItemsBooksValue = null;

                if (viewModel != null) {
                    // read viewModel.itemsBooks
                    viewModelItemsBooks = viewModel.getItemsBooks();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelItemsBooks);
                if (viewModelItemsBooks != null) {
                    // read viewModel.itemsBooks.value
                    viewModelItemsBooksValue = viewModelItemsBooks.getValue();
                }
            // read viewModel.itemsBooks.value.size() == 0
            viewModelItemsBooksEmpty = (viewModelItemsBooksValue != null ? viewModelItemsBooksValue.size() : 0) == 0;
        }

        // read viewModel.book ? viewModel.itemsBooks.value.size() == 0 : viewModel.itemsPoems.value.size() == 0
        boolean viewModelItemsEmpty = false;
        if ((dirtyFlags & 0x400L) != 0) {
            // When not loaded, 0x400 is clear and the value stays false.
            viewModelItemsEmpty = viewModelBook ? viewModelItemsBooksEmpty : viewModelItemsPoemsEmpty;
        }

        // read !(viewModel.loaded && items empty)
        boolean viewModelErrorTextGone = false;
        if ((dirtyFlags & 0x67L) != 0) {
            // Example: loaded is true and the chosen list has 0 items, so the result is false and
            // the error text is shown; if not loaded, or the list has items, it is hidden.
            viewModelErrorTextGone = !(viewModelLoaded && viewModelItemsEmpty);
        }

        if ((dirtyFlags & 0x40L) != 0) {

            // Bit 0x40 comes only from invalidateAll, so the color scheme, refresh listener,
            // divider decoration and load-more listener are installed on full invalidation only.
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setColorScheme(this.mboundView1, cz.norsavo.brirarel.R.array.colorScheme);
            this.mboundView1.setOnRefreshListener(mCallback98);
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setBindingDecoration(this.recycler, PoemDividerDecoration.create1dp(this.recycler));
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setLoadMoreListener(this.recycler, mCallback99);
        }

        if ((dirtyFlags & 0x4cL) != 0) {

            // The spinner follows loading; with no view model it is switched off.
            this.mboundView1.setRefreshing(viewModelLoading);
        }
        if ((dirtyFlags & 0x67L) != 0) {

            com.rallemex.teanity.databinding.AdaptersGenericKt.setGone(this.mboundView3, viewModelErrorTextGone);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // errorText is an int, so the int overload of setText resolves it as a string resource
            // id.
            this.mboundView3.setText(viewModelErrorText);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.recycler, viewModelInsetsSystemBarsBottom);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnLoadMore(int sourceId) {
        // localize variables for thread safety
        // viewModel
        cz.norsavo.brirarel.ui.profile.ProfileTabViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Bottom-reached events do nothing while no view model is bound; otherwise they ask it to
        // fetch more items.
        if (viewModelJavaLangObjectNull) {


            viewModel.fetchMoreItems();
        }
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // viewModel
        cz.norsavo.brirarel.ui.profile.ProfileTabViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A swipe triggers refresh only when a view model is bound; the spinner state is set
        // separately from loading in executeBindings.
        if (viewModelJavaLangObjectNull) {


            viewModel.refresh();
        }
    }
    /* flag mapping
        0x1L: viewModel.itemsPoems
        0x2L: viewModel.itemsBooks
        0x4L: viewModel
        0x8L: viewModel.loading
        0x10L: viewModel.insets
        0x20L: viewModel.loaded
        0x40L: null
        0x80L: !viewModel.book
        0x100L: viewModel.book
        0x200L: !viewModel.loaded
        0x400L: viewModel.loaded
    flag mapping end*/
}
