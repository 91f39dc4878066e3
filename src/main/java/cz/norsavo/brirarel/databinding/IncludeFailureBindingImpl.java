/*
 * Binds a failure panel (a container, a message text and a retry button) to a view model and a
 * failure object, and passes retry-button clicks on to the failure. Setters and observed-field
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock and updates just the views whose inputs changed. Bit 0x1 tracks
 * failure.errorMessage, 0x2 the view model, 0x4 the failure, 0x8 viewModel.failed, 0x10
 * viewModel.insets and 0x20 a full invalidate.
 */
package cz.norsavo.brirarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.norsavo.brirarel.R;

public class IncludeFailureBindingImpl extends IncludeFailureBinding implements cz.norsavo.brirarel.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.TextView messageView;
    @NonNull
    private final com.google.android.material.button.MaterialButton retryButton;
    // listeners
    private final android.view.View.OnClickListener mCallback24;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public IncludeFailureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the array that mapBindings fills with the container, message view and
        // retry button, which the private constructor reads at indexes 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeFailureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed-field slots: slot 0 for failure.errorMessage and slot 1 for
        // the view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.messageView = (android.widget.TextView) bindings[1];
        this.messageView.setTag(null);
        this.retryButton = (com.google.android.material.button.MaterialButton) bindings[2];
        this.retryButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 instead of OR-ing works because every mask tested in
                // executeBindings includes 0x20, so this one bit reruns every branch, including
                // the one that attaches the retry listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a recorded change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was not applied here.
        boolean variableSet = true;
        // 35: viewModel
        if (35 == variableId) {
            setViewModel((com.brirarel.arch.BaseViewModel) variable);
        }
        // 14: failure
        else if (14 == variableId) {
            setFailure((cz.norsavo.brirarel.model.IFailure) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brirarel.arch.BaseViewModel ViewModel) {
        // Registering in slot 1 makes later property changes of the view model arrive through
        // onFieldChange with localFieldId 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setFailure(@Nullable cz.norsavo.brirarel.model.IFailure Failure) {
        // The failure itself is not registered; only its errorMessage field is, in
        // executeBindings, so setting a failure is what moves that registration to the new object.
        this.mFailure = Failure;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFailureErrorMessage((com.rallemex.teanity.util.KObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.brirarel.arch.BaseViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFailureErrorMessage(com.rallemex.teanity.util.KObservableField<java.lang.String> FailureErrorMessage, int fieldId) {
        // Field id 0 signals that the whole field changed; any other id is reported as no change.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(com.brirarel.arch.BaseViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Id 0 means the whole view model changed, so bit 0x2 dirties every expression that
            // reads it.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // viewModel.failed
            case 13: {
                synchronized(this) {
                        // Only the container visibility reads failed, through mask 0x2a.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // viewModel.insets
            case 20: {
                synchronized(this) {
                        // Only the container padding reads insets, through mask 0x32.
                        mDirtyFlags |= 0x10L;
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
            // Taking and clearing the flags together under the lock means a change arriving while
            // views are updated sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both inputs are read once into locals so the whole pass uses the same objects.
        com.brirarel.arch.BaseViewModel viewModel = mViewModel;
        cz.norsavo.brirarel.model.IFailure failure = mFailure;
        boolean viewModelFailed = false;
        boolean ViewModelFailed = false;
        com.rallemex.grimoire.wand.InsetsWand viewModelInsets = null;
        androidx.core.graphics.Insets viewModelInsetsSystemBars = null;
        int viewModelInsetsSystemBarsTop = 0;
        int viewModelInsetsSystemBarsBottom = 0;
        com.rallemex.teanity.util.KObservableField<java.lang.String> failureErrorMessage = null;
        java.lang.String failureErrorMessageGet = null;
        boolean failureErrorMessageLengthGt0 = false;
        java.lang.String messageText = null;

        // 0x3a is 0x20 | 0x10 | 0x8 | 0x2: a full invalidate, an insets change, a failed change or
        // a new view model.
        if ((dirtyFlags & 0x3aL) != 0) {
            // With a null view model, failed stays false, so ViewModelFailed becomes true.
            if ((dirtyFlags & 0x2aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.failed
                    viewModelFailed = viewModel.getFailed();
                }
                // read !viewModel.failed
                ViewModelFailed = !viewModelFailed;
            }
            // Any null along viewModel.insets.systemBars leaves top and bottom at 0, so the
            // container padding is reset to 0.
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.insets
                    viewModelInsets = viewModel.getInsets();
                }
                if (viewModelInsets != null) {
                    // read viewModel.insets.systemBars
                    viewModelInsetsSystemBars = viewModelInsets.getSystemBars();
                }
                if (viewModelInsetsSystemBars != null) {
                    viewModelInsetsSystemBarsBottom = viewModelInsetsSystemBars.bottom;
                    viewModelInsetsSystemBarsTop = viewModelInsetsSystemBars.top;
                }
            }
        }
        // 0x25 is 0x20 | 0x4 | 0x1: a full invalidate, a new failure or a change of its
        // errorMessage field.
        if ((dirtyFlags & 0x25L) != 0) {
            if (failure != null) {
                // read failure.errorMessage
                failureErrorMessage = failure.getErrorMessage();
            }
            // Registered again on every such pass so slot 0 follows the current failure's
            // errorMessage; a null failure registers null.
            updateRegistration(0, failureErrorMessage);
            if (failureErrorMessage != null) {
                // read failure.errorMessage.get()
                failureErrorMessageGet = failureErrorMessage.get();
            }
            // read failure.errorMessage.length() > 0
            failureErrorMessageLengthGt0 = (failureErrorMessageGet != null ? failureErrorMessageGet.length() : 0) > 0;
            if ((dirtyFlags & 0x25L) != 0) {
                if (failureErrorMessageLengthGt0) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // fall back to the generic message when there is no error message
            messageText = failureErrorMessageLengthGt0 ? failureErrorMessageGet : messageView.getResources().getString(R.string.generic_loading_failed);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            com.rallemex.teanity.databinding.AdaptersGenericKt.setGone(this.container, ViewModelFailed);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Example: system bars with top 24 and bottom 48 set the container's top and bottom
            // padding to 24 and 48.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.container, viewModelInsetsSystemBarsTop);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.container, viewModelInsetsSystemBarsBottom);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, messageText);
            // The retry button's setGone argument is true exactly when a non-empty error message
            // is shown.
            com.rallemex.teanity.databinding.AdaptersGenericKt.setGone(this.retryButton, failureErrorMessageLengthGt0);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listener object never changes, so it is attached only on a full invalidate,
            // which the constructor triggers.
            this.retryButton.setOnClickListener(mCallback24);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // failure != null
        boolean failureJavaLangObjectNull = false;
        // failure
        cz.norsavo.brirarel.model.IFailure failure = mFailure;


        failureJavaLangObjectNull = (failure) != (null);
        if (failureJavaLangObjectNull) {


            // With no failure set, the click does nothing.
            failure.retryLoading();
        }
    }
}
