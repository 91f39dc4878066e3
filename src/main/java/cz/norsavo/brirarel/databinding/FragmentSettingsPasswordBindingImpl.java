/*
 * Binds the password-settings screen's views to a SettingsPasswordViewModel and keeps both in
 * step. Changes arrive through onFieldChange or setViewModel, each setting a bit in mDirtyFlags
 * and requesting a rebind. executeBindings then takes a snapshot of the bits, reads only the
 * view-model values those bits cover, and pushes them into the views. In the other direction, the
 * two text-change listeners copy what the user types back into the view model's current and new
 * password fields. A toolbar navigation click is routed through _internalCallbackOnClick to the
 * view model's onBackClick.
 */
package cz.norsavo.brirarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.norsavo.brirarel.R;

public class FragmentSettingsPasswordBindingImpl extends FragmentSettingsPasswordBinding implements cz.norsavo.brirarel.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null for this argument.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the app bar's view id to binding slot 9, so mapBindings can place a view that has an id
     * but no binding expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView5;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView6;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView7;
    @NonNull
    private final android.widget.ProgressBar mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback126;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordCurrent.get()
            //         is viewModel.passwordCurrent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            cz.norsavo.brirarel.ui.settings.password.SettingsPasswordViewModel viewModel = mViewModel;
            // viewModel.passwordCurrent != null
            boolean viewModelPasswordCurrentJavaLangObjectNull = false;
            // viewModel.passwordCurrent
            com.rallemex.teanity.util.KObservableField<java.lang.String> viewModelPasswordCurrent = null;


            // Works on the local copy of mViewModel, so a concurrent setViewModel cannot swap the
            // object between the null check and the set call.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPasswordCurrent = viewModel.getPasswordCurrent();

                viewModelPasswordCurrentJavaLangObjectNull = (viewModelPasswordCurrent) != (null);
                if (viewModelPasswordCurrentJavaLangObjectNull) {




                    viewModelPasswordCurrent.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Mirrors the current-password listener for the new-password field, writing into
     * viewModel.passwordNew. It does nothing when the view model or that field is null.
     */
    private androidx.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordNew.get()
            //         is viewModel.passwordNew.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.passwordNew != null
            boolean viewModelPasswordNewJavaLangObjectNull = false;
            // viewModel
            cz.norsavo.brirarel.ui.settings.password.SettingsPasswordViewModel viewModel = mViewModel;
            // viewModel.passwordNew
            com.rallemex.teanity.util.KObservableField<java.lang.String> viewModelPasswordNew = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPasswordNew = viewModel.getPasswordNew();

                viewModelPasswordNewJavaLangObjectNull = (viewModelPasswordNew) != (null);
                if (viewModelPasswordNewJavaLangObjectNull) {




                    viewModelPasswordNew.set(callbackArg_0);
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public FragmentSettingsPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are needed: indexes 0 to 8 for the tagged views plus slot 9 for the app bar
        // registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observable slots that updateRegistration uses, 0 to 4, which match
        // the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Each bound view's tag is cleared after it is captured, so that tag no longer marks the
        // view for binding lookup.
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        this.settingsPasswordScrollWrapper.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback126 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 1);
        // Must run last in the constructor, so the first executeBindings sees every field
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is included in every mask that executeBindings tests, so setting only
                // this bit forces a full rebind, including the one-time listener setup.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that writers use, so a bit set on another thread is
        // not missed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 35, the view model, is accepted. Any other id returns false so the
        // caller knows it was not handled here.
        boolean variableSet = true;
        // 35: id of the viewModel variable
        if (35 == variableId) {
            setViewModel((cz.norsavo.brirarel.ui.settings.password.SettingsPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.norsavo.brirarel.ui.settings.password.SettingsPasswordViewModel ViewModel) {
        // Registers the view model in slot 4, replacing any earlier registration, so its property
        // changes reach onChangeViewModel.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every field mask in executeBindings, so a new view model
            // re-reads all of its values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Slots 0 to 3 are the error and
        // text fields, and slot 4 is the view model. An unknown slot returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasswordCurrentError((com.rallemex.teanity.util.KObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordCurrent((com.rallemex.teanity.util.KObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPasswordNewError((com.rallemex.teanity.util.KObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPasswordNew((com.rallemex.teanity.util.KObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModel((cz.norsavo.brirarel.ui.settings.password.SettingsPasswordViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPasswordCurrentError(com.rallemex.teanity.util.KObservableField<java.lang.String> ViewModelPasswordCurrentError, int fieldId) {
        // Only a whole-object change (BR._all) marks this field dirty. Any other property id is
        // ignored.
        if (fieldId == cz.norsavo.brirarel.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordCurrent(com.rallemex.teanity.util.KObservableField<java.lang.String> ViewModelPasswordCurrent, int fieldId) {
        if (fieldId == cz.norsavo.brirarel.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordNewError(com.rallemex.teanity.util.KObservableField<java.lang.String> ViewModelPasswordNewError, int fieldId) {
        if (fieldId == cz.norsavo.brirarel.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordNew(com.rallemex.teanity.util.KObservableField<java.lang.String> ViewModelPasswordNew, int fieldId) {
        if (fieldId == cz.norsavo.brirarel.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cz.norsavo.brirarel.ui.settings.password.SettingsPasswordViewModel ViewModel, int fieldId) {
        // A whole view-model change sets 0x10, which re-reads everything. The insets and loading
        // ids set narrower bits, 0x20 and 0x40, so only the views that depend on them are
        // refreshed.
        if (fieldId == cz.norsavo.brirarel.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // 20: id of the insets property
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // 23: id of the loading property
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step. A change that arrives while
        // binding is in progress then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPasswordCurrentErrorGet = null;
        boolean viewModelLoading = false;
        boolean viewModelLoadingNot = false;
        int viewModelInsetsImeBottom = 0;
        cz.norsavo.brirarel.ui.settings.password.SettingsPasswordViewModel viewModel = mViewModel;
        boolean viewModelPasswordCurrentErrorGetLengthGreaterThanOrEqual1 = false;
        com.rallemex.grimoire.wand.InsetsWand viewModelInsets = null;
        java.lang.String viewModelPasswordNewErrorGet = null;
        androidx.core.graphics.Insets viewModelInsetsIme = null;
        boolean viewModelInsetsImeBottomInt0 = false;
        int viewModelInsetsSystemBarsTop = 0;
        int viewModelInsetsSystemBarsBottom = 0;
        int viewModelInsetsImeBottomInt0ViewModelInsetsImeBottomViewModelInsetsSystemBarsBottom = 0;
        java.lang.String viewModelPasswordCurrentGet = null;
        com.rallemex.teanity.util.KObservableField<java.lang.String> viewModelPasswordCurrent = null;
        com.rallemex.teanity.util.KObservableField<java.lang.String> viewModelPasswordCurrentError = null;
        java.lang.String viewModelPasswordNewGet = null;
        boolean viewModelPasswordNewErrorJavaLangStringViewModelPasswordNewErrorGetLengthGreaterThanOrEqual1 = false;
        androidx.core.graphics.Insets viewModelInsetsSystemBars = null;
        com.rallemex.teanity.util.KObservableField<java.lang.String> viewModelPasswordNewError = null;
        com.rallemex.teanity.util.KObservableField<java.lang.String> viewModelPasswordNew = null;

        // 0xff covers the eight change bits, 0x1 through 0x80. The branch bits 0x100 and 0x200 are
        // only added inside this block.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xd0 is view model, loading or full rebind. With a null view model, loading defaults
            // to false and viewModelLoadingNot becomes true.
            if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }


                // read !viewModel.loading
                viewModelLoadingNot = !(viewModelLoading);
            }
            // 0xb0 is view model, insets or full rebind. Missing insets, ime or systemBars values
            // leave their numbers at 0.
            if ((dirtyFlags & 0xb0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.insets
                    viewModelInsets = viewModel.getInsets();
                }
                if (viewModelInsets != null) {
                    // read viewModel.insets.ime
                    viewModelInsetsIme = viewModelInsets.getIme();
                    // read viewModel.insets.systemBars
                    viewModelInsetsSystemBars = viewModelInsets.getSystemBars();
                }


                if(viewModelInsetsIme != null) {
                    // read viewModel.insets.ime.bottom
                    viewModelInsetsImeBottom = viewModelInsetsIme.bottom;
                }
                if(viewModelInsetsSystemBars != null) {
                    // read viewModel.insets.systemBars.top
                    viewModelInsetsSystemBarsTop = viewModelInsetsSystemBars.top;
                }


                // read viewModel.insets.ime.bottom > 0
                viewModelInsetsImeBottomInt0 = (viewModelInsetsImeBottom) > (0);
                // Records which side of the ime check was taken. 0x100 means the keyboard inset is
                // 0 or less, and it makes the next stage read the system-bar bottom. 0x200 means
                // the ime bottom is used as it stands.
                if((dirtyFlags & 0xb0L) != 0) {
                    if(viewModelInsetsImeBottomInt0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // Re-registers slot 0 with whatever error field the view model now returns, so a
            // replaced or null field stops or starts delivering changes.
            if ((dirtyFlags & 0x91L) != 0) {

                if (viewModel != null) {
                    // read viewModel.passwordCurrentError
                    viewModelPasswordCurrentError = viewModel.getPasswordCurrentError();
                }
                updateRegistration(0, viewModelPasswordCurrentError);


                if (viewModelPasswordCurrentError != null) {
                    // read viewModel.passwordCurrentError.get()
                    viewModelPasswordCurrentErrorGet = viewModelPasswordCurrentError.get();
                }


                // read viewModel.passwordCurrentError.get() != null ? viewModel.passwordCurrentError.get().length() : 0 >= 1
                viewModelPasswordCurrentErrorGetLengthGreaterThanOrEqual1 = ((viewModelPasswordCurrentErrorGet) != (null) ? (viewModelPasswordCurrentErrorGet.length()) : (0)) >= (1);
            }
            if ((dirtyFlags & 0x92L) != 0) {

                if (viewModel != null) {
                    // read viewModel.passwordCurrent
                    viewModelPasswordCurrent = viewModel.getPasswordCurrent();
                }
                // Slot 1 is re-registered each time, so a later passwordCurrent change sets bit
                // 0x2.
                updateRegistration(1, viewModelPasswordCurrent);


                if (viewModelPasswordCurrent != null) {
                    // read viewModel.passwordCurrent.get()
                    viewModelPasswordCurrentGet = viewModelPasswordCurrent.get();
                }
            }
            if ((dirtyFlags & 0x94L) != 0) {

                if (viewModel != null) {
                    // read viewModel.passwordNewError
                    viewModelPasswordNewError = viewModel.getPasswordNewError();
                }
                // Slot 2 tracks the new-password error field, in the same way as slot 0.
                updateRegistration(2, viewModelPasswordNewError);


                if (viewModelPasswordNewError != null) {
                    // read viewModel.passwordNewError.get()
                    viewModelPasswordNewErrorGet = viewModelPasswordNewError.get();
                }


                // read viewModel.passwordNewError.get() != null ? viewModel.passwordNewError.get().length() : 0 >= 1
                viewModelPasswordNewErrorJavaLangStringViewModelPasswordNewErrorGetLengthGreaterThanOrEqual1 = ((viewModelPasswordNewErrorGet) != (null) ? (viewModelPasswordNewErrorGet.length()) : (0)) >= (1);
            }
            if ((dirtyFlags & 0x98L) != 0) {

                if (viewModel != null) {
                    // read viewModel.passwordNew
                    viewModelPasswordNew = viewModel.getPasswordNew();
                }
                // Slot 3 tracks the new-password text field, whose changes set bit 0x8.
                updateRegistration(3, viewModelPasswordNew);


                if (viewModelPasswordNew != null) {
                    // read viewModel.passwordNew.get()
                    viewModelPasswordNewGet = viewModelPasswordNew.get();
                }
            }
        }
        // system bar inset is only needed while the keyboard is hidden
        if ((dirtyFlags & 0x100L) != 0) {

            if (viewModelInsetsSystemBars != null) {
                // read viewModel.insets.systemBars.bottom
                viewModelInsetsSystemBarsBottom = viewModelInsetsSystemBars.bottom;
            }
        }
        if ((dirtyFlags & 0xb0L) != 0) {

                // read viewModel.insets.ime.bottom > 0 ? viewModel.insets.ime.bottom : viewModel.insets.systemBars.bottom
                viewModelInsetsImeBottomInt0ViewModelInsetsImeBottomViewModelInsetsSystemBarsBottom = ((viewModelInsetsImeBottomInt0) ? (viewModelInsetsImeBottom) : (viewModelInsetsSystemBarsBottom));
        }
        // Runs only on a full rebind. The hint icon, text watchers and toolbar navigation listener
        // are attached once, not on each value change.
        if ((dirtyFlags & 0x80L) != 0) {

            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setCompoundDrawables(this.mboundView3, R.drawable.ic_hint, null, null, null);
            // Only the after-change inverse listener is passed, so user edits flow back into the
            // view model. The three other callbacks are left null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setOnNavigationClickedListener(this.toolbar, mCallback126);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // The error text is set even when it is empty or null. Whether the error is actually
            // shown then follows from the computed flag on the next line.
            this.mboundView4.setError(viewModelPasswordCurrentErrorGet);
            this.mboundView4.setErrorEnabled(viewModelPasswordCurrentErrorGetLengthGreaterThanOrEqual1);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            // Pushes the model text into the field. This can fire
            // mboundView5androidTextAttrChanged, which writes the same text back into
            // passwordCurrent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelPasswordCurrentGet);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            this.mboundView6.setError(viewModelPasswordNewErrorGet);
            this.mboundView6.setErrorEnabled(viewModelPasswordNewErrorJavaLangStringViewModelPasswordNewErrorGetLengthGreaterThanOrEqual1);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelPasswordNewGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Both views are driven by the one loading value. The progress bar gets its negation,
            // and the scroll wrapper gets loading itself.
            com.rallemex.teanity.databinding.AdaptersGenericKt.setGone(this.mboundView8, viewModelLoadingNot);
            com.rallemex.teanity.databinding.AdaptersGenericKt.setInvisible(this.settingsPasswordScrollWrapper, viewModelLoading);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            // The bottom padding uses the keyboard inset while it is positive, and otherwise the
            // system-bar inset. The toolbar's top padding always uses the system-bar top.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.settingsPasswordScrollWrapper, viewModelInsetsImeBottomInt0ViewModelInsetsImeBottomViewModelInsetsSystemBarsBottom);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.toolbar, viewModelInsetsSystemBarsTop);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cz.norsavo.brirarel.ui.settings.password.SettingsPasswordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click made while no view model is set is dropped.
        if (viewModelJavaLangObjectNull) {


            viewModel.onBackClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffff_ffffffffL;
}
