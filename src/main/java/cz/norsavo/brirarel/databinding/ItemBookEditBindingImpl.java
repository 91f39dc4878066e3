/*
 * Binds an EditBookRvItem's book title and a view-model-supplied caption into the item_book_edit
 * views, and forwards taps on the row and on the manage view to the view model. Unlike a plain
 * variable, the view model is registered as an observable in slot 0, so its change notifications
 * also raise the dirty bit 0x1. Setters and notifications only raise bits and request a rebind.
 * executeBindings then reads the flags under the lock and recomputes the caption or the title
 * according to three masks.
 */
package cz.norsavo.brirarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemBookEditBindingImpl extends ItemBookEditBinding implements cz.norsavo.brirarel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null: there are no included layouts and no id-only views, so all four slots
        // come from binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Source id 1 is the root row and 2 is the manage view; both dispatch through
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback6;

    public ItemBookEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 title, 2 lines, 3 manage view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBookEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves registration slot 0, which setViewModel uses to
        // observe the view model.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (cz.norsavo.brirarel.widget.text.EmojiTextView) bindings[1]
            );
        this.editBookManage.setTag(null);
        this.editLines.setTag(null);
        this.editTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 2);
        mCallback6 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting pending bits does no harm, because 0x4 falls inside both the 0x7 and
                // 0x6 masks, so caption and title are recomputed anyway.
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
        if (21 == variableId) {
            setItem((cz.norsavo.brirarel.model.EditBookRvItem) variable);
        }
        else if (35 == variableId) {
            setViewModel((cz.norsavo.brirarel.ui.profile.self.MyProfileTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cz.norsavo.brirarel.model.EditBookRvItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable cz.norsavo.brirarel.ui.profile.self.MyProfileTabViewModel ViewModel) {
        // Moves observation from the previous view model to the new one, or drops it when null.
        // Later property changes of the current view model then arrive in onFieldChange as
        // localFieldId 0.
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
        // Slot 0 is the only registered object. A true result tells ViewDataBinding that a rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((cz.norsavo.brirarel.ui.profile.self.MyProfileTabViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cz.norsavo.brirarel.ui.profile.self.MyProfileTabViewModel ViewModel, int fieldId) {
        // field id 0 means any property of the view model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // dirty bits: 0x1 viewModel, 0x2 item, 0x4 initial bind
    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        cz.norsavo.brirarel.model.EditBookRvItem Item = mItem;
        // viewModel
        cz.norsavo.brirarel.ui.profile.self.MyProfileTabViewModel viewModel = mViewModel;
        // item.getItem().getTitle()
        java.lang.String ItemItemTitle = null;
        // item.getItem()
        cz.norsavo.brirarel.model.Book ItemItem = null;
        // viewModel.onCaptionRequested(editLines.getResources(), item)
        java.lang.String viewModelOnCaptionRequestedEditLinesGetResourcesItem = null;

        // Example: a view model notification sets 0x1. Since 0x1 & 0x7 is nonzero, the caption is
        // recomputed, but 0x1 & 0x6 is 0, so the title is left alone. setItem sets 0x2, which
        // passes both masks, because the caption is also computed from the item.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (Item != null) {
                    // read item.getItem()
                    ItemItem = Item.getItem();
                }
                if (ItemItem != null) {
                    // read item.getItem().getTitle()
                    ItemItemTitle = ItemItem.getTitle();
                }
            }
                // With no view model the caption is null and editLines is cleared. The item is
                // passed through even when null.
                if (viewModel != null) {
                    // read viewModel.onCaptionRequested(editLines.getResources(), item)
                    viewModelOnCaptionRequestedEditLinesGetResourcesItem = viewModel.onCaptionRequested(editLines.getResources(), Item);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on passes that carry the initial bit 0x4, since the listener objects
            // are fixed in the constructor.
            this.editBookManage.setOnClickListener(mCallback7);
            this.mboundView0.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editLines, viewModelOnCaptionRequestedEditLinesGetResourcesItem);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTitle, ItemItemTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        cz.norsavo.brirarel.model.EditBookRvItem Item = mItem;
        // viewModel
        cz.norsavo.brirarel.ui.profile.self.MyProfileTabViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            // Both variables are re-read at click time. A row tap calls onItemClick and a manage
            // tap (case 2) calls onBookManageClick, each with the item even if it is null. Without
            // a view model the tap does nothing.
            case 1: {
                // item
                Item = mItem;
                // viewModel
                viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onItemClick(Item);
                }
                break;
            }
            case 2: {
                // item
                Item = mItem;
                // viewModel
                viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBookManageClick(Item);
                }
                break;
            }
        }
    }
}
