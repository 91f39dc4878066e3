/*
 * Declares the binding type for the language settings screen. It holds final references to the app
 * bar, the empty-state and failure include bindings, the list and the toolbar, plus the bound
 * SettingsLanguageViewModel. Every static inflate and bind factory resolves through the data
 * binding runtime with R.layout.fragment_settings_language. Setting the model is abstract, so the
 * subclass decides how a new model triggers a rebind.
 */
package cz.norsavo.brirarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.ui.settings.language.SettingsLanguageViewModel;

public abstract class FragmentSettingsLanguageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final IncludeNoItemsBinding empty;

  @NonNull
  public final IncludeFailureBinding failure;

  @NonNull
  public final RecyclerView settingsLanguageRecycler;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected SettingsLanguageViewModel mViewModel;

  /**
   * Each view arrives already located by the subclass. _localFieldCount is passed straight to
   * ViewDataBinding as the number of observed slots.
   */
  protected FragmentSettingsLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, IncludeNoItemsBinding empty, IncludeFailureBinding failure,
      RecyclerView settingsLanguageRecycler, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.empty = empty;
    this.failure = failure;
    this.settingsLanguageRecycler = settingsLanguageRecycler;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable SettingsLanguageViewModel viewModel);

  @Nullable
  public SettingsLanguageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only lends layout
    // parameters and the returned root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsLanguageBinding>inflateInternal(inflater, R.layout.fragment_settings_language, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root gets no parent layout parameters.
    return ViewDataBinding.<FragmentSettingsLanguageBinding>inflateInternal(inflater, R.layout.fragment_settings_language, null, false, component);
  }

  public static FragmentSettingsLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of fragment_settings_language, and the runtime's result
    // is cast to this type.
    return (FragmentSettingsLanguageBinding)bind(component, view, R.layout.fragment_settings_language);
  }
}
