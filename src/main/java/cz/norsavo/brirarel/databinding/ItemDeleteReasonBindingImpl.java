package cz.norsavo.brirarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One row of the delete-account reason picker: shows the reason text of item, and a click on the
 * row hands that reason to viewModel.reasonClicked. Dirty bits: 0x1 item, 0x2 viewModel, 0x4 full
 * rebind.
 */
public class ItemDeleteReasonBindingImpl extends ItemDeleteReasonBinding implements cz.norsavo.brirarel.generated.callback.OnClickListener.Listener {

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
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback65;

    public ItemDeleteReasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots: 0 is the clickable root row and 1 the reason text. Both are found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDeleteReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class declares no view fields, so only the observed-field count (0) is passed.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 1);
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
        // 21: item, 35: viewModel. Any other id returns false and changes nothing.
        if (21 == variableId) {
            setItem((cz.norsavo.brirarel.model.presentation.DeleteReasonItem) variable);
        }
        else if (35 == variableId) {
            setViewModel((cz.norsavo.brirarel.ui.settings.manageaccount.deleteaccount.bottompicker.ReasonListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cz.norsavo.brirarel.model.presentation.DeleteReasonItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cz.norsavo.brirarel.ui.settings.manageaccount.deleteaccount.bottompicker.ReasonListViewModel ViewModel) {
        // 0x2 feeds no view: the click handler reads mViewModel when the click happens.
        this.mViewModel = ViewModel;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.norsavo.brirarel.model.presentation.DeleteReasonItem item = mItem;
        cz.norsavo.brirarel.model.DeleteReason itemDeleteReason = null;
        java.lang.String itemDeleteReasonText = null;

        // 0x5 is item (0x1) or full rebind (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.deleteReason
                    itemDeleteReason = item.getDeleteReason();
                }


                // A null item or reason leaves the text null.
                if (itemDeleteReason != null) {
                    // read item.deleteReason.text
                    itemDeleteReasonText = itemDeleteReason.getText();
                }
        }
        // The listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback65);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDeleteReasonText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        cz.norsavo.brirarel.model.presentation.DeleteReasonItem item = mItem;
        // item.deleteReason
        cz.norsavo.brirarel.model.DeleteReason itemDeleteReason = null;
        // viewModel
        cz.norsavo.brirarel.ui.settings.manageaccount.deleteaccount.bottompicker.ReasonListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // item != null
        boolean itemJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        itemJavaLangObjectNull = (item) != (null);
        // A click before both variables are bound does nothing.
        if (viewModelJavaLangObjectNull & itemJavaLangObjectNull) {



            itemDeleteReason = item.getDeleteReason();

            viewModel.reasonClicked(itemDeleteReason);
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
