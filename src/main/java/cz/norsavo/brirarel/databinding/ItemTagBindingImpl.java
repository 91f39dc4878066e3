/*
 * Shows a tag's text in a single AppCompatTextView and forwards clicks to the tag view model.
 * setItem sets dirty bit 0x2 and setViewModel sets 0x1, and each requests a rebind.
 * executeBindings reads item.tag when a new item or a full invalidation is pending and sets the
 * text; it installs the click listener on a full invalidation. Clicks reach
 * _internalCallbackOnClick through mCallback147, which passes the current item to
 * viewModel.onTagClicked.
 */
package cz.norsavo.brirarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.norsavo.brirarel.ui.tags.TagViewModel;

public class ItemTagBindingImpl extends ItemTagBinding implements cz.norsavo.brirarel.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback147;

    // Non Binding Fields
    private long mDirtyFlags = -1L;

    /**
     * Slot count 1 covers only the view model registration in slot 0. The click listener is
     * created with source id 1 and this binding as its target, so a click calls back into
     * _internalCallbackOnClick.
     */
    private ItemTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback147 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /***
     * Constructor needed for the component
     * @param bindingComponent
     * @param root
     */
    public ItemTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    /**
     * 0x4 is the full-invalidation bit, and both masks in executeBindings contain it.
     */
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

    /**
     * Id 21 goes to setItem and id 35 to setViewModel. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setItem((cz.norsavo.brirarel.model.TagRvItem) variable);
        }
        else if (35 == variableId) {
            setViewModel((TagViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The item is stored without an observer registration. The text therefore refreshes only when
     * setItem is called again (bit 0x2) or on a full invalidation.
     */
    @Override
    public void setItem(@Nullable cz.norsavo.brirarel.model.TagRvItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Registers the view model in slot 0 before storing it, so the previous view model stops
     * notifying this binding.
     */
    @Override
    public void setViewModel(@Nullable TagViewModel ViewModel) {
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
                return onChangeViewModel((TagViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(TagViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are taken and cleared under the lock, so a setter call during the bind triggers a
     * later pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTag = null;
        cz.norsavo.brirarel.model.TagRvItem item = mItem;
        TagViewModel viewModel = mViewModel;

        // 0x6 is 0x4 | 0x2: the text is reread on full invalidation or on a new item. A null item
        // leaves itemTag null, and that null is passed on to setText.
        if ((dirtyFlags & 0x6L) != 0) {


                    if (item != null) {
                        // read item.tag
                        itemTag = item.getTag();
                    }
        }
        // The listener is set once. The callback reads mItem and mViewModel at click time, so
        // later setter calls don't need a new listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback147);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemTag);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // item
        cz.norsavo.brirarel.model.TagRvItem item = mItem;
        // viewModel
        TagViewModel viewModel = mViewModel;



        // With no view model the click is ignored. If a view model is set, even a null item is
        // passed to onTagClicked.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onTagClicked(item);
        }
    }
}
