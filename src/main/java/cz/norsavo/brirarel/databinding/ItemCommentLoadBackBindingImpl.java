/*
 * Binds a LinearLayout row with one TextView to a CommentItem.LoadMoreBack item and a
 * PoemDetailViewModel. The text shows a pluralized count when the item asks for it, otherwise a
 * fixed "show more" string, and a tap calls the view model's onLoadClick(). Setters and the
 * view-model observer only set bits in mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits under the lock and updates only the views whose inputs changed.
 * The constructor must end with invalidateAll so the first pass sets both the listener and the
 * text.
 */
package cz.norsavo.brirarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.norsavo.brirarel.R;

public class ItemCommentLoadBackBindingImpl extends ItemCommentLoadBackBinding implements cz.norsavo.brirarel.generated.callback.OnClickListener.Listener {

    /**
     * Null tables tell mapBindings there are no included layouts and no extra id-only views to
     * collect.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public ItemCommentLoadBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 2 views, index 0 the root LinearLayout and index 1 the
        // TextView, which the private constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCommentLoadBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields; only the view model is registered, at slot 0
        // in setViewModel.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers from the views once they have been
        // collected.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, so the next pass does the full work: bit 0x4
                // falls inside the 0x6 text mask and also reattaches the click listener.
                mDirtyFlags = 0x4L;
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
        // Ids match the numbers the setters pass to notifyPropertyChanged: 21 for item and 35 for
        // viewModel. Any other id returns false, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (21 == variableId) {
            setItem((cz.norsavo.brirarel.model.presentation.CommentItem.LoadMoreBack) variable);
        }
        else if (35 == variableId) {
            setViewModel((cz.norsavo.brirarel.ui.poemdetail.PoemDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable cz.norsavo.brirarel.model.presentation.CommentItem.LoadMoreBack Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setViewModel(@Nullable cz.norsavo.brirarel.ui.poemdetail.PoemDetailViewModel ViewModel) {
        // Registers the view model at local field 0 so its change notifications reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((cz.norsavo.brirarel.ui.poemdetail.PoemDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cz.norsavo.brirarel.ui.poemdetail.PoemDetailViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the view model dirty and asks for a rebind; any other field change
        // returns false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so setter calls that arrive during this pass set
            // fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.norsavo.brirarel.model.presentation.CommentItem.LoadMoreBack item = mItem;
        cz.norsavo.brirarel.ui.poemdetail.PoemDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelTextShowResViewGetResourcesGetStringViewModelTextShowRes = null;
        boolean itemShowCount = false;
        int count = 0;
        java.lang.String countQuantityString = null;

        // The text depends only on the item, so item (0x2) or full invalidation (0x4) triggers it,
        // while a view-model-only change (0x1) leaves the text alone. With item null, showCount
        // stays false and the fixed string is used.
        if ((dirtyFlags & 0x6L) != 0) {
                if (item != null) {
                    // read item.showCount
                    itemShowCount = item.getShowCount();
                }
            if((dirtyFlags & 0x6L) != 0) {
                // The derived bits record which branch is needed, so the count is read and
                // formatted only when showCount is true.
                if(itemShowCount) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

                if (item != null) {
                    // read item.count
                    count = item.getCount();
                }


                mboundView1.getResources().getQuantityString(R.plurals.thread_show_older, count, count);
                // The count is both the plural selector and the format argument: count 3 picks the
                // resource's form for 3 and inserts 3 into it. With item null the count is 0.
                countQuantityString = mboundView1.getResources().getQuantityString(R.plurals.thread_show_older, count, count);
        }

        if ((dirtyFlags & 0x6L) != 0) {

                    viewModelTextShowResViewGetResourcesGetStringViewModelTextShowRes = itemShowCount ? countQuantityString: mboundView1.getResources().getString(R.string.thread_show_more);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on full invalidation, since mCallback never changes
            // after construction.
            this.mboundView1.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTextShowResViewGetResourcesGetStringViewModelTextShowRes);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cz.norsavo.brirarel.ui.poemdetail.PoemDetailViewModel viewModel = mViewModel;



        // The view model is read at click time, so a click before setViewModel, or after it is set
        // to null, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onLoadClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): item
        flag 2 (0x4L): all (set by invalidateAll)
        flag 3 (0x8L): item.showCount is false
        flag 4 (0x10L): item.showCount is true
    flag mapping end*/
}
