/*
 * Declares the abstract binding for the settings screen, with final fields for each view that has
 * an id in fragment_settings, the included failure binding and the bindable settings view model.
 * The constructor sets every field once, by parameter position. The concrete subclass implements
 * setViewModel and writes the protected field getViewModel reads. Every static inflate and bind
 * overload ends in ViewDataBinding with fragment_settings, and the short forms add only the
 * default component.
 */
package cz.norsavo.brirarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.ui.settings.SettingsViewModel;

/**
 * Base binding for fragment_settings: profile picture and pen name, the list of settings entries,
 * the scroll container and the included failure layout.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * Nested binding of the included failure layout; its views are fields of that binding, not of
   * this one.
   */
  @NonNull
  public final IncludeFailureBinding failure;

  /**
   * No field holds the pen name input itself; TextInputLayout.getEditText returns it from this
   * frame.
   */
  @NonNull
  public final TextInputLayout profilePenNameWrapper;

  @NonNull
  public final AppCompatTextView settingsAbout;

  @NonNull
  public final AppCompatTextView settingsBlocked;

  @NonNull
  public final ShapeableImageView settingsImage;

  @NonNull
  public final AppCompatTextView settingsManageAccount;

  @NonNull
  public final NestedScrollView settingsScrollWrapper;

  @NonNull
  public final AppCompatTextView settingsShareProfile;

  @NonNull
  public final AppCompatTextView settingsSignOut;

  @NonNull
  public final AppCompatTextView settingsSubscription;

  @NonNull
  public final AppCompatTextView settingsSupport;

  /**
   * Typed as MaterialToolbar, a subclass of the appcompat Toolbar, so code that takes a Toolbar
   * still accepts it.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Null until setViewModel is first called; only the subclass setter writes it.
   */
  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * Views are passed in alphabetical order of field name. Seven of them are AppCompatTextViews, so
   * a swapped pair would still compile but bind the wrong entry.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, IncludeFailureBinding failure,
      TextInputLayout profilePenNameWrapper, AppCompatTextView settingsAbout,
      AppCompatTextView settingsBlocked, ShapeableImageView settingsImage,
      AppCompatTextView settingsManageAccount, NestedScrollView settingsScrollWrapper,
      AppCompatTextView settingsShareProfile, AppCompatTextView settingsSignOut,
      AppCompatTextView settingsSubscription, AppCompatTextView settingsSupport,
      MaterialToolbar toolbar) {
    // The base constructor runs before any field is assigned; _localFieldCount gives how many
    // observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.failure = failure;
    this.profilePenNameWrapper = profilePenNameWrapper;
    this.settingsAbout = settingsAbout;
    this.settingsBlocked = settingsBlocked;
    this.settingsImage = settingsImage;
    this.settingsManageAccount = settingsManageAccount;
    this.settingsScrollWrapper = settingsScrollWrapper;
    this.settingsShareProfile = settingsShareProfile;
    this.settingsSignOut = settingsSignOut;
    this.settingsSubscription = settingsSubscription;
    this.settingsSupport = settingsSupport;
    this.toolbar = toolbar;
  }

  /**
   * The concrete binding stores the model in mViewModel, which getViewModel then returns.
   */
  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Usual call from onCreateView: with attachToRoot false, root only supplies layout params and
   * the caller attaches the view.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All the other inflate overloads end here; the short forms pass the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Needs no parent; the overload below is called with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is not attached and gets no layout params from a container.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_settings instead of inflating a new one.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The one-argument bind ends here with the default binding component.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_settings layout for the cast to hold.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
