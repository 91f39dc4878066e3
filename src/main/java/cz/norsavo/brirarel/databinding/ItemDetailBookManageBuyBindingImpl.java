/*
 * Binds one book-detail row that shows a price and one button, using a BookItem.ManageBuy item and
 * its Action. Each setter stores its value, sets a bit in mDirtyFlags under the instance lock and
 * requests a rebind. executeBindings later takes and clears those bits, then updates only the
 * views whose bits were set. A button tap goes through a callback listener into
 * _internalCallbackOnClick, which forwards it to the current action.
 */
package cz.norsavo.brirarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.norsavo.brirarel.R;

public class ItemDetailBookManageBuyBindingImpl extends ItemDetailBookManageBuyBinding implements cz.norsavo.brirarel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;

    public ItemDetailBookManageBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the inflated tree: slot 0 is the root layout,
        // slot 1 the price text and slot 2 the button handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDetailBookManageBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once each view has been placed in the bindings array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.unregisteredGetStarted.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value with just the 0x4 bit, so the first pass sets both
        // texts and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, but executeBindings tests item work against mask 0x5, so both
                // the text branch and the listener branch run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending work.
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
        // 21 and 35 are the same ids these setters pass to notifyPropertyChanged. Any other id
        // returns false, so the caller knows the variable does not belong to this layout.
        if (21 == variableId) {
            setItem((cz.norsavo.brirarel.model.presentation.BookItem.ManageBuy) variable);
        }
        else if (35 == variableId) {
            setViewModel((cz.norsavo.brirarel.model.presentation.BookItem.ManageBuy.Action) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cz.norsavo.brirarel.model.presentation.BookItem.ManageBuy Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the price and button label for refresh. It is set under the same lock
            // that executeBindings uses to take and clear the bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cz.norsavo.brirarel.model.presentation.BookItem.ManageBuy.Action ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 triggers no view update below, because the click handler reads mViewModel
            // only when a tap happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the bits are copied and zeroed under the lock, a setter running during this
            // pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.norsavo.brirarel.model.presentation.BookItem.ManageBuy item = mItem;
        java.lang.String itemPrice = null;
        boolean itemIsMyBook = false;
        int getStartedItemIsMyBookBookManageBookBuy = 0;
        cz.norsavo.brirarel.model.presentation.BookItem.ManageBuy.Action viewModel = mViewModel;

        // Mask 0x5 matches an item change (0x1) or a full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item the price stays null and itemIsMyBook stays false, so the
                // button shows book_buy.
                if (item != null) {
                    // read item.isMyBook()
                    itemIsMyBook = item.isMyBook();
                    // read item.price
                    itemPrice = item.getPrice();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsMyBook) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read item.isMyBook() ? @string/book_manage : @string/book_buy
                getStartedItemIsMyBookBookManageBookBuy = ((itemIsMyBook) ? (R.string.book_manage) : (R.string.book_buy));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemPrice);
            this.unregisteredGetStarted.setText(getStartedItemIsMyBookBookManageBookBuy);
        }
        // The listener is attached only on full invalidation. A later setItem (bit 0x1 alone)
        // leaves the existing listener in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.unregisteredGetStarted.setOnClickListener(mCallback35);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cz.norsavo.brirarel.model.presentation.BookItem.ManageBuy.Action viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A tap before setViewModel, or after it was set to null, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onManageBuyClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): FALSE
        flag 4 (0x10L): TRUE
    flag mapping end*/
}
