/*
 * Binds a LinearLayout row with one TextView to a CommentItem.LoadMore item and a
 * PoemDetailViewModel. The text is either a pluralized reply count or a fixed "show more" string,
 * and a tap passes the current item to the view model's onLoadClick. Setters and view-model
 * notifications only mark bits in mDirtyFlags and request a rebind, and executeBindings applies
 * the marked changes in a later pass. Field writes happen before flags are set, so a pass always
 * reads values at least as new as its flags.
 */
package cz.norsavo.brirarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.norsavo.brirarel.R;

public class ItemCommentLoadBindingImpl extends ItemCommentLoadBinding implements cz.norsavo.brirarel.generated.callback.OnClickListener.Listener {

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

    public ItemCommentLoadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views, with the root LinearLayout at index 0 and the TextView at
        // index 1, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCommentLoadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the view model, registered at slot 0.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Ties the binding to the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment instead of OR makes the first pass after construction cover the text
                // (0x4 is in the 0x6 mask) and the click listener.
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
        // An unknown id returns false so callers can tell the variable is not part of this layout;
        // a mismatched type throws ClassCastException at the cast.
        if (21 == variableId) {
            setItem((cz.norsavo.brirarel.model.presentation.CommentItem.LoadMore) variable);
        }
        else if (35 == variableId) {
            setViewModel((cz.norsavo.brirarel.ui.poemdetail.PoemDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable cz.norsavo.brirarel.model.presentation.CommentItem.LoadMore Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setViewModel(@Nullable cz.norsavo.brirarel.ui.poemdetail.PoemDetailViewModel ViewModel) {
        // Registration must come before the field write so later changes of the new view model are
        // observed through onFieldChange.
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
        // Field id 0 counts as a change of the whole view model and returns true to request a
        // rebind; other ids are ignored.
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
            // Reading and zeroing in one locked step means a setter that runs mid-pass leaves its
            // bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.norsavo.brirarel.model.presentation.CommentItem.LoadMore item = mItem;
        cz.norsavo.brirarel.ui.poemdetail.PoemDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelTextShowResViewGetResourcesGetStringViewModelTextShowRes = null;
        boolean itemShowCount = false;
        int count = 0;
        java.lang.String countQuantityString = null;

        // Only item changes (0x2) or full invalidation (0x4) recompute the text; a new view model
        // alone (0x1) skips it. A null item leaves showCount false, so the fixed string is shown.
        if ((dirtyFlags & 0x6L) != 0) {
                if (item != null) {
                    // read item.showCount
                    itemShowCount = item.getShowCount();
                }
            if((dirtyFlags & 0x6L) != 0) {
                // Exactly one of the derived bits 0x10 and 0x8 is set, and 0x10 alone gates
                // reading and formatting the count.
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


                mboundView1.getResources().getQuantityString(R.plurals.thread_show_reply, count, count);
                // count is used to pick the plural form and as the format argument: with count 1
                // the resource's "one" form is formatted with 1, and a null item gives 0.
                countQuantityString = mboundView1.getResources().getQuantityString(R.plurals.thread_show_reply, count, count);
        }

        if ((dirtyFlags & 0x6L) != 0) {

                    viewModelTextShowResViewGetResourcesGetStringViewModelTextShowRes = itemShowCount ? countQuantityString: mboundView1.getResources().getString(R.string.thread_show_more);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on full invalidation; item or view-model changes never replace the
            // listener.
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
        // item
        cz.norsavo.brirarel.model.presentation.CommentItem.LoadMore item = mItem;



        // Both view model and item are read at click time, so the click uses the latest setItem
        // value, and a null view model makes the tap a no-op.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onLoadClick(item);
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
