/*
 * Applies a spacer item's size as the bottom margin of a Space view. setItem stores the item, sets
 * bit 0x1 and asks for a rebind, and executeBindings copies and clears the bits under the lock.
 * Both of its blocks test mask 0x3, so the setup bit 0x2 from invalidateAll does the same work as
 * an item change.
 */
package cz.norsavo.brirarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDetailSpacerBindingImpl extends ItemDetailSpacerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemDetailSpacerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemDetailSpacerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local field slots, so nothing is observed and onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Space) bindings[0]
            );
        this.spacer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the setup bit is set here; the item bit comes from setItem.
                mDirtyFlags = 0x2L;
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
        // Id 21 goes to setItem; other ids return false.
        if (21 == variableId) {
            setItem((cz.norsavo.brirarel.model.presentation.BaseDetailItem.Spacer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cz.norsavo.brirarel.model.presentation.BaseDetailItem.Spacer Item) {
        // The field is set before the bit, so a pass that sees 0x1 reads this item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps the bit set by a setItem that runs during
            // this pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.norsavo.brirarel.model.presentation.BaseDetailItem.Spacer item = mItem;
        float androidXDatabindingViewDataBindingSafeUnboxItemSize = 0f;
        int androidXDatabindingViewDataBindingSafeUnboxItemGetSizeSpacerIntValue = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // The size is read with the spacer's own Resources; with a null item it stays 0f, so
            // the margin becomes 0.
            if (item != null) {
                // read item.getSize(spacer.getResources())
                androidXDatabindingViewDataBindingSafeUnboxItemSize = item.getSize(this.spacer.getResources());
            }


                // read (int) item.getSize(spacer.getResources())
                androidXDatabindingViewDataBindingSafeUnboxItemGetSizeSpacerIntValue = (int)(androidXDatabindingViewDataBindingSafeUnboxItemSize);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The int cast truncates toward zero, so a size of 12.7f is passed as a margin of 12.
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setMarginBottom(this.spacer, androidXDatabindingViewDataBindingSafeUnboxItemGetSizeSpacerIntValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
