/*
 * Declares the typed handle for the login-method dialog layout: it exposes the one view the layout
 * marks by id, loginButtonApple, and holds two bindable variables, a LoginMethodViewModel and a
 * LoginMethodDialog. Callers get an instance from an inflate or bind factory, then pass both
 * variables through the abstract setters that a subclass implements; the getters only return what
 * was last set, null until then.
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

import com.willowtreeapps.signinwithapplebutton.view.SignInWithAppleButton;

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.ui.login.landing.LoginMethodDialog;
import cz.norsavo.brirarel.ui.login.landing.LoginMethodViewModel;

public abstract class FragmentDialogLoginMethodBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the mapped view array and non-null for the life of the
   * binding.
   */
  @NonNull
  public final SignInWithAppleButton loginButtonApple;

  @Bindable
  protected LoginMethodViewModel mViewModel;

  @Bindable
  protected LoginMethodDialog mView;

  /**
   * _localFieldCount tells the base class how many observable sources this binding may register.
   */
  protected FragmentDialogLoginMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SignInWithAppleButton loginButtonApple) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButtonApple = loginButtonApple;
  }

  public abstract void setViewModel(@Nullable LoginMethodViewModel viewModel);

  @Nullable
  public LoginMethodViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable LoginMethodDialog view);

  @Nullable
  public LoginMethodDialog getView() {
    return mView;
  }

  /**
   * Delegates with the default binding component; root and attachToRoot are passed on unchanged to
   * inflation.
   */
  @NonNull
  public static FragmentDialogLoginMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogLoginMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogLoginMethodBinding>inflateInternal(inflater, R.layout.fragment_dialog_login_method, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached, so the caller must add the returned root to a view
   * hierarchy itself.
   */
  @NonNull
  public static FragmentDialogLoginMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogLoginMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogLoginMethodBinding>inflateInternal(inflater, R.layout.fragment_dialog_login_method, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_dialog_login_method rather than inflating a new
   * one.
   */
  public static FragmentDialogLoginMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogLoginMethodBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDialogLoginMethodBinding)bind(component, view, R.layout.fragment_dialog_login_method);
  }
}
