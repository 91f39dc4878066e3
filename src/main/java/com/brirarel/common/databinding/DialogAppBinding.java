/*
 * Abstract binding for the dialog_app layout. It holds the button container, the message and title
 * text views, and the bindable AppDialogViewModel that a subclass applies to them. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_app. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take one.
 */
package com.brirarel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirarel.common.R;
import com.brirarel.common.dialog.AppDialogViewModel;

public abstract class DialogAppBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dialogButtonContainer;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  @Bindable
  protected AppDialogViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass may register; DialogAppBindingImpl
   * passes 1, for the view model.
   */
  protected DialogAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dialogButtonContainer, TextView dialogMessage, TextView dialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogButtonContainer = dialogButtonContainer;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
  }

  /**
   * getViewModel only reads mViewModel, so an implementation has to store the value there.
   */
  public abstract void setViewModel(@Nullable AppDialogViewModel viewModel);

  @Nullable
  public AppDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, a non-null root with attachToRoot true adds the inflated view to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAppBinding>inflateInternal(inflater, R.layout.dialog_app, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the view to a container
    // itself.
    return ViewDataBinding.<DialogAppBinding>inflateInternal(inflater, R.layout.dialog_app, null, false, component);
  }

  @NonNull
  public static DialogAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because DataBinderMapperImpl returns DialogAppBindingImpl for this layout id
    // when the view's tag is layout/dialog_app_0, and throws otherwise.
    return (DialogAppBinding)bind(component, view, R.layout.dialog_app);
  }
}
