/*
 * Binds the login-by-email screen's layout to a LoginEmailViewModel and exposes the layout's views
 * as typed fields. Callers get an instance through an inflate or bind factory, each of which
 * routes to ViewDataBinding with the fragment_login_email layout id. They then hand it a view
 * model through setViewModel, which a concrete subclass implements and which stores into
 * mViewModel.
 */
package cz.norsavo.brirarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.ui.login.email.LoginEmailViewModel;

/**
 * Abstract, so every instance returned by the factories is a concrete subclass that supplies
 * setViewModel and the binding logic.
 */
public abstract class FragmentLoginEmailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final TextInputLayout emailWrapper;

  @NonNull
  public final IncludeBottomSheetPasswordBinding loginBottomSheet;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final TextView loginEmailPasswordForgotten;

  @NonNull
  public final AppCompatImageView loginLogo;

  @NonNull
  public final View loginSheetOverlay;

  @NonNull
  public final TextView loginSubtitle;

  @NonNull
  public final TextInputLayout passwordWrapper;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView registrationPasswordHintOne;

  @NonNull
  public final TextView registrationPasswordHintTwo;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView toRegisterButton;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected LoginEmailViewModel mViewModel;

  /**
   * Every view reference is final and is assigned once here, so it stays fixed for the binding's
   * lifetime; _localFieldCount is passed through to ViewDataBinding unchanged.
   */
  protected FragmentLoginEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, TextInputLayout emailWrapper,
      IncludeBottomSheetPasswordBinding loginBottomSheet, MaterialButton loginButton,
      TextView loginEmailPasswordForgotten, AppCompatImageView loginLogo, View loginSheetOverlay,
      TextView loginSubtitle, TextInputLayout passwordWrapper, ProgressBar progress,
      TextView registrationPasswordHintOne, TextView registrationPasswordHintTwo,
      LinearLayout titleLayout, TextView toRegisterButton, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.emailWrapper = emailWrapper;
    this.loginBottomSheet = loginBottomSheet;
    this.loginButton = loginButton;
    this.loginEmailPasswordForgotten = loginEmailPasswordForgotten;
    this.loginLogo = loginLogo;
    this.loginSheetOverlay = loginSheetOverlay;
    this.loginSubtitle = loginSubtitle;
    this.passwordWrapper = passwordWrapper;
    this.progress = progress;
    this.registrationPasswordHintOne = registrationPasswordHintOne;
    this.registrationPasswordHintTwo = registrationPasswordHintTwo;
    this.titleLayout = titleLayout;
    this.toRegisterButton = toRegisterButton;
    this.toolbar = toolbar;
  }

  /**
   * Accepts null, which leaves the binding with no view model.
   */
  public abstract void setViewModel(@Nullable LoginEmailViewModel viewModel);

  @Nullable
  public LoginEmailViewModel getViewModel() {
    // Returns null until setViewModel has stored a model.
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the library's default binding component, then takes the overload that passes a null
    // parent and false for attachToRoot, so the inflated root is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Deprecated because it takes an explicit binding component; both component-taking overloads
    // carry this marker.
    return ViewDataBinding.<FragmentLoginEmailBinding>inflateInternal(inflater, R.layout.fragment_login_email, null, false, component);
  }

  @NonNull
  public static FragmentLoginEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag through with the default component, so parent
    // layout params can apply to the root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginEmailBinding>inflateInternal(inflater, R.layout.fragment_login_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists instead of inflating one, and casts the result to this
    // type.
    return (FragmentLoginEmailBinding)bind(component, view, R.layout.fragment_login_email);
  }
}
