/*
 * Declares the binding type for the spacer layout. It exposes the Space view, holds the current
 * spacer item, and provides static inflate and bind entry points that all go through
 * ViewDataBinding with R.layout.item_detail_spacer. The subclass implements setItem and turns the
 * item's size into the view's bottom margin.
 */
package cz.norsavo.brirarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.model.presentation.BaseDetailItem;

public abstract class ItemDetailSpacerBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the mapped views.
   */
  @NonNull
  public final Space spacer;

  /**
   * Returned by getItem and written by the subclass's setItem.
   */
  @Bindable
  protected BaseDetailItem.Spacer mItem;

  protected ItemDetailSpacerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space spacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spacer = spacer;
  }

  public abstract void setItem(@Nullable BaseDetailItem.Spacer item);

  @Nullable
  public BaseDetailItem.Spacer getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component; attaches to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemDetailSpacerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailSpacerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailSpacerBinding>inflateInternal(inflater, R.layout.item_detail_spacer, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root comes back detached.
   */
  @NonNull
  public static ItemDetailSpacerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailSpacerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailSpacerBinding>inflateInternal(inflater, R.layout.item_detail_spacer, null, false, component);
  }

  @NonNull
  public static ItemDetailSpacerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailSpacerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_detail_spacer; the result is cast to this type.
    return (ItemDetailSpacerBinding)bind(component, view, R.layout.item_detail_spacer);
  }
}
