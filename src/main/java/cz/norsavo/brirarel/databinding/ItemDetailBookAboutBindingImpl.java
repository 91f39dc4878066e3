package cz.norsavo.brirarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Fills the About block of the book detail from BookItem.About: six texts and two check boxes
 * that only show a flag. There are no click handlers and no view model. Dirty bits: 0x1 item, 0x2
 * full rebind.
 */
public class ItemDetailBookAboutBindingImpl extends ItemDetailBookAboutBinding  {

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

    public ItemDetailBookAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten view slots: 0 is the root, 1 to 9 the bound views, all found by their binding_N tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemDetailBookAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.bookAboutAuthor.setTag(null);
        this.bookAboutBinding.setTag(null);
        this.bookAboutBook.setTag(null);
        this.bookAboutColor.setTag(null);
        this.bookAboutFinish.setTag(null);
        this.bookAboutIllustration.setTag(null);
        this.bookAboutPageCount.setTag(null);
        this.bookAboutSize.setTag(null);
        this.bookAboutTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only 21 (item) is a variable of this layout. The adapter's viewModel (35) is refused with
        // false.
        if (21 == variableId) {
            setItem((cz.norsavo.brirarel.model.presentation.BookItem.About) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cz.norsavo.brirarel.model.presentation.BookItem.About Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAboutAuthor = null;
        java.lang.String itemPageCount = null;
        boolean itemColor = false;
        java.lang.String itemFinish = null;
        java.lang.String itemSize = null;
        java.lang.String itemBinding = null;
        boolean itemIllustration = false;
        java.lang.String itemTitle = null;
        java.lang.String itemAboutBook = null;
        cz.norsavo.brirarel.model.presentation.BookItem.About item = mItem;

        // 0x3 is item (0x1) or full rebind (0x2). A null item clears the texts and unchecks both
        // boxes.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.aboutAuthor
                    itemAboutAuthor = item.getAboutAuthor();
                    // read item.pageCount
                    itemPageCount = item.getPageCount();
                    // read item.color
                    itemColor = item.getColor();
                    // read item.finish
                    itemFinish = item.getFinish();
                    // read item.size
                    itemSize = item.getSize();
                    // read item.binding
                    itemBinding = item.getBinding();
                    // read item.illustration
                    itemIllustration = item.getIllustration();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.aboutBook
                    itemAboutBook = item.getAboutBook();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookAboutAuthor, itemAboutAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookAboutBinding, itemBinding);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookAboutBook, itemAboutBook);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.bookAboutColor, itemColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookAboutFinish, itemFinish);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.bookAboutIllustration, itemIllustration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookAboutPageCount, itemPageCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookAboutSize, itemSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookAboutTitle, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
