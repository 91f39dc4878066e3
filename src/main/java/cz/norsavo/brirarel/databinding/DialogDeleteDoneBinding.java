/*
 * Holds the delete-done dialog layout's action button, body text and close icon, plus its
 * DeleteDoneDialogViewModel, and offers static inflate and bind factories. Each factory targets
 * R.layout.dialog_delete_done. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated ones, which return the concrete binding cast to this type.
 */
package cz.norsavo.brirarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.ui.settings.manageaccount.deleteaccount.deletedonedialog.DeleteDoneDialogViewModel;

public abstract class DialogDeleteDoneBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton dialogAction;

  @NonNull
  public final TextView dialogBody;

  @NonNull
  public final ImageView dialogClose;

  @Bindable
  protected DeleteDoneDialogViewModel mViewModel;

  /**
   * View references are fixed at construction. _localFieldCount tells the base class how many
   * observable slots the subclass uses.
   */
  protected DialogDeleteDoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton dialogAction, TextView dialogBody, ImageView dialogClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogAction = dialogAction;
    this.dialogBody = dialogBody;
    this.dialogClose = dialogClose;
  }

  /**
   * Each subclass decides whether setting the view model also registers it or schedules a rebind.
   */
  public abstract void setViewModel(@Nullable DeleteDoneDialogViewModel viewModel);

  @Nullable
  public DeleteDoneDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogDeleteDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; otherwise root, if given, only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDeleteDoneBinding>inflateInternal(inflater, R.layout.dialog_delete_done, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeleteDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the root view
    // somewhere.
    return ViewDataBinding.<DialogDeleteDoneBinding>inflateInternal(inflater, R.layout.dialog_delete_done, null, false, component);
  }

  @NonNull
  public static DialogDeleteDoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteDoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of inflating a new one. The view is expected to be
    // the root of dialog_delete_done.
    return (DialogDeleteDoneBinding)bind(component, view, R.layout.dialog_delete_done);
  }
}
