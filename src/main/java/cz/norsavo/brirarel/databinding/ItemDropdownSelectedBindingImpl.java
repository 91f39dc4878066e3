/*
 * Binds a Poems.Period to the single AppCompatTextView that forms this dropdown row, showing the
 * period's string resource. setItem sets dirty bit 0x1, and invalidateAll sets 0x2; each then
 * requests a rebind. executeBindings clears the flags and, if either bit was set, writes
 * getStringRes() into the text view. The local field count is 0, so nothing is observed and
 * onFieldChange always returns false.
 */
package cz.norsavo.brirarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemDropdownSelectedBindingImpl extends ItemDropdownSelectedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView0;

    public ItemDropdownSelectedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemDropdownSelectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: Poems.Period is held as a plain value and never registered for change
        // notifications.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag; it falls inside mask 0x3, so it alone makes
                // executeBindings rewrite the text.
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
        // 21 is the item variable id; any other id returns false because this binding has no other
        // variable.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0 unless item is non-null.
        int itemStringRes = 0;
        cz.norsavo.brirarel.model.Poems.Period item = mItem;

        // Mask 0x3 covers item (0x1) and full rebind (0x2). For example, after the constructor's
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the resource id is read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.stringRes
                    itemStringRes = item.getStringRes();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setText(int) treats the value as a string resource id and looks up its text.
            this.mboundView0.setText(itemStringRes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
