/*
 * Binds one row of the mention dropdown: a LinearLayout root holding a ShapeableImageView and an
 * AppCompatTextView. The row shows a MentionItem.User and reports clicks to a PoemDetailViewModel.
 * Setters and view-model changes set bits in mDirtyFlags and request a rebind. executeBindings
 * takes a copy of those bits, clears them, and then writes the user's profile picture and name
 * into the two child views. Clicks on the root go through the generated OnClickListener to
 * _internalCallbackOnClick, which hands the current item to viewModel.onMentionClick.
 */
package cz.norsavo.brirarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemDropdownMentionBindingImpl extends ItemDropdownMentionBinding implements cz.norsavo.brirarel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback156;

    public ItemDropdownMentionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 3 tagged views of the layout into an array indexed by tag
        // number, and the private constructor casts them from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDropdownMentionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 is filled by setViewModel through
        // updateRegistration.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback156 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind flag so the first executeBindings attaches the click listener and
        // fills both child views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any pending bits rather than adding to them. That is
                // enough because 0x4 matches both tests in executeBindings (masks 0x6 and 0x4), so
                // every view gets written.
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
        // 21 is the id of the item variable and 35 the id of viewModel; any other id returns false
        // so the caller knows the variable was not handled here.
        if (21 == variableId) {
            setItem((cz.norsavo.brirarel.model.presentation.MentionItem.User) variable);
        }
        else if (35 == variableId) {
            setViewModel((cz.norsavo.brirarel.ui.poemdetail.PoemDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cz.norsavo.brirarel.model.presentation.MentionItem.User Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cz.norsavo.brirarel.ui.poemdetail.PoemDetailViewModel ViewModel) {
        // Registers the view model as observed slot 0, so its change notifications reach
        // onFieldChange with localFieldId 0.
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
                return onChangeViewModel((cz.norsavo.brirarel.ui.poemdetail.PoemDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cz.norsavo.brirarel.ui.poemdetail.PoemDetailViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the view model dirty (bit 0x1), and returning true tells the base
        // class that a rebind is due. No branch of executeBindings tests 0x1 on its own, so such a
        // change writes no view.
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
        // The copy and clear happen under the same lock as the setters, so a setter that runs
        // during binding leaves fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemProfileName = null;
        cz.norsavo.brirarel.model.presentation.MentionItem.User item = mItem;
        cz.norsavo.brirarel.model.Profile itemProfile = null;
        cz.norsavo.brirarel.ui.poemdetail.PoemDetailViewModel viewModel = mViewModel;
        java.lang.String itemProfilePicture = null;

        // Mask 0x6 is item (0x2) plus full rebind (0x4). For example, after setItem only the flags
        // are 0x2 and 0x2 & 0x6 = 2, so the profile is read; after a view-model change alone the
        // flags are 0x1 and 0x1 & 0x6 = 0, so nothing is read.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.profile
                    itemProfile = item.getProfile();
                }


                // A null item or null profile leaves name and picture null, and those nulls are
                // still written below, which clears any content the reused row held before.
                if (itemProfile != null) {
                    // read item.profile.name
                    itemProfileName = itemProfile.getName();
                    // read item.profile.picture
                    itemProfilePicture = itemProfile.getPicture();
                }
        }
        // The listener is attached only when 0x4 is set, that is after invalidateAll. A setItem
        // pass (0x2) skips this step because the same listener object stays on the view.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback156);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setProfileImage(this.mboundView1, itemProfilePicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemProfileName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        cz.norsavo.brirarel.model.presentation.MentionItem.User item = mItem;
        // viewModel
        cz.norsavo.brirarel.ui.poemdetail.PoemDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Fields are read into locals once. With a null view model the click is ignored, while a
        // null item is passed on unchanged.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onMentionClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
