/*
 * Holds the view references, the bindable view-model slot, and the inflate and bind factories for
 * the binding of the fragment_unsubscribed layout. A subclass must supply setViewModel and the
 * binding logic, while the constructor only stores the views it is handed. The static methods
 * either inflate the layout or attach to an already inflated view, then return the result typed as
 * this class.
 */
package cz.norsavo.brirarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.ui.unsubscribed.UnsubscribedViewModel;

public abstract class FragmentUnsubscribedBinding extends ViewDataBinding {
  public final AppBarLayout appbarLayout;

  public final AppCompatImageView loginLogo;

  public final Space spacer;

  public final Toolbar toolbar;

  public final AppCompatTextView unsubscribedAddFree;

  public final AppCompatTextView unsubscribedCaption;

  public final AppCompatTextView unsubscribedContinous;

  public final AppCompatTextView unsubscribedDedicated;

  public final AppCompatTextView unsubscribedProfesional;

  public final AppCompatTextView unsubscribedSeamless;

  public final AppCompatTextView unsubscribedTitle;

  public final ConstraintLayout unsubscribedTopGroup;

  public final AppCompatTextView unsubscribedWellbeing;

  @Bindable
  protected UnsubscribedViewModel mViewModel;

  /**
   * Stores each view the subclass has located. _localFieldCount is passed through unchanged as the
   * number of fields the subclass observes.
   */
  protected FragmentUnsubscribedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, AppCompatImageView loginLogo, Space spacer, Toolbar toolbar,
      AppCompatTextView unsubscribedAddFree, AppCompatTextView unsubscribedCaption,
      AppCompatTextView unsubscribedContinous, AppCompatTextView unsubscribedDedicated,
      AppCompatTextView unsubscribedProfesional, AppCompatTextView unsubscribedSeamless,
      AppCompatTextView unsubscribedTitle, ConstraintLayout unsubscribedTopGroup,
      AppCompatTextView unsubscribedWellbeing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.loginLogo = loginLogo;
    this.spacer = spacer;
    this.toolbar = toolbar;
    this.unsubscribedAddFree = unsubscribedAddFree;
    this.unsubscribedCaption = unsubscribedCaption;
    this.unsubscribedContinous = unsubscribedContinous;
    this.unsubscribedDedicated = unsubscribedDedicated;
    this.unsubscribedProfesional = unsubscribedProfesional;
    this.unsubscribedSeamless = unsubscribedSeamless;
    this.unsubscribedTitle = unsubscribedTitle;
    this.unsubscribedTopGroup = unsubscribedTopGroup;
    this.unsubscribedWellbeing = unsubscribedWellbeing;
  }

  public abstract void setViewModel(@Nullable UnsubscribedViewModel viewModel);

  @Nullable
  public UnsubscribedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUnsubscribedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil.getDefaultComponent(), which is null unless a default
    // component has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnsubscribedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_unsubscribed with root as the parent; when attachToRoot is true, the
    // inflated layout is added to root.
    return ViewDataBinding.<FragmentUnsubscribedBinding>inflateInternal(inflater, R.layout.fragment_unsubscribed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUnsubscribedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnsubscribedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the layout is inflated detached, so its root layout
    // params are not resolved against any container.
    return ViewDataBinding.<FragmentUnsubscribedBinding>inflateInternal(inflater, R.layout.fragment_unsubscribed, null, false, component);
  }

  public static FragmentUnsubscribedBinding bind(@NonNull View view) {
    // Binds to a view already inflated from fragment_unsubscribed rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnsubscribedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_unsubscribed, so the binding found for it is of
    // this type.
    return (FragmentUnsubscribedBinding)bind(component, view, R.layout.fragment_unsubscribed);
  }
}
