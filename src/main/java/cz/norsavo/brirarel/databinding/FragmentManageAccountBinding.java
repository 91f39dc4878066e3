/*
 * Holds typed references to the views of the R.layout.fragment_manage_account layout, plus the
 * settings view model that those views display, so callers read fields instead of looking views
 * up. Instances come only from the static inflate and bind factories. These pass the layout id to
 * ViewDataBinding and return the subclass it builds. The abstract setViewModel is where that
 * subclass stores the model into mViewModel and asks for a rebind. The view fields are final and
 * fixed at construction, while the model can be replaced at any time.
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

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.ui.settings.manageaccount.SettingsManageAccountViewModel;

public abstract class FragmentManageAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final AppCompatTextView settingsBusinessSettings;

  @NonNull
  public final AppCompatTextView settingsDelete;

  @NonNull
  public final AppCompatTextView settingsLanguage;

  @NonNull
  public final AppCompatTextView settingsMessages;

  @NonNull
  public final AppCompatTextView settingsPassword;

  @NonNull
  public final AppCompatTextView settingsPushNotifications;

  @NonNull
  public final AppCompatTextView settingsRequestPoems;

  @NonNull
  public final NestedScrollView settingsScrollWrapper;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Assigned by the subclass's setViewModel and returned by getViewModel. It is null until a model
   * is set, or after null is passed in.
   */
  @Bindable
  protected SettingsManageAccountViewModel mViewModel;

  /**
   * Receives views already found in the inflated hierarchy. The component, the root and the number
   * of observed objects go to ViewDataBinding first, and then each view is stored in its final
   * field.
   */
  protected FragmentManageAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, AppCompatTextView settingsBusinessSettings,
      AppCompatTextView settingsDelete, AppCompatTextView settingsLanguage,
      AppCompatTextView settingsMessages, AppCompatTextView settingsPassword,
      AppCompatTextView settingsPushNotifications, AppCompatTextView settingsRequestPoems,
      NestedScrollView settingsScrollWrapper, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.settingsBusinessSettings = settingsBusinessSettings;
    this.settingsDelete = settingsDelete;
    this.settingsLanguage = settingsLanguage;
    this.settingsMessages = settingsMessages;
    this.settingsPassword = settingsPassword;
    this.settingsPushNotifications = settingsPushNotifications;
    this.settingsRequestPoems = settingsRequestPoems;
    this.settingsScrollWrapper = settingsScrollWrapper;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable SettingsManageAccountViewModel viewModel);

  @Nullable
  public SettingsManageAccountViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true the layout is added to root; with
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentManageAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManageAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentManageAccountBinding>inflateInternal(inflater, R.layout.fragment_manage_account, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static FragmentManageAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManageAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentManageAccountBinding>inflateInternal(inflater, R.layout.fragment_manage_account, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from R.layout.fragment_manage_account, without
   * inflating it again.
   */
  public static FragmentManageAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManageAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentManageAccountBinding)bind(component, view, R.layout.fragment_manage_account);
  }
}
