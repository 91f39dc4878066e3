/*
 * Binds one edit-list row to an EditRvItem and a MyProfileTabViewModel. The setters store a value,
 * raise a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock and pushes only the affected values into the row's views. Bit 0x1 marks the
 * view model, 0x2 the item and 0x4 a full refresh. The view model is also watched as local field
 * 0, so its own change notifications set 0x1 again. Row clicks and menu picks come back through
 * the two callback objects, which forward the current item to the view model.
 */
package cz.norsavo.brirarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rallemex.teanity.databinding.AdaptersGenericKt;

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.model.Poem;
import cz.norsavo.brirarel.util.DataBindingAdaptersKt;

public class ItemEditBindingImpl extends ItemEditBinding implements cz.norsavo.brirarel.generated.callback.OnClickListener.Listener, cz.norsavo.brirarel.generated.callback.MenuItemClickListener.Listener {

    /**
     * With both tables null, mapBindings collects no included layouts and no extra id-mapped
     * views, so only the tagged views end up in the bindings array.
     */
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows either the item's error text or the offline notice, and takes the negation of the
     * offline flag in its setGone call.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback154;
    /**
     * Both listeners are built once in the constructor and reused on every pass. Each calls back
     * into this object with its source id: 1 for the row click, 2 for the menu.
     */
    private final cz.norsavo.brirarel.util.MenuItemClickListener mCallback155;

    public ItemEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the count of tagged views. mapBindings returns them in an array indexed by tag
        // number, and the private constructor casts that array slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields: only the view model, at index 0, is
        // registered through updateRegistration.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (cz.norsavo.brirarel.widget.text.EmojiTextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find each view; setRootTag then links the root
        // view to this binding.
        this.editLines.setTag(null);
        this.editMenuIcon.setTag(null);
        this.editTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback154 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 1);
        mCallback155 = new cz.norsavo.brirarel.generated.callback.MenuItemClickListener(this, 2);
        // Must come after the listeners are created, because the first pass runs with bit 0x4 and
        // attaches mCallback154 to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than adds to any pending bits. 0x4 alone makes every view stale,
                // since each mask in executeBindings (0x7, 0x6, 0x4) contains it.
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
        // Id 21 routes to setItem and 35 to setViewModel. Any other id returns false and the value
        // is ignored.
        if (21 == variableId) {
            setItem((cz.norsavo.brirarel.model.EditRvItem) variable);
        }
        else if (35 == variableId) {
            setViewModel((cz.norsavo.brirarel.ui.profile.self.MyProfileTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The item itself is not registered as an observable, so changes inside an already set
     * EditRvItem only show after setItem is called again or the binding is invalidated.
     */
    public void setItem(@Nullable cz.norsavo.brirarel.model.EditRvItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setViewModel(@Nullable cz.norsavo.brirarel.ui.profile.self.MyProfileTabViewModel ViewModel) {
        // Registering local field 0 makes this view model's change notifications arrive in
        // onFieldChange, which marks bit 0x1 again.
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
                return onChangeViewModel((cz.norsavo.brirarel.ui.profile.self.MyProfileTabViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cz.norsavo.brirarel.ui.profile.self.MyProfileTabViewModel ViewModel, int fieldId) {
        // Only field id 0 sets the view-model bit. Any other property id returns false, so that
        // notification causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock means a setter that runs during this pass
        // leaves fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.norsavo.brirarel.model.EditRvItem Item = mItem;
        cz.norsavo.brirarel.ui.profile.self.MyProfileTabViewModel ViewModel = mViewModel;
        Poem ItemItem = null;
        String ItemErrorGetError = null;
        boolean itemOffline = false;
        boolean itemItemPinned = false;
        String itemItemTitle = null;
        boolean notItemOffline = false;
        boolean itemHasError = false;
        int itemItemPinnedDrawable = 0;
        String viewModelOnCaptionRequestedEditLinesGetResourcesItem = null;
        String mboundView3Text = null;
        int editMenuIconMenu = 0;

        // The caption depends on both the item and the view model, so it is recomputed when any of
        // 0x1, 0x2 or 0x4 is set.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (Item != null) {
                    // read item.item
                    ItemItem = Item.getItem();
                    // read item.isOffline
                    itemOffline = Item.isOffline();
                    // read item.error
                    ItemErrorGetError = Item.getError();
                }
                if (ItemItem != null) {
                    // read item.item.title
                    itemItemTitle = ItemItem.getTitle();
                    // read item.item.pinned
                    itemItemPinned = ItemItem.getPinned();
                }
                // These extra bits steer the menu choice below: 0x80 (not pinned) is the bit that
                // sends the pass into the canPin check.
                if (itemItemPinned) {
                        dirtyFlags |= 0x40L | 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L | 0x80L;
                }
                // read !item.isOffline
                notItemOffline = !itemOffline;
                // read item.error is not empty
                itemHasError = ItemErrorGetError != null && !ItemErrorGetError.isEmpty();
                // read item.item.pinned ? ic_pin : 0
                itemItemPinnedDrawable = itemItemPinned ? R.drawable.ic_pin : 0;
                dirtyFlags |= (itemHasError) ? 0x10L : 0x8L;
            }
            // With no view model the caption stays null, so editLines is cleared rather than left
            // with an older caption.
            if (ViewModel != null) {
                // read viewModel.onCaptionRequested(editLines.getResources(), item)
                viewModelOnCaptionRequestedEditLinesGetResourcesItem = ViewModel.onCaptionRequested(this.editLines.getResources(), Item);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // the item's own error wins over the generic offline notice
            mboundView3Text = itemHasError ? ItemErrorGetError : this.mboundView3.getResources().getString(R.string.me_offline_poem);
        }
        // Example: pinned=false and canPin=true sets 0x80, so this block picks
        // menu_edit_poem_unpinned and the pinned check below leaves it. With canPin=false it picks
        // menu_edit_poem. A pinned item skips this block and gets menu_edit_poem_pinned.
        if ((dirtyFlags & 0x80L) != 0) {
            boolean itemCanPin = false;
            if (Item != null) {
                // read item.canPin
                itemCanPin = Item.getCanPin();
            }
            dirtyFlags |= (itemCanPin) ? 0x400L : 0x200L;
            editMenuIconMenu = itemCanPin ? R.menu.menu_edit_poem_unpinned : R.menu.menu_edit_poem;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (itemItemPinned) {
                editMenuIconMenu = R.menu.menu_edit_poem_pinned;
            }
        }
        else {
            // The menu id is applied only inside the 0x6 block below, so this zero never reaches
            // the icon.
            editMenuIconMenu = 0;
        }

        // The two setGone calls get opposite flags, itemOffline and its negation, so for any item
        // exactly one of editLines and mboundView3 is passed true.
        if ((dirtyFlags & 0x6L) != 0) {
            AdaptersGenericKt.setGone(this.editLines, itemOffline);
            DataBindingAdaptersKt.setPopupMenuOnClick(this.editMenuIcon, editMenuIconMenu, mCallback155);
            TextViewBindingAdapter.setText(this.editTitle, itemItemTitle);
            DataBindingAdaptersKt.setCompoundDrawables(this.editTitle, null, itemItemPinnedDrawable, null, null);
            AdaptersGenericKt.setGone(this.mboundView3, notItemOffline);
            TextViewBindingAdapter.setText(this.mboundView3, mboundView3Text);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.editLines, viewModelOnCaptionRequestedEditLinesGetResourcesItem);
        }
        // The row click listener and the offline icon do not depend on any variable, so they are
        // set only on passes that follow invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback154);
            DataBindingAdaptersKt.setCompoundDrawables(this.mboundView3, R.drawable.ic_offline, null, null, null);
        }
    }

    /**
     * Reads mItem and mViewModel at click time, so it acts on the item most recently given to
     * setItem even before a rebind has run. With no view model the click is dropped.
     */
    public void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        cz.norsavo.brirarel.model.EditRvItem Item = mItem;
        cz.norsavo.brirarel.ui.profile.self.MyProfileTabViewModel ViewModel = mViewModel;
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // ViewModel != null
        viewModelJavaLangObjectNull = (ViewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            ViewModel.onItemClick(Item);
        }
    }
    /**
     * Passes the chosen MenuItem together with the current item. Nothing happens while the view
     * model is null.
     */
    public void _internalCallbackOnMenuItemClicked(int sourceId, android.view.MenuItem callbackArg_0) {
        cz.norsavo.brirarel.model.EditRvItem Item = mItem;
        cz.norsavo.brirarel.ui.profile.self.MyProfileTabViewModel ViewModel = mViewModel;
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // ViewModel != null
        viewModelJavaLangObjectNull = (ViewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            ViewModel.onMenuItemSelected(Item, callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
