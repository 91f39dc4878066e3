/*
 * Declares the typed binding for the promo dialog layout: eight view references set once by the
 * constructor, the bindable view-model slot, and static factories. The four-argument inflate and
 * the two-argument bind delegate to the deprecated overloads that take a component; those inflate
 * R.layout.dialog_promo or map an existing view. A concrete subclass builds the view references
 * from the mapped layout and implements setViewModel, which stores into mViewModel so that
 * getViewModel can return it.
 */
package com.brirarel.common.databinding;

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

import com.brirarel.common.R;
import com.brirarel.common.promo.PromoDialogViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for dialog_promo. It exposes the close and action buttons, the icon, logo and texts, and
 * its only variable is the view model. Clicks are wired by PromoDialog, not by the layout.
 */
public abstract class DialogPromoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton promoAction;

  @NonNull
  public final ImageView promoClose;

  @NonNull
  public final TextView promoHeadline;

  @NonNull
  public final ImageView promoIcon;

  @NonNull
  public final ImageView promoLogo;

  @NonNull
  public final TextView promoMessage;

  @NonNull
  public final TextView promoMessageBold;

  @NonNull
  public final TextView promoTitle;

  @Bindable
  protected PromoDialogViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed objects the subclass tracks, one for the view
   * model; the views arrive already cast from the mapped-bindings array.
   */
  protected DialogPromoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton promoAction, ImageView promoClose, TextView promoHeadline, ImageView promoIcon,
      ImageView promoLogo, TextView promoMessage, TextView promoMessageBold, TextView promoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.promoAction = promoAction;
    this.promoClose = promoClose;
    this.promoHeadline = promoHeadline;
    this.promoIcon = promoIcon;
    this.promoLogo = promoLogo;
    this.promoMessage = promoMessage;
    this.promoMessageBold = promoMessageBold;
    this.promoTitle = promoTitle;
  }

  public abstract void setViewModel(@Nullable PromoDialogViewModel viewModel);

  @Nullable
  public PromoDialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The overloads without a component use DataBindingUtil's default component.
   */
  @NonNull
  public static DialogPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the data-binding machinery, so the result is the generated binding rather
    // than a bare view; attachToRoot decides whether the new root is added to root.
    return ViewDataBinding.<DialogPromoBinding>inflateInternal(inflater, R.layout.dialog_promo, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is detached and the caller
    // must add it to a container.
    return ViewDataBinding.<DialogPromoBinding>inflateInternal(inflater, R.layout.dialog_promo, null, false, component);
  }

  @NonNull
  public static DialogPromoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPromoBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper throws unless the view carries the dialog_promo root tag.
    return (DialogPromoBinding)bind(component, view, R.layout.dialog_promo);
  }
}
