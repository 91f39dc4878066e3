/*
 * Connects the login agreement screen to a LoginAgreementViewModel in both directions, using the
 * Android data binding library. When the view model is set, or one of its observable fields
 * changes, a bit is set in mDirtyFlags and a rebind is requested. executeBindings later takes and
 * clears those bits and writes only the affected values into the views. Inverse binding listeners
 * copy the checkbox states, the spinner position and the pen name text back into the view model's
 * observables. Click callbacks route taps to view model methods by source id. The included failure
 * layout shares the view model, the lifecycle owner and the rebind pass with this binding.
 */
package cz.norsavo.brirarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import cz.norsavo.brirarel.BR;

/**
 * Implementing the click listener interface lets each OnClickListener built in the constructor
 * hand its source id back to _internalCallbackOnClick.
 */
public class FragmentLoginAgreementBindingImpl extends FragmentLoginAgreementBinding implements cz.norsavo.brirarel.generated.callback.OnClickListener.Listener {

    /**
     * One include table is shared by all instances and is read by mapBindings in the public
     * constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 16 must match the slot count passed to mapBindings, because slots 0 to 15 are
        // used by the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The root at slot 0 holds one include, and its binding object lands in slot 13. That is
        // why the constructor casts bindings[13] to IncludeFailureBinding rather than to a view.
        sIncludes.setIncludes(0, 
            new String[] {"include_failure"},
            new int[] {13},
            new int[] {cz.norsavo.brirarel.R.layout.include_failure});
        // Views that carry no binding expression are found by resource id instead of by tag: the
        // app bar goes to slot 14 and the language title to slot 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cz.norsavo.brirarel.R.id.appbar_layout, 14);
        sViewsWithIds.put(cz.norsavo.brirarel.R.id.agreement_language_title, 15);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    /**
     * The included failure layout's binding; its invalidation, lifecycle owner and executeBindings
     * run are all driven from this class.
     */
    @Nullable
    private final cz.norsavo.brirarel.databinding.IncludeFailureBinding mboundView13;
    /**
     * Pen name field, written from viewModel.penName and read back through penNameTextAttrChanged.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    /**
     * Progress bar, shown or hidden from viewModel.loading.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView12;
    /**
     * Scrolling content; it receives loading itself, while the progress bar receives its negation.
     */
    @NonNull
    private final android.widget.ScrollView mboundView2;
    /**
     * Image whose click goes through mCallback4, source id 3, to onPPClicked.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView10;
    /**
     * Image whose click goes through mCallback3, source id 2, to onTOUClicked.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Start button listener with source id 4, which calls onStartClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Toolbar navigation listener with source id 1, which calls backPressed.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Listener with source id 2, set on mboundView8.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Runs when the spinner selection changes and copies the new position into
     * viewModel.selectedLangPosition. If the view model or that field is null, nothing is stored,
     * and the spinner keeps the choice only on screen.
     */
    @Nullable
    private InverseBindingListener agreementLanguageSpinnerandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedLangPosition.get()
            //         is viewModel.selectedLangPosition.set(agreementLanguageSpinner.selectedItemPosition)
            int viewModelSelectedLangPositionGet = agreementLanguageSpinner.getSelectedItemPosition();
            // viewModel
            cz.norsavo.brirarel.ui.login.agreement.LoginAgreementViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // mViewModel is read once into a local, so the null check and the write below act on
            // the same instance even if setViewModel runs in between.
            if (viewModelJavaLangObjectNull) {




                // viewModel.selectedLangPosition != null
                boolean viewModelSelectedLangPositionJavaLangObjectNull = false;
                // viewModel.selectedLangPosition
                androidx.databinding.ObservableInt viewModelSelectedLangPosition = viewModel.getSelectedLangPosition();
                // viewModel.selectedLangPosition != null
                viewModelSelectedLangPositionJavaLangObjectNull = (viewModelSelectedLangPosition) != (null);
                if (viewModelSelectedLangPositionJavaLangObjectNull) {




                    // Setting the ObservableInt notifies slot 4 when the value differs. That
                    // queues a rebind which passes the same position back to
                    // setSelectedItemPosition.
                    viewModelSelectedLangPosition.set(((int) (viewModelSelectedLangPositionGet)));
                }
            }
        }
    };
    /**
     * Copies the age checkbox state into viewModel.isAgeAccepted. The write reaches slot 6 (flag
     * 0x40), which re-checks the box and recomputes whether the start button is enabled.
     */
    @Nullable
    private InverseBindingListener agreementAgeandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isAgeAccepted.get()
            //         is viewModel.isAgeAccepted.set((boolean) callbackArg_0)
            boolean callbackArg0 = agreementAge.isChecked();
            // viewModel
            cz.norsavo.brirarel.ui.login.agreement.LoginAgreementViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // A missing view model drops the change silently.
            if (viewModelJavaLangObjectNull) {




                // viewModel.isAgeAccepted != null
                boolean viewModelIsAgeAcceptedJavaLangObjectNull = false;
                // viewModel.isAgeAccepted
                androidx.databinding.ObservableBoolean viewModelIsAgeAccepted = viewModel.isAgeAccepted();
                // viewModel.isAgeAccepted != null
                viewModelIsAgeAcceptedJavaLangObjectNull = (viewModelIsAgeAccepted) != (null);
                // A null isAgeAccepted field also drops the change.
                if (viewModelIsAgeAcceptedJavaLangObjectNull) {




                    // ObservableBoolean notifies only on a real change, so echoing the same
                    // checked state back from executeBindings does not start a loop.
                    viewModelIsAgeAccepted.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Copies the privacy checkbox state into viewModel.isPPAccepted. The change arrives at slot 2
     * (flag 0x4), which is also part of the start button mask 0x2cc.
     */
    @Nullable
    private InverseBindingListener agreementPpandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isPPAccepted.get()
            //         is viewModel.isPPAccepted.set((boolean) callbackArg_0)
            boolean callbackArg0 = agreementPp.isChecked();
            // viewModel
            cz.norsavo.brirarel.ui.login.agreement.LoginAgreementViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // The same null guards as the age listener apply here.
            if (viewModelJavaLangObjectNull) {




                // viewModel.isPPAccepted != null
                boolean viewModelIsPPAcceptedJavaLangObjectNull = false;
                // viewModel.isPPAccepted
                androidx.databinding.ObservableBoolean viewModelIsPPAccepted = viewModel.isPPAccepted();
                // viewModel.isPPAccepted != null
                viewModelIsPPAcceptedJavaLangObjectNull = (viewModelIsPPAccepted) != (null);
                if (viewModelIsPPAcceptedJavaLangObjectNull) {




                    // Writing the value re-enters onChangeViewModelIsPPAccepted and requests a
                    // rebind.
                    viewModelIsPPAccepted.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Copies the terms checkbox state into viewModel.isTOUAccepted. The change arrives at slot 3
     * (flag 0x8) and decides whether the privacy state is read at all when computing the start
     * button.
     */
    @Nullable
    private InverseBindingListener agreementTouandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isTOUAccepted.get()
            //         is viewModel.isTOUAccepted.set((boolean) callbackArg_0)
            boolean callbackArg0 = agreementTou.isChecked();
            // viewModel
            cz.norsavo.brirarel.ui.login.agreement.LoginAgreementViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model set, the checkbox change is not recorded.
            if (viewModelJavaLangObjectNull) {




                // viewModel.isTOUAccepted != null
                boolean viewModelIsTOUAcceptedJavaLangObjectNull = false;
                // viewModel.isTOUAccepted
                androidx.databinding.ObservableBoolean viewModelIsTOUAccepted = viewModel.isTOUAccepted();
                // viewModel.isTOUAccepted != null
                viewModelIsTOUAcceptedJavaLangObjectNull = (viewModelIsTOUAccepted) != (null);
                if (viewModelIsTOUAcceptedJavaLangObjectNull) {




                    // Writing the value re-enters onChangeViewModelIsTOUAccepted and requests a
                    // rebind.
                    viewModelIsTOUAccepted.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Acts as the after-change hook of the text watcher. It reads the field with getTextString and
     * stores the string in viewModel.penName, which raises slot 5 (flag 0x20) and leads to setText
     * with that same string.
     */
    @Nullable
    private InverseBindingListener penNameTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.penName.get()
            //         is viewModel.penName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // viewModel
            cz.norsavo.brirarel.ui.login.agreement.LoginAgreementViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Typing before a view model is set leaves the text only in the view.
            if (viewModelJavaLangObjectNull) {




                // viewModel.penName != null
                boolean viewModelPenNameJavaLangObjectNull = false;
                // viewModel.penName
                com.rallemex.teanity.util.KObservableField<java.lang.String> viewModelPenName = viewModel.getPenName();
                // viewModel.penName != null
                viewModelPenNameJavaLangObjectNull = (viewModelPenName) != (null);
                // A null penName field also drops the text.
                if (viewModelPenNameJavaLangObjectNull) {




                    viewModelPenName.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a 16-slot array, using the tags, the include
     * table and the id table. The private constructor then picks views out of that array by index.
     */
    public FragmentLoginAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 16 here must agree with the IncludedLayouts size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentLoginAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable registration slots, 0 to 7, that updateRegistration
        // and onFieldChange use. The view arguments fill the base class fields from their fixed
        // slots.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // The tags that data binding uses to locate views are cleared back to null once each view
        // is captured.
        this.agreementAge.setTag(null);
        this.agreementLanguageSpinner.setTag(null);
        this.agreementPenNameWrapper.setTag(null);
        this.agreementPp.setTag(null);
        this.agreementStart.setTag(null);
        this.agreementTou.setTag(null);
        // The coordinator layout is the root, slot 0, which holds the include.
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.mboundView13 = (cz.norsavo.brirarel.databinding.IncludeFailureBinding) bindings[13];
        // Registering the include as a contained binding links it to this binding's lifecycle and
        // rebind handling.
        setContainedBinding(this.mboundView13);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.ProgressBar) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.ScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.toolbar.setTag(null);
        // Tags the root with this binding, so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback4 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 3);
        // Each listener carries the source id that _internalCallbackOnClick switches on. The field
        // suffixes do not match the ids: mCallback4 has id 3, mCallback2 has id 4, mCallback1 has
        // id 1 and mCallback3 has id 2.
        mCallback2 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 4);
        mCallback1 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 1);
        mCallback3 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 2);
        // Runs last, so the first executeBindings sees every view and listener field already
        // assigned.
        invalidateAll();
    }

    /**
     * Sets flag 9 (0x200) and only that flag. Every section mask in executeBindings contains
     * 0x200, so every section runs, and the listener setup block runs on this bit alone.
     */
    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags happens under this instance's monitor, so bits set
        // by observer callbacks are not lost against the snapshot taken in executeBindings.
        synchronized(this) {
                mDirtyFlags = 512L;
        }
        // The include is invalidated as well, so its own views are rewritten in the same pass.
        mboundView13.invalidateAll();
        // requestRebind schedules executeBindings rather than running it inline.
        requestRebind();
    }

    /**
     * Reports pending work when this binding or the include still has dirty state.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include is checked only after this binding's own flags came back clear.
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 11 is the only variable this layout accepts. Any other id returns false, so
     * callers can tell the value was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel
        if (11 == variableId) {
            setViewModel((cz.norsavo.brirarel.ui.login.agreement.LoginAgreementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.norsavo.brirarel.ui.login.agreement.LoginAgreementViewModel ViewModel) {
        // Slot 7 observes the view model object itself, so its property notifications reach
        // onChangeViewModel. Passing null removes that observer.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of every section mask, so a new view model rereads every field and
            // reregisters every observable slot.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that its property 11 changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number given to updateRegistration, and each case sets that slot's
     * bit. Returning true makes the base class request a rebind; false ignores the notification.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLanguages((androidx.databinding.ObservableList<cz.norsavo.brirarel.model.entity.Language>) object, fieldId);
            case 1 :
                return onChangeViewModelNameError((com.rallemex.teanity.util.KObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsPPAccepted((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsTOUAccepted((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelSelectedLangPosition((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelPenName((com.rallemex.teanity.util.KObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsAgeAccepted((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModel((cz.norsavo.brirarel.ui.login.agreement.LoginAgreementViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLanguages(androidx.databinding.ObservableList<cz.norsavo.brirarel.model.entity.Language> ViewModelLanguages, int fieldId) {
        // Only an all-properties notification (BR._all) marks the language list dirty; any other
        // field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameError(com.rallemex.teanity.util.KObservableField<java.lang.String> ViewModelNameError, int fieldId) {
        // The nameError field becomes dirty (0x2) only on BR._all.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPPAccepted(androidx.databinding.ObservableBoolean ViewModelIsPPAccepted, int fieldId) {
        // isPPAccepted becomes dirty (0x4) only on BR._all.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTOUAccepted(androidx.databinding.ObservableBoolean ViewModelIsTOUAccepted, int fieldId) {
        // isTOUAccepted becomes dirty (0x8) only on BR._all.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedLangPosition(androidx.databinding.ObservableInt ViewModelSelectedLangPosition, int fieldId) {
        // selectedLangPosition becomes dirty (0x10) only on BR._all.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPenName(com.rallemex.teanity.util.KObservableField<java.lang.String> ViewModelPenName, int fieldId) {
        // penName becomes dirty (0x20) only on BR._all.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAgeAccepted(androidx.databinding.ObservableBoolean ViewModelIsAgeAccepted, int fieldId) {
        // isAgeAccepted becomes dirty (0x40) only on BR._all.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cz.norsavo.brirarel.ui.login.agreement.LoginAgreementViewModel ViewModel, int fieldId) {
        // A whole view model notification sets 0x80, which forces every section. A property change
        // with id 6, which the code marks as loading, sets only 0x100, so only the loading section
        // (mask 0x380) reruns.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // viewModel.loading
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Writes view model state into the views. Each section reads its observable only when its own
     * bit, the view model bit 0x80 or the full-refresh bit 0x200 is set. Derived flags 0x400 to
     * 0x2000 are added to the local copy for the start button's conditional chain.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock. Changes that arrive while this method
        // runs set fresh bits and cause another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps the whole pass on one view model instance.
        cz.norsavo.brirarel.ui.login.agreement.LoginAgreementViewModel viewModel = mViewModel;
        // These defaults are what reach the views when the view model or a field is null. For
        // example, a null view model leaves every checkbox unchecked, the start button disabled
        // and position 0 selected.
        androidx.databinding.ObservableList<cz.norsavo.brirarel.model.entity.Language> viewModelLanguages = null;
        com.rallemex.teanity.util.KObservableField<java.lang.String> viewModelNameError = null;
        androidx.databinding.ObservableBoolean viewModelIsPPAccepted = null;
        androidx.databinding.ObservableBoolean viewModelIsTOUAccepted = null;
        java.lang.String viewModelPenNameGet = null;
        boolean viewModelNameErrorGetLengthViewModelNameErrorJavaLangObjectNull = false;
        boolean viewModelLoadingBoolean = false;
        androidx.databinding.ObservableInt viewModelSelectedLangPosition = null;
        int viewModelSelectedLangPositionGet = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding spinnerBinding = null;
        java.lang.String viewModelNameErrorGet = null;
        com.rallemex.teanity.util.KObservableField<java.lang.String> viewModelPenName = null;
        boolean isAgeAccepted = false;
        boolean viewModelLoading = false;
        androidx.databinding.ObservableBoolean viewModelIsAgeAccepted = null;
        int viewModelNameErrorGetLength = 0;
        boolean isPPAccepted = false;
        boolean isTOUAccepted = false;
        boolean touAndPPAccepted = false;
        boolean allAccepted = false;

        // 0x3ff covers flags 0 to 9, the ones set outside this method. Flags from 0x400 upward are
        // derived only here.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x281 combines flag 9, the view model bit and the language list bit.
            if ((dirtyFlags & 0x281L) != 0) {

                if (viewModel != null) {
                    // read viewModel.languages
                    viewModelLanguages = viewModel.getLanguages();

                    // read viewModel.spinnerBinding
                    spinnerBinding = viewModel.getSpinnerBinding();
                }
                // Re-points slot 0 at whatever list the view model now exposes, so later list
                // changes reach onChangeViewModelLanguages. A null list leaves slot 0 with nothing
                // to observe.
                updateRegistration(0, viewModelLanguages);
            }
            if ((dirtyFlags & 0x282L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nameError
                    viewModelNameError = viewModel.getNameError();
                }
                updateRegistration(1, viewModelNameError);


                // A null field gives a null message.
                if (viewModelNameError != null) {
                    // read viewModel.nameError.get()
                    viewModelNameErrorGet = viewModelNameError.get();
                }


                // A null message leaves the length at 0.
                if (viewModelNameErrorGet != null) {
                    // read viewModel.nameError.get().length()
                    viewModelNameErrorGetLength = viewModelNameErrorGet.length();
                }


                    // read viewModel.nameError.get().length() > 0
                    viewModelNameErrorGetLengthViewModelNameErrorJavaLangObjectNull = (viewModelNameErrorGetLength) > (0);
            }
            if ((dirtyFlags & 0x284L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isPPAccepted
                    viewModelIsPPAccepted = viewModel.isPPAccepted();
                }
                updateRegistration(2, viewModelIsPPAccepted);


                if (viewModelIsPPAccepted != null) {
                    // read viewModel.isPPAccepted.get()
                    isPPAccepted = viewModelIsPPAccepted.get();
                }
            }
            // 0x2cc includes the privacy (0x4) and age (0x40) bits as well as the terms bit (0x8),
            // because the start button depends on all three. A change to any of them rereads the
            // terms state here.
            if ((dirtyFlags & 0x2ccL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isTOUAccepted
                    viewModelIsTOUAccepted = viewModel.isTOUAccepted();
                }
                updateRegistration(3, viewModelIsTOUAccepted);


                if (viewModelIsTOUAccepted != null) {
                    // read viewModel.isTOUAccepted.get()
                    isTOUAccepted = viewModelIsTOUAccepted.get();
                }
                // Records which branch of the terms conditional is live. 0x800 means the privacy
                // state must be read; 0x400 means it is skipped.
                if(isTOUAccepted) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // 0x290 covers the selected spinner position.
            if ((dirtyFlags & 0x290L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedLangPosition
                    viewModelSelectedLangPosition = viewModel.getSelectedLangPosition();
                }
                updateRegistration(4, viewModelSelectedLangPosition);


                if (viewModelSelectedLangPosition != null) {
                    // read viewModel.selectedLangPosition.get()
                    viewModelSelectedLangPositionGet = viewModelSelectedLangPosition.get();
                }
            }
            // 0x2a0 covers the pen name text.
            if ((dirtyFlags & 0x2a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.penName
                    viewModelPenName = viewModel.getPenName();
                }
                updateRegistration(5, viewModelPenName);


                if (viewModelPenName != null) {
                    // read viewModel.penName.get()
                    viewModelPenNameGet = viewModelPenName.get();
                }
            }
            // 0x2c0 covers the age checkbox.
            if ((dirtyFlags & 0x2c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isAgeAccepted
                    viewModelIsAgeAccepted = viewModel.isAgeAccepted();
                }
                updateRegistration(6, viewModelIsAgeAccepted);


                if (viewModelIsAgeAccepted != null) {
                    // read viewModel.isAgeAccepted.get()
                    isAgeAccepted = viewModelIsAgeAccepted.get();
                }
            }
            // 0x380 covers the loading state: a view model swap, a full refresh or the loading
            // property itself.
            if ((dirtyFlags & 0x380L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }


                    // read !viewModel.loading
                    viewModelLoadingBoolean = !viewModelLoading;
            }
        }

        // the privacy policy only matters for the start button once the terms of use are accepted
        if ((dirtyFlags & 0x800L) != 0) {

                // When only age changed (0x40), the 0x284 block was skipped, so the privacy state
                // is read here instead. For example, with terms true, toggling age sets 0x2cc and
                // then 0x800, and privacy is read at this step.
                if (viewModel != null) {
                    // read viewModel.isPPAccepted
                    viewModelIsPPAccepted = viewModel.isPPAccepted();
                }
                updateRegistration(2, viewModelIsPPAccepted);


                if (viewModelIsPPAccepted != null) {
                    // read viewModel.isPPAccepted.get()
                    isPPAccepted = viewModelIsPPAccepted.get();
                }
        }

        // A false terms state short-circuits to false without using the privacy state. The result
        // picks 0x2000 or 0x1000 for the next step.
        if ((dirtyFlags & 0x2ccL) != 0) {

                // read viewModel.isTOUAccepted.get() ? viewModel.isPPAccepted.get() : false
                touAndPPAccepted = isTOUAccepted ? isPPAccepted : false;
                if(touAndPPAccepted) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
        }

        // The age state is read here when terms and privacy both hold, which covers a privacy-only
        // change that skipped the 0x2c0 block. For example, ticking privacy with terms already
        // true leads to 0x4, then 0x800, then 0x2000.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isAgeAccepted
                    viewModelIsAgeAccepted = viewModel.isAgeAccepted();
                }
                updateRegistration(6, viewModelIsAgeAccepted);


                if (viewModelIsAgeAccepted != null) {
                    // read viewModel.isAgeAccepted.get()
                    isAgeAccepted = viewModelIsAgeAccepted.get();
                }
        }

        // allAccepted is true only when terms, privacy and age are all true. For example, true,
        // true, false gives false, so the start button stays disabled.
        if ((dirtyFlags & 0x2ccL) != 0) {

                // read (viewModel.isTOUAccepted.get() ? viewModel.isPPAccepted.get() : false) ? viewModel.isAgeAccepted.get() : false
                allAccepted = touAndPPAccepted ? isAgeAccepted : false;
        }

        if ((dirtyFlags & 0x2c0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreementAge, isAgeAccepted);
        }
        // Listeners are installed only on flag 9, so a new view model does not reinstall them.
        // That is enough because each listener reads mViewModel at event time.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreementAge, (android.widget.CompoundButton.OnCheckedChangeListener)null, agreementAgeandroidCheckedAttrChanged);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.agreementLanguageSpinner, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, agreementLanguageSpinnerandroidSelectedItemPositionAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreementPp, (android.widget.CompoundButton.OnCheckedChangeListener)null, agreementPpandroidCheckedAttrChanged);
            this.agreementStart.setOnClickListener(mCallback2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreementTou, (android.widget.CompoundButton.OnCheckedChangeListener)null, agreementTouandroidCheckedAttrChanged);
            this.mboundView10.setOnClickListener(mCallback4);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, penNameTextAttrChanged);
            this.mboundView8.setOnClickListener(mCallback3);
            // The toolbar navigation click is routed through mCallback1 by the app's own adapter.
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setOnNavigationClickedListener(this.toolbar, mCallback1);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            // A missing view model or field sends position 0.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.agreementLanguageSpinner, viewModelSelectedLangPositionGet);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            // Rebuilds the spinner adapter with the item_language layout and spinnerBinding. Both
            // the list and the item binding are null when no view model is set.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.agreementLanguageSpinner, spinnerBinding, (java.lang.Integer)null, viewModelLanguages, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter)null, cz.norsavo.brirarel.R.layout.item_language, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIsEnabled)null);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            // Shows the error text on the pen name wrapper; errorEnabled below follows the length
            // test.
            this.agreementPenNameWrapper.setError(viewModelNameErrorGet);
            this.agreementPenNameWrapper.setErrorEnabled(viewModelNameErrorGetLengthViewModelNameErrorJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreementPp, isPPAccepted);
        }
        // The start button follows allAccepted under the same mask that produced it.
        if ((dirtyFlags & 0x2ccL) != 0) {

            this.agreementStart.setEnabled(allAccepted);
        }
        // 0x288 narrows the terms checkbox update to a change in the terms field, the view model
        // or a full refresh. isTOUAccepted has already been computed, because 0x2cc contains every
        // bit of 0x288.
        if ((dirtyFlags & 0x288L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreementTou, isTOUAccepted);
        }
        // The include gets the same view model under both of its variables, but only on a view
        // model swap or a full refresh.
        if ((dirtyFlags & 0x280L) != 0) {

                this.mboundView13.setFailure(viewModel);
                this.mboundView13.setViewModel(viewModel);
        }
        // The progress bar gets !loading, the scroll view gets loading, and the pen name field is
        // disabled while loading.
        if ((dirtyFlags & 0x380L) != 0) {

            com.rallemex.teanity.databinding.AdaptersGenericKt.setGone(this.mboundView12, viewModelLoadingBoolean);
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setGoneAlpha(this.mboundView2, viewModelLoading);
            this.mboundView4.setEnabled(viewModelLoadingBoolean);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPenNameGet);
        }
        // Runs the include's pending bindings at the end of this pass.
        executeBindingsOn(mboundView13);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch keeps its own local copy of the view model and its own null flag.
        boolean viewModelJavaLangObjectNull = false;
        cz.norsavo.brirarel.ui.login.agreement.LoginAgreementViewModel viewModel1 = null;
        cz.norsavo.brirarel.ui.login.agreement.LoginAgreementViewModel viewModel3 = null;
        boolean viewModelJavaLangObjectNull1 = false;
        boolean viewModelJavaLangObjectNull2 = false;
        boolean viewModelJavaLangObjectNull4 = false;
        cz.norsavo.brirarel.ui.login.agreement.LoginAgreementViewModel viewModel2 = null;
        cz.norsavo.brirarel.ui.login.agreement.LoginAgreementViewModel viewModel4 = null;


        // Source 1 is the toolbar navigation. A click with no view model set is ignored.
        if (sourceId == 1) {
            // localize variables for thread safety
            // viewModel
            viewModel4 = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull4 = (viewModel4) != (null);
            if (viewModelJavaLangObjectNull4) {


                // viewModel.backPressed()
                viewModel4.backPressed();
            }
        }
        else if (sourceId == 2) {
            // localize variables for thread safety
            // viewModel
            viewModel2 = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull2 = (viewModel2) != (null);
            // Source 2 is the image in mboundView8.
            if (viewModelJavaLangObjectNull2) {


                // viewModel.onTOUClicked()
                viewModel2.onTOUClicked();
            }
        }
        else if (sourceId == 3) {
            // localize variables for thread safety
            // viewModel
            viewModel3 = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull1 = (viewModel3) != (null);
            // Source 3 is the image in mboundView10.
            if (viewModelJavaLangObjectNull1) {


                // viewModel.onPPClicked()
                viewModel3.onPPClicked();
            }
        }
        else if (sourceId == 4) {
            // localize variables for thread safety
            // viewModel
            viewModel1 = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel1) != (null);
            // Source 4 is the start button. Its click is only possible once it was enabled through
            // allAccepted, unless the view model has since been replaced.
            if (viewModelJavaLangObjectNull) {


                // viewModel.onStartClicked()
                viewModel1.onStartClicked();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.languages
        flag 1 (0x2L): viewModel.nameError
        flag 2 (0x4L): viewModel.isPPAccepted
        flag 3 (0x8L): viewModel.isTOUAccepted
        flag 4 (0x10L): viewModel.selectedLangPosition
        flag 5 (0x20L): viewModel.penName
        flag 6 (0x40L): viewModel.isAgeAccepted
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): viewModel.loading
        flag 9 (0x200L): null
        flag 10 (0x400L): !viewModel.isTOUAccepted.get()
        flag 11 (0x800L): viewModel.isTOUAccepted.get()
        flag 12 (0x1000L): !(viewModel.isTOUAccepted.get() ? viewModel.isPPAccepted.get() : false)
        flag 13 (0x2000L): viewModel.isTOUAccepted.get() ? viewModel.isPPAccepted.get() : false
    */
}
