/*
 * Declares the binding type for fragment_login_agreement. It exposes nine final view fields: three
 * check boxes, a language spinner and its title, a text input wrapper, a start button, the app bar
 * and the toolbar. It also holds a bindable LoginAgreementViewModel. Its static inflate and bind
 * factories route to ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_login_agreement, while setViewModel is abstract and left to a subclass.
 */
package cz.norsavo.brirarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.ui.login.agreement.LoginAgreementViewModel;

@SuppressWarnings("unused")
public abstract class FragmentLoginAgreementBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox agreementAge;

  @NonNull
  public final AppCompatSpinner agreementLanguageSpinner;

  @NonNull
  public final AppCompatTextView agreementLanguageTitle;

  /**
   * This is the wrapper layout, not the edit text itself; the inner field is reached through
   * TextInputLayout.getEditText().
   */
  @NonNull
  public final TextInputLayout agreementPenNameWrapper;

  @NonNull
  public final AppCompatCheckBox agreementPp;

  @NonNull
  public final MaterialButton agreementStart;

  @NonNull
  public final AppCompatCheckBox agreementTou;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until a subclass's setViewModel assigns it; getViewModel returns it unchanged.
   */
  @Bindable
  protected LoginAgreementViewModel mViewModel;

  /**
   * Views are passed by position in the alphabetical order of the field names, so a subclass's
   * arguments must follow that order.
   */
  protected FragmentLoginAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox agreementAge, AppCompatSpinner agreementLanguageSpinner,
      AppCompatTextView agreementLanguageTitle, TextInputLayout agreementPenNameWrapper,
      AppCompatCheckBox agreementPp, MaterialButton agreementStart, AppCompatCheckBox agreementTou,
      AppBarLayout appbarLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementAge = agreementAge;
    this.agreementLanguageSpinner = agreementLanguageSpinner;
    this.agreementLanguageTitle = agreementLanguageTitle;
    this.agreementPenNameWrapper = agreementPenNameWrapper;
    this.agreementPp = agreementPp;
    this.agreementStart = agreementStart;
    this.agreementTou = agreementTou;
    this.appbarLayout = appbarLayout;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable LoginAgreementViewModel viewModel);

  @Nullable
  public LoginAgreementViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component; the three-argument form delegates here
   * with the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentLoginAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginAgreementBinding>inflateInternal(inflater, R.layout.fragment_login_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached by passing a null root and attachToRoot false to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentLoginAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginAgreementBinding>inflateInternal(inflater, R.layout.fragment_login_agreement, null, false, component);
  }

  public static FragmentLoginAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base bind for this layout id; the one-argument bind delegates here.
   */
  @Deprecated
  public static FragmentLoginAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginAgreementBinding)bind(component, view, R.layout.fragment_login_agreement);
  }
}
