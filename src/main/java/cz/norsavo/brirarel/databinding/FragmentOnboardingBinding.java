/*
 * Declares the abstract binding for the e-mail confirmation screen, with one final field per view
 * that has an id in fragment_onboarding, each set once by the constructor, plus the bindable
 * onboarding view model. Every static inflate and bind overload ends in ViewDataBinding, which
 * inflates or maps fragment_onboarding and returns the concrete subclass for it. That subclass
 * implements setViewModel and writes the protected field that getViewModel reads.
 */
package cz.norsavo.brirarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.ui.login.onboarding.OnboardingViewModel;

/**
 * Base binding for fragment_onboarding (confirm the e-mail address): the continue button, the
 * loader, the error text and the resend link, plus the bindable view model.
 */
public abstract class FragmentOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final AppCompatTextView confirmationError;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final AppCompatImageView loginLogo;

  @NonNull
  public final TextView loginSubtitle;

  @NonNull
  public final MaterialButton onboardingContinueButton;

  @NonNull
  public final AppCompatTextView onboardingDescription;

  @NonNull
  public final AppCompatTextView onboardingTitle;

  @NonNull
  public final AppCompatTextView resendConfirmation;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only through the subclass setter, so it is null from construction until setViewModel
   * is first called.
   */
  @Bindable
  protected OnboardingViewModel mViewModel;

  /**
   * Views are passed by position, in alphabetical order of field name.
   */
  protected FragmentOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, AppCompatTextView confirmationError, ProgressBar loader,
      AppCompatImageView loginLogo, TextView loginSubtitle,
      MaterialButton onboardingContinueButton, AppCompatTextView onboardingDescription,
      AppCompatTextView onboardingTitle, AppCompatTextView resendConfirmation, Toolbar toolbar) {
    // The base constructor must run before the fields are set: it takes the root view and
    // component, and _localFieldCount gives how many observable fields the subclass can watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.confirmationError = confirmationError;
    this.loader = loader;
    this.loginLogo = loginLogo;
    this.loginSubtitle = loginSubtitle;
    this.onboardingContinueButton = onboardingContinueButton;
    this.onboardingDescription = onboardingDescription;
    this.onboardingTitle = onboardingTitle;
    this.resendConfirmation = resendConfirmation;
    this.toolbar = toolbar;
  }

  /**
   * The concrete binding stores the model in mViewModel, which getViewModel then returns.
   */
  public abstract void setViewModel(@Nullable OnboardingViewModel viewModel);

  /**
   * Returns the field as is, so a caller must handle null when no model has been set yet.
   */
  @Nullable
  public OnboardingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Usual call from a fragment's onCreateView: with attachToRoot false the root view takes layout
   * params from root but is left for the fragment to attach.
   */
  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every other inflate overload ends here, the short forms passing the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, R.layout.fragment_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Needs no parent; the overload below is called with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller adds the root view.
    return ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, R.layout.fragment_onboarding, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_onboarding, such as a fragment's root, instead of
   * inflating a new one.
   */
  public static FragmentOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The one-argument bind ends here with the default binding component.
   */
  @Deprecated
  public static FragmentOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of fragment_onboarding.
    return (FragmentOnboardingBinding)bind(component, view, R.layout.fragment_onboarding);
  }
}
