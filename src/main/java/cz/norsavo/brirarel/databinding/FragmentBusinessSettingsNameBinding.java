/*
 * Binds the business-settings name screen's layout to typed view references and a view model. The
 * class holds final references to the app bar, toolbar, scroll wrapper, and the three text inputs
 * with their TextInputLayout wrappers. It also holds the bindable view model. Every static inflate
 * and bind factory targets R.layout.fragment_business_settings_name, and the variants without a
 * component argument pass DataBindingUtil.getDefaultComponent(). A concrete subclass supplies
 * setViewModel and the view updates.
 */
package cz.norsavo.brirarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import cz.norsavo.brirarel.ui.settings.business.name.SettingsBusinessSettingsNameViewModel;

/**
 * Abstract so that the observable wiring lives in a subclass; callers get that subclass from the
 * static factories, typed as this class.
 */
public abstract class FragmentBusinessSettingsNameBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final TextInputLayout lastNameDescription;

  @NonNull
  public final TextInputLayout nameDescription;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final NestedScrollView settingsScrollWrapper;

  @NonNull
  public final TextInputEditText surnameInput;

  @NonNull
  public final TextInputLayout titleDescription;

  @NonNull
  public final MaterialAutoCompleteTextView titleInput;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected SettingsBusinessSettingsNameViewModel mViewModel;

  /**
   * Receives view references the subclass has already located. _localFieldCount is how many
   * observable slots the base class tracks for change callbacks; the implementation below passes
   * 7.
   */
  protected FragmentBusinessSettingsNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, TextInputLayout lastNameDescription,
      TextInputLayout nameDescription, TextInputEditText nameInput,
      NestedScrollView settingsScrollWrapper, TextInputEditText surnameInput,
      TextInputLayout titleDescription, MaterialAutoCompleteTextView titleInput,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.lastNameDescription = lastNameDescription;
    this.nameDescription = nameDescription;
    this.nameInput = nameInput;
    this.settingsScrollWrapper = settingsScrollWrapper;
    this.surnameInput = surnameInput;
    this.titleDescription = titleDescription;
    this.titleInput = titleInput;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the model, observe it and schedule a rebind; passing null makes the next
   * rebind fall back to null text, false flags and zero padding.
   */
  public abstract void setViewModel(@Nullable SettingsBusinessSettingsNameViewModel viewModel);

  @Nullable
  public SettingsBusinessSettingsNameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBusinessSettingsNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessSettingsNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return ViewDataBinding.<FragmentBusinessSettingsNameBinding>inflateInternal(inflater, R.layout.fragment_business_settings_name, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBusinessSettingsNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessSettingsNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the new root view gets no layout
    // parameters from a container.
    return ViewDataBinding.<FragmentBusinessSettingsNameBinding>inflateInternal(inflater, R.layout.fragment_business_settings_name, null, false, component);
  }

  @NonNull
  public static FragmentBusinessSettingsNameBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBusinessSettingsNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBusinessSettingsNameBinding)bind(component, view, R.layout.fragment_business_settings_name);
  }
}
