/*
 * Binds the settings screen's views to a SettingsViewModel and turns their clicks and pen-name
 * edits back into view-model calls. Each observed source sets a bit in mDirtyFlags when it
 * changes: the view model, its nameError, penName and profile fields, and the included failure
 * layout. requestRebind then leads to executeBindings, which takes and clears those bits under a
 * lock, re-reads only the values whose masks match, and pushes them into the views. Ten click
 * listeners share one numbered dispatcher, _internalCallbackOnClick, and the pen-name field writes
 * back through an inverse listener. The included failure binding is invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package cz.norsavo.brirarel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.graphics.Insets;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rallemex.grimoire.wand.InsetsWand;
import com.rallemex.teanity.databinding.AdaptersGenericKt;
import com.rallemex.teanity.util.KObservableField;

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.generated.callback.OnClickListener;
import cz.norsavo.brirarel.model.Profile;
import cz.norsavo.brirarel.ui.settings.SettingsViewModel;
import cz.norsavo.brirarel.util.DataBindingAdaptersKt;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The mapping table has 17 view slots: slot 15 is the include_failure layout placed inside
        // the root (slot 0), and slot 16 is the app bar, which has an id but no bound expressions.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"include_failure"},
            new int[] {15},
            new int[] {R.layout.include_failure});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 16);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final ProgressBar mboundView13;
    @NonNull
    private final AppCompatImageView mboundView14;
    @NonNull
    private final TextInputEditText mboundView5;
    // listeners
    private final View.OnClickListener mCallback47;
    private final View.OnClickListener mCallback43;
    private final View.OnClickListener mCallback50;
    private final View.OnClickListener mCallback48;
    private final View.OnClickListener mCallback44;
    private final View.OnClickListener mCallback51;
    private final View.OnClickListener mCallback49;
    private final View.OnClickListener mCallback45;
    private final View.OnClickListener mCallback52;
    private final View.OnClickListener mCallback46;
    /**
     * This is the write-back half of the pen-name field: on each text change the field's current
     * text is copied into viewModel.penName, and nothing happens if the view model or its penName
     * field is null. It is installed as the field's text watcher only on a full rebind (bit
     * 0x200).
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.penName
            String penNameText = TextViewBindingAdapter.getTextString(mboundView5);
            SettingsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                KObservableField<String> viewModelPenName = viewModel.getPenName();
                if (viewModelPenName != null) {
                    viewModelPenName.set(penNameText);
                }
            }
        }
    };

    /**
     * Finds the 17 views under root and hands them to the private constructor in slot order.
     */
    public FragmentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Declares 5 observed local fields, matching localFieldId 0 to 4 in onFieldChange; each slot
     * is cast to the view type the superclass constructor expects at that position.
     */
    private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (AppBarLayout) bindings[16]
            , (IncludeFailureBinding) bindings[15]
            , (TextInputLayout) bindings[4]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[10]
            , (ShapeableImageView) bindings[3]
            , (AppCompatTextView) bindings[9]
            , (NestedScrollView) bindings[2]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[11]
            , (MaterialToolbar) bindings[1]
            );
        // Registers the included failure binding as a child of this one.
        setContainedBinding(this.failure);
        // Views without a public field are held here, and each one's tag is cleared once the view
        // has been located.
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (ProgressBar) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (AppCompatImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView5 = (TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.profilePenNameWrapper.setTag(null);
        this.settingsAbout.setTag(null);
        this.settingsBlocked.setTag(null);
        this.settingsImage.setTag(null);
        this.settingsManageAccount.setTag(null);
        this.settingsScrollWrapper.setTag(null);
        this.settingsShareProfile.setTag(null);
        this.settingsSignOut.setTag(null);
        this.settingsSubscription.setTag(null);
        this.settingsSupport.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new OnClickListener(this, 5);
        mCallback43 = new OnClickListener(this, 1);
        mCallback50 = new OnClickListener(this, 8);
        mCallback48 = new OnClickListener(this, 6);
        mCallback44 = new OnClickListener(this, 2);
        mCallback51 = new OnClickListener(this, 9);
        mCallback49 = new OnClickListener(this, 7);
        mCallback45 = new OnClickListener(this, 3);
        mCallback52 = new OnClickListener(this, 10);
        mCallback46 = new OnClickListener(this, 4);
        invalidateAll();
    }

    /**
     * Replaces any earlier bits with 0x200, the full-rebind bit: every mask tested in
     * executeBindings includes it, and the one-time listener setup tests only it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // The included binding is invalidated too, so it is fully redrawn when executeBindingsOn
        // runs it in the same pass.
        failure.invalidateAll();
        requestRebind();
    }

    /**
     * A pass is pending if any dirty bit of this binding is set or the included failure binding
     * reports pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (failure.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the only variable id this binding accepts; any other id returns false and changes
        // nothing.
        if (35 == variableId) {
            setViewModel((SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingsViewModel ViewModel) {
        // Observes the new view model in registration slot 3, replacing the one held there, so its
        // property changes reach onChangeViewModel.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every view-model mask, so a new view model re-reads all its values but
            // does not redo the one-time listener setup, which needs 0x200.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        failure.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 nameError, 1 penName and 2 profile (all
        // registered in executeBindings), 3 the view model (setViewModel), 4 the failure binding.
        // An unknown slot returns false, which marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNameError((KObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPenName((KObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelProfile((KObservableField<Profile>) object, fieldId);
            case 3 :
                return onChangeViewModel((SettingsViewModel) object, fieldId);
            case 4 :
                return onChangeFailure((IncludeFailureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNameError(KObservableField<String> ViewModelNameError, int fieldId) {
        // fieldId 0 means the whole observable changed; other ids are ignored for this field and
        // for penName and profile.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPenName(KObservableField<String> ViewModelPenName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfile(KObservableField<Profile> ViewModelProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each property id maps to one bit, and each bit sits in one mask of executeBindings: id 20
     * sets 0x20 (mask 0x228, insets), 22 sets 0x40 (0x248, loaded), 23 sets 0x80 (0x288, loading),
     * and 13 sets 0x100 (0x308, failed).
     */
    private boolean onChangeViewModel(SettingsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x10 is in no mask tested by executeBindings, so a failure-binding change reaches only
     * executeBindingsOn(failure).
     */
    private boolean onChangeFailure(IncludeFailureBinding Failure, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every getter below checks for a null view model; with none, the views receive the
        // defaults declared here, and notLoaded comes out true.
        SettingsViewModel viewModel = mViewModel;
        boolean viewModelNotFailed = false;
        int systemBarsBottom = 0;
        int systemBarsTop = 0;
        int mboundView14MarginBottom = 0;
        String viewModelNameErrorGet = null;
        String viewModelPenNameGet = null;
        boolean viewModelLoading = false;
        boolean viewModelNotLoading = false;
        boolean viewModelNotLoaded = false;
        String viewModelProfileGetPicture = null;
        boolean viewModelNameErrorNotEmpty = false;

        // 0x3ef covers every bit except 0x10, so a change that only touches the failure binding
        // skips all view-model reads.
        if ((dirtyFlags & 0x3efL) != 0) {
            // The loaded result picks one of two branch bits; 0x400 is set only when loaded, so
            // isPaidMembershipEnabled is never called while not loaded.
            if ((dirtyFlags & 0x248L) != 0) {
                boolean viewModelLoaded = false;
                if (viewModel != null) {
                    viewModelLoaded = viewModel.getLoaded();
                }
                viewModelNotLoaded = !viewModelLoaded;
                // 0x400 marks that the paid membership state must be read below
                if (viewModelNotLoaded) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                boolean viewModelFailed = false;
                if (viewModel != null) {
                    viewModelFailed = viewModel.getFailed();
                }
                viewModelNotFailed = !viewModelFailed;
            }
            // If the insets or their system bars are null, both sizes stay 0, and the margin is
            // then l1 alone.
            if ((dirtyFlags & 0x228L) != 0) {
                InsetsWand viewModelInsets = null;
                if (viewModel != null) {
                    viewModelInsets = viewModel.getInsets();
                }
                Insets systemBars = null;
                if (viewModelInsets != null) {
                    systemBars = viewModelInsets.getSystemBars();
                }
                if (systemBars != null) {
                    systemBarsBottom = systemBars.bottom;
                    systemBarsTop = systemBars.top;
                }
                // For example, if l1 resolves to 16 px and the bottom system bar is 48 px, the
                // margin is 16 + 48 = 64; getDimension returns a float, which the cast truncates.
                mboundView14MarginBottom = (int) mboundView14.getResources().getDimension(R.dimen.l1) + systemBarsBottom;
            }
            if ((dirtyFlags & 0x209L) != 0) {
                KObservableField<String> viewModelNameError = null;
                if (viewModel != null) {
                    viewModelNameError = viewModel.getNameError();
                }
                // Registering slot 0 on each read follows whichever nameError field the current
                // view model returns.
                updateRegistration(0, viewModelNameError);
                if (viewModelNameError != null) {
                    viewModelNameErrorGet = viewModelNameError.get();
                }
                // A null or empty error gives false, so the error is disabled; "Too long" (length
                // 8) gives true.
                viewModelNameErrorNotEmpty = (viewModelNameErrorGet != null ? viewModelNameErrorGet.length() : 0) > 0;
            }
            if ((dirtyFlags & 0x20aL) != 0) {
                KObservableField<String> viewModelPenName = null;
                if (viewModel != null) {
                    viewModelPenName = viewModel.getPenName();
                }
                updateRegistration(1, viewModelPenName);
                if (viewModelPenName != null) {
                    viewModelPenNameGet = viewModelPenName.get();
                }
            }
            if ((dirtyFlags & 0x288L) != 0) {
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                }
                viewModelNotLoading = !viewModelLoading;
            }
            if ((dirtyFlags & 0x20cL) != 0) {
                KObservableField<Profile> viewModelProfile = null;
                if (viewModel != null) {
                    viewModelProfile = viewModel.getProfile();
                }
                // If the profile field or its value is null, the picture stays null, and null is
                // still passed to setProfileImage.
                updateRegistration(2, viewModelProfile);
                Profile viewModelProfileGet = null;
                if (viewModelProfile != null) {
                    viewModelProfileGet = viewModelProfile.get();
                }
                if (viewModelProfileGet != null) {
                    viewModelProfileGetPicture = viewModelProfileGet.getPicture();
                }
            }
        }
        // This stays false unless bit 0x400 was set above, which happens only when the view model
        // reported loaded.
        boolean viewModelPaidMembershipDisabled = false;
        if ((dirtyFlags & 0x400L) != 0) {
            boolean viewModelPaidMembershipEnabled = false;
            if (viewModel != null) {
                viewModelPaidMembershipEnabled = viewModel.isPaidMembershipEnabled();
            }
            viewModelPaidMembershipDisabled = !viewModelPaidMembershipEnabled;
        }
        // subscription is hidden while not loaded or when paid membership is disabled
        boolean subscriptionGone = false;
        if ((dirtyFlags & 0x248L) != 0) {
            // Example: while not loaded the row is gone whatever the membership state; when loaded
            // it is false with membership enabled and true with membership disabled.
            subscriptionGone = viewModelNotLoaded ? true : viewModelPaidMembershipDisabled;
        }

        // The same view model fills both variables of the included failure layout.
        if ((dirtyFlags & 0x208L) != 0) {
            this.failure.setFailure(viewModel);
            this.failure.setViewModel(viewModel);
        }
        // All three follow loading: while loading, mboundView13 gets notLoading false, the
        // pen-name field is disabled and sign-out receives invisible true.
        if ((dirtyFlags & 0x288L) != 0) {
            AdaptersGenericKt.setGone(this.mboundView13, viewModelNotLoading);
            this.mboundView5.setEnabled(viewModelNotLoading);
            AdaptersGenericKt.setInvisible(this.settingsSignOut, viewModelLoading);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            AdaptersGenericKt.setGone(this.mboundView14, viewModelNotFailed);
        }
        // This block runs only on a full rebind, so the tooltip, the text watcher and all ten
        // click listeners are installed once, not on every change.
        if ((dirtyFlags & 0x200L) != 0) {
            DataBindingAdaptersKt.setTooltip(this.mboundView14, this.mboundView14.getResources().getString(R.string.settings_sign_out));
            this.mboundView14.setOnClickListener(mCallback52);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, mboundView5androidTextAttrChanged);
            this.settingsAbout.setOnClickListener(mCallback45);
            this.settingsBlocked.setOnClickListener(mCallback49);
            this.settingsImage.setOnClickListener(mCallback44);
            this.settingsManageAccount.setOnClickListener(mCallback48);
            this.settingsShareProfile.setOnClickListener(mCallback47);
            // settingsSignOut (id 9) and mboundView14 (id 10) both end in logoutClicked.
            this.settingsSignOut.setOnClickListener(mCallback51);
            this.settingsSubscription.setOnClickListener(mCallback46);
            this.settingsSupport.setOnClickListener(mCallback50);
            DataBindingAdaptersKt.setOnNavigationClickedListener(this.toolbar, mCallback43);
        }
        // The bottom inset feeds both mboundView14's margin and the scroll wrapper's bottom
        // padding; the top inset pads the toolbar.
        if ((dirtyFlags & 0x228L) != 0) {
            DataBindingAdaptersKt.setMarginBottom(this.mboundView14, mboundView14MarginBottom);
            ViewBindingAdapter.setPaddingBottom(this.settingsScrollWrapper, systemBarsBottom);
            ViewBindingAdapter.setPaddingTop(this.toolbar, systemBarsTop);
        }
        if ((dirtyFlags & 0x20aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelPenNameGet);
        }
        if ((dirtyFlags & 0x248L) != 0) {
            // Subscription uses subscriptionGone; the other rows follow notLoaded directly.
            AdaptersGenericKt.setGone(this.profilePenNameWrapper, viewModelNotLoaded);
            AdaptersGenericKt.setGone(this.settingsAbout, viewModelNotLoaded);
            AdaptersGenericKt.setGone(this.settingsBlocked, viewModelNotLoaded);
            AdaptersGenericKt.setGone(this.settingsImage, viewModelNotLoaded);
            AdaptersGenericKt.setGone(this.settingsManageAccount, viewModelNotLoaded);
            AdaptersGenericKt.setGone(this.settingsShareProfile, viewModelNotLoaded);
            AdaptersGenericKt.setGone(this.settingsSubscription, subscriptionGone);
            AdaptersGenericKt.setGone(this.settingsSupport, viewModelNotLoaded);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            this.profilePenNameWrapper.setError(viewModelNameErrorGet);
            this.profilePenNameWrapper.setErrorEnabled(viewModelNameErrorNotEmpty);
        }
        if ((dirtyFlags & 0x20cL) != 0) {
            DataBindingAdaptersKt.setProfileImage(this.settingsImage, viewModelProfileGetPicture);
        }
        // The included failure binding runs its own pending bindings after this pass has updated
        // its variables.
        executeBindingsOn(failure);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        SettingsViewModel viewModel = mViewModel;
        switch (sourceId) {
            case 1:
                if (viewModel != null) {
                    viewModel.onBackClick();
                }
                break;
            case 2:
                if (viewModel != null) {
                    viewModel.profilePicClicked();
                }
                break;
            case 3:
                if (viewModel != null) {
                    viewModel.aboutClicked();
                }
                break;
            case 4:
                if (viewModel != null) {
                    viewModel.subscriptionClicked();
                }
                break;
            case 5:
                if (viewModel != null) {
                    viewModel.shareProfileClicked();
                }
                break;
            case 6:
                if (viewModel != null) {
                    viewModel.manageAccountClicked();
                }
                break;
            case 7:
                if (viewModel != null) {
                    viewModel.navigateToBlocked();
                }
                break;
            case 8:
                if (viewModel != null) {
                    viewModel.onSupportClick();
                }
                break;
            case 9:
                if (viewModel != null) {
                    viewModel.logoutClicked();
                }
                break;
            case 10:
                if (viewModel != null) {
                    viewModel.logoutClicked();
                }
                break;
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
