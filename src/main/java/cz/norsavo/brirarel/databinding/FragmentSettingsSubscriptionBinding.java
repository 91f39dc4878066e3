/*
 * Declares the binding type for the subscription-settings layout, with its app bar, its toolbar
 * and a SettingsSubscriptionViewModel slot that subclasses fill through setViewModel. The static
 * inflate and bind methods create instances for R.layout.fragment_settings_subscription. The
 * overloads without a component use the default one from DataBindingUtil.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.ui.settings.subscription.SettingsSubscriptionViewModel;

public abstract class FragmentSettingsSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected SettingsSubscriptionViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding and sets how many observable slots the concrete
   * subclass can register.
   */
  protected FragmentSettingsSubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable SettingsSubscriptionViewModel viewModel);

  @Nullable
  public SettingsSubscriptionViewModel getViewModel() {
    // Returns whatever the last setViewModel stored, and null before any call.
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class inflateInternal builds for this inflate.
    return ViewDataBinding.<FragmentSettingsSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_settings_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentSettingsSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_settings_subscription, null, false, component);
  }

  @NonNull
  public static FragmentSettingsSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsSubscriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for an already inflated view by its layout id and casts it to this
    // type.
    return (FragmentSettingsSubscriptionBinding)bind(component, view, R.layout.fragment_settings_subscription);
  }
}
