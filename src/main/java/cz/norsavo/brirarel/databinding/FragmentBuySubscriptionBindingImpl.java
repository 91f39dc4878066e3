/*
 * Binds the buy-subscription screen's views to a BuySubscriptionViewModel and routes its clicks
 * back to that model. The constructor maps the 34 inflated views, clears their tags and creates
 * four click callbacks, then invalidateAll schedules the first full bind. Later changes arrive
 * through setViewModel or onFieldChange, which the observed StateFlows and the model trigger; each
 * only ORs a bit into mDirtyFlags and asks for a rebind. executeBindings takes and clears those
 * bits under the lock, recomputes only the values whose masks meet them, and writes them into the
 * views. Clicks come back through _internalCallbackOnClick, which calls whichever model is current
 * at that moment.
 */
package cz.norsavo.brirarel.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.Insets;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.rallemex.grimoire.wand.InsetsWand;
import com.rallemex.teanity.databinding.AdaptersGenericKt;

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.ui.unsubscribed.UnsubscribedTextUtils;
import cz.norsavo.brirarel.ui.unsubscribed.buy.BuySubscriptionViewModel;
import cz.norsavo.brirarel.util.DataBindingAdaptersKt;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Implements the callback Listener so the four click callback objects can forward clicks here with
 * their source id.
 */
@SuppressWarnings("unchecked")
public class FragmentBuySubscriptionBindingImpl extends FragmentBuySubscriptionBinding implements cz.norsavo.brirarel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expressions are found by resource id and placed in slots 24 to 33
        // of the bindings array; views with expressions take slots 0 to 23 and are found through
        // their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 24);
        sViewsWithIds.put(R.id.trial_step_one_image, 25);
        sViewsWithIds.put(R.id.trial_step_one_title, 26);
        sViewsWithIds.put(R.id.trial_step_one_caption, 27);
        sViewsWithIds.put(R.id.trial_step_two_image_background, 28);
        sViewsWithIds.put(R.id.trial_step_two_image, 29);
        sViewsWithIds.put(R.id.trial_step_two_title, 30);
        sViewsWithIds.put(R.id.trial_step_two_caption, 31);
        sViewsWithIds.put(R.id.annual_title, 32);
        sViewsWithIds.put(R.id.monthly_title, 33);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    /**
     * Bit layout: 0x1 state flow, 0x2 year flow, 0x4 month flow, 0x8 model replaced or fully
     * changed, 0x10 model property id 20, 0x20 full invalidation. Starting at -1 means every bit
     * is pending until the first bind clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentBuySubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 34 must exceed the highest slot in use, 33 for monthly_title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentBuySubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves four observed local fields, matching the ids 0 to 3 handled in
        // onFieldChange. Each array index must land on the constructor parameter for that view, or
        // the cast fails or the wrong view is bound.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (com.google.android.material.appbar.AppBarLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (android.view.View) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // The tags served only to locate views during mapBindings, so they are cleared once every
        // slot has been read.
        this.annualBilledAfter.setTag(null);
        this.annualGroup.setTag(null);
        this.annualImage.setTag(null);
        this.annualNewPrice.setTag(null);
        this.annualOldPrice.setTag(null);
        this.annualSavings.setTag(null);
        this.bottomGroup.setTag(null);
        this.materialButton.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.monthlyBilledAfter.setTag(null);
        this.monthlyGroup.setTag(null);
        this.monthlyImage.setTag(null);
        this.monthlyPrice.setTag(null);
        this.nonTrialArrowImage.setTag(null);
        this.toolbar.setTag(null);
        this.trialArrowImage.setTag(null);
        this.trialStepThreeCaption.setTag(null);
        this.trialStepThreeImage.setTag(null);
        this.trialStepThreeTitle.setTag(null);
        this.trialTitle.setTag(null);
        this.unsubscribedTopGroup.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback19 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 1);
        mCallback21 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 3);
        mCallback20 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 2);
        mCallback22 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 4);
        // Runs last so the first bind sees every field and callback already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x20 lies in every mask of executeBindings, so all
                // branches rerun anyway, including listener wiring, which runs only on 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left over from a failed first bind, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Id 35 is the only variable this binding accepts; any other id returns false so the
            // caller knows it was not applied.
            case 35 :
                setViewModel((cz.norsavo.brirarel.ui.unsubscribed.buy.BuySubscriptionViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.norsavo.brirarel.ui.unsubscribed.buy.BuySubscriptionViewModel ViewModel) {
        // Registers the model as local field 3, so its own change notifications come back as
        // onFieldChange with localFieldId 3.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in all four recompute masks, for example 0x8 & 0x29 = 0x8, so a new model
            // refreshes every bound value.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration: 0 state flow, 1 year flow, 2 month flow,
        // 3 model; other slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBuySubscriptionState((kotlinx.coroutines.flow.StateFlow<cz.norsavo.brirarel.ui.unsubscribed.buy.BuySubscriptionViewModel.BuySubscriptionState>) object, fieldId);
            case 1 :
                return onChangeViewModelIsYearSelected((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsMonthSelected((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModel((cz.norsavo.brirarel.ui.unsubscribed.buy.BuySubscriptionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBuySubscriptionState(kotlinx.coroutines.flow.StateFlow<cz.norsavo.brirarel.ui.unsubscribed.buy.BuySubscriptionViewModel.BuySubscriptionState> ViewModelBuySubscriptionState, int fieldId) {
        // Only fieldId 0, the whole-object change, marks the state dirty; any other id returns
        // false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsYearSelected(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsYearSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMonthSelected(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsMonthSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cz.norsavo.brirarel.ui.unsubscribed.buy.BuySubscriptionViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the same lock as the change handlers means a change arriving
        // during this pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BuySubscriptionViewModel viewModel = mViewModel;
        java.lang.String annualNewPriceText = null;
        java.lang.String annualOldPriceText = null;
        java.lang.String monthlyPriceText = null;
        java.lang.String annualSavingsText = null;
        java.lang.String trialTitleText = null;
        java.lang.String trialStepThreeCaptionText = null;
        java.lang.String trialStepThreeTitleText = null;
        java.lang.String trialPeriodText = null;
        java.lang.String buttonText = null;
        boolean isTrial = false;
        boolean isNotTrial = false;
        boolean isLoading = false;
        boolean isNotLoading = false;
        int toolbarPaddingTop = 0;
        Drawable annualGroupForeground = null;
        int annualImageRes = 0;
        Drawable monthlyGroupForeground = null;
        int monthlyImageRes = 0;

        // 0x3f covers the six input bits 0x1 to 0x20; the higher bits are set only on the local
        // copy further down.
        if ((dirtyFlags & 0x3fL) != 0) {

                // 0x38 = 0x20 | 0x10 | 0x8. Any null along model, insets or system bars leaves the
                // padding at 0.
                if ((dirtyFlags & 0x38L) != 0) {
                        InsetsWand insets = null;
                        Insets systemBars = null;

                        if(viewModel != null) {
                            // read viewModel.insets
                            insets = viewModel.getInsets();
                        }

                        if(insets != null) {
                            // read viewModel.insets.getSystemBars()
                            systemBars = insets.getSystemBars();
                        }

                        if(systemBars != null) {
                            // read viewModel.insets.getSystemBars().top
                            toolbarPaddingTop = systemBars.top;
                        }
                }
                // 0x29 = 0x20 | 0x8 | 0x1. Example: the state flow emits, mDirtyFlags becomes 0x1,
                // this block and the 0x29 view updates run, and the year, month and padding blocks
                // skip.
                if ((dirtyFlags & 0x29L) != 0) {
                        StateFlow<BuySubscriptionViewModel.BuySubscriptionState> buySubscriptionStateFlow = null;
                        BuySubscriptionViewModel.BuySubscriptionState buySubscriptionState = null;
                        java.lang.String annualPriceText = null;
                        java.lang.String annualMonthlyPriceText = null;
                        java.lang.String monthlyPriceValue = null;
                        int annualSavePercentage = 0;

                        if(viewModel != null) {
                            // read viewModel.buySubscriptionState
                            buySubscriptionStateFlow = viewModel.getBuySubscriptionState();
                        }
                        // Re-registering on every pass moves observation to whatever flow the
                        // model now returns; a null flow ends observation of slot 0.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, buySubscriptionStateFlow);

                        if(buySubscriptionStateFlow != null) {
                            // read viewModel.buySubscriptionState.getValue()
                            buySubscriptionState = buySubscriptionStateFlow.getValue();
                        }

                        // With no flow or a null value the defaults stay: isTrial and isLoading
                        // false, percentage 0, texts null, giving the non-trial, not-loading
                        // layout.
                        if(buySubscriptionState != null) {
                            annualPriceText = buySubscriptionState.getAnnualPriceText();
                            annualMonthlyPriceText = buySubscriptionState.getAnnualMonthlyPriceText();
                            monthlyPriceValue = buySubscriptionState.getMonthlyPriceText();
                            isTrial = buySubscriptionState.isTrial();
                            annualSavePercentage = buySubscriptionState.getAnnualSavePercentage();
                            isLoading = buySubscriptionState.isLoading();
                            trialPeriodText = buySubscriptionState.getTrialPeriodText();
                        }
                        // Bit 0x2000 marks the trial branch and is read below to choose the button
                        // text from the trial period.
                        if(isTrial) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                        }

                        // The price texts from the state go into string resources as format
                        // arguments, so the views show the formatted strings, not the raw values.
                        annualNewPriceText = annualNewPrice.getResources().getString(R.string.subscription_plan_annual_price, annualPriceText);
                        annualOldPriceText = annualOldPrice.getResources().getString(R.string.subscription_plan_annual_price, annualMonthlyPriceText);
                        monthlyPriceText = monthlyPrice.getResources().getString(R.string.subscription_plan_monthly_price, monthlyPriceValue);
                        isNotTrial = !isTrial;
                        trialTitleText = trialTitle.getResources().getString(((isTrial) ? (R.string.subscription_trial_title) : (R.string.subscription_nontrial_title)));
                        annualSavingsText = annualSavings.getResources().getString(R.string.subscription_plan_annual_savings, java.lang.Integer.valueOf(annualSavePercentage));
                        isNotLoading = !isLoading;
                        // The step-three title and the end date in the step-three caption are both
                        // derived from the same trialPeriodText and the root context.
                        java.lang.String trialEndDate = UnsubscribedTextUtils.getTrialEndDateFromPeriod(trialPeriodText, getRoot().getContext());
                        trialStepThreeTitleText = UnsubscribedTextUtils.getStep3TitleFromPeriod(trialPeriodText, getRoot().getContext());
                        trialStepThreeCaptionText = trialStepThreeCaption.getResources().getString(R.string.subscription_trial_step_3_caption, trialEndDate);
                }

                // 0x2a = 0x20 | 0x8 | 0x2. safeUnbox turns a missing flow or null value into
                // false, which shows the unselected background and radio image.
                if ((dirtyFlags & 0x2aL) != 0) {
                        StateFlow<java.lang.Boolean> viewModelIsYearSelected = null;

                        if(viewModel != null) {
                            // read viewModel.isYearSelected
                            viewModelIsYearSelected = viewModel.isYearSelected();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsYearSelected);

                        // read safeUnbox(viewModel.isYearSelected.getValue())
                        boolean isYearSelected = ViewDataBinding.safeUnbox((viewModelIsYearSelected != null) ? viewModelIsYearSelected.getValue() : null);
                        if(isYearSelected) {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                        }

                        annualGroupForeground = AppCompatResources.getDrawable(annualGroup.getContext(), ((isYearSelected) ? (R.drawable.bg_select_subscription_period_selected) : (R.drawable.bg_select_subscription_period_unselected)));
                        annualImageRes = ((isYearSelected) ? (R.drawable.ic_radiobutton_subscription_period_selected) : (R.drawable.ic_radiobutton_subscription_period_unselected));
                }

                // 0x2c = 0x20 | 0x8 | 0x4. The month flag is read on its own, independent of the
                // year flag; which plan shows as selected follows the two flows exactly.
                if ((dirtyFlags & 0x2cL) != 0) {
                        StateFlow<java.lang.Boolean> viewModelIsMonthSelected = null;

                        if(viewModel != null) {
                            // read viewModel.isMonthSelected
                            viewModelIsMonthSelected = viewModel.isMonthSelected();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelIsMonthSelected);

                        // read safeUnbox(viewModel.isMonthSelected.getValue())
                        boolean isMonthSelected = ViewDataBinding.safeUnbox((viewModelIsMonthSelected != null) ? viewModelIsMonthSelected.getValue() : null);
                        if(isMonthSelected) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }

                        monthlyGroupForeground = AppCompatResources.getDrawable(monthlyGroup.getContext(), ((isMonthSelected) ? (R.drawable.bg_select_subscription_period_selected) : (R.drawable.bg_select_subscription_period_unselected)));
                        monthlyImageRes = ((isMonthSelected) ? (R.drawable.ic_radiobutton_subscription_period_selected) : (R.drawable.ic_radiobutton_subscription_period_unselected));
                }
        }
        // batch finished

        if ((dirtyFlags & 0x2000L) != 0) {
                // read getButtonTextFromPeriod(viewModel.buySubscriptionState.getValue().getTrialPeriodText(), context)
                buttonText = UnsubscribedTextUtils.getButtonTextFromPeriod(trialPeriodText, getRoot().getContext());
        }

        // In a non-trial pass this replaces any period-based text with the fixed subscribe label.
        // When 0x29 is clear, buttonText is null, but the button text is set only inside the 0x29
        // block below, so the existing text stays.
        if ((dirtyFlags & 0x29L) != 0) {
                if(!isTrial) {
                        buttonText = getRoot().getContext().getString(R.string.subscription_subscribe_button);
                }
        }
        else {
                buttonText = null;
        }
        // batch finished
        if ((dirtyFlags & 0x29L) != 0) {
            // Paired views get a flag or its negation, so they always change in opposite
            // directions: with isTrial true, mboundView4 gets false and mboundView5 gets true.
            AdaptersGenericKt.setGone(this.annualBilledAfter, isNotTrial);
            TextViewBindingAdapter.setText(this.annualNewPrice, annualNewPriceText);
            TextViewBindingAdapter.setText(this.annualOldPrice, annualOldPriceText);
            TextViewBindingAdapter.setText(this.annualSavings, annualSavingsText);
            // The top and bottom groups get isLoading while the progress bar mboundView2 gets
            // isNotLoading, so content and spinner always take opposite states.
            AdaptersGenericKt.setGone(this.bottomGroup, isLoading);
            TextViewBindingAdapter.setText(this.materialButton, buttonText);
            AdaptersGenericKt.setGone(this.mboundView2, isNotLoading);
            AdaptersGenericKt.setGone(this.mboundView4, isNotTrial);
            AdaptersGenericKt.setGone(this.mboundView5, isTrial);
            AdaptersGenericKt.setGone(this.monthlyBilledAfter, isNotTrial);
            TextViewBindingAdapter.setText(this.monthlyPrice, monthlyPriceText);
            AdaptersGenericKt.setGone(this.nonTrialArrowImage, isTrial);
            AdaptersGenericKt.setGone(this.trialArrowImage, isNotTrial);
            TextViewBindingAdapter.setText(this.trialStepThreeCaption, trialStepThreeCaptionText);
            AdaptersGenericKt.setGone(this.trialStepThreeCaption, isNotTrial);
            AdaptersGenericKt.setGone(this.trialStepThreeImage, isNotTrial);
            TextViewBindingAdapter.setText(this.trialStepThreeTitle, trialStepThreeTitleText);
            AdaptersGenericKt.setGone(this.trialStepThreeTitle, isNotTrial);
            TextViewBindingAdapter.setText(this.trialTitle, trialTitleText);
            AdaptersGenericKt.setGone(this.unsubscribedTopGroup, isLoading);
        }
        // Below API 23 the selection background is never applied, but the radio image still
        // follows the year flag.
        if ((dirtyFlags & 0x2aL) != 0) {
            // setForeground on a plain view needs API 23
            if (getBuildSdkInt() >= 23) {
                this.annualGroup.setForeground(annualGroupForeground);
            }
            DataBindingAdaptersKt.bindSrcCompat(this.annualImage, annualImageRes);
        }
        // Listeners are attached only on full invalidation; they need no rewiring when the model
        // changes because the callback reads mViewModel at click time.
        if ((dirtyFlags & 0x20L) != 0) {
            this.annualGroup.setOnClickListener(mCallback20);
            this.materialButton.setOnClickListener(mCallback22);
            this.monthlyGroup.setOnClickListener(mCallback21);
            DataBindingAdaptersKt.setOnNavigationClickedListener(this.toolbar, mCallback19);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // setForeground on a plain view needs API 23
            if (getBuildSdkInt() >= 23) {
                this.monthlyGroup.setForeground(monthlyGroupForeground);
            }
            DataBindingAdaptersKt.bindSrcCompat(this.monthlyImage, monthlyImageRes);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The toolbar's top padding equals the system-bar top inset, for example an inset of
            // 63 pixels gives padding 63.
            ViewBindingAdapter.setPaddingTop(this.toolbar, toolbarPaddingTop);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cz.norsavo.brirarel.ui.unsubscribed.buy.BuySubscriptionViewModel viewModel = mViewModel;
        // mViewModel was copied into a local above, so a concurrent setViewModel cannot null it
        // between the check and the call; with no model the click is ignored.
        boolean viewModelNotNull = false;

        // Cases match the source ids given in the constructor; an unknown id does nothing.
        switch(sourceId) {
            case 3: {
                // Listener -> viewModel.onMonthClick()
                viewModelNotNull = (viewModel != null);

                if(viewModelNotNull) {
                    viewModel.onMonthClick();
                }
                break;
            }
            case 4: {
                // Listener -> viewModel.onSubscribeClicked()
                viewModelNotNull = (viewModel != null);

                if(viewModelNotNull) {
                    viewModel.onSubscribeClicked();
                }
                break;
            }
            case 2: {
                // Listener -> viewModel.onAnnualClick()
                viewModelNotNull = (viewModel != null);

                if(viewModelNotNull) {
                    viewModel.onAnnualClick();
                }
                break;
            }
            case 1: {
                // Listener -> viewModel.onBackClick()
                viewModelNotNull = (viewModel != null);

                if(viewModelNotNull) {
                    viewModel.onBackClick();
                }
                break;
            }
        }

    }
}
