/*
 * Binds a LoadingRvItem to a load-more row: a progress bar and a failure panel whose visibility
 * follows item.failed, the failure text, the button label, and a button click that ends in
 * item.failActionClicked(). Setters and observable callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes those bits, clears them under the same lock, and
 * refreshes only the views that each bit covers. The item's failed ObservableBoolean is registered
 * in observable slot 0, so toggling it re-runs the visibility part without setItem being called
 * again.
 */
package cz.norsavo.brirarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing Listener lets the OnClickListener wrapper created with source id 1 call back into
 * _internalCallbackOnClick.
 */
public class ItemLoadingMoreBindingImpl extends ItemLoadingMoreBinding implements cz.norsavo.brirarel.generated.callback.OnClickListener.Listener {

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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback127;

    public ItemLoadingMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers five views into an array indexed 0 to 4. Index 3 becomes the text
        // field of the parent class, and the others are kept as the mboundView fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLoadingMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot, which is used for
        // item.failed.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.button.MaterialButton) bindings[4];
        this.mboundView4.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        mCallback127 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside every mask that executeBindings checks (0x7, 0x6 and 0x4), so
                // this one bit forces the next pass to refresh all views and re-attach the
                // listener.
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
        // Only id 21, the same id that setItem notifies, is accepted. Any other id returns false
        // and changes nothing.
        if (21 == variableId) {
            setItem((cz.norsavo.brirarel.model.LoadingRvItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable cz.norsavo.brirarel.model.LoadingRvItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 selects the visibility and text blocks but not the listener block. For example,
            // flags 0x2 give 0x2&0x7 and 0x2&0x6 non-zero, while 0x2&0x4 is zero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemFailed((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemFailed(androidx.databinding.ObservableBoolean ItemFailed, int fieldId) {
        // Only field id 0 marks the binding dirty. Any other id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is only in mask 0x7, so a change to failed re-runs the two visibility
                    // calls and leaves the texts and the listener alone.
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
            // Copying and zeroing the flags inside the lock that the setters use means a change
            // arriving during this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemNotFailed = false;
        cz.norsavo.brirarel.model.LoadingRvItem item = mItem;
        java.lang.String itemFailText = null;
        boolean itemFailed = false;
        androidx.databinding.ObservableBoolean itemFailed1 = null;
        java.lang.String itemFailActionText = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    if (item != null) {
                        // read item.failText
                        itemFailText = item.getFailText();
                        // read item.failActionText
                        itemFailActionText = item.getFailActionText();
                    }
            }
            if (item != null) {
                // read item.failed
                itemFailed1 = item.getFailed();
            }
            // Registering again on each pass that has 0x7 bits keeps slot 0 on the current item's
            // failed observable after the item is replaced.
            updateRegistration(0, itemFailed1);


            if (itemFailed1 != null) {
                // read item.failed.get()
                itemFailed = itemFailed1.get();
            }
            // read !item.failed.get()
            itemNotFailed = !itemFailed;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.rallemex.teanity.databinding.AdaptersGenericKt.setInvisible(this.mboundView1, itemFailed);
            // The two views always get opposite values, so at any time exactly one of them is
            // passed true.
            com.rallemex.teanity.databinding.AdaptersGenericKt.setInvisible(this.mboundView2, itemNotFailed);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // setItem does not re-attach the listener. The handler reads mItem when the click
            // happens, so it still reaches the current item.
            this.mboundView4.setOnClickListener(mCallback127);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null item, both the button label and the text are set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemFailActionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, itemFailText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        cz.norsavo.brirarel.model.LoadingRvItem item = mItem;



        // mItem is read once into a local, so the null check and the call use the same object.
        // sourceId is ignored because only one listener exists.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {






            item.failActionClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.failed
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
