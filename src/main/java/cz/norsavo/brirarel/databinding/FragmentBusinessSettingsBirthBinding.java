/*
 * Gives typed access to the views of the fragment_business_settings_birth layout, which holds day,
 * month and year inputs, a place of birth field and a country field. It also holds the
 * SettingsBusinessSettingsBirthViewModel used by that layout's expressions. Callers create an
 * instance with inflate or bind and then supply the model through setViewModel. The view
 * references are fixed when the object is constructed.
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
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.ui.settings.business.birth.SettingsBusinessSettingsBirthViewModel;

/**
 * Because setViewModel is abstract, the instances that inflate and bind hand back belong to a
 * concrete subclass of this type.
 */
public abstract class FragmentBusinessSettingsBirthBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addressCountryTitle;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final AppCompatTextView birthDay;

  @NonNull
  public final LinearLayout birthGroup;

  @NonNull
  public final TextInputLayout country;

  @NonNull
  public final MaterialAutoCompleteTextView countryInput;

  @NonNull
  public final LinearLayout dateOfBirthGroup;

  @NonNull
  public final AppCompatTextView dateOfBirthTitle;

  @NonNull
  public final TextInputLayout dayDescription;

  @NonNull
  public final TextInputEditText dayInput;

  @NonNull
  public final LinearLayout dayPair;

  @NonNull
  public final AppCompatTextView month;

  @NonNull
  public final TextInputLayout monthDescription;

  @NonNull
  public final TextInputEditText monthInput;

  @NonNull
  public final LinearLayout monthPair;

  @NonNull
  public final TextInputLayout placeOfBirth;

  @NonNull
  public final TextInputEditText placeOfBirthInput;

  @NonNull
  public final NestedScrollView settingsScrollWrapper;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView year;

  @NonNull
  public final TextInputLayout yearDescription;

  @NonNull
  public final TextInputEditText yearInput;

  @NonNull
  public final LinearLayout yearPair;

  @Bindable
  protected SettingsBusinessSettingsBirthViewModel mViewModel;

  /**
   * Each view argument is assigned to the field with the matching name. The first three arguments
   * go to the superclass before any of those assignments.
   */
  protected FragmentBusinessSettingsBirthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView addressCountryTitle, AppBarLayout appbarLayout,
      AppCompatTextView birthDay, LinearLayout birthGroup, TextInputLayout country,
      MaterialAutoCompleteTextView countryInput, LinearLayout dateOfBirthGroup,
      AppCompatTextView dateOfBirthTitle, TextInputLayout dayDescription,
      TextInputEditText dayInput, LinearLayout dayPair, AppCompatTextView month,
      TextInputLayout monthDescription, TextInputEditText monthInput, LinearLayout monthPair,
      TextInputLayout placeOfBirth, TextInputEditText placeOfBirthInput,
      NestedScrollView settingsScrollWrapper, MaterialToolbar toolbar, AppCompatTextView year,
      TextInputLayout yearDescription, TextInputEditText yearInput, LinearLayout yearPair) {
    // The parent class has to record the component, the root view and the local field count before
    // the subclass can work with the view tree.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressCountryTitle = addressCountryTitle;
    this.appbarLayout = appbarLayout;
    this.birthDay = birthDay;
    this.birthGroup = birthGroup;
    this.country = country;
    this.countryInput = countryInput;
    this.dateOfBirthGroup = dateOfBirthGroup;
    this.dateOfBirthTitle = dateOfBirthTitle;
    this.dayDescription = dayDescription;
    this.dayInput = dayInput;
    this.dayPair = dayPair;
    this.month = month;
    this.monthDescription = monthDescription;
    this.monthInput = monthInput;
    this.monthPair = monthPair;
    this.placeOfBirth = placeOfBirth;
    this.placeOfBirthInput = placeOfBirthInput;
    this.settingsScrollWrapper = settingsScrollWrapper;
    this.toolbar = toolbar;
    this.year = year;
    this.yearDescription = yearDescription;
    this.yearInput = yearInput;
    this.yearPair = yearPair;
  }

  /**
   * The concrete subclass implements this and decides how the new model is stored and pushed into
   * the views. The annotation permits a null argument.
   */
  public abstract void setViewModel(@Nullable SettingsBusinessSettingsBirthViewModel viewModel);

  @Nullable
  public SettingsBusinessSettingsBirthViewModel getViewModel() {
    // Reads the protected field directly, so the result reflects the last value any subclass code
    // stored there.
    return mViewModel;
  }

  @NonNull
  public static FragmentBusinessSettingsBirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the component argument with DataBindingUtil's default component and then defers to
    // the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessSettingsBirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_business_settings_birth. The root view is attached to root only when
    // attachToRoot is true; otherwise root just shapes the new view's layout params.
    return ViewDataBinding.<FragmentBusinessSettingsBirthBinding>inflateInternal(inflater, R.layout.fragment_business_settings_birth, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBusinessSettingsBirthBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a view tree that is not attached to any parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessSettingsBirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent at all, so the layout params declared on the XML root element are dropped
    // when the tree is inflated.
    return ViewDataBinding.<FragmentBusinessSettingsBirthBinding>inflateInternal(inflater, R.layout.fragment_business_settings_birth, null, false, component);
  }

  public static FragmentBusinessSettingsBirthBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists, passing along the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBusinessSettingsBirthBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the general binding that the superclass returns to this type. The cast relies on the
    // view belonging to the layout id given here.
    return (FragmentBusinessSettingsBirthBinding)bind(component, view, R.layout.fragment_business_settings_birth);
  }
}
