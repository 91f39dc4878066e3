/*
 * Binds the fragment_delete_account layout: each view field holds one of its views, and mViewModel
 * holds the layout's view-model variable. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_delete_account. The shorter
 * overloads fill in DataBindingUtil's default component. The constructor receives views already
 * found in the inflated tree and stores each in its field.
 */
package cz.norsavo.brirarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.ui.settings.manageaccount.deleteaccount.SettingsDeleteAccountViewModel;

/**
 * Base binding for fragment_delete_account: the reason picker, the free-text reason with its
 * length hint, and the scroll container the fragment keeps scrolled to the bottom.
 */
public abstract class FragmentDeleteAccountBinding extends ViewDataBinding {
  /**
   * Every view field is final and set only by the constructor, so each refers to the same view for
   * the binding's whole life.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EditText deleteAccAnotherInput;

  @NonNull
  public final AppCompatTextView deleteAccAnotherSubtitle;

  @NonNull
  public final AppCompatTextView deleteAccAnotherTitle;

  @NonNull
  public final AppCompatTextView deleteAccDescription;

  @NonNull
  public final AppCompatTextView deleteAccLengthHint;

  @NonNull
  public final AppCompatTextView deleteAccReasonPicker;

  @NonNull
  public final AppCompatTextView deleteAccTitle;

  @NonNull
  public final NestedScrollView scrollWrapper;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Written by the setViewModel implementation and read back by getViewModel; it is null until a
   * view model is set.
   */
  @Bindable
  protected SettingsDeleteAccountViewModel mViewModel;

  /**
   * Views are passed in alphabetical order of field name. Several are AppCompatTextViews, so a
   * swapped pair would still compile but bind the wrong view.
   */
  protected FragmentDeleteAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, ConstraintLayout contentLayout,
      EditText deleteAccAnotherInput, AppCompatTextView deleteAccAnotherSubtitle,
      AppCompatTextView deleteAccAnotherTitle, AppCompatTextView deleteAccDescription,
      AppCompatTextView deleteAccLengthHint, AppCompatTextView deleteAccReasonPicker,
      AppCompatTextView deleteAccTitle, NestedScrollView scrollWrapper, MaterialToolbar toolbar) {
    // The base class takes the component, the root and the count of observed local fields before
    // any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.contentLayout = contentLayout;
    this.deleteAccAnotherInput = deleteAccAnotherInput;
    this.deleteAccAnotherSubtitle = deleteAccAnotherSubtitle;
    this.deleteAccAnotherTitle = deleteAccAnotherTitle;
    this.deleteAccDescription = deleteAccDescription;
    this.deleteAccLengthHint = deleteAccLengthHint;
    this.deleteAccReasonPicker = deleteAccReasonPicker;
    this.deleteAccTitle = deleteAccTitle;
    this.scrollWrapper = scrollWrapper;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so the concrete binding decides how a new view model is stored and reaches the
   * views.
   */
  public abstract void setViewModel(@Nullable SettingsDeleteAccountViewModel viewModel);

  @Nullable
  public SettingsDeleteAccountViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Convenience form: the same as the four-argument inflate with DataBindingUtil's default binding
   * component.
   */
  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root. Otherwise root only supplies
    // layout params and may be null.
    return ViewDataBinding.<FragmentDeleteAccountBinding>inflateInternal(inflater, R.layout.fragment_delete_account, root, attachToRoot, component);
  }

  /**
   * Delegates with the default component; the inflated root has no parent.
   */
  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root is not attached and gets no layout params from a container.
    return ViewDataBinding.<FragmentDeleteAccountBinding>inflateInternal(inflater, R.layout.fragment_delete_account, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component, without inflating anything
   * new.
   */
  @NonNull
  public static FragmentDeleteAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_delete_account layout for the cast to hold.
    return (FragmentDeleteAccountBinding)bind(component, view, R.layout.fragment_delete_account);
  }
}
