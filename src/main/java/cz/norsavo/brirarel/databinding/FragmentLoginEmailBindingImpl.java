/*
 * Binds the email login and registration screen's views to a LoginEmailViewModel and carries user
 * input back into it. Observable fields of the view model are registered under local ids 0–9. A
 * change to one sets a bit in mDirtyFlags and requests a rebind, and executeBindings then reads
 * only the fields whose bits are set and pushes those values into the views. Text edits flow the
 * other way, through two InverseBindingListeners that write into viewModel.email and
 * viewModel.password. Four click listeners route through _internalCallbackOnClick to view model
 * methods. The included password bottom sheet binding shares this binding's view model, lifecycle
 * owner, invalidation and rebind pass.
 */
package cz.norsavo.brirarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import cz.norsavo.brirarel.R;

/**
 * Implementing the OnClickListener.Listener callback lets each click listener created in the
 * constructor carry a numeric source id and hand the click back to _internalCallbackOnClick,
 * instead of needing one anonymous class per view.
 */
public class FragmentLoginEmailBindingImpl extends FragmentLoginEmailBinding implements cz.norsavo.brirarel.generated.callback.OnClickListener.Listener {

    /**
     * Describes the included layouts for the 19 binding slots: the root view (slot 0) contains
     * include_bottom_sheet_password, whose binding is placed in slot 13 of the array that
     * mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"include_bottom_sheet_password"},
            new int[] {13},
            new int[] {cz.norsavo.brirarel.R.layout.include_bottom_sheet_password});
        // Views that have an id but no binding expression still get slots 14–18, so the
        // constructor can pass them to the superclass alongside the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cz.norsavo.brirarel.R.id.appbar_layout, 14);
        sViewsWithIds.put(cz.norsavo.brirarel.R.id.title_layout, 15);
        sViewsWithIds.put(cz.norsavo.brirarel.R.id.login_logo, 16);
        sViewsWithIds.put(cz.norsavo.brirarel.R.id.login_subtitle, 17);
        sViewsWithIds.put(cz.norsavo.brirarel.R.id.login_sheet_overlay, 18);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ScrollView mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback85;
    /**
     * Each click listener is created in the constructor with a source id: mCallback83 is 1,
     * mCallback84 is 2, mCallback85 is 3 and mCallback86 is 4. The switch in
     * _internalCallbackOnClick depends on these ids.
     */
    private final android.view.View.OnClickListener mCallback86;
    private final android.view.View.OnClickListener mCallback83;
    private final android.view.View.OnClickListener mCallback84;
    /**
     * Runs when the email edit text's text changes and copies that text into viewModel.email. The
     * set() notifies the field registered under local id 2, which marks bit 0x4 and schedules a
     * rebind. The rebind writes the same text back through TextViewBindingAdapter.setText, which
     * skips text equal to what is already shown, so the round trip ends there.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.value
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email
            com.rallemex.teanity.util.KObservableField<java.lang.String> viewModelEmail = null;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel
            cz.norsavo.brirarel.ui.login.email.LoginEmailViewModel viewModel = mViewModel;



            // With no view model bound, or with a null email field, the typed text is not stored
            // anywhere; the view keeps it, but the model does not see it.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    viewModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Password counterpart of the email listener. It writes into viewModel.password, whose
     * registration under local id 4 marks bit 0x10, so the same round trip through setText
     * follows.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.value
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel
            cz.norsavo.brirarel.ui.login.email.LoginEmailViewModel viewModel = mViewModel;
            // viewModel.password
            com.rallemex.teanity.util.KObservableField<java.lang.String> viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated view tree once and fills a 19-slot array, using sIncludes for
     * the bottom sheet and sViewsWithIds for the id-only views. The private constructor then
     * receives that array.
     */
    public FragmentLoginEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The 10 passed to the superclass is the number of local observer ids. It must match ids 0–9
     * used in updateRegistration and in the onFieldChange switch.
     */
    private FragmentLoginEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (cz.norsavo.brirarel.databinding.IncludeBottomSheetPasswordBinding) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // The layout tags were used only to locate these views during mapBindings; each located
        // view's tag is reset to null afterwards.
        this.emailWrapper.setTag(null);
        // Registers the included bottom sheet binding as a child of this one, so it is tied to
        // this binding's lifecycle.
        setContainedBinding(this.loginBottomSheet);
        this.loginButton.setTag(null);
        this.loginEmailPasswordForgotten.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.passwordWrapper.setTag(null);
        this.progress.setTag(null);
        this.registrationPasswordHintOne.setTag(null);
        this.registrationPasswordHintTwo.setTag(null);
        this.toRegisterButton.setTag(null);
        this.toolbar.setTag(null);
        // Storing this binding on the root view lets code that holds only the view look the
        // binding up again.
        setRootTag(root);
        // listeners
        mCallback86 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 4);
        // The listeners are created after every view field is assigned, because they hold this
        // instance and dispatch into it.
        mCallback83 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 1);
        mCallback84 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 2);
        mCallback85 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 3);
        // Runs last, so the first rebind sees every view and listener already in place and binds
        // everything, including the one-time listener wiring.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x1000, which is part of every mask in executeBindings, so the next
     * pass re-reads and rewrites every view. Assigning instead of OR-ing also discards the
     * all-ones start value, because 0x1000 already covers everything. The child binding is
     * invalidated as well so both rebind in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        loginBottomSheet.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any of this binding's bits are set or the child still has its own.
     * The flags are read under the same lock that writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loginBottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable ids other than viewModel return false, which tells the caller the variable does not
     * belong to this layout. A value of the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35: viewModel
        if (35 == variableId) {
            setViewModel((cz.norsavo.brirarel.ui.login.email.LoginEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registering the view model under local id 8 routes its own property notifications to
     * onChangeViewModel. Bit 0x100 is part of every read mask in executeBindings, so swapping the
     * view model re-reads every field and re-points every field observer at the new model's
     * fields. notifyPropertyChanged(35) informs anyone observing this binding's viewModel
     * variable.
     */
    @Override
    public void setViewModel(@Nullable cz.norsavo.brirarel.ui.login.email.LoginEmailViewModel ViewModel) {
        updateRegistration(8, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the included bottom sheet binding runs under the same lifecycle as
     * this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loginBottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps a local observer id to its dirty bit. Id 0 is emailError (0x1), 1 the bottom sheet
     * (0x2), 2 email (0x4), 3 isRegistration (0x8), 4 password (0x10), 5 isPasswordLengthValid
     * (0x20), 6 isPasswordDigitsValid (0x40), 7 passwordError (0x80), 8 the view model (0x100) and
     * 9 loginEnabled (0x200). Returning true tells the superclass the change matters and a rebind
     * is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailError((com.rallemex.teanity.util.KObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLoginBottomSheet((cz.norsavo.brirarel.databinding.IncludeBottomSheetPasswordBinding) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((com.rallemex.teanity.util.KObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsRegistration((com.rallemex.teanity.util.KObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelPassword((com.rallemex.teanity.util.KObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsPasswordLengthValid((com.rallemex.teanity.util.KObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsPasswordDigitsValid((com.rallemex.teanity.util.KObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelPasswordError((com.rallemex.teanity.util.KObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModel((cz.norsavo.brirarel.ui.login.email.LoginEmailViewModel) object, fieldId);
            case 9 :
                return onChangeViewModelLoginEnabled((com.rallemex.teanity.util.KObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each field handler reacts only to BR._all, the whole-object notification a field raises when
     * its value changes. Any other field id returns false and leaves the flags untouched.
     */
    private boolean onChangeViewModelEmailError(com.rallemex.teanity.util.KObservableField<java.lang.String> ViewModelEmailError, int fieldId) {
        if (fieldId == cz.norsavo.brirarel.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is outside every mask tested in executeBindings, so marking it only makes
     * hasPendingBindings report true; the child binding performs its own updates.
     */
    private boolean onChangeLoginBottomSheet(cz.norsavo.brirarel.databinding.IncludeBottomSheetPasswordBinding LoginBottomSheet, int fieldId) {
        if (fieldId == cz.norsavo.brirarel.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(com.rallemex.teanity.util.KObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == cz.norsavo.brirarel.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRegistration(com.rallemex.teanity.util.KObservableField<java.lang.Boolean> ViewModelIsRegistration, int fieldId) {
        if (fieldId == cz.norsavo.brirarel.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(com.rallemex.teanity.util.KObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == cz.norsavo.brirarel.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPasswordLengthValid(com.rallemex.teanity.util.KObservableField<java.lang.Boolean> ViewModelIsPasswordLengthValid, int fieldId) {
        if (fieldId == cz.norsavo.brirarel.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPasswordDigitsValid(com.rallemex.teanity.util.KObservableField<java.lang.Boolean> ViewModelIsPasswordDigitsValid, int fieldId) {
        if (fieldId == cz.norsavo.brirarel.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordError(com.rallemex.teanity.util.KObservableField<java.lang.String> ViewModelPasswordError, int fieldId) {
        if (fieldId == cz.norsavo.brirarel.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
            return true;
        }
        return false;
    }
    /**
     * Finer notifications narrow the work. An insets change sets 0x400, so only the padding group
     * (mask 0x1500) re-runs. A loading change sets 0x800, so only the loading group (mask 0x1900)
     * re-runs. A whole-object change sets 0x100 and re-runs everything.
     */
    private boolean onChangeViewModel(cz.norsavo.brirarel.ui.login.email.LoginEmailViewModel ViewModel, int fieldId) {
        if (fieldId == cz.norsavo.brirarel.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
            return true;
        }
        // 20: viewModel.insets
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
            return true;
        }
        // 23: viewModel.loading
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginEnabled(com.rallemex.teanity.util.KObservableField<java.lang.Boolean> ViewModelLoginEnabled, int fieldId) {
        if (fieldId == cz.norsavo.brirarel.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock before any reading. A change that arrives
     * during the pass therefore sets fresh bits and triggers another pass instead of being lost.
     * The method first reads all needed values into locals, then writes them to the views, and
     * ends by executing the child binding.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what reach the views whenever the view model, a field or a value is
        // null. For example, a missing emailError field leaves the error null and the error
        // display disabled.
        java.lang.String viewModelEmailErrorGet = null;
        boolean viewModelEmailErrorLengthInt0 = false;
        int viewModelInsetsImeBottom = 0;
        java.lang.String viewModelEmailGet = null;
        android.graphics.drawable.Drawable viewModelIsPasswordLengthValidDrawable = null;
        boolean viewModelLoading = false;
        int viewModelInsetsSystemBarsTop = 0;
        int viewModelInsetsSystemBarsBottom = 0;
        int bottomPadding = 0;
        java.lang.String loginButtonText = null;
        boolean viewModelLoginEnabledGet = false;
        android.graphics.drawable.Drawable viewModelIsPasswordDigitsValidDrawable = null;
        boolean viewModelIsRegistrationGet = false;
        boolean viewModelIsRegistrationGetNot = false;
        java.lang.String viewModelPasswordErrorGet = null;
        boolean viewModelPasswordErrorLengthInt0 = false;
        boolean viewModelInsetsImeBottomInt0 = false;
        java.lang.String viewModelPasswordGet = null;
        androidx.core.graphics.Insets viewModelInsetsSystemBars = null;
        boolean viewModelLoadingNot = false;
        java.lang.String toolbarTitle = null;
        cz.norsavo.brirarel.ui.login.email.LoginEmailViewModel viewModel = mViewModel;

        // 0x1ffd covers bits 0x1 through 0x1000 except 0x2. If only the bottom sheet bit is set,
        // every read is skipped and no view of this binding changes.
        if ((dirtyFlags & 0x1ffdL) != 0) {


                // 0x1500 is full invalidation, view model change and insets change. An insets-only
                // notification (0x400) enters this block and the padding writes below, and nothing
                // else.
                if ((dirtyFlags & 0x1500L) != 0) {

                        // read viewModel.insets
                        com.rallemex.grimoire.wand.InsetsWand viewModelInsets = null;
                        androidx.core.graphics.Insets viewModelInsetsIme = null;
                        if (viewModel != null) {
                            viewModelInsets = viewModel.getInsets();
                        }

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
                    viewModelInsetsImeBottomInt0 = (viewModelInsetsImeBottom) > (0);
                    // Records which side of the bottom padding choice will be taken: 0x10000 when
                    // the keyboard's bottom inset is positive, 0x8000 otherwise. Only 0x8000 is
                    // tested afterwards, to decide whether the system bar bottom inset must be
                    // read.
                    if((dirtyFlags & 0x1500L) != 0) {
                        if(viewModelInsetsImeBottomInt0) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                }

                // updateRegistration(0, ...) re-points observer id 0 at whichever emailError field
                // the view model returns now, so a later set() on that field marks 0x1. The length
                // test maps null or "" to false and any non-empty message to true.
                if ((dirtyFlags & 0x1101L) != 0) {

                        // read viewModel.emailError
                        com.rallemex.teanity.util.KObservableField<java.lang.String> viewModelEmailError = null;
                        if (viewModel != null) {
                            viewModelEmailError = viewModel.getEmailError();
                        }
                        updateRegistration(0, viewModelEmailError);


                        if (viewModelEmailError != null) {
                            // read viewModel.emailError.value
                            viewModelEmailErrorGet = viewModelEmailError.get();
                        }


                        // read viewModel.emailError.value.length > 0
                        viewModelEmailErrorLengthInt0 = ((viewModelEmailErrorGet != null) ? (viewModelEmailErrorGet.length()) : (0)) > (0);
                }

                // Re-registers observer id 2 on the current email field before reading it, so both
                // the displayed text and future change tracking follow the same field object.
                if ((dirtyFlags & 0x1104L) != 0) {

                        // read viewModel.email
                        com.rallemex.teanity.util.KObservableField<java.lang.String> viewModelEmail = null;
                        if (viewModel != null) {
                            viewModelEmail = viewModel.getEmail();
                        }
                        updateRegistration(2, viewModelEmail);


                        if (viewModelEmail != null) {
                            // read viewModel.email.value
                            viewModelEmailGet = viewModelEmail.get();
                        }
                }

                // safeUnbox turns a missing field or a null value into false, so the screen falls
                // back to login mode when isRegistration is unknown.
                if ((dirtyFlags & 0x1108L) != 0) {

                        // read viewModel.isRegistration
                        com.rallemex.teanity.util.KObservableField<java.lang.Boolean> viewModelIsRegistration = null;
                        if (viewModel != null) {
                            viewModelIsRegistration = viewModel.isRegistration();
                        }
                        updateRegistration(3, viewModelIsRegistration);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRegistration.value)
                        viewModelIsRegistrationGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRegistration != null ? viewModelIsRegistration.get() : null);
                    if((dirtyFlags & 0x1108L) != 0) {
                        if(viewModelIsRegistrationGet) {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x80000L;
                        }
                    }


                        // read viewModel.isRegistration.value ? R.string.registration_register : R.string.login_login
                        loginButtonText = loginButton.getResources().getString((viewModelIsRegistrationGet) ? (R.string.registration_register) : (R.string.login_login));
                        // read viewModel.isRegistration.value ? R.string.registration_title : R.string.login_login_title
                        toolbarTitle = toolbar.getResources().getString((viewModelIsRegistrationGet) ? (R.string.registration_title) : (R.string.login_login_title));
                        // read !viewModel.isRegistration.value
                        viewModelIsRegistrationGetNot = !viewModelIsRegistrationGet;
                }

                // Re-registers observer id 4 on the current password field before reading it, for
                // the same reason as the email group.
                if ((dirtyFlags & 0x1110L) != 0) {

                        // read viewModel.password
                        com.rallemex.teanity.util.KObservableField<java.lang.String> viewModelPassword = null;
                        if (viewModel != null) {
                            viewModelPassword = viewModel.getPassword();
                        }
                        updateRegistration(4, viewModelPassword);


                        if (viewModelPassword != null) {
                            // read viewModel.password.value
                            viewModelPasswordGet = viewModelPassword.get();
                        }
                }

                // loading is read directly as a plain property of the view model, not from an
                // observable field. Its changes arrive through the view model's own notification
                // (bit 0x800), and without a view model it stays false.
                if ((dirtyFlags & 0x1900L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.getLoading();
                        }


                        // read !viewModel.loading
                        viewModelLoadingNot = !viewModelLoading;
                }

                // When the length rule holds, the first hint gets the check drawable at its end.
                // When it fails, or the value is null, the drawable is null, which removes any
                // check shown before.
                if ((dirtyFlags & 0x1120L) != 0) {

                        // read viewModel.isPasswordLengthValid
                        com.rallemex.teanity.util.KObservableField<java.lang.Boolean> viewModelIsPasswordLengthValid = null;
                        if (viewModel != null) {
                            viewModelIsPasswordLengthValid = viewModel.isPasswordLengthValid();
                        }
                        updateRegistration(5, viewModelIsPasswordLengthValid);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPasswordLengthValid.value)
                        boolean viewModelIsPasswordLengthValidGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPasswordLengthValid != null ? viewModelIsPasswordLengthValid.get() : null);
                    if((dirtyFlags & 0x1120L) != 0) {
                        if(viewModelIsPasswordLengthValidGet) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // read viewModel.isPasswordLengthValid.value ? @drawable/ic_check_small : null
                        viewModelIsPasswordLengthValidDrawable = ((viewModelIsPasswordLengthValidGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(registrationPasswordHintOne.getContext(), R.drawable.ic_check_small)) : (null));
                }

                // Same scheme for the digits rule, applied to the second hint. A null field or
                // value counts as not valid and clears the check.
                if ((dirtyFlags & 0x1140L) != 0) {

                        // read viewModel.isPasswordDigitsValid
                        com.rallemex.teanity.util.KObservableField<java.lang.Boolean> viewModelIsPasswordDigitsValid = null;
                        if (viewModel != null) {
                            viewModelIsPasswordDigitsValid = viewModel.isPasswordDigitsValid();
                        }
                        updateRegistration(6, viewModelIsPasswordDigitsValid);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPasswordDigitsValid.value)
                        boolean viewModelIsPasswordDigitsValidGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPasswordDigitsValid != null ? viewModelIsPasswordDigitsValid.get() : null);
                    if((dirtyFlags & 0x1140L) != 0) {
                        if(viewModelIsPasswordDigitsValidGet) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }


                        // read viewModel.isPasswordDigitsValid.value ? @drawable/ic_check_small : null
                        viewModelIsPasswordDigitsValidDrawable = ((viewModelIsPasswordDigitsValidGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(registrationPasswordHintTwo.getContext(), R.drawable.ic_check_small)) : (null));
                }

                // Re-registers observer id 7 on the current passwordError field. Only a non-empty
                // message turns the error display on.
                if ((dirtyFlags & 0x1180L) != 0) {

                        // read viewModel.passwordError
                        com.rallemex.teanity.util.KObservableField<java.lang.String> viewModelPasswordError = null;
                        if (viewModel != null) {
                            viewModelPasswordError = viewModel.getPasswordError();
                        }
                        updateRegistration(7, viewModelPasswordError);


                        if (viewModelPasswordError != null) {
                            // read viewModel.passwordError.value
                            viewModelPasswordErrorGet = viewModelPasswordError.get();
                        }


                        // read viewModel.passwordError.value.length > 0
                        viewModelPasswordErrorLengthInt0 = ((viewModelPasswordErrorGet != null) ? (viewModelPasswordErrorGet.length()) : (0)) > (0);
                }

                // Re-registers observer id 9. A missing field or null value unboxes to false, so
                // the login button stays disabled until the model says otherwise.
                if ((dirtyFlags & 0x1300L) != 0) {

                        // read viewModel.loginEnabled
                        com.rallemex.teanity.util.KObservableField<java.lang.Boolean> viewModelLoginEnabled = null;
                        if (viewModel != null) {
                            viewModelLoginEnabled = viewModel.getLoginEnabled();
                        }
                        updateRegistration(9, viewModelLoginEnabled);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loginEnabled.value)
                        viewModelLoginEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoginEnabled != null ? viewModelLoginEnabled.get() : null);
                }
        }
        // batch finished

        if ((dirtyFlags & 0x8000L) != 0) {

                // The system bar bottom inset is needed only when the keyboard inset is not
                // positive. If systemBars is null, it stays 0.
                if (viewModelInsetsSystemBars != null) {
                    // read viewModel.insets.systemBars.bottom
                    viewModelInsetsSystemBarsBottom = viewModelInsetsSystemBars.bottom;
                }
        }

        // With a keyboard bottom of 300 and system bars bottom of 48, the padding is 300. With the
        // keyboard bottom at 0 it is 48. With no insets at all it is 0.
        if ((dirtyFlags & 0x1500L) != 0) {

                // the keyboard inset wins over the system bar inset while it is shown
                bottomPadding = ((viewModelInsetsImeBottomInt0) ? (viewModelInsetsImeBottom) : (viewModelInsetsSystemBarsBottom));
        }
        // batch finished
        if ((dirtyFlags & 0x1101L) != 0) {
            // api target 1

                emailWrapper.setError(viewModelEmailErrorGet);
                // Both the message and the enabled state are set together. A null or empty error
                // yields errorEnabled false, and "Bad address" yields true with that text shown.
                emailWrapper.setErrorEnabled(viewModelEmailErrorLengthInt0);
        }
        // The child receives the view model on full invalidation or a view model change. This
        // happens before executeBindingsOn at the end, so the child binds against the current
        // model in the same pass.
        if ((dirtyFlags & 0x1100L) != 0) {
            // api target 1

                loginBottomSheet.setViewModel(viewModel);
        }
        // Driven by loading alone. The login button's invisibility follows loading. The password
        // field, the register button and the progress bar's gone state follow the negated value.
        if ((dirtyFlags & 0x1900L) != 0) {
            // api target 1

                com.rallemex.teanity.databinding.AdaptersGenericKt.setInvisible(this.loginButton, viewModelLoading);
                this.mboundView6.setEnabled(viewModelLoadingNot);
                com.rallemex.teanity.databinding.AdaptersGenericKt.setGone(this.progress, viewModelLoadingNot);
                this.toRegisterButton.setEnabled(viewModelLoadingNot);
        }
        // The login button's enabled state comes only from loginEnabled; the loading group above
        // changes its visibility but not its enabled state.
        if ((dirtyFlags & 0x1300L) != 0) {
            // api target 1

                loginButton.setEnabled(viewModelLoginEnabledGet);
        }
        // Listeners and text watchers never change, so they are attached only on full invalidation
        // (0x1000) rather than on every pass. The watchers are what call the two inverse listeners
        // when the user types.
        if ((dirtyFlags & 0x1000L) != 0) {
            // api target 1

                loginButton.setOnClickListener(mCallback85);
                loginEmailPasswordForgotten.setOnClickListener(mCallback84);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
                toRegisterButton.setOnClickListener(mCallback86);
                cz.norsavo.brirarel.util.DataBindingAdaptersKt.setOnNavigationClickedListener(toolbar, mCallback83);
        }
        // Registration mode hides the forgotten-password link and the switch-to-register button
        // and shows both password hints. Login mode does the reverse, and it also sets the button
        // text and toolbar title read above.
        if ((dirtyFlags & 0x1108L) != 0) {
            // api target 1

                androidx.databinding.adapters.TextViewBindingAdapter.setText(loginButton, loginButtonText);
                com.rallemex.teanity.databinding.AdaptersGenericKt.setGone(loginEmailPasswordForgotten, viewModelIsRegistrationGet);
                com.rallemex.teanity.databinding.AdaptersGenericKt.setGone(registrationPasswordHintOne, viewModelIsRegistrationGetNot);
                com.rallemex.teanity.databinding.AdaptersGenericKt.setGone(registrationPasswordHintTwo, viewModelIsRegistrationGetNot);
                com.rallemex.teanity.databinding.AdaptersGenericKt.setGone(toRegisterButton, viewModelIsRegistrationGet);
                toolbar.setTitle(toolbarTitle);
        }
        // The scroll view's bottom padding keeps content above the keyboard or system bar, and the
        // toolbar's top padding equals the system bar top inset.
        if ((dirtyFlags & 0x1500L) != 0) {
            // api target 1

                androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(mboundView2, bottomPadding);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(toolbar, viewModelInsetsSystemBarsTop);
        }
        // Pushing the model value here after the user typed produces the same text, which the
        // adapter leaves alone, so the cursor is not disturbed.
        if ((dirtyFlags & 0x1104L) != 0) {
            // api target 1

                androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView4, viewModelEmailGet);
        }
        // Same echo handling as the email field, for viewModel.password in the password edit text.
        if ((dirtyFlags & 0x1110L) != 0) {
            // api target 1

                androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView6, viewModelPasswordGet);
        }
        // Mirrors the email error handling for the password wrapper: an empty or null message
        // disables the error.
        if ((dirtyFlags & 0x1180L) != 0) {
            // api target 1

                passwordWrapper.setError(viewModelPasswordErrorGet);
                passwordWrapper.setErrorEnabled(viewModelPasswordErrorLengthInt0);
        }
        // A null drawable from the read phase removes the end drawable of the first hint.
        if ((dirtyFlags & 0x1120L) != 0) {
            // api target 1

                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(registrationPasswordHintOne, viewModelIsPasswordLengthValidDrawable);
        }
        // Same for the second hint, driven by the digits rule.
        if ((dirtyFlags & 0x1140L) != 0) {
            // api target 1

                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(registrationPasswordHintTwo, viewModelIsPasswordDigitsValidDrawable);
        }
        // The child binding runs last, after it has received the current view model in this pass.
        executeBindingsOn(loginBottomSheet);
    }

    /**
     * Dispatches by the source id given in the constructor. The view model is read at click time,
     * a click is ignored while no view model is bound, and an id outside 1–4 does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 is the toolbar navigation listener attached in executeBindings; it calls
            // onBackClick.
            case 1: {
                // viewModel
                cz.norsavo.brirarel.ui.login.email.LoginEmailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackClick();
                }
                break;
            }
            // Id 2 is the forgotten-password view's listener; it calls resetTextClicked.
            case 2: {
                // viewModel
                cz.norsavo.brirarel.ui.login.email.LoginEmailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.resetTextClicked();
                }
                break;
            }
            // Id 3 is the login button's listener; it calls loginButtonClicked.
            case 3: {
                // viewModel
                cz.norsavo.brirarel.ui.login.email.LoginEmailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.loginButtonClicked();
                }
                break;
            }
            // Id 4 is the switch-to-register button's listener; it calls actionButtonClicked.
            case 4: {
                // viewModel
                cz.norsavo.brirarel.ui.login.email.LoginEmailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.actionButtonClicked();
                }
                break;
            }
        }
    }
}
