/*
 * Binds the profile app bar layout to a MyProfileViewModel. It maps the layout's views once and
 * keeps a bitmask of which inputs have changed. On each rebind it reads the view model's observed
 * profile to set the name text and the profile image. Setting the view model, or a change reported
 * by either observed object, sets a dirty bit and schedules a rebind; executeBindings then takes
 * and clears the bits under the object lock and updates only the views those bits cover. The two
 * click listeners route taps back into the view model, skipping the call when no view model is
 * set.
 */
package cz.norsavo.brirarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.norsavo.brirarel.BR;
import cz.norsavo.brirarel.R;

public class FragmentMyProfileAppbarBindingImpl extends FragmentMyProfileAppbarBinding implements cz.norsavo.brirarel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 5 to 13 of the bindings array that mapBindings fills; slots 0 to
        // 4 hold the views whose tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profile_view, 5);
        sViewsWithIds.put(R.id.profile_publishing, 6);
        sViewsWithIds.put(R.id.profile_publishing_create, 7);
        sViewsWithIds.put(R.id.profile_publishing_publish, 8);
        sViewsWithIds.put(R.id.publishing_earnings, 9);
        sViewsWithIds.put(R.id.profile_publishing_earnings, 10);
        sViewsWithIds.put(R.id.profile_merchandise, 11);
        sViewsWithIds.put(R.id.profile_merchandise_create, 12);
        sViewsWithIds.put(R.id.profile_merchandise_manage, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMyProfileAppbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, one slot per view, indices 0 to 13 as used in the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMyProfileAppbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local slots: slot 0 is the profile field and slot 1 the view
        // model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileConstraint.setTag(null);
        this.profileImage.setTag(null);
        this.profileName.setTag(null);
        this.profileSettings.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 2);
        mCallback11 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4 so the first executeBindings also attaches the click listeners and the
        // selected state, which are applied only while that bit is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; only 0x4 is set, but the 0x7 mask in executeBindings
                // includes it, so the text and image are rebound too.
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
        // 35 is the variable id also passed to notifyPropertyChanged in setViewModel; any other id
        // returns false, so the caller can tell this layout does not use that variable.
        if (35 == variableId) {
            setViewModel((cz.norsavo.brirarel.ui.profile.self.MyProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.norsavo.brirarel.ui.profile.self.MyProfileViewModel ViewModel) {
        // Observes the new view model in slot 1 so that its changes reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        // The rebind is only scheduled; the views change on the next executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProfile((com.rallemex.teanity.util.KObservableField<cz.norsavo.brirarel.model.Profile>) object, fieldId);
            case 1 :
                return onChangeViewModel((cz.norsavo.brirarel.ui.profile.self.MyProfileViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProfile(com.rallemex.teanity.util.KObservableField<cz.norsavo.brirarel.model.Profile> ViewModelProfile, int fieldId) {
        switch (fieldId) {
            // Only a BR._all notification marks the profile dirty; notifications for any other
            // field id return false and cause no rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(cz.norsavo.brirarel.ui.profile.self.MyProfileViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits in one locked step means a change arriving during
            // binding sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileName1 = null;
        cz.norsavo.brirarel.model.Profile profileName = null;
        java.lang.String profilePicture = null;
        cz.norsavo.brirarel.ui.profile.self.MyProfileViewModel viewModel = mViewModel;
        com.rallemex.teanity.util.KObservableField<cz.norsavo.brirarel.model.Profile> viewModelProfile = null;

        // For example, if only the profile field changed, the flags are 0x1, so 0x1 & 0x7 is
        // nonzero and the chain is re-read, while the 0x4 block below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.profile
                    viewModelProfile = viewModel.getProfile();
                }
                // Runs even when viewModelProfile is null, which drops the observer from any
                // previously observed field, so a replaced view model's profile no longer triggers
                // rebinds.
                updateRegistration(0, viewModelProfile);


                if (viewModelProfile != null) {
                    // read viewModel.profile.get()
                    profileName = viewModelProfile.get();
                }


                // The local profileName holds the Profile object and profileName1 holds its name
                // string; with a null view model, field or profile, both values stay null and are
                // still passed to the views below.
                if (profileName != null) {
                    // read viewModel.profile.get().name
                    profileName1 = profileName.getName();
                    // read viewModel.profile.get().picture
                    profilePicture = profileName.getPicture();
                }
            }
        if ((dirtyFlags & 0x4L) != 0) {

            this.profileConstraint.setOnClickListener(mCallback11);
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setSelected(this.profileName, true);
            this.profileSettings.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setProfileImage(this.profileImage, profilePicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileName, profileName1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId matches the ids given to the listeners in the constructor: 1 for
        // profileConstraint, 2 for profileSettings.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                cz.norsavo.brirarel.ui.profile.self.MyProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onProfileClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                cz.norsavo.brirarel.ui.profile.self.MyProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSettingsClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // listener fields
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback11;
    /* flag mapping
        flag 0 (0x1L): viewModel.profile
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
