/*
 * Declares the typed binding for the fragment_onboarding_terms layout. It holds public references
 * to seven views, the bindable OnboardingTermsViewModel variable, and static factories that
 * inflate or bind that layout. A subclass fills the view fields through the protected constructor
 * and implements setViewModel. Every factory ends in inflateInternal or bind with the same layout
 * resource.
 */
package cz.norsavo.brirarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.ui.login.onboardingterms.OnboardingTermsViewModel;

public abstract class FragmentOnboardingTermsBinding extends ViewDataBinding {
  // views
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarLayout;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView loginLogo;
  @NonNull
  public final android.widget.TextView loginSubtitle;
  @NonNull
  public final com.google.android.material.button.MaterialButton onboardingContinueButton;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView onboardingDescription;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView onboardingTitle;
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;
  // variables
  @Bindable
  protected OnboardingTermsViewModel mViewModel;

  /**
   * The views arrive already located from the inflated layout. _localFieldCount tells the base
   * class how many observed slots to allocate.
   */
  protected FragmentOnboardingTermsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.google.android.material.appbar.AppBarLayout appbarLayout
      , androidx.appcompat.widget.AppCompatImageView loginLogo
      , android.widget.TextView loginSubtitle
      , com.google.android.material.button.MaterialButton onboardingContinueButton
      , androidx.appcompat.widget.AppCompatTextView onboardingDescription
      , androidx.appcompat.widget.AppCompatTextView onboardingTitle
      , androidx.appcompat.widget.Toolbar toolbar
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.loginLogo = loginLogo;
    this.loginSubtitle = loginSubtitle;
    this.onboardingContinueButton = onboardingContinueButton;
    this.onboardingDescription = onboardingDescription;
    this.onboardingTitle = onboardingTitle;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable OnboardingTermsViewModel viewModel);

  @Nullable
  public OnboardingTermsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOnboardingTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component delegate to the deprecated ones, using DataBindingUtil's
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentOnboardingTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root when attachToRoot is true; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentOnboardingTermsBinding>inflateInternal(inflater, R.layout.fragment_onboarding_terms, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentOnboardingTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentOnboardingTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<FragmentOnboardingTermsBinding>inflateInternal(inflater, R.layout.fragment_onboarding_terms, null, false, component);
  }
  public static FragmentOnboardingTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentOnboardingTermsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree inflated from this layout and casts the result to this type.
    return (FragmentOnboardingTermsBinding)bind(component, view, R.layout.fragment_onboarding_terms);
  }
}
