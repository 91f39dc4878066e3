/*
 * Declares the binding type for the password settings screen, exposing the app bar, the scroll
 * container and the toolbar as final view fields plus the bound SettingsPasswordViewModel. Its
 * inflate and bind factories pass R.layout.fragment_settings_password to the data binding runtime.
 * The overloads without a component argument use DataBindingUtil's default component, and storing
 * the model is left to the subclass.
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

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.ui.settings.password.SettingsPasswordViewModel;

public abstract class FragmentSettingsPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final NestedScrollView settingsPasswordScrollWrapper;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Nothing in this class assigns it, so it stays null until the subclass's setViewModel runs.
   */
  @Bindable
  protected SettingsPasswordViewModel mViewModel;

  protected FragmentSettingsPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, NestedScrollView settingsPasswordScrollWrapper,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.settingsPasswordScrollWrapper = settingsPasswordScrollWrapper;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable SettingsPasswordViewModel viewModel);

  @Nullable
  public SettingsPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only lends layout parameters; with true the inflated view
    // is added to it.
    return ViewDataBinding.<FragmentSettingsPasswordBinding>inflateInternal(inflater, R.layout.fragment_settings_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<FragmentSettingsPasswordBinding>inflateInternal(inflater, R.layout.fragment_settings_password, null, false, component);
  }

  public static FragmentSettingsPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of fragment_settings_password, and the runtime's result
    // is cast to this type.
    return (FragmentSettingsPasswordBinding)bind(component, view, R.layout.fragment_settings_password);
  }
}
