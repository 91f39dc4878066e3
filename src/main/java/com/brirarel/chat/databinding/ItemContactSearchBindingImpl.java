/*
 * Binds one contact row of the search results. It shows the item's picture and name and sends row
 * clicks to the view model. setItem and setViewModel record dirty bits and request a rebind.
 * executeBindings then updates the image and text when the item changes, and it attaches the click
 * listener only on a full refresh. The click callback reads the current item and view model at
 * click time, so a new view model takes effect without a rebind.
 */
package com.brirarel.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brirarel.chat.BR;
import com.brirarel.chat.generated.callback.OnClickListener;

public class ItemContactSearchBindingImpl extends ItemContactSearchBinding implements OnClickListener.Listener {

    /**
     * Both are null: the layout includes no other layouts, and its three views are all located by
     * binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Single click forwarder for the row's root view. It reports source id 1 to
     * _internalCallbackOnClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    // -1 marks every binding as dirty
    private long mDirtyFlags = -1L;

    public ItemContactSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the view count: index 0 is the root ConstraintLayout, 1 the image and 2 the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemContactSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, which holds the view model. The item is stored but not
        // observed.
        super(bindingComponent, root, 1
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileImage.setTag(null);
        this.profileName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // invalidate target to trigger first binding
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit. It is included in the 0x6 mask for the image and text,
            // and it alone triggers the click-listener step.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts item and viewModel. Any other id returns false without changing state.
        if (BR.item == variableId) {
            setItem((com.brirarel.chat.model.User.Other) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.brirarel.chat.ui.contact.ContactSearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.brirarel.chat.model.User.Other Item) {
        // No observer is registered for the item. Only another setItem call sets bit 0x2 and
        // refreshes the picture and name.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.brirarel.chat.ui.contact.ContactSearchViewModel ViewModel) {
        // Moves observer slot 0 to the new view model so that its whole-object changes reach
        // onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x1 is the view-model bit, but no mask in executeBindings tests it alone. A new view
            // model therefore changes no views; it is used only when the row is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.brirarel.chat.ui.contact.ContactSearchViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Reacts only to a whole-object change, by setting 0x1. Specific property ids return false and
     * request no rebind.
     */
    private boolean onChangeViewModel(com.brirarel.chat.ui.contact.ContactSearchViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are snapshotted and zeroed under the lock, so a setter that runs during
            // binding queues its bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // item
        com.brirarel.chat.model.User.Other item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // viewModel
        com.brirarel.chat.ui.contact.ContactSearchViewModel viewModel = mViewModel;
        // field com.brirarel.chat.model.User.Other.name
        java.lang.String itemName = null;
        // item.picture
        java.lang.String itemPicture = null;

        // The item is read when bit 0x2 (new item) or 0x4 (full refresh) is set. With a null item,
        // both name and picture stay null.
        if ((dirtyFlags & 0x6L) != 0) {



                // read item != null
                itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                    // read item.name
                    itemName = item.getName();
                    // read item.picture
                    itemPicture = item.getPicture();
            }
        }
        // The listener is attached once per full refresh. It does not need re-attaching for a new
        // item or view model, because the callback reads both fields when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        // Null name and picture from a missing item are passed straight to the text and image
        // adapters.
        if ((dirtyFlags & 0x6L) != 0) {

            com.brirarel.chat.binding.ImageVIewKt.setImageUrl(this.profileImage, itemPicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileName, itemName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // item
        com.brirarel.chat.model.User.Other item = mItem;
        // viewModel
        com.brirarel.chat.ui.contact.ContactSearchViewModel viewModel = mViewModel;



        // There is a single callback, so sourceId is ignored. If no view model is set the click is
        // dropped; otherwise onContactClick receives the current item, which may be null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onContactClick(item);
        }
    }

}
