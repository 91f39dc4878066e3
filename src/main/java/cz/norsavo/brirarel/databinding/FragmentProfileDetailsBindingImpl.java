/*
 * Binds the profile-details screen's views to a ProfileDetailsViewModel and sends user edits and
 * clicks back to it. Setting the view model, or a change in one of its observed fields, sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits, reads
 * only the view-model values whose bits are set, and pushes them into the views. Two inverse
 * listeners copy the spinner position and the pen-name text back into the view model, and five
 * click callbacks route taps to view-model actions by source id. The included failure layout is a
 * child binding that is invalidated, rebound and given the lifecycle owner together with this one.
 */
package cz.norsavo.brirarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implementing the callback Listener lets each OnClickListener built in the constructor call
 * _internalCallbackOnClick with its own source id, 1 to 5, instead of needing a separate listener
 * class for each view.
 */
public class FragmentProfileDetailsBindingImpl extends FragmentProfileDetailsBinding implements cz.norsavo.brirarel.generated.callback.OnClickListener.Listener {

    /**
     * Describes the included layouts for mapBindings; the 19 slots match the bindings array size
     * requested in the public constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There is one slot per bound view: index 12 is the include, 13 to 18 are the views listed
        // by id below, and the rest are the other indices read in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The root, at index 0, contains one include_failure layout, whose binding lands at index
        // 12 of the bindings array and is later stored as mboundView01.
        sIncludes.setIncludes(0, 
            new String[] {"include_failure"},
            new int[] {12},
            new int[] {cz.norsavo.brirarel.R.layout.include_failure});
        // Views found by id each map to a fixed slot of the bindings array, for example
        // appbar_layout to slot 13, which the constructor passes to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cz.norsavo.brirarel.R.id.appbar_layout, 13);
        sViewsWithIds.put(cz.norsavo.brirarel.R.id.login_logo, 14);
        sViewsWithIds.put(cz.norsavo.brirarel.R.id.login_subtitle, 15);
        sViewsWithIds.put(cz.norsavo.brirarel.R.id.profile_image_layout, 16);
        sViewsWithIds.put(cz.norsavo.brirarel.R.id.agreement_language_spinner, 17);
        sViewsWithIds.put(cz.norsavo.brirarel.R.id.language_title, 18);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final cz.norsavo.brirarel.databinding.IncludeFailureBinding mboundView01;
    @NonNull
    private final android.widget.ProgressBar mboundView11;
    @NonNull
    private final android.widget.ScrollView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView8;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener agreementLanguageSpinner2androidSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the spinner selection changes. The new position is read first, then written
        // only if both the view model and its selectedLangPosition are non-null; otherwise the
        // selection is dropped. Setting the ObservableInt to a new value notifies the registration
        // made for local field 3.
        @Override
        public void onChange() {
            // writes the spinner selection back to viewModel.selectedLangPosition
            int callbackArg_0 = agreementLanguageSpinner2.getSelectedItemPosition();
            cz.norsavo.brirarel.ui.login.agreement.ProfileDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableInt viewModelSelectedLangPosition = viewModel.getSelectedLangPosition();
                if (viewModelSelectedLangPosition != null) {
                    viewModelSelectedLangPosition.set(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on text edits in mboundView8, with the same null rules as the spinner listener, so
        // with no view model or pen-name flow the typed text is not stored. Setting the
        // MutableStateFlow feeds the field-5 registration, which sets bit 0x20 and re-applies the
        // text.
        @Override
        public void onChange() {
            // writes the entered text back to viewModel.penName
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            cz.norsavo.brirarel.ui.login.agreement.ProfileDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelPenName = viewModel.getPenName();
                if (viewModelPenName != null) {
                    viewModelPenName.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the root view tree and fills a 19-element array using sIncludes and
     * sViewsWithIds; the private constructor then reads each view from that array by index.
     */
    public FragmentProfileDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentProfileDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed local fields, which are ids 0 to 6 in onFieldChange. The
        // array indices handed to the superclass must match the slots assigned in the static
        // block.
        super(bindingComponent, root, 7
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Each view located by mapBindings has its tag reset to null once it is stored.
        this.agreementLanguageSpinner2.setTag(null);
        this.agreementPenNameWrapper.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The include's binding is registered with setContainedBinding; executeBindings ends by
        // calling executeBindingsOn on it.
        this.mboundView01 = (cz.norsavo.brirarel.databinding.IncludeFailureBinding) bindings[12];
        setContainedBinding(this.mboundView01);
        this.mboundView11 = (android.widget.ProgressBar) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.ScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (com.google.android.material.textfield.TextInputEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.onboardingContinueButton.setTag(null);
        this.profileImage.setTag(null);
        this.profileImageLabel.setTag(null);
        this.profileImageUndo.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 3);
        // Source ids are 1 for toolbar navigation, 2 for profileImage, 3 for profileImageLabel, 4
        // for profileImageUndo and 5 for the continue button, as wired when bit 0x200 is set in
        // executeBindings.
        mCallback16 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 4);
        mCallback17 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 5);
        mCallback13 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 1);
        mCallback14 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 2);
        // Starting with a full invalidation makes the first executeBindings set every view and
        // install the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones initial value with just
                // 0x200. That single bit is in every mask tested in executeBindings (0x241, 0x2c0,
                // 0x340 and the others), so every block runs, including the one that attaches
                // listeners.
                mDirtyFlags = 0x200L;
        }
        // The included binding is invalidated too, since its state is not covered by this
        // binding's flags.
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when either this binding has dirty bits or the included failure binding
     * does.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 35, the id setViewModel announces, is accepted. Any other id returns false
     * and the value is ignored, while a wrong type for id 35 fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setViewModel((cz.norsavo.brirarel.ui.login.agreement.ProfileDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.norsavo.brirarel.ui.login.agreement.ProfileDetailsViewModel ViewModel) {
        // Local field 6 watches the view model itself; re-registering drops the observer on the
        // previous view model, so an old model no longer marks this binding dirty.
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every per-field mask from 0x241 to 0x340, so a new view model
            // refreshes all bound values. It does not re-attach listeners, which depend on 0x200
            // alone.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        // The included failure binding gets the same lifecycle owner, so it observes under the
        // same lifecycle as this one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object reports a change. localFieldId is the slot given at
     * registration: 0 languages, 1 isImageSelected, 2 nameError, 3 selectedLangPosition, 4
     * isContinueEnabled, 5 penName, 6 the view model. A true result means the binding marked
     * itself dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLanguages((androidx.databinding.ObservableList<cz.norsavo.brirarel.model.Language>) object, fieldId);
            case 1 :
                return onChangeViewModelIsImageSelected((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelNameError((com.rallemex.teanity.util.KObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedLangPosition((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelIsContinueEnabled((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelPenName((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModel((cz.norsavo.brirarel.ui.login.agreement.ProfileDetailsViewModel) object, fieldId);
        }
        // Unknown slots report no change.
        return false;
    }
    /**
     * Each per-field handler sets its own bit (0x1, 0x2, 0x4, 0x8, 0x10 or 0x20) only for a
     * whole-object change (BR._all) and ignores specific property ids.
     */
    private boolean onChangeViewModelLanguages(androidx.databinding.ObservableList<cz.norsavo.brirarel.model.Language> ViewModelLanguages, int fieldId) {
        if (fieldId == cz.norsavo.brirarel.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsImageSelected(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsImageSelected, int fieldId) {
        if (fieldId == cz.norsavo.brirarel.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameError(com.rallemex.teanity.util.KObservableField<java.lang.Integer> ViewModelNameError, int fieldId) {
        if (fieldId == cz.norsavo.brirarel.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedLangPosition(androidx.databinding.ObservableInt ViewModelSelectedLangPosition, int fieldId) {
        if (fieldId == cz.norsavo.brirarel.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsContinueEnabled(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsContinueEnabled, int fieldId) {
        if (fieldId == cz.norsavo.brirarel.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPenName(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelPenName, int fieldId) {
        if (fieldId == cz.norsavo.brirarel.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The view model can dirty three bits: 0x40 for a whole change, 0x80 for property id 20 and
     * 0x100 for property id 23. Any other property id returns false.
     */
    private boolean onChangeViewModel(cz.norsavo.brirarel.ui.login.agreement.ProfileDetailsViewModel ViewModel, int fieldId) {
        if (fieldId == cz.norsavo.brirarel.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 20) {
            // Bit 0x80 appears only in mask 0x2c0, so property 20 refreshes just the inset reads
            // and the scroll and toolbar paddings.
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 23) {
            // Bit 0x100 appears only in mask 0x340, so property 23 refreshes just the
            // loading-dependent views.
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags to zero under the lock means a change reported while views are being
        // updated sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model or a field is null: null references, false
        // flags and zero numbers. A missing view model therefore clears the text, disables the
        // error and disables the continue button.
        androidx.databinding.ObservableList<cz.norsavo.brirarel.model.Language> viewModelLanguages = null;
        boolean viewModelIsImageSelectedGetValue = false;
        boolean viewModelIsImageSelectedNotGetValue = false;
        int viewModelInsetsImeBottom = 0;
        cz.norsavo.brirarel.ui.login.agreement.ProfileDetailsViewModel viewModel = mViewModel;
        int viewModelSelectedLangPositionGet = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelSpinnerBinding = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelPenName = null;
        int viewModelInsetsSystemBarsBottom = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsImageSelected = null;
        int viewModelInsetsSystemBarsTop = 0;
        java.lang.String viewModelPenNameGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsContinueEnabled = null;
        com.rallemex.grimoire.wand.InsetsWand viewModelInsets = null;
        int mboundView2PaddingBottom = 0;
        androidx.databinding.ObservableInt viewModelSelectedLangPosition = null;
        boolean viewModelIsContinueEnabledGetValue = false;
        boolean viewModelInsetsImeBottomInt0 = false;
        boolean viewModelLoading = false;
        boolean viewModelLoading1 = false;
        com.rallemex.teanity.util.KObservableField<java.lang.Integer> viewModelNameError = null;
        int viewModelNameErrorGetValue = 0;
        androidx.core.graphics.Insets viewModelInsetsSystemBars = null;
        androidx.core.graphics.Insets viewModelInsetsIme = null;
        boolean viewModelShowNameError1 = false;

        // 0x3ff covers every bit set by invalidation, the view model and its fields. Each inner
        // mask pairs a field's bit with 0x40 and 0x200, so the field is re-read when it changes,
        // when the view model is replaced, or on full invalidation.
        if ((dirtyFlags & 0x3ff) != 0) {
            if ((dirtyFlags & 0x241) != 0) {
                    if (viewModel != null) {
                        // read viewModel.languages
                        viewModelLanguages = viewModel.getLanguages();
                        // read viewModel.spinnerBinding
                        viewModelSpinnerBinding = viewModel.getSpinnerBinding();
                    }
                    // Registration runs even when the list is null, which drops any observer on a
                    // previous list.
                    updateRegistration(0, viewModelLanguages);
            }
            if ((dirtyFlags & 0x242) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isImageSelected()
                        viewModelIsImageSelected = viewModel.isImageSelected();
                    }
                    // StateFlow fields use updateStateFlowRegistration instead of
                    // updateRegistration, but still report through onFieldChange with the same
                    // slot numbers.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsImageSelected);

                    // read viewModel.isImageSelected().getValue()
                    viewModelIsImageSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsImageSelected != null ? viewModelIsImageSelected.getValue() : null);
                // read !viewModel.isImageSelected().getValue()
                viewModelIsImageSelectedNotGetValue = !viewModelIsImageSelectedGetValue;
            }
            if ((dirtyFlags & 0x2c0) != 0) {
                    if (viewModel != null) {
                        // read viewModel.insets
                        viewModelInsets = viewModel.getInsets();
                    }


                    // Insets are read with a null check at each level, so a missing insets object,
                    // ime or systemBars leaves the matching value at 0.
                    if (viewModelInsets != null) {
                        // read viewModel.insets.ime
                        viewModelInsetsIme = viewModelInsets.getIme();
                        // read viewModel.insets.systemBars
                        viewModelInsetsSystemBars = viewModelInsets.getSystemBars();
                    }


                    if (viewModelInsetsIme != null) {
                        // read viewModel.insets.ime.bottom
                        viewModelInsetsImeBottom = viewModelInsetsIme.bottom;
                    }
                    if (viewModelInsetsSystemBars != null) {
                        // read viewModel.insets.systemBars.top
                        viewModelInsetsSystemBarsTop = viewModelInsetsSystemBars.top;
                    }


                    // read viewModel.insets.ime.bottom > 0
                    viewModelInsetsImeBottomInt0 = viewModelInsetsImeBottom > 0;
                // Records which bottom inset to use as extra local bits: 0x800 when the keyboard
                // inset is above zero, 0x400 otherwise. Only 0x400 triggers reading the
                // system-bars bottom further down.
                if((dirtyFlags & 0x2c0) != 0) {
                    if(viewModelInsetsImeBottomInt0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // nameError holds an integer passed to setError; a value of 0, including the null
            // default, turns errorEnabled off.
            if ((dirtyFlags & 0x244) != 0) {
                    if (viewModel != null) {
                        // read viewModel.nameError
                        viewModelNameError = viewModel.getNameError();
                    }
                    updateRegistration(2, viewModelNameError);


                    // read viewModel.nameError.get()
                    viewModelNameErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNameError != null ? viewModelNameError.get() : null);


                    // read viewModel.nameError.get() != 0
                    viewModelShowNameError1 = viewModelNameErrorGetValue != 0;
            }
            if ((dirtyFlags & 0x248) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectedLangPosition
                        viewModelSelectedLangPosition = viewModel.getSelectedLangPosition();
                    }
                    updateRegistration(3, viewModelSelectedLangPosition);


                    if (viewModelSelectedLangPosition != null) {
                        // read viewModel.selectedLangPosition.get()
                        viewModelSelectedLangPositionGet = viewModelSelectedLangPosition.get();
                    }
            }
            if ((dirtyFlags & 0x250) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isContinueEnabled()
                        viewModelIsContinueEnabled = viewModel.isContinueEnabled();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelIsContinueEnabled);


                    // read viewModel.isContinueEnabled().getValue()
                    viewModelIsContinueEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsContinueEnabled != null ? viewModelIsContinueEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x260) != 0) {
                    if (viewModel != null) {
                        // read viewModel.penName
                        viewModelPenName = viewModel.getPenName();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelPenName);


                    if (viewModelPenName != null) {
                        // read viewModel.penName.getValue()
                        viewModelPenNameGetValue = viewModelPenName.getValue();
                    }
            }
            // loading is read through a plain getter with no registration of its own, so it is
            // re-read only on bits 0x40, 0x100 (property 23) or 0x200.
            if ((dirtyFlags & 0x340) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }


                    // read !viewModel.loading
                    viewModelLoading1 = !viewModelLoading;
            }
        }
        // This sits outside the 0x3ff block because 0x400 is set only inside it; with no
        // systemBars the bottom stays 0.
        if ((dirtyFlags & 0x400) != 0) {

                // read viewModel.insets.systemBars.bottom
                viewModelInsetsSystemBarsBottom = ((viewModelInsetsSystemBars) != (null) ? viewModelInsetsSystemBars.bottom : 0);
        }

        // Example: an ime bottom of 300 and an l1 dimension of 16.0 give 316. With an ime bottom
        // of 0 and a system-bars bottom of 48 the result is 64. The dimension is cast to int, so
        // 16.7 adds 16.
        if ((dirtyFlags & 0x2c0) != 0) {

                // read (viewModel.insets.ime.bottom > 0 ? viewModel.insets.ime.bottom : viewModel.insets.systemBars.bottom) + (int) R.dimen.l1
                mboundView2PaddingBottom = (viewModelInsetsImeBottomInt0 ? viewModelInsetsImeBottom : viewModelInsetsSystemBarsBottom) + (int) mboundView2.getResources().getDimension(cz.norsavo.brirarel.R.dimen.l1);
        }
        if ((dirtyFlags & 0x248) != 0) {

            // The position defaults to 0 when selectedLangPosition is null.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.agreementLanguageSpinner2, viewModelSelectedLangPositionGet);
        }
        if ((dirtyFlags & 0x241) != 0) {

            // Rebinds the spinner adapter with the languages list, the spinner item binding and
            // the item_language layout when bit 0x1, 0x40 or 0x200 is set. A null list or item
            // binding is passed through as is.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.agreementLanguageSpinner2, viewModelSpinnerBinding, null, viewModelLanguages, null, cz.norsavo.brirarel.R.layout.item_language, null, null);
        }
        // Listeners are attached only on full invalidation, because the listener objects are
        // created once in the constructor and do not depend on the view model. The two inverse
        // listeners carry selection and text back to the view model.
        if ((dirtyFlags & 0x200) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.agreementLanguageSpinner2, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, agreementLanguageSpinner2androidSelectedItemPositionAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            this.onboardingContinueButton.setOnClickListener(mCallback17);
            this.profileImage.setOnClickListener(mCallback14);
            this.profileImageLabel.setOnClickListener(mCallback15);
            this.profileImageUndo.setOnClickListener(mCallback16);
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setOnNavigationClickedListener(this.toolbar, mCallback13);
        }
        if ((dirtyFlags & 0x244) != 0) {

            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setError(this.agreementPenNameWrapper, viewModelNameErrorGetValue);
            this.agreementPenNameWrapper.setErrorEnabled(viewModelShowNameError1);
        }
        // The progress bar receives !loading and the scroll view receives loading; the pen-name
        // field is editable only while not loading.
        if ((dirtyFlags & 0x340) != 0) {

            com.rallemex.teanity.databinding.AdaptersGenericKt.setGone(this.mboundView11, viewModelLoading1);
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setGoneAlpha(this.mboundView2, viewModelLoading);
            this.mboundView8.setEnabled(viewModelLoading1);
        }
        // The included failure binding receives this view model as both its failure and viewModel
        // variables.
        if ((dirtyFlags & 0x240) != 0) {

            this.mboundView01.setFailure(viewModel);
            this.mboundView01.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x2c0) != 0) {

            // The scroll view gets the bottom padding computed above, and the toolbar gets the
            // system-bars top inset as top padding, or 0 if it is absent.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView2, mboundView2PaddingBottom);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.toolbar, viewModelInsetsSystemBarsTop);
        }
        if ((dirtyFlags & 0x260) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelPenNameGetValue);
        }
        if ((dirtyFlags & 0x242) != 0) {

            // The image view and the label receive the negated flag and the undo view the plain
            // one, so the first two show only when no image is selected and undo only when one is.
            com.brirarel.chat.binding.ViewKt.setVisibilityBool(this.mboundView4, viewModelIsImageSelectedNotGetValue);
            com.brirarel.chat.binding.ViewKt.setVisibilityBool(this.profileImageLabel, viewModelIsImageSelectedNotGetValue);
            com.brirarel.chat.binding.ViewKt.setVisibilityBool(this.profileImageUndo, viewModelIsImageSelectedGetValue);
        }
        if ((dirtyFlags & 0x250) != 0) {

            this.onboardingContinueButton.setEnabled(viewModelIsContinueEnabledGetValue);
        }
        // The included binding is updated last, after its variables were set above.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ProfileDetailsViewModel != null
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModel0 = false;
        // viewModel != null
        androidxDatabindingViewDataBindingSafeUnboxViewModel0 = (mViewModel) != (null);
        // viewModel
        cz.norsavo.brirarel.ui.login.agreement.ProfileDetailsViewModel viewModel = mViewModel;



        // Each case re-reads mViewModel and calls the action only when it is non-null, so clicks
        // before a view model is set do nothing. An unknown source id has no effect.
        switch(sourceId) {
            // Toolbar navigation calls logout.
            case 1: {
                // viewModel != null
                androidxDatabindingViewDataBindingSafeUnboxViewModel0 = (mViewModel) != (null);
                // viewModel
                viewModel = mViewModel;



                if (androidxDatabindingViewDataBindingSafeUnboxViewModel0) {
                    viewModel.logout();
                }
                break;
            }
            // Cases 2 and 3 both call pickProfileImage, from the image itself or from its label.
            case 2: {
                // viewModel != null
                androidxDatabindingViewDataBindingSafeUnboxViewModel0 = (mViewModel) != (null);
                // viewModel
                viewModel = mViewModel;



                if (androidxDatabindingViewDataBindingSafeUnboxViewModel0) {
                    viewModel.pickProfileImage();
                }
                break;
            }
            case 3: {
                // viewModel != null
                androidxDatabindingViewDataBindingSafeUnboxViewModel0 = (mViewModel) != (null);
                // viewModel
                viewModel = mViewModel;



                if (androidxDatabindingViewDataBindingSafeUnboxViewModel0) {
                    viewModel.pickProfileImage();
                }
                break;
            }
            // The undo view calls removeImage.
            case 4: {
                // viewModel != null
                androidxDatabindingViewDataBindingSafeUnboxViewModel0 = (mViewModel) != (null);
                // viewModel
                viewModel = mViewModel;



                if (androidxDatabindingViewDataBindingSafeUnboxViewModel0) {
                    viewModel.removeImage();
                }
                break;
            }
            // The continue button calls onStartClicked.
            case 5: {
                // viewModel != null
                androidxDatabindingViewDataBindingSafeUnboxViewModel0 = (mViewModel) != (null);
                // viewModel
                viewModel = mViewModel;



                if (androidxDatabindingViewDataBindingSafeUnboxViewModel0) {
                    viewModel.onStartClicked();
                }
                break;
            }
        }
    }
    // Listeners
    // callback listener
    private cz.norsavo.brirarel.generated.callback.OnClickListener mCallback15;
    // callback listener
    private cz.norsavo.brirarel.generated.callback.OnClickListener mCallback16;
    // callback listener
    private cz.norsavo.brirarel.generated.callback.OnClickListener mCallback17;
    // callback listener
    private cz.norsavo.brirarel.generated.callback.OnClickListener mCallback13;
    // callback listener
    private cz.norsavo.brirarel.generated.callback.OnClickListener mCallback14;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
