/*
 * Binds the unsubscribed screen's views to an UnsubscribedViewModel. setViewModel and change
 * notifications set bits in mDirtyFlags and request a rebind; executeBindings later reads those
 * bits and refreshes only the views whose inputs may have changed. Two things are observed: the
 * view model itself as local field 1, and its unsubscribedState StateFlow as local field 0, which
 * is registered again on each state-dependent pass. The state drives the title, the subscribe
 * button text and which of the two buttons and the progress bar show, and the insets drive
 * padding. A one-time pass after invalidateAll sets the gif and two click listeners, whose clicks
 * come back through _internalCallbackOnClick.
 */
package cz.norsavo.brirarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.generated.callback.OnClickListener;

public class FragmentUnsubscribedBindingImpl extends FragmentUnsubscribedBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are matched only by id go into slots 8 to 17 of the binding array; slots 0 to
        // 7 are the bound views that mapBindings finds without an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 8);
        sViewsWithIds.put(R.id.unsubscribed_top_group, 9);
        sViewsWithIds.put(R.id.unsubscribed_caption, 10);
        sViewsWithIds.put(R.id.unsubscribed_profesional, 11);
        sViewsWithIds.put(R.id.unsubscribed_seamless, 12);
        sViewsWithIds.put(R.id.unsubscribed_dedicated, 13);
        sViewsWithIds.put(R.id.unsubscribed_continous, 14);
        sViewsWithIds.put(R.id.unsubscribed_wellbeing, 15);
        sViewsWithIds.put(R.id.unsubscribed_add_free, 16);
        sViewsWithIds.put(R.id.spacer, 17);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView5;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView6;
    @NonNull
    private final android.widget.ProgressBar mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;

    public FragmentUnsubscribedBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an 18-slot array, indexes 0 to 17, which the private
        // constructor casts slot by slot, so these slot numbers must agree with sViewsWithIds and
        // the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentUnsubscribedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable fields: 0 for the unsubscribedState flow and 1
        // for the view model, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.Space) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        // Each bound view's tag is cleared once the view has been captured into a field, and
        // setRootTag then ties this binding to root.
        this.loginLogo.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (com.google.android.material.button.MaterialButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.button.MaterialButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.toolbar.setTag(null);
        this.unsubscribedTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback76 = new OnClickListener(this, 2);
        mCallback75 = new OnClickListener(this, 1);
        // This runs after every field is assigned, so the first pass finds the views and listeners
        // in place; it replaces the all-ones initial value of mDirtyFlags with 0x8 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns instead of ORing because 0x8 alone already selects every binding block:
            // the masks 0xb and 0xe both contain it, and it is the only bit that sets the gif and
            // the click listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The branch bits 0x10 to 0x80 never reach mDirtyFlags, because executeBindings adds
            // them only to its local copy, so only pending input bits count here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35: viewModel
        if (35 == variableId) {
            setViewModel((cz.norsavo.brirarel.ui.unsubscribed.UnsubscribedViewModel) variable);
        }
        else {
            // Any other variable id is ignored, and the method reports this by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.norsavo.brirarel.ui.unsubscribed.UnsubscribedViewModel ViewModel) {
        // Observation of local field 1 moves to the new model. The 0x2 bit then makes the next
        // pass read both the state flow and the insets again, since 0x2 lies in both masks 0xb and
        // 0xe.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that the viewModel property (id 35) changed, then
        // schedules the rebind.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used when the object was registered. Returning true marks the
        // binding dirty and leads to a rebind, and false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUnsubscribedState((kotlinx.coroutines.flow.StateFlow<cz.norsavo.brirarel.ui.unsubscribed.UnsubscribedViewModel.UnsubscribedState>) object, fieldId);
            case 1 :
                return onChangeViewModel((cz.norsavo.brirarel.ui.unsubscribed.UnsubscribedViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUnsubscribedState(kotlinx.coroutines.flow.StateFlow<cz.norsavo.brirarel.ui.unsubscribed.UnsubscribedViewModel.UnsubscribedState> ViewModelUnsubscribedState, int fieldId) {
        // Only property id 0 from the flow counts. A new value sets 0x1, and of the inner masks
        // only 0xb contains 0x1, so the padding is not recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cz.norsavo.brirarel.ui.unsubscribed.UnsubscribedViewModel ViewModel, int fieldId) {
        // fieldId 0 sets the same bit as setViewModel, so everything except the one-time 0x8 block
        // is rebound. fieldId 20 sets only 0x4, which lies in mask 0xe alone, so only the padding
        // is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // insets
        else if (fieldId == 20) {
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
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String trialPeriodButtonText = null;
        java.lang.String subscribeButtonText = null;
        cz.norsavo.brirarel.ui.unsubscribed.UnsubscribedViewModel.UnsubscribedState viewModelUnsubscribedStateValue = null;
        boolean viewModelUnsubscribedStateIsLoading = false;
        boolean viewModelUnsubscribedStateIsMigration = false;
        cz.norsavo.brirarel.ui.unsubscribed.UnsubscribedViewModel viewModel = mViewModel;
        int viewModelInsetsSystemBarsBottom = 0;
        boolean boolFalse = false;
        kotlinx.coroutines.flow.StateFlow<cz.norsavo.brirarel.ui.unsubscribed.UnsubscribedViewModel.UnsubscribedState> viewModelUnsubscribedState = null;
        int viewModelInsetsSystemBarsTop = 0;
        boolean viewModelUnsubscribedStateIsTrial = false;
        java.lang.String viewModelUnsubscribedStateTrialPeriodText = null;
        java.lang.String unsubscribedTitleResourcesGetStringViewModelUnsubscribedStateIsMigrationRString = null;
        com.rallemex.grimoire.wand.InsetsWand viewModelInsets = null;
        androidx.core.graphics.Insets viewModelInsetsSystemBars = null;

        // 0xf covers every input bit: 0x1 for a state value, 0x2 for the view model, 0x4 for the
        // insets and 0x8 for full invalidation.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xb is 0x1 | 0x2 | 0x8: a new state value, a new model or a full invalidation.
            // With a null model or a null state value, isLoading, isMigration and isTrial all stay
            // false.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unsubscribedState
                        viewModelUnsubscribedState = viewModel.getUnsubscribedState();
                    }
                    // This is called even when the flow is null, so after a model swap local field
                    // 0 follows the current flow, and its later emissions reach
                    // onChangeViewModelUnsubscribedState.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelUnsubscribedState);


                    if (viewModelUnsubscribedState != null) {
                        // read viewModel.unsubscribedState.getValue()
                        viewModelUnsubscribedStateValue = viewModelUnsubscribedState.getValue();
                    }


                    if (viewModelUnsubscribedStateValue != null) {
                        // read viewModel.unsubscribedState.getValue().isLoading()
                        viewModelUnsubscribedStateIsLoading = viewModelUnsubscribedStateValue.isLoading();
                        // read viewModel.unsubscribedState.getValue().isMigration()
                        viewModelUnsubscribedStateIsMigration = viewModelUnsubscribedStateValue.isMigration();
                        // read viewModel.unsubscribedState.getValue().isTrial()
                        viewModelUnsubscribedStateIsTrial = viewModelUnsubscribedStateValue.isTrial();
                    }
                // Branch bits go only into the local copy: 0x80 or 0x40 for migration, and 0x20 or
                // 0x10 for trial. Of these, only 0x20 is tested later, to decide whether the trial
                // text must be built.
                if((dirtyFlags & 0xbL) != 0) {
                    if(viewModelUnsubscribedStateIsMigration) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(viewModelUnsubscribedStateIsTrial) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read !viewModel.unsubscribedState.getValue().isLoading()
                    boolFalse = !viewModelUnsubscribedStateIsLoading;
                    // read viewModel.unsubscribedState.getValue().isMigration() ? @string/subscription_existing_user_title : @string/subscription_title
                    unsubscribedTitleResourcesGetStringViewModelUnsubscribedStateIsMigrationRString = ((viewModelUnsubscribedStateIsMigration) ? (unsubscribedTitle.getResources().getString(R.string.subscription_existing_user_title)) : (unsubscribedTitle.getResources().getString(R.string.subscription_title)));
            }

            // Mask 0xe is 0x2 | 0x4 | 0x8, so a new state value (0x1) alone skips the insets. With
            // no model, no insets or no systemBars, both padding values stay 0.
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
                        // read viewModel.insets.systemBars.bottom
                        viewModelInsetsSystemBarsBottom = viewModelInsetsSystemBars.bottom;
                        // read viewModel.insets.systemBars.top
                        viewModelInsetsSystemBarsTop = viewModelInsetsSystemBars.top;
                    }
            }

            // 0x20 is set above only when isTrial is true, so getButtonTextFromPeriod runs only
            // for trial states; otherwise trialPeriodButtonText stays null.
            if ((dirtyFlags & 0x20L) != 0) {
                if (viewModelUnsubscribedStateValue != null) {
                    // read viewModel.unsubscribedState.getValue().getTrialPeriodText()
                    viewModelUnsubscribedStateTrialPeriodText = viewModelUnsubscribedStateValue.getTrialPeriodText();
                }


                // read UnsubscribedTextUtils.getButtonTextFromPeriod(viewModel.unsubscribedState.getValue().getTrialPeriodText(), getRoot().getContext())
                trialPeriodButtonText = cz.norsavo.brirarel.ui.unsubscribed.UnsubscribedTextUtils.getButtonTextFromPeriod(viewModelUnsubscribedStateTrialPeriodText, getRoot().getContext());
            }
        }
        // The state-driven views are updated under the same 0xb mask that was used to compute
        // their values.
        if ((dirtyFlags & 0xbL) != 0) {

            // Example: isTrial true gives the text built from getTrialPeriodText, while isTrial
            // false, including a null state, gives the subscription_subscribe_button string.
            if ((dirtyFlags & 0xbL) != 0) {
                    // read viewModel.unsubscribedState.getValue().isTrial() ? UnsubscribedTextUtils.getButtonTextFromPeriod(viewModel.unsubscribedState.getValue().getTrialPeriodText(), getRoot().getContext()) : @string/subscription_subscribe_button
                    subscribeButtonText = ((viewModelUnsubscribedStateIsTrial) ? (trialPeriodButtonText) : (getRoot().getContext().getString(R.string.subscription_subscribe_button)));
            }
            if ((dirtyFlags & 0xbL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, subscribeButtonText);
            }
            if((dirtyFlags & 0xbL) != 0) {
                // The first button's setGone receives isLoading, while the second button and the
                // progress bar receive its negation (boolFalse). With isLoading true, those two
                // get false and the first button gets true; the two groups always receive opposite
                // values.
                com.rallemex.teanity.databinding.AdaptersGenericKt.setGone(this.mboundView5, viewModelUnsubscribedStateIsLoading);
            }
            if((dirtyFlags & 0xbL) != 0) {
                com.rallemex.teanity.databinding.AdaptersGenericKt.setGone(this.mboundView6, boolFalse);
            }
            if((dirtyFlags & 0xbL) != 0) {
                com.rallemex.teanity.databinding.AdaptersGenericKt.setGone(this.mboundView7, boolFalse);
            }
            // The title is the existing-user string when isMigration is true and the general
            // subscription title otherwise. Both are read from unsubscribedTitle's resources.
            if ((dirtyFlags & 0xbL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unsubscribedTitle, unsubscribedTitleResourcesGetStringViewModelUnsubscribedStateIsMigrationRString);
            }
        }
        // Only invalidateAll sets 0x8. This block loads the raw gif into loginLogo and attaches
        // the subscribe click and the toolbar navigation click.
        if ((dirtyFlags & 0x8L) != 0) {

            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setRawGif(this.loginLogo, R.raw.subscribe_gif);
            this.mboundView5.setOnClickListener(mCallback76);
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setOnNavigationClickedListener(this.toolbar, mCallback75);
        }
        // The top system-bar inset pads both the scroll view and the toolbar, while the bottom
        // inset pads only the scroll view.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView1, viewModelInsetsSystemBarsTop);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView1, viewModelInsetsSystemBarsBottom);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.toolbar, viewModelInsetsSystemBarsTop);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int __rIndex, android.view.View __rViewArg) {
        // __rIndex is the id given when mCallback75 (1) and mCallback76 (2) were created. Any
        // other value does nothing, and so does a click while no view model is set.
        switch(__rIndex) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                cz.norsavo.brirarel.ui.unsubscribed.UnsubscribedViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSubscribedClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                cz.norsavo.brirarel.ui.unsubscribed.UnsubscribedViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
