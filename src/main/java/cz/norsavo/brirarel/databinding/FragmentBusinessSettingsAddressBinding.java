/*
 * Declares the binding type for the business-settings address layout: public references to the app
 * bar, toolbar, scroll wrapper and the street, apartment, city, province, zip and country input
 * fields, plus the bound view model. Instances come only from the static inflate and bind
 * overloads. Each overload passes the fragment_business_settings_address layout id to
 * ViewDataBinding, and the overloads without a component argument supply DataBindingUtil's default
 * component. A concrete subclass implements setViewModel and receives the view references through
 * the constructor.
 */
package cz.norsavo.brirarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class FragmentBusinessSettingsAddressBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView addressCountryTitle;
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout apartment;
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText apartmentInput;
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarLayout;
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout city;
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText cityInput;
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout country;
  @NonNull
  public final com.google.android.material.textfield.MaterialAutoCompleteTextView countryInput;
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout province;
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText provinceInput;
  @NonNull
  public final androidx.core.widget.NestedScrollView settingsScrollWrapper;
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout street;
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText streetInput;
  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout zip;
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText zipInput;
  /**
   * Written by the subclass's setViewModel; until that is called it stays null, which getViewModel
   * returns as is.
   */
  @Bindable
  protected cz.norsavo.brirarel.ui.settings.business.address.SettingsBusinessSettingsAddressViewModel mViewModel;

  /**
   * Only stores the view references handed over by a subclass; _localFieldCount tells the base
   * class how many observable fields the subclass will register.
   */
  protected FragmentBusinessSettingsAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatTextView addressCountryTitle,
      com.google.android.material.textfield.TextInputLayout apartment,
      com.google.android.material.textfield.TextInputEditText apartmentInput,
      com.google.android.material.appbar.AppBarLayout appbarLayout,
      com.google.android.material.textfield.TextInputLayout city,
      com.google.android.material.textfield.TextInputEditText cityInput,
      com.google.android.material.textfield.TextInputLayout country,
      com.google.android.material.textfield.MaterialAutoCompleteTextView countryInput,
      com.google.android.material.textfield.TextInputLayout province,
      com.google.android.material.textfield.TextInputEditText provinceInput,
      androidx.core.widget.NestedScrollView settingsScrollWrapper,
      com.google.android.material.textfield.TextInputLayout street,
      com.google.android.material.textfield.TextInputEditText streetInput,
      com.google.android.material.appbar.MaterialToolbar toolbar,
      com.google.android.material.textfield.TextInputLayout zip,
      com.google.android.material.textfield.TextInputEditText zipInput) {
    // The base class must be set up before the view references are assigned, because Java requires
    // super to be called first.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressCountryTitle = addressCountryTitle;
    this.apartment = apartment;
    this.apartmentInput = apartmentInput;
    this.appbarLayout = appbarLayout;
    this.city = city;
    this.cityInput = cityInput;
    this.country = country;
    this.countryInput = countryInput;
    this.province = province;
    this.provinceInput = provinceInput;
    this.settingsScrollWrapper = settingsScrollWrapper;
    this.street = street;
    this.streetInput = streetInput;
    this.toolbar = toolbar;
    this.zip = zip;
    this.zipInput = zipInput;
  }

  /**
   * Left abstract so the concrete binding can register observation and schedule a rebind along
   * with storing the value.
   */
  public abstract void setViewModel(
      @Nullable cz.norsavo.brirarel.ui.settings.business.address.SettingsBusinessSettingsAddressViewModel viewModel);

  @Nullable
  public cz.norsavo.brirarel.ui.settings.business.address.SettingsBusinessSettingsAddressViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates without a parent, so the caller must attach the root view itself.
   */
  @NonNull
  public static FragmentBusinessSettingsAddressBinding inflate(
      @NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new views are added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentBusinessSettingsAddressBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessSettingsAddressBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, and the result is cast to this type.
    return androidx.databinding.ViewDataBinding.<FragmentBusinessSettingsAddressBinding>inflateInternal(inflater, cz.norsavo.brirarel.R.layout.fragment_business_settings_address, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessSettingsAddressBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false means the result has no parent and is not attached.
    return androidx.databinding.ViewDataBinding.<FragmentBusinessSettingsAddressBinding>inflateInternal(inflater, cz.norsavo.brirarel.R.layout.fragment_business_settings_address, null, false, component);
  }

  /**
   * Binds views already inflated from this layout instead of inflating new ones.
   */
  @NonNull
  public static FragmentBusinessSettingsAddressBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessSettingsAddressBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_business_settings_address; the layout
    // id is passed so the matching binding type is created.
    return (FragmentBusinessSettingsAddressBinding)bind(component, view, cz.norsavo.brirarel.R.layout.fragment_business_settings_address);
  }
}
