/*
 * Gives typed access to the views of the fragment_business_settings layout and holds the
 * SettingsBusinessSettingsViewModel that the layout's binding expressions read. A caller first
 * obtains an instance through one of the static inflate methods, which build a new view tree, or
 * through bind, which wraps a tree that already exists. After that the caller passes a view model
 * to setViewModel. All the view fields are final and are filled once in the constructor, so they
 * keep pointing at the same view objects for the lifetime of the binding.
 */
package cz.norsavo.brirarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.ui.settings.business.SettingsBusinessSettingsViewModel;

public abstract class FragmentBusinessSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addressCountryTitle;

  @NonNull
  public final LinearLayout addressPair;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final AppCompatTextView artisticName;

  @NonNull
  public final MaterialCheckBox artisticNameCheckbox;

  @NonNull
  public final TextInputLayout artisticNameDescription;

  @NonNull
  public final TextInputEditText artisticNameInput;

  @NonNull
  public final LinearLayout artisticTrio;

  @NonNull
  public final LinearLayout birthPair;

  @NonNull
  public final AppCompatTextView businessSettingsContactDetails;

  @NonNull
  public final AppCompatTextView businessSettingsContactDetailsState;

  @NonNull
  public final AppCompatTextView businessSettingsExplanation;

  @NonNull
  public final AppCompatTextView businessSettingsPaymentDetails;

  @NonNull
  public final LinearLayout contactDetail;

  @NonNull
  public final TextInputLayout country;

  @NonNull
  public final MaterialAutoCompleteTextView countryInput;

  @NonNull
  public final LinearLayout detailsGroup;

  @NonNull
  public final LinearLayout emailTrio;

  @NonNull
  public final AppCompatTextView invoicingEmail;

  @NonNull
  public final MaterialCheckBox invoicingEmailCheckbox;

  @NonNull
  public final TextInputLayout invoicingEmailDescription;

  @NonNull
  public final TextInputEditText invoicingEmailInput;

  @NonNull
  public final LinearLayout namePair;

  @NonNull
  public final LinearLayout paymentDetails;

  @NonNull
  public final TextInputLayout paypalDescription;

  @NonNull
  public final TextInputEditText paypalInput;

  @NonNull
  public final LinearLayout personalDetail;

  @NonNull
  public final AppCompatTextView personalDetailDateOfBirth;

  @NonNull
  public final AppCompatTextView personalDetailName;

  @NonNull
  public final AppCompatTextView personalDetailsTitle;

  @NonNull
  public final AppCompatTextView phone;

  @NonNull
  public final TextInputLayout phoneDescription;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final NestedScrollView settingsScrollWrapper;

  @NonNull
  public final TextInputLayout taxIdDescription;

  @NonNull
  public final TextInputEditText taxIdInput;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected SettingsBusinessSettingsViewModel mViewModel;

  /**
   * Only subclasses call this constructor. The view arguments come in the same order as the field
   * declarations, and the body copies each one into the field of the same name.
   */
  protected FragmentBusinessSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView addressCountryTitle, LinearLayout addressPair,
      AppBarLayout appbarLayout, AppCompatTextView artisticName,
      MaterialCheckBox artisticNameCheckbox, TextInputLayout artisticNameDescription,
      TextInputEditText artisticNameInput, LinearLayout artisticTrio, LinearLayout birthPair,
      AppCompatTextView businessSettingsContactDetails,
      AppCompatTextView businessSettingsContactDetailsState,
      AppCompatTextView businessSettingsExplanation,
      AppCompatTextView businessSettingsPaymentDetails, LinearLayout contactDetail,
      TextInputLayout country, MaterialAutoCompleteTextView countryInput,
      LinearLayout detailsGroup, LinearLayout emailTrio, AppCompatTextView invoicingEmail,
      MaterialCheckBox invoicingEmailCheckbox, TextInputLayout invoicingEmailDescription,
      TextInputEditText invoicingEmailInput, LinearLayout namePair, LinearLayout paymentDetails,
      TextInputLayout paypalDescription, TextInputEditText paypalInput,
      LinearLayout personalDetail, AppCompatTextView personalDetailDateOfBirth,
      AppCompatTextView personalDetailName, AppCompatTextView personalDetailsTitle,
      AppCompatTextView phone, TextInputLayout phoneDescription, TextInputEditText phoneInput,
      NestedScrollView settingsScrollWrapper, TextInputLayout taxIdDescription,
      TextInputEditText taxIdInput, MaterialToolbar toolbar) {
    // The superclass keeps the binding component, the root view and the number of observable local
    // fields the binding tracks. It needs all three before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressCountryTitle = addressCountryTitle;
    this.addressPair = addressPair;
    this.appbarLayout = appbarLayout;
    this.artisticName = artisticName;
    this.artisticNameCheckbox = artisticNameCheckbox;
    this.artisticNameDescription = artisticNameDescription;
    this.artisticNameInput = artisticNameInput;
    this.artisticTrio = artisticTrio;
    this.birthPair = birthPair;
    this.businessSettingsContactDetails = businessSettingsContactDetails;
    this.businessSettingsContactDetailsState = businessSettingsContactDetailsState;
    this.businessSettingsExplanation = businessSettingsExplanation;
    this.businessSettingsPaymentDetails = businessSettingsPaymentDetails;
    this.contactDetail = contactDetail;
    this.country = country;
    this.countryInput = countryInput;
    this.detailsGroup = detailsGroup;
    this.emailTrio = emailTrio;
    this.invoicingEmail = invoicingEmail;
    this.invoicingEmailCheckbox = invoicingEmailCheckbox;
    this.invoicingEmailDescription = invoicingEmailDescription;
    this.invoicingEmailInput = invoicingEmailInput;
    this.namePair = namePair;
    this.paymentDetails = paymentDetails;
    this.paypalDescription = paypalDescription;
    this.paypalInput = paypalInput;
    this.personalDetail = personalDetail;
    this.personalDetailDateOfBirth = personalDetailDateOfBirth;
    this.personalDetailName = personalDetailName;
    this.personalDetailsTitle = personalDetailsTitle;
    this.phone = phone;
    this.phoneDescription = phoneDescription;
    this.phoneInput = phoneInput;
    this.settingsScrollWrapper = settingsScrollWrapper;
    this.taxIdDescription = taxIdDescription;
    this.taxIdInput = taxIdInput;
    this.toolbar = toolbar;
  }

  /**
   * The concrete subclass supplies the body, which is where a new view model is stored and the
   * bound views are refreshed. Passing null is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable SettingsBusinessSettingsViewModel viewModel);

  @Nullable
  public SettingsBusinessSettingsViewModel getViewModel() {
    // Returns whatever mViewModel holds at the moment, so it is null before any view model has
    // been stored.
    return mViewModel;
  }

  @NonNull
  public static FragmentBusinessSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which may be null, and
    // delegates to the four-argument overload so that both overloads share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root. When it is false, root is used only
    // to produce layout params for the new root view.
    return ViewDataBinding.<FragmentBusinessSettingsBinding>inflateInternal(inflater, R.layout.fragment_business_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBusinessSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the inflated root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, LayoutInflater ignores the layout params declared on the XML
    // root element. Use the three-argument form when the parent's sizing should apply.
    return ViewDataBinding.<FragmentBusinessSettingsBinding>inflateInternal(inflater, R.layout.fragment_business_settings, null, false, component);
  }

  public static FragmentBusinessSettingsBinding bind(@NonNull View view) {
    // Binds a view tree that has already been inflated from fragment_business_settings, again
    // using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBusinessSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns the general ViewDataBinding type, so the cast narrows it to this
    // class for the layout id given here.
    return (FragmentBusinessSettingsBinding)bind(component, view, R.layout.fragment_business_settings);
  }
}
