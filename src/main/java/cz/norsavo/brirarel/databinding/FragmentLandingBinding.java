/*
 * Declares the landing screen's binding: a non-null public reference to each view of
 * fragment_landing, the bound LandingViewModel, and static factories that inflate or bind that
 * layout. A subclass supplies setViewModel and decides which views receive values. The factories
 * obtain that subclass through ViewDataBinding's inflate and bind lookup, always for
 * R.layout.fragment_landing.
 */
package cz.norsavo.brirarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.ui.login.landing.LandingViewModel;

public abstract class FragmentLandingBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final MaterialButton buttonLogin;

  @NonNull
  public final MaterialButton buttonSignUp;

  @NonNull
  public final ConstraintLayout clOnboardingImageText;

  @NonNull
  public final LinearLayout loginButtonsLayout;

  @NonNull
  public final AppCompatImageView loginLogo;

  @NonNull
  public final TextView loginSubtitle;

  @NonNull
  public final ImageView onboardingImage;

  @NonNull
  public final View spacer1;

  @NonNull
  public final View spacer3;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDoActionAfterLogin;

  /**
   * Written by the subclass's setViewModel. getViewModel returns it, and it is null until a view
   * model is set.
   */
  @Bindable
  protected LandingViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks. The subclass resolves
   * the views from the mapped layout and passes them in this fixed order, so reordering parameters
   * here must be matched in its constructor call.
   */
  protected FragmentLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, MaterialButton buttonLogin, MaterialButton buttonSignUp,
      ConstraintLayout clOnboardingImageText, LinearLayout loginButtonsLayout,
      AppCompatImageView loginLogo, TextView loginSubtitle, ImageView onboardingImage, View spacer1,
      View spacer3, LinearLayout titleLayout, Toolbar toolbar, TextView tvDoActionAfterLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.buttonLogin = buttonLogin;
    this.buttonSignUp = buttonSignUp;
    this.clOnboardingImageText = clOnboardingImageText;
    this.loginButtonsLayout = loginButtonsLayout;
    this.loginLogo = loginLogo;
    this.loginSubtitle = loginSubtitle;
    this.onboardingImage = onboardingImage;
    this.spacer1 = spacer1;
    this.spacer3 = spacer3;
    this.titleLayout = titleLayout;
    this.toolbar = toolbar;
    this.tvDoActionAfterLogin = tvDoActionAfterLogin;
  }

  public abstract void setViewModel(@Nullable LandingViewModel ViewModel);

  @Nullable
  public LandingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With a root and attachToRoot true, the inflated layout is added to root; with false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null. The binding is built for fragment_landing whatever component is
    // passed.
    return ViewDataBinding.<FragmentLandingBinding>inflateInternal(inflater, R.layout.fragment_landing, root, attachToRoot, component);
  }

  /**
   * These overloads pass no parent, so the layout is inflated detached (null root, attachToRoot
   * false).
   */
  @NonNull
  public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLandingBinding>inflateInternal(inflater, R.layout.fragment_landing, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_landing layout, because the lookup is keyed by
   * that layout id.
   */
  public static FragmentLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLandingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLandingBinding)bind(component, view, R.layout.fragment_landing);
  }
}
