/*
 * Declares the abstract binding for the profile details step of onboarding, with final fields for
 * each view that has an id in fragment_profile_details and the bindable details view model. The
 * constructor fills the fields once, in the order of its parameters, after the base constructor
 * has taken the root and component. The concrete subclass implements setViewModel and writes the
 * protected field the getter reads. Every static inflate and bind overload ends in ViewDataBinding
 * with fragment_profile_details, and the short forms add only the default component.
 */
package cz.norsavo.brirarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.ui.login.agreement.ProfileDetailsViewModel;

/**
 * Base binding for fragment_profile_details (onboarding): profile picture with its label and undo
 * link, pen name, language spinner and the continue button. The included failure layout has no
 * id, so it is kept by the subclass only.
 */
public abstract class FragmentProfileDetailsBinding extends ViewDataBinding {
  /**
   * The TextInputLayout that frames the language spinner; the spinner itself is
   * agreementLanguageSpinner2.
   */
  @NonNull
  public final TextInputLayout agreementLanguageSpinner;

  /**
   * The spinner the language is picked from, nested inside the agreementLanguageSpinner frame; use
   * this field, not the frame, to read or set the selection.
   */
  @NonNull
  public final AppCompatSpinner agreementLanguageSpinner2;

  /**
   * No field holds the pen name input itself; TextInputLayout.getEditText returns it from this
   * frame, and error or hint text is set on the frame.
   */
  @NonNull
  public final TextInputLayout agreementPenNameWrapper;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final MaterialTextView languageTitle;

  @NonNull
  public final AppCompatImageView loginLogo;

  @NonNull
  public final TextView loginSubtitle;

  @NonNull
  public final MaterialButton onboardingContinueButton;

  @NonNull
  public final ShapeableImageView profileImage;

  @NonNull
  public final TextView profileImageLabel;

  @NonNull
  public final LinearLayout profileImageLayout;

  @NonNull
  public final TextView profileImageUndo;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only through the subclass setter, so it stays null until setViewModel is first called.
   */
  @Bindable
  protected ProfileDetailsViewModel mViewModel;

  /**
   * Views are passed in alphabetical order of field name, so profileImageLabel comes before
   * profileImageLayout.
   */
  protected FragmentProfileDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout agreementLanguageSpinner,
      AppCompatSpinner agreementLanguageSpinner2, TextInputLayout agreementPenNameWrapper,
      AppBarLayout appbarLayout, MaterialTextView languageTitle, AppCompatImageView loginLogo,
      TextView loginSubtitle, MaterialButton onboardingContinueButton,
      ShapeableImageView profileImage, TextView profileImageLabel,
      LinearLayout profileImageLayout, TextView profileImageUndo, Toolbar toolbar) {
    // The base constructor must run first; _localFieldCount tells it how many observable fields
    // the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementLanguageSpinner = agreementLanguageSpinner;
    this.agreementLanguageSpinner2 = agreementLanguageSpinner2;
    this.agreementPenNameWrapper = agreementPenNameWrapper;
    this.appbarLayout = appbarLayout;
    this.languageTitle = languageTitle;
    this.loginLogo = loginLogo;
    this.loginSubtitle = loginSubtitle;
    this.onboardingContinueButton = onboardingContinueButton;
    this.profileImage = profileImage;
    this.profileImageLabel = profileImageLabel;
    this.profileImageLayout = profileImageLayout;
    this.profileImageUndo = profileImageUndo;
    this.toolbar = toolbar;
  }

  /**
   * The concrete binding stores the model in mViewModel, which getViewModel then returns.
   */
  public abstract void setViewModel(@Nullable ProfileDetailsViewModel viewModel);

  @Nullable
  public ProfileDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Usual call from onCreateView: with attachToRoot false, root only supplies layout params and
   * the caller attaches the view.
   */
  @NonNull
  public static FragmentProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All the other inflate overloads end here; the short forms pass the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileDetailsBinding>inflateInternal(inflater, R.layout.fragment_profile_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Needs no parent; the overload below is called with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and never attached; the caller adds the root view.
    return ViewDataBinding.<FragmentProfileDetailsBinding>inflateInternal(inflater, R.layout.fragment_profile_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_profile_details instead of inflating a new one.
   */
  public static FragmentProfileDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The one-argument bind ends here with the default binding component.
   */
  @Deprecated
  public static FragmentProfileDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_profile_details layout for the cast to hold.
    return (FragmentProfileDetailsBinding)bind(component, view, R.layout.fragment_profile_details);
  }
}
