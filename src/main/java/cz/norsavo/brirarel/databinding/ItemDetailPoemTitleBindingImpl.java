/*
 * Copies a poem title item's text and alignment onto one EmojiTextView. setItem stores the item,
 * sets bit 0x1 in mDirtyFlags and asks for a rebind. executeBindings copies and clears the bits
 * under the lock and writes what they cover. Bit 0x2 is set only by invalidateAll and also lifts
 * the line limit once. No fields are observed, so a change inside an item reaches the view only
 * when setItem is called again.
 */
package cz.norsavo.brirarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDetailPoemTitleBindingImpl extends ItemDetailPoemTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemDetailPoemTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot in the bindings array holds the root text view, which the private constructor
        // casts at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemDetailPoemTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, so nothing is observed, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            , (cz.norsavo.brirarel.widget.text.EmojiTextView) bindings[0]
            );
        this.poemTitle.setTag(null);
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
        // Only id 21 is accepted and passed to setItem; other ids return false. A value of the
        // wrong type throws ClassCastException.
        if (21 == variableId) {
            setItem((cz.norsavo.brirarel.model.presentation.PoemItem.Title) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cz.norsavo.brirarel.model.presentation.PoemItem.Title Item) {
        // The field is set before the bit, so a pass that sees 0x1 also reads this item.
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
        cz.norsavo.brirarel.model.presentation.PoemItem.Title item = mItem;
        java.lang.CharSequence androidXDatabindingViewDataBindingSafeUnboxItemTextJava = null;
        cz.norsavo.brirarel.model.TextAlign androidXDatabindingViewDataBindingSafeUnboxItemTextAlignJava = null;

        // Mask 0x3 covers both bits, so the first pass after construction (0x2) runs this block
        // too. With a null item, null text and alignment are written.
        if (((dirtyFlags & 0x3L) != 0) && (item != null)) {
            // read item.textAlign
            androidXDatabindingViewDataBindingSafeUnboxItemTextAlignJava = item.getTextAlign();
            // read item.text
            androidXDatabindingViewDataBindingSafeUnboxItemTextJava = item.getText();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setAlignment(this.poemTitle, androidXDatabindingViewDataBindingSafeUnboxItemTextAlignJava);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.poemTitle, androidXDatabindingViewDataBindingSafeUnboxItemTextJava);
        }
        // dirtyFlags 0x1 from setItem skips this block; 0x2 from invalidateAll runs it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.poemTitle.setMaxLines(java.lang.Integer.MAX_VALUE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
