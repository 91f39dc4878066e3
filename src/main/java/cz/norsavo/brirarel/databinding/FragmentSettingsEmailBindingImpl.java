/*
 * Binds the email settings screen to a SettingsEmailViewModel. The edit field shows the email
 * observable field and writes typed text back, the input wrapper shows the emailError text, a
 * loading flag switches between content and progress bar, insets pad the toolbar and scroll area,
 * and the toolbar's navigation click calls onBackClick. Four observer slots feed onFieldChange:
 * slot 0 holds the emailError field, slot 1 the email field, slot 2 the view model and slot 3 the
 * included failure binding. Each change ORs a dirty bit; executeBindings snapshots and clears the
 * bits, recomputes only the affected values, writes them to views, then binds the included failure
 * layout.
 */
package cz.norsavo.brirarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSettingsEmailBindingImpl extends FragmentSettingsEmailBinding implements cz.norsavo.brirarel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root (index 0) includes include_failure, whose binding lands in slot 7 of the
        // 9-entry bindings array; slot 8 is the app bar, found by view id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_failure"},
            new int[] {7},
            new int[] {cz.norsavo.brirarel.R.layout.include_failure});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cz.norsavo.brirarel.R.id.appbar_layout, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final android.widget.LinearLayout contentContainer;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText emailEdit;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    @Nullable
    private final cz.norsavo.brirarel.generated.callback.OnClickListener mBackCallback;
    /**
     * Two-way binding for the edit field. Each text change is read as a String and stored into
     * viewModel.email, and the text is dropped if either the view model or its email field is
     * null. executeBindings installs it only on the full refresh (0x40).
     */
    private androidx.databinding.InverseBindingListener emailTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.value
            //         is viewModel.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEdit);
            // viewModel.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String viewModelEmailSetValueCallbackArg0 = null;
            // viewModel.email
            com.rallemex.teanity.util.KObservableField<java.lang.String> viewModelEmail = null;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel
            cz.norsavo.brirarel.ui.settings.email.SettingsEmailViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // read viewModel.email
                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {

                    viewModelEmailSetValueCallbackArg0 = callbackArg_0;
                    viewModelEmail.set(viewModelEmailSetValueCallbackArg0);
                }
            }
        }
    };

    public FragmentSettingsEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 9 slots, with the included failure binding at 7 and the app bar at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are four observer slots: 0 for emailError, 1 for email, 2 for the view model and 3
        // for the failure binding.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (cz.norsavo.brirarel.databinding.IncludeFailureBinding) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Links the included failure binding to this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.failure);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.contentContainer = (android.widget.LinearLayout) bindings[3];
        this.contentContainer.setTag(null);
        this.emailEdit = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.emailEdit.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[6];
        this.progressBar.setTag(null);
        this.settingsEmailScrollWrapper.setTag(null);
        this.settingsEmailWrapper.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mBackCallback = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 appears in every mask tested in executeBindings, so it forces a full rebind
                // and replaces the all-ones starting value. The included binding keeps its own
                // flags, so it is invalidated as well.
                mDirtyFlags = 0x40L;
        }
        failure.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, since executeBindings rebinds it at the
        // end.
        if (failure.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 35 is accepted; any other id returns false so the caller knows it was not
        // applied.
        if (35 == variableId) {
            setViewModel((cz.norsavo.brirarel.ui.settings.email.SettingsEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cz.norsavo.brirarel.ui.settings.email.SettingsEmailViewModel viewModel) {
        // The view model is observed on slot 2. The email and emailError fields get slots 1 and 0
        // later, when executeBindings reads them from it.
        updateRegistration(2, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 is part of every view-model-dependent mask (0x64, 0x54, 0x45, 0x46, 0x44), so
            // replacing the view model rereads everything.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle owner as this one.
        failure.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by observer slot; slot 3 carries change notices from the included failure
        // binding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailError((com.rallemex.teanity.util.KObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((com.rallemex.teanity.util.KObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((cz.norsavo.brirarel.ui.settings.email.SettingsEmailViewModel) object, fieldId);
            case 3 :
                return onChangeFailure((cz.norsavo.brirarel.databinding.IncludeFailureBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change to the emailError field's value sets 0x1, which reruns only the error block (0x45).
     */
    private boolean onChangeViewModelEmailError(com.rallemex.teanity.util.KObservableField<java.lang.String> ViewModelEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to the email field's value sets 0x2, which reruns only the text block (0x46).
     */
    private boolean onChangeViewModelEmail(com.rallemex.teanity.util.KObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Property 0 (whole object) sets 0x4, property 20 sets 0x10 (insets block, mask 0x54) and
     * property 23 sets 0x20 (loading block, mask 0x64); any other id is ignored.
     */
    private boolean onChangeViewModel(cz.norsavo.brirarel.ui.settings.email.SettingsEmailViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8; the included layout itself is rebound by executeBindingsOn at the end of every
     * pass.
     */
    private boolean onChangeFailure(cz.norsavo.brirarel.databinding.IncludeFailureBinding Failure, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so changes during the pass start a
        // new pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.norsavo.brirarel.ui.settings.email.SettingsEmailViewModel viewModel = mViewModel;
        boolean viewModelLoading = false;
        boolean viewModelLoadingNot = false;
        com.rallemex.grimoire.wand.InsetsWand viewModelInsets = null;
        androidx.core.graphics.Insets viewModelInsetsIme = null;
        androidx.core.graphics.Insets viewModelInsetsSystemBars = null;
        int viewModelInsetsImeBottom = 0;
        int viewModelInsetsSystemBarsTop = 0;
        int scrollPaddingBottom = 0;
        com.rallemex.teanity.util.KObservableField<java.lang.String> viewModelEmailError = null;
        java.lang.String viewModelEmailErrorGetValue = null;
        boolean viewModelEmailErrorNotEmpty = false;
        com.rallemex.teanity.util.KObservableField<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGetValue = null;

        // 0x77 covers every bit except 0x8.
        if ((dirtyFlags & 0x77L) != 0) {

            // In the loading block, loading true yields content flag true and progress flag false.
            // No view model means loading stays false.
            if ((dirtyFlags & 0x64L) != 0) {
                    // read viewModel.loading
                    if (viewModel != null) {
                        viewModelLoading = viewModel.getLoading();
                    }
                    // read !viewModel.loading
                    viewModelLoadingNot = !viewModelLoading;
            }

            // In the insets block, a missing insets object or a missing ime or systemBars part
            // yields 0 for that value.
            if ((dirtyFlags & 0x54L) != 0) {
                    // read viewModel.insets
                    viewModelInsets = (viewModel != null) ? viewModel.getInsets() : null;

                    // read viewModel.insets.ime
                    viewModelInsetsIme = (viewModelInsets != null) ? viewModelInsets.getIme() : null;
                    // read viewModel.insets.systemBars
                    viewModelInsetsSystemBars = (viewModelInsets != null) ? viewModelInsets.getSystemBars() : null;

                    // read viewModel.insets.ime.bottom
                    viewModelInsetsImeBottom = (viewModelInsetsIme != null) ? viewModelInsetsIme.bottom : 0;
                    // read viewModel.insets.systemBars.top
                    viewModelInsetsSystemBarsTop = (viewModelInsetsSystemBars != null) ? viewModelInsetsSystemBars.top : 0;

                    // the keyboard inset replaces the system bar inset while it is shown
                    if (viewModelInsetsImeBottom > 0) {
                        scrollPaddingBottom = viewModelInsetsImeBottom;
                    }
                    else if (viewModelInsetsSystemBars != null) {
                        // For example, IME bottom 300 and bar bottom 48 give 300; with the
                        // keyboard closed (IME 0) they give 48; with no system bar insets the
                        // padding stays 0.
                        scrollPaddingBottom = viewModelInsetsSystemBars.bottom;
                    }
            }

            if ((dirtyFlags & 0x45L) != 0) {

                    // read viewModel.emailError
                    viewModelEmailError = (viewModel != null) ? viewModel.getEmailError() : null;
                // Re-registers slot 0 on whichever emailError field the view model holds now, so
                // replacing that field moves the observer; null leaves the slot empty.
                updateRegistration(0, viewModelEmailError);

                    // Null or empty error text gives a not-empty flag of false; one or more
                    // characters gives true.
                    if (viewModelEmailError != null) {
                        // read viewModel.emailError.value
                        viewModelEmailErrorGetValue = viewModelEmailError.get();
                    }

                    // read (viewModel.emailError.value != null ? viewModel.emailError.value.length() : 0) > 0
                    viewModelEmailErrorNotEmpty = ((viewModelEmailErrorGetValue != null) ? viewModelEmailErrorGetValue.length() : 0) > 0;
            }

            if ((dirtyFlags & 0x46L) != 0) {

                    // read viewModel.email
                    viewModelEmail = (viewModel != null) ? viewModel.getEmail() : null;
                // Same re-registration for the email field, on slot 1.
                updateRegistration(1, viewModelEmail);

                    if (viewModelEmail != null) {
                        // read viewModel.email.value
                        viewModelEmailGetValue = viewModelEmail.get();
                    }
            }
        }

        if ((dirtyFlags & 0x40L) != 0) {

            // The back listener and the done menu do not depend on the view model, so they are set
            // only on a full refresh.
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setOnNavigationClickedListener(this.toolbar, mBackCallback);
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setToolbarMenu(this.toolbar, cz.norsavo.brirarel.R.menu.menu_done);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // The error text and the enabled flag are written together, so an empty or null error
            // turns error display off.
            this.settingsEmailWrapper.setError(viewModelEmailErrorGetValue);
            this.settingsEmailWrapper.setErrorEnabled(viewModelEmailErrorNotEmpty);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            // On the first pass this runs before the text watcher is attached further down, so the
            // initial text is not echoed back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEdit, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x44L) != 0) {

                // The included layout receives the same view model under both of its variables.
                this.failure.setFailure(viewModel);
                this.failure.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The content and the progress bar receive opposite flags: loading and its negation.
            com.rallemex.teanity.databinding.AdaptersGenericKt.setInvisible(this.contentContainer, viewModelLoading);
            com.rallemex.teanity.databinding.AdaptersGenericKt.setGone(this.progressBar, viewModelLoadingNot);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
            , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
            , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , emailTextAttrChanged);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // The bottom padding is the value chosen in the insets block; the top padding follows
            // the system bar top.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.settingsEmailScrollWrapper, scrollPaddingBottom);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.toolbar, viewModelInsetsSystemBarsTop);
        }
        // Runs last so the included layout binds with the view model just passed to it.
        executeBindingsOn(failure);
    }

    /**
     * Every click comes from the back listener; with no view model set it does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cz.norsavo.brirarel.ui.settings.email.SettingsEmailViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onBackClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
