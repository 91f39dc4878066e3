/*
 * Abstract binding for the dialog_app_button_primary layout, whose single view is an
 * AppCompatTextView exposed as root. It carries two bindable variables: the DialogInterface the
 * button belongs to and an AppDialogButtonViewModel. Their setters are left to a subclass, and the
 * getters read the protected fields. Every inflate and bind overload resolves to
 * R.layout.dialog_app_button_primary, and those without a component forward
 * DataBindingUtil.getDefaultComponent().
 */
package com.brirarel.common.databinding;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirarel.common.R;
import com.brirarel.common.dialog.AppDialogButtonViewModel;

public abstract class DialogAppButtonPrimaryBinding extends ViewDataBinding {
  /**
   * The field root is the text view acting as the button, whereas the root parameter of inflate is
   * the parent ViewGroup.
   */
  @NonNull
  public final AppCompatTextView root;

  @Bindable
  protected DialogInterface mDialog;

  @Bindable
  protected AppDialogButtonViewModel mViewModel;

  protected DialogAppButtonPrimaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  /**
   * getDialog only reads mDialog, so an implementation has to store the value there.
   */
  public abstract void setDialog(@Nullable DialogInterface dialog);

  @Nullable
  public DialogInterface getDialog() {
    return mDialog;
  }

  /**
   * Likewise, getViewModel only sees what an implementation stores in mViewModel.
   */
  public abstract void setViewModel(@Nullable AppDialogButtonViewModel viewModel);

  @Nullable
  public AppDialogButtonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogAppButtonPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAppButtonPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAppButtonPrimaryBinding>inflateInternal(inflater, R.layout.dialog_app_button_primary, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAppButtonPrimaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAppButtonPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the button to a container,
    // such as dialogButtonContainer in DialogAppBinding.
    return ViewDataBinding.<DialogAppButtonPrimaryBinding>inflateInternal(inflater, R.layout.dialog_app_button_primary, null, false, component);
  }

  @NonNull
  public static DialogAppButtonPrimaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAppButtonPrimaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because DataBinderMapperImpl builds DialogAppButtonPrimaryBindingImpl for
    // this layout when the tag is layout/dialog_app_button_primary_0, and throws otherwise.
    return (DialogAppButtonPrimaryBinding)bind(component, view, R.layout.dialog_app_button_primary);
  }
}
