/*
 * Connects the onboarding screen's views to an OnboardingViewModel. It shows or hides a loader,
 * the continue button and a confirmation error based on two observable Boolean fields, pads the
 * toolbar by the top inset of the system bars, and sends three clicks back to the view model. The
 * fields and the view model report changes through onFieldChange, which sets bits in mDirtyFlags.
 * executeBindings takes and clears those bits under a lock and recomputes only the expressions
 * whose masks they hit. The constructor must end with invalidateAll, so that the first pass,
 * flagged 0x10, installs the click listeners.
 */
package cz.norsavo.brirarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.norsavo.brirarel.R;

/**
 * The class implements the click Listener interface, so the three click callback objects can be
 * built with this instance.
 */
public class FragmentOnboardingBindingImpl extends FragmentOnboardingBinding implements cz.norsavo.brirarel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts, so mapBindings gets null for the includes.
        sIncludes = null;
        // The views found only by id sit in slots 6 to 10, and none of them is written in
        // executeBindings. Slots 1 to 5 hold the views that do get values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 6);
        sViewsWithIds.put(R.id.login_logo, 7);
        sViewsWithIds.put(R.id.login_subtitle, 8);
        sViewsWithIds.put(R.id.onboarding_title, 9);
        sViewsWithIds.put(R.id.onboarding_description, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Source ids: 1 is the toolbar navigation (logout), 2 is continue and 3 is resend.
     * _internalCallbackOnClick switches on these ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 11 covers slots 0 to 10, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 matches the slots onFieldChange handles: 0 for isLoading, 1 for
        // showError and 2 for the view model.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Sets every bit before the listeners exist; invalidateAll at the end narrows this to
        // 0x10.
        this.mDirtyFlags = -1;
        // The bound views have been located, so their tags are reset to null while the typed
        // fields keep the references.
        this.confirmationError.setTag(null);
        this.loader.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.onboardingContinueButton.setTag(null);
        this.resendConfirmation.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        // listeners
        this.mCallback2 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 2);
        this.mCallback3 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 3);
        this.mCallback1 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 1);
        // Must run after the listener objects exist, because the pass it schedules installs them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit, and every mask below contains it. The next pass
                // recomputes every value and installs the listeners; there are no includes to
                // invalidate.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits decide the answer, because it has no child bindings.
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
        // Only variable id 35 is taken, and it goes to setViewModel. Other ids return false, and a
        // value of the wrong type fails the cast.
        if (35 == variableId) {
            setViewModel((cz.norsavo.brirarel.ui.login.onboarding.OnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cz.norsavo.brirarel.ui.login.onboarding.OnboardingViewModel ViewModel) {
        // Moves observation slot 2 to the new view model and sets 0x4, which every read mask
        // contains. The observers in slots 0 and 1 are re-pointed on the next executeBindings.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids map to bits as follows: 0 (isLoading) sets 0x1, 1 (showError) sets 0x2, and 2
        // (the view model) sets 0x4 or 0x8. Unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((com.rallemex.teanity.util.KObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowError((com.rallemex.teanity.util.KObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModel((cz.norsavo.brirarel.ui.login.onboarding.OnboardingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(com.rallemex.teanity.util.KObservableField<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Any value change of the isLoading field sets 0x1, and only the loading mask 0x15
        // contains it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowError(com.rallemex.teanity.util.KObservableField<java.lang.Boolean> ViewModelShowError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cz.norsavo.brirarel.ui.login.onboarding.OnboardingViewModel ViewModel, int fieldId) {
        // Field 0 (whole object) sets 0x4. Field 20 sets 0x8, which only the insets mask 0x1c
        // contains, so it refreshes the toolbar padding alone; other properties are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, false or 0. A missing view model therefore gives loading
        // false, showError false and a top inset of 0.
        com.rallemex.teanity.util.KObservableField<java.lang.Boolean> viewModelIsLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowErrorValueBooleanFalse = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowErrorValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingValue = false;
        com.rallemex.teanity.util.KObservableField<java.lang.Boolean> viewModelShowError = null;
        java.lang.Boolean viewModelIsLoadingValue = null;
        androidx.core.graphics.Insets viewModelInsetsSystemBarsGetBottomJavaLangObjectNull = null;
        int viewModelInsetsSystemBars = 0;
        cz.norsavo.brirarel.ui.login.onboarding.OnboardingViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingValueBooleanFalse = false;
        com.rallemex.grimoire.wand.InsetsWand viewModelInsets = null;
        java.lang.Boolean viewModelShowErrorValue = null;


        // This outer guard skips all reads when none of the five known bits is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading()
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Re-registers slot 0 on the current field in each loading pass, clearing it
                    // for null, so swapping the view model moves the observation to the new field.
                    updateRegistration(0, viewModelIsLoading);


                    // safeUnbox turns a null field or a null value into false. In that case the
                    // loader gets true and the continue button gets false.
                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading().get()
                        viewModelIsLoadingValue = viewModelIsLoading.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading().get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingValue);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading().get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingValueBooleanFalse = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingValue;
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.insets
                        viewModelInsets = viewModel.getInsets();
                    }


                    if (viewModelInsets != null) {
                        // read viewModel.insets.systemBars
                        viewModelInsetsSystemBarsGetBottomJavaLangObjectNull = viewModelInsets.getSystemBars();
                    }


                    // The top inset stays 0 if the view model, its insets or the systemBars value
                    // is null.
                    if (viewModelInsetsSystemBarsGetBottomJavaLangObjectNull != null) {
                        // read viewModel.insets.systemBars.top
                        viewModelInsetsSystemBars = viewModelInsetsSystemBarsGetBottomJavaLangObjectNull.top;
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showError
                        viewModelShowError = viewModel.getShowError();
                    }
                    // Slot 1 follows the current showError field in the same way slot 0 follows
                    // isLoading.
                    updateRegistration(1, viewModelShowError);


                    if (viewModelShowError != null) {
                        // read viewModel.showError.get()
                        viewModelShowErrorValue = viewModelShowError.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showError.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowErrorValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowErrorValue);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showError.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowErrorValueBooleanFalse = !androidxDatabindingViewDataBindingSafeUnboxViewModelShowErrorValue;
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The confirmation error receives the negated showError, so showError true passes
            // false and showError null or false passes true.
            com.rallemex.teanity.databinding.AdaptersGenericKt.setGone(this.confirmationError, androidxDatabindingViewDataBindingSafeUnboxViewModelShowErrorValueBooleanFalse);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The loader gets the negated loading flag and the continue button gets the plain one.
            // For example, loading true gives setGone(loader, false) and setGoneAlpha(button,
            // true).
            com.rallemex.teanity.databinding.AdaptersGenericKt.setGone(this.loader, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingValueBooleanFalse);
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setGoneAlpha(this.onboardingContinueButton, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The button is enabled once on a full rebind, and nothing else here changes that
            // state.
            this.onboardingContinueButton.setEnabled(true);
            this.onboardingContinueButton.setOnClickListener(this.mCallback2);
            this.resendConfirmation.setOnClickListener(this.mCallback3);
            // The toolbar navigation click goes to mCallback1, which is dispatched below as source
            // id 1.
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setOnNavigationClickedListener(this.toolbar, this.mCallback1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The padding is rewritten when the view model, its insets property or the full-rebind
            // bit changes.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.toolbar, viewModelInsetsSystemBars);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches by the source id given to each callback object in the constructor. Each
        // branch reads mViewModel into a local once, so it cannot change between the null check
        // and the call, and ignores the click when no view model is set. Unknown ids do nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cz.norsavo.brirarel.ui.login.onboarding.OnboardingViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onContinueClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cz.norsavo.brirarel.ui.login.onboarding.OnboardingViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onResendClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cz.norsavo.brirarel.ui.login.onboarding.OnboardingViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Toolbar navigation logs out through the view model.
                    viewModel.logout();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
