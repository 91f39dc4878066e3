/*
 * Holds typed references to the views of the fragment_buy_subscription layout, plus a slot for a
 * BuySubscriptionViewModel, and offers static factories that produce an instance for that layout.
 * A caller gets one either by inflating the layout through an inflate overload or by wrapping an
 * already inflated root view with bind. Both routes go through ViewDataBinding, which builds the
 * concrete subclass and hands every view to the constructor. After that the view fields stay
 * fixed, while the view model can be replaced through setViewModel and read back through
 * getViewModel.
 */
package cz.norsavo.brirarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.ui.unsubscribed.buy.BuySubscriptionViewModel;

/**
 * The class is abstract because setViewModel has no body here, so a concrete subclass must supply
 * it.
 */
public abstract class FragmentBuySubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView annualBilledAfter;

  @NonNull
  public final ConstraintLayout annualGroup;

  @NonNull
  public final AppCompatImageView annualImage;

  @NonNull
  public final AppCompatTextView annualNewPrice;

  @NonNull
  public final AppCompatTextView annualOldPrice;

  @NonNull
  public final AppCompatTextView annualSavings;

  @NonNull
  public final AppCompatTextView annualTitle;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout bottomGroup;

  @NonNull
  public final MaterialButton materialButton;

  @NonNull
  public final AppCompatTextView monthlyBilledAfter;

  @NonNull
  public final ConstraintLayout monthlyGroup;

  @NonNull
  public final AppCompatImageView monthlyImage;

  @NonNull
  public final AppCompatTextView monthlyPrice;

  @NonNull
  public final AppCompatTextView monthlyTitle;

  @NonNull
  public final AppCompatImageView nonTrialArrowImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView trialArrowImage;

  @NonNull
  public final AppCompatTextView trialStepOneCaption;

  @NonNull
  public final AppCompatImageView trialStepOneImage;

  @NonNull
  public final AppCompatTextView trialStepOneTitle;

  @NonNull
  public final AppCompatTextView trialStepThreeCaption;

  @NonNull
  public final AppCompatImageView trialStepThreeImage;

  @NonNull
  public final AppCompatTextView trialStepThreeTitle;

  @NonNull
  public final AppCompatTextView trialStepTwoCaption;

  @NonNull
  public final AppCompatImageView trialStepTwoImage;

  /**
   * Unlike its neighbours this is typed as a plain View rather than an AppCompat widget, so only
   * View methods are available without a cast.
   */
  @NonNull
  public final View trialStepTwoImageBackground;

  @NonNull
  public final AppCompatTextView trialStepTwoTitle;

  @NonNull
  public final AppCompatTextView trialTitle;

  @NonNull
  public final ConstraintLayout unsubscribedTopGroup;

  @Bindable
  protected BuySubscriptionViewModel mViewModel;

  protected FragmentBuySubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView annualBilledAfter, ConstraintLayout annualGroup,
      AppCompatImageView annualImage, AppCompatTextView annualNewPrice,
      AppCompatTextView annualOldPrice, AppCompatTextView annualSavings,
      AppCompatTextView annualTitle, AppBarLayout appbarLayout, ConstraintLayout bottomGroup,
      MaterialButton materialButton, AppCompatTextView monthlyBilledAfter,
      ConstraintLayout monthlyGroup, AppCompatImageView monthlyImage,
      AppCompatTextView monthlyPrice, AppCompatTextView monthlyTitle,
      AppCompatImageView nonTrialArrowImage, Toolbar toolbar, AppCompatImageView trialArrowImage,
      AppCompatTextView trialStepOneCaption, AppCompatImageView trialStepOneImage,
      AppCompatTextView trialStepOneTitle, AppCompatTextView trialStepThreeCaption,
      AppCompatImageView trialStepThreeImage, AppCompatTextView trialStepThreeTitle,
      AppCompatTextView trialStepTwoCaption, AppCompatImageView trialStepTwoImage,
      View trialStepTwoImageBackground, AppCompatTextView trialStepTwoTitle,
      AppCompatTextView trialTitle, ConstraintLayout unsubscribedTopGroup) {
    // Java requires the superclass call to come first. It stores the root view and binding
    // component, and the local field count that ViewDataBinding uses to size its observer
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.annualBilledAfter = annualBilledAfter;
    this.annualGroup = annualGroup;
    this.annualImage = annualImage;
    this.annualNewPrice = annualNewPrice;
    this.annualOldPrice = annualOldPrice;
    this.annualSavings = annualSavings;
    this.annualTitle = annualTitle;
    this.appbarLayout = appbarLayout;
    this.bottomGroup = bottomGroup;
    this.materialButton = materialButton;
    this.monthlyBilledAfter = monthlyBilledAfter;
    this.monthlyGroup = monthlyGroup;
    this.monthlyImage = monthlyImage;
    this.monthlyPrice = monthlyPrice;
    this.monthlyTitle = monthlyTitle;
    this.nonTrialArrowImage = nonTrialArrowImage;
    this.toolbar = toolbar;
    this.trialArrowImage = trialArrowImage;
    this.trialStepOneCaption = trialStepOneCaption;
    this.trialStepOneImage = trialStepOneImage;
    this.trialStepOneTitle = trialStepOneTitle;
    this.trialStepThreeCaption = trialStepThreeCaption;
    this.trialStepThreeImage = trialStepThreeImage;
    this.trialStepThreeTitle = trialStepThreeTitle;
    this.trialStepTwoCaption = trialStepTwoCaption;
    this.trialStepTwoImage = trialStepTwoImage;
    this.trialStepTwoImageBackground = trialStepTwoImageBackground;
    this.trialStepTwoTitle = trialStepTwoTitle;
    this.trialTitle = trialTitle;
    this.unsubscribedTopGroup = unsubscribedTopGroup;
  }

  /**
   * The model may be null. How the value reaches mViewModel and the views is left to the subclass.
   */
  public abstract void setViewModel(@Nullable BuySubscriptionViewModel viewModel);

  @Nullable
  public BuySubscriptionViewModel getViewModel() {
    // Returns null if no model has been set yet.
    return mViewModel;
  }

  @NonNull
  public static FragmentBuySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library's default component so callers that never configured one need not pass
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters. For example, inflate(inflater, container, false) inside a fragment
    // returns a binding whose root is not yet attached, which suits a view that the fragment
    // system attaches itself.
    return ViewDataBinding.<FragmentBuySubscriptionBinding>inflateInternal(inflater, R.layout.fragment_buy_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBuySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root means the inflated view gets no layout parameters from a parent until it is
    // added to one, and false is the only valid attach flag without a parent.
    return ViewDataBinding.<FragmentBuySubscriptionBinding>inflateInternal(inflater, R.layout.fragment_buy_subscription, null, false, component);
  }

  public static FragmentBuySubscriptionBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated rather than creating new views, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBuySubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns the binding for this view. The cast holds only when the view is
    // the root of a fragment_buy_subscription layout.
    return (FragmentBuySubscriptionBinding)bind(component, view, R.layout.fragment_buy_subscription);
  }
}
