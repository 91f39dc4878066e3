/*
 * Shows a Poems.Period's string resource in the root AppCompatTextView of a dropdown row. setItem
 * stores the period, sets bit 0x1 and asks for a rebind. executeBindings copies and clears the
 * bits under the lock and, for either bit, sets the text from the period's resource id.
 * invalidateAll sets only bit 0x2, so the first pass writes the text even before an item is set.
 */
package cz.norsavo.brirarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDropdownBindingImpl extends ItemDropdownBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView0;

    public ItemDropdownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemDropdownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local field slots, so nothing is observed.
        super(bindingComponent, root, 0
            );
        // The root itself is the bound text view, taken from index 0 of the mapped views.
        this.mboundView0 = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
        this.mboundView0.setTag(null);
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
            setItem((cz.norsavo.brirarel.model.Poems.Period) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cz.norsavo.brirarel.model.Poems.Period Item) {
        // The field is set before the bit, so a pass that sees 0x1 reads this period.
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
            // Copying and clearing under the lock lets a setItem that runs during this pass mark
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.norsavo.brirarel.model.Poems.Period item = mItem;
        int androidXDatabindingViewDataBindingSafeUnboxItemGetStringResInt0 = 0;

        // With a null item the resource id stays 0 and is still passed on below.
        if (((dirtyFlags & 0x3L) != 0) && (item != null)) {
            // read item.getStringRes()
            androidXDatabindingViewDataBindingSafeUnboxItemGetStringResInt0 = item.getStringRes();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The int overload of setText treats the value as a string resource id, not as text.
            this.mboundView0.setText(androidXDatabindingViewDataBindingSafeUnboxItemGetStringResInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
