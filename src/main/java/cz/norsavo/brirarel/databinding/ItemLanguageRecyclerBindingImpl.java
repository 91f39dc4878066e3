/*
 * Binds one row of the language settings list. Title and subtitle come from the LanguageRvItem's
 * Language, and the selection marker follows the item's observable isSelected field. Dirty bits
 * are 0x1 for isSelected changes, 0x2 for the view model, 0x4 for the item and 0x8 for a full
 * refresh. Setters and change callbacks raise these bits, and executeBindings clears them and
 * updates only the views tied to the set bits. Two fields are watched: isSelected at local index 0
 * and the view model at index 1. A row click hands the current item to the view model's
 * onLanguageSelected.
 */
package cz.norsavo.brirarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemLanguageRecyclerBindingImpl extends ItemLanguageRecyclerBinding implements cz.norsavo.brirarel.generated.callback.OnClickListener.Listener {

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
    // listeners
    private final android.view.View.OnClickListener mCallback82;

    public ItemLanguageRecyclerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 tagged views: root at 0, title at 1, subtitle at 2 and marker at 3, cast in
        // that order by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLanguageRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable fields: index 0 for item.isSelected and index 1
        // for the view model.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.languageSelectionMarker.setTag(null);
        this.languageSubtitle.setTag(null);
        this.languageTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback82 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone marks everything stale, since masks 0xd and 0xc both contain it. Only
                // such a full refresh sets the row click listener.
                mDirtyFlags = 0x8L;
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
            setItem((cz.norsavo.brirarel.model.LanguageRvItem) variable);
        }
        else if (35 == variableId) {
            setViewModel((cz.norsavo.brirarel.ui.settings.language.SettingsLanguageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only bit 0x4 is raised here. The new item's isSelected field is hooked up later, inside
     * executeBindings.
     */
    public void setItem(@Nullable cz.norsavo.brirarel.model.LanguageRvItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setViewModel(@Nullable cz.norsavo.brirarel.ui.settings.language.SettingsLanguageViewModel ViewModel) {
        // Registering local field 1 makes the view model's notifications reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsSelected((com.rallemex.teanity.util.KObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((cz.norsavo.brirarel.ui.settings.language.SettingsLanguageViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A change on the watched Boolean raises 0x1, which re-reads isSelected and updates only the
     * marker, leaving both texts alone.
     */
    private boolean onChangeItemIsSelected(com.rallemex.teanity.util.KObservableField<java.lang.Boolean> ItemIsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cz.norsavo.brirarel.ui.settings.language.SettingsLanguageViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        com.rallemex.teanity.util.KObservableField<java.lang.Boolean> itemIsSelected = null;
        cz.norsavo.brirarel.model.Language ItemItem = null;
        java.lang.String itemEnglishName = null;
        java.lang.String itemItemName = null;
        boolean caseWhen1 = false;
        java.lang.Boolean itemIsSelectedGet = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.norsavo.brirarel.model.LanguageRvItem Item = mItem;
        // 0xd means an isSelected change, an item change or a full refresh. 0xc (item or full
        // refresh) is the narrower test used for the texts.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {
                if (Item != null) {
                    // read item.item
                    ItemItem = Item.getItem();
                }


                if (ItemItem != null) {
                    // read item.item.name
                    itemItemName = ItemItem.getName();
                    // read item.item.englishName
                    itemEnglishName = ItemItem.getEnglishName();
                }
            }


                if (Item != null) {
                    // read item.isSelected
                    itemIsSelected = Item.isSelected();
                }
                // Re-registering on each such pass moves the observer to the new item's isSelected
                // field and stops watching the previous item's field.
                updateRegistration(0, itemIsSelected);


                if (itemIsSelected != null) {
                    // read item.isSelected.get()
                    itemIsSelectedGet = itemIsSelected.get();
                }


                // read safeUnbox(item.isSelected.get())? false:true
                caseWhen1 = ((androidx.databinding.ViewDataBinding.safeUnbox(itemIsSelectedGet)) ? (false) : (true));
        }
        // safeUnbox turns a null Boolean into false, so a missing or unselected isSelected gives
        // caseWhen1 = true and the marker gets a true gone flag. A selected row gives false.
        if ((dirtyFlags & 0xdL) != 0) {
            com.rallemex.teanity.databinding.AdaptersGenericKt.setGone(this.languageSelectionMarker, caseWhen1);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback82);
        }
        // A null item or language leaves both strings null, which clears the text left over from a
        // recycled row.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.languageSubtitle, itemEnglishName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.languageTitle, itemItemName);
        }
    }

    /**
     * Uses the item and view model current at click time. Without a view model the click does
     * nothing.
     */
    public void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        cz.norsavo.brirarel.model.LanguageRvItem Item = mItem;
        cz.norsavo.brirarel.ui.settings.language.SettingsLanguageViewModel ViewModel = mViewModel;
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // ViewModel != null
        viewModelJavaLangObjectNull = (ViewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            ViewModel.onLanguageSelected(Item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
