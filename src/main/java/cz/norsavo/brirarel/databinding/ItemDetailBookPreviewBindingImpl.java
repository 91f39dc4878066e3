/*
 * Binds a book preview row: the cover image loads from the item's cover URL, and a tap on the
 * image or the text view calls the Action's onPreviewClick. Setters record dirty bits in
 * mDirtyFlags under the instance lock and request a rebind. executeBindings takes and clears the
 * bits, attaches listeners only on full invalidation, and reloads the image on an item change or
 * full invalidation. The two listeners carry different source ids, which _internalCallbackOnClick
 * uses to pick a branch.
 */
package cz.norsavo.brirarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemDetailBookPreviewBindingImpl extends ItemDetailBookPreviewBinding implements cz.norsavo.brirarel.generated.callback.OnClickListener.Listener {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    public ItemDetailBookPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root ConstraintLayout, slot 1 the cover image and slot 2 the text view.
        // The superclass receives slots 2 and 1 in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDetailBookPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.appCompatTextView.setTag(null);
        this.bookPreviewImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 2);
        mCallback28 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x4 set, so the first pass attaches both listeners and sets the image
        // from whatever item is present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 21 and 35 match the notifyPropertyChanged calls in the setters. Any other id returns
        // false.
        if (21 == variableId) {
            setItem((cz.norsavo.brirarel.model.presentation.BookItem.Preview) variable);
        }
        else if (35 == variableId) {
            setViewModel((cz.norsavo.brirarel.model.presentation.BookItem.Preview.Action) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cz.norsavo.brirarel.model.presentation.BookItem.Preview Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 refreshes only the cover image. The listeners are not attached again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cz.norsavo.brirarel.model.presentation.BookItem.Preview.Action ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No view reads the action during binding. The click handler picks up the new value on
            // the next tap.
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
            // Copying and clearing under the lock keeps bits set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.norsavo.brirarel.model.presentation.BookItem.Preview item = mItem;
        java.lang.String itemCoverUrl = null;
        cz.norsavo.brirarel.model.presentation.BookItem.Preview.Action viewModel = mViewModel;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves itemCoverUrl null, and that null is still passed to
                // setBookImageUrl below.
                if (item != null) {
                    // read item.coverUrl
                    itemCoverUrl = item.getCoverUrl();
                }
        }
        // Example: right after the constructor the flags are 0x4, so this branch and the 0x5
        // branch both run. A later setItem gives 0x1, which skips the listeners and only reloads
        // the image.
        if ((dirtyFlags & 0x4L) != 0) {

            this.appCompatTextView.setOnClickListener(mCallback29);
            this.bookPreviewImage.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Image loading goes through the setBookImageUrl adapter, which receives the image
            // view and the URL.
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setBookImageUrl(this.bookPreviewImage, itemCoverUrl);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases read mViewModel at tap time and call the same method. Any other source id
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cz.norsavo.brirarel.model.presentation.BookItem.Preview.Action viewModel = mViewModel;



                // A tap before an action has been set is ignored rather than throwing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onPreviewClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cz.norsavo.brirarel.model.presentation.BookItem.Preview.Action viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onPreviewClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
