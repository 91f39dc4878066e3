/*
 * Connects the subscription settings screen's views to a SettingsSubscriptionViewModel using a
 * bitmask of dirty flags. Setters and change callbacks only set bits under the object lock and
 * request a rebind. executeBindings later takes and clears those bits, reads the view model's
 * subscription state flow and insets, and pushes visibility, text, toolbar padding and click
 * listeners into the views. The state flow is observed as local field 0 and the view model as
 * local field 1. Clicks come back through _internalCallbackOnClick with source ids 1 and 2.
 */
package cz.norsavo.brirarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.generated.callback.OnClickListener;

public class FragmentSettingsSubscriptionBindingImpl extends FragmentSettingsSubscriptionBinding implements cz.norsavo.brirarel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the app bar's view id to slot 8 of the array that mapBindings fills, so the
        // constructor can pick the app bar up by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cz.norsavo.brirarel.R.id.appbar_layout, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView6;
    @NonNull
    private final android.widget.ProgressBar mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;

    public FragmentSettingsSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: the state flow is slot 0 and the view
        // model is slot 1. The app bar comes from slot 8 and the toolbar from slot 1.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback81 = new OnClickListener(this, 2);
        mCallback80 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR: any pending bits are replaced by 0x8 alone. That
            // bit lies in the 0xb, 0xe and 0x8 masks of executeBindings, so the next pass rebinds
            // every view and reattaches the listeners.
            mDirtyFlags = 0x8L;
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
        // 35 is the only variable id this binding accepts; any other id leaves the binding
        // unchanged and returns false.
        if (35 == variableId) {
            setViewModel((cz.norsavo.brirarel.ui.settings.subscription.SettingsSubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cz.norsavo.brirarel.ui.settings.subscription.SettingsSubscriptionViewModel ViewModel) {
        // Registers the model as local field 1, so its property changes arrive in onFieldChange
        // case 1. Bit 0x2 then makes the next pass reread both the state flow and the insets.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubscriptionStateFlows((kotlinx.coroutines.flow.StateFlow<cz.norsavo.brirarel.ui.settings.subscription.SubscriptionState>) object, fieldId);
            case 1 :
                return onChangeViewModel((cz.norsavo.brirarel.ui.settings.subscription.SettingsSubscriptionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubscriptionStateFlows(kotlinx.coroutines.flow.StateFlow<cz.norsavo.brirarel.ui.settings.subscription.SubscriptionState> ViewModelSubscriptionStateFlows, int fieldId) {
        // Each emission of the flow arrives as BR._all and sets bit 0x1. Only the 0xb mask
        // includes that bit, so the insets are not reread.
        if (fieldId == cz.norsavo.brirarel.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cz.norsavo.brirarel.ui.settings.subscription.SettingsSubscriptionViewModel ViewModel, int fieldId) {
        if (fieldId == cz.norsavo.brirarel.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 20) {
            // A change of property id 20 marks only bit 0x4. The pass then refreshes the toolbar
            // padding without touching the subscription views, because 0x4 is outside 0xb.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives while the
            // views are being updated sets fresh bits and schedules another pass, rather than
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.norsavo.brirarel.ui.settings.subscription.SettingsSubscriptionViewModel viewModel = mViewModel;
        // Every value starts as null, false or 0. A missing view model, flow, state or insets
        // therefore binds these defaults: not loading, not canceled, not Android, and padding 0.
        kotlinx.coroutines.flow.StateFlow<cz.norsavo.brirarel.ui.settings.subscription.SubscriptionState> viewModelSubscriptionStateFlows = null;
        cz.norsavo.brirarel.ui.settings.subscription.SubscriptionState viewModelSubscriptionStateFlowsValue = null;
        boolean valueIsLoading = false;
        boolean valueIsCanceled = false;
        boolean valueIsAndroid = false;
        boolean notLoading = false;
        boolean notAndroid = false;
        com.rallemex.grimoire.wand.InsetsWand viewModelInsets = null;
        androidx.core.graphics.Insets viewModelInsetsSystemBars = null;
        int viewModelInsetsSystemBarsTop = 0;
        java.lang.String valueBeValidTo = null;
        java.lang.String valueCanceled = null;
        java.lang.String valueWillRenew = null;
        java.lang.String subscriptionText = null;

        // 0xf covers bits 0x1 through 0x8. Inside it, 0xb (flow, model, full refresh) guards the
        // state reads and 0xe (model, insets, full refresh) guards the inset reads.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subscriptionStateFlows
                        viewModelSubscriptionStateFlows = viewModel.getSubscriptionStateFlows();
                    }
                    // Registration runs on every state read, so a new view model's flow replaces
                    // the previous one in slot 0.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelSubscriptionStateFlows);

                    if (viewModelSubscriptionStateFlows != null) {
                        // read viewModel.subscriptionStateFlows.value
                        viewModelSubscriptionStateFlowsValue = viewModelSubscriptionStateFlows.getValue();
                    }

                    if (viewModelSubscriptionStateFlowsValue != null) {
                        // read viewModel.subscriptionStateFlows.value.isLoading()
                        valueIsLoading = viewModelSubscriptionStateFlowsValue.isLoading();
                        // read viewModel.subscriptionStateFlows.value.isCanceled()
                        valueIsCanceled = viewModelSubscriptionStateFlowsValue.isCanceled();
                        // read viewModel.subscriptionStateFlows.value.isAndroid()
                        valueIsAndroid = viewModelSubscriptionStateFlowsValue.isAndroid();
                    }
            // Exactly one of 0x20 (canceled) or 0x10 (renewing) is added to the local copy, so the
            // 0x30 block always formats the matching string after a state read. Example:
            // setViewModel gives 0x2; if isCanceled() is true this becomes 0x22, and only
            // valueCanceled is built.
            if((dirtyFlags & 0xbL) != 0) {
                    if(valueIsCanceled) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
            }

                    // read !viewModel.subscriptionStateFlows.value.isLoading()
                    notLoading = !valueIsLoading;
                    // read !viewModel.subscriptionStateFlows.value.isAndroid()
                    notAndroid = !valueIsAndroid;
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.insets
                        viewModelInsets = viewModel.getInsets();
                    }

                    if (viewModelInsets != null) {
                        // read viewModel.insets.systemBars
                        viewModelInsetsSystemBars = viewModelInsets.getSystemBars();
                    }

                    if (viewModelInsetsSystemBars != null) {
                        // read viewModel.insets.systemBars.top
                        viewModelInsetsSystemBarsTop = viewModelInsetsSystemBars.top;
                    }
            }
        }

        // Both strings format beValidTo into a resource. With a null state, valueBeValidTo stays
        // null, valueIsCanceled is false, and the renew text is built with that null.
        if ((dirtyFlags & 0x30L) != 0) {

                if (viewModelSubscriptionStateFlowsValue != null) {
                    // read viewModel.subscriptionStateFlows.value.beValidTo
                    valueBeValidTo = viewModelSubscriptionStateFlowsValue.getBeValidTo();
                }
            if ((dirtyFlags & 0x20L) != 0) {
                    valueCanceled = mboundView4.getResources().getString(R.string.settings_subscription_canceled, valueBeValidTo);
            }
            if ((dirtyFlags & 0x10L) != 0) {
                    valueWillRenew = mboundView4.getResources().getString(R.string.settings_subscription_will_renew, valueBeValidTo);
            }
        }

        if ((dirtyFlags & 0xbL) != 0) {
                // read value.isCanceled() ? valueCanceled : valueWillRenew
                subscriptionText = ((valueIsCanceled) ? (valueCanceled) : (valueWillRenew));
        }

        if ((dirtyFlags & 0xbL) != 0) {

            // mboundView2 takes isLoading and the progress bar mboundView7 takes its negation, so
            // the two always get opposite gone values. mboundView3 and mboundView6 split the same
            // way on isAndroid.
            com.rallemex.teanity.databinding.AdaptersGenericKt.setGone(this.mboundView2, valueIsLoading);
            com.rallemex.teanity.databinding.AdaptersGenericKt.setGone(this.mboundView3, notAndroid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, subscriptionText);
            com.rallemex.teanity.databinding.AdaptersGenericKt.setGone(this.mboundView6, valueIsAndroid);
            com.rallemex.teanity.databinding.AdaptersGenericKt.setGone(this.mboundView7, notLoading);
        }
        // Only invalidateAll sets bit 0x8, so the listeners are attached on the first pass and
        // after a full invalidation, not on every state change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView5.setOnClickListener(mCallback81);
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setOnNavigationClickedListener(this.toolbar, mCallback80);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The top padding follows the system bar inset. It becomes 0 if the view model, its
            // insets or systemBars is null.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.toolbar, viewModelInsetsSystemBarsTop);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // This is the toolbar navigation listener. The field is read once so that the null
            // check and the call use the same object, and a click with no view model does nothing.
            case 1: {
                // localize variables for thread safety
                // viewModel
                cz.norsavo.brirarel.ui.settings.subscription.SettingsSubscriptionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onBackClick()
                    viewModel.onBackClick();
                }
                break;
            }
            // This is the listener on mboundView5, and it follows the same null rule as case 1.
            case 2: {
                // localize variables for thread safety
                // viewModel
                cz.norsavo.brirarel.ui.settings.subscription.SettingsSubscriptionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onManageClick()
                    viewModel.onManageClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.subscriptionStateFlows
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.insets
        flag 3 (0x8L): null
        flag 4 (0x10L): value.isCanceled() ? valueCanceled : valueWillRenew
        flag 5 (0x20L): value.isCanceled() ? valueCanceled : valueWillRenew
    flag mapping end*/
}
