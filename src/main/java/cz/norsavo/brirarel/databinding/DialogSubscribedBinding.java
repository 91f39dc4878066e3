/*
 * Holds the subscribed dialog layout's body text, close icon, logo image and start button, plus
 * its SubscribedDialogViewModel, and offers static inflate and bind factories. Each factory
 * targets R.layout.dialog_subscribed. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones, which return the concrete binding
 * cast to this type.
 */
package cz.norsavo.brirarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.ui.unsubscribed.subscribeddialog.SubscribedDialogViewModel;

public abstract class DialogSubscribedBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogBody;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final MaterialButton startButton;

  @Bindable
  protected SubscribedDialogViewModel mViewModel;

  /**
   * View references are fixed at construction. _localFieldCount tells the base class how many
   * observable slots the subclass uses.
   */
  protected DialogSubscribedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogBody, ImageView dialogClose, AppCompatImageView logoImage,
      MaterialButton startButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBody = dialogBody;
    this.dialogClose = dialogClose;
    this.logoImage = logoImage;
    this.startButton = startButton;
  }

  /**
   * Each subclass decides whether setting the view model also registers it or schedules a rebind.
   */
  public abstract void setViewModel(@Nullable SubscribedDialogViewModel viewModel);

  @Nullable
  public SubscribedDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogSubscribedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; otherwise root, if given, only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubscribedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSubscribedBinding>inflateInternal(inflater, R.layout.dialog_subscribed, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSubscribedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubscribedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the root view
    // somewhere.
    return ViewDataBinding.<DialogSubscribedBinding>inflateInternal(inflater, R.layout.dialog_subscribed, null, false, component);
  }

  @NonNull
  public static DialogSubscribedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubscribedBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view rather than inflating. The view is expected to be the root of
    // dialog_subscribed.
    return (DialogSubscribedBinding)bind(component, view, R.layout.dialog_subscribed);
  }
}
