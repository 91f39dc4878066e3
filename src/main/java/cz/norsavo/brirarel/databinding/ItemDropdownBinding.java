/*
 * Declares the binding type for a dropdown row that shows a Poems.Period. It holds the current
 * period, exposes no view fields, and provides static inflate and bind entry points that all go
 * through ViewDataBinding with R.layout.item_dropdown. The subclass implements setItem and writes
 * the period's text.
 */
package cz.norsavo.brirarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.model.Poems;

public abstract class ItemDropdownBinding extends ViewDataBinding {
  /**
   * Returned by getItem and written by the subclass's setItem.
   */
  @Bindable
  protected Poems.Period mItem;

  /**
   * Takes no view arguments, because the layout's bound view is kept private in the subclass.
   */
  protected ItemDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Poems.Period item);

  @Nullable
  public Poems.Period getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component; attaches to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDropdownBinding>inflateInternal(inflater, R.layout.item_dropdown, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root is returned detached.
   */
  @NonNull
  public static ItemDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDropdownBinding>inflateInternal(inflater, R.layout.item_dropdown, null, false, component);
  }

  @NonNull
  public static ItemDropdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDropdownBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_dropdown; the result is cast to this type.
    return (ItemDropdownBinding)bind(component, view, R.layout.item_dropdown);
  }
}
