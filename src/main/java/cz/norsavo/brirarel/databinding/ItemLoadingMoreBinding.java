/*
 * Declares the typed binding for the item_loading_more layout. It exposes the text view and a
 * bindable LoadingRvItem, and leaves setItem abstract. ItemLoadingMoreBindingImpl implements
 * setItem by writing the item into the views. The static inflate and bind methods are the entry
 * points. The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated ones, which inflate or bind R.layout.item_loading_more.
 */
package cz.norsavo.brirarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.model.LoadingRvItem;

public abstract class ItemLoadingMoreBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView text;

  /**
   * Holds the last value given to setItem. getItem returns it unchanged and gets null until an
   * item is set.
   */
  @Bindable
  protected LoadingRvItem mItem;

  protected ItemLoadingMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  /**
   * An implementation must store the item in mItem and request a rebind, or the views keep showing
   * the old item.
   */
  public abstract void setItem(@Nullable LoadingRvItem item);

  @Nullable
  public LoadingRvItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemLoadingMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLoadingMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLoadingMoreBinding>inflateInternal(inflater, R.layout.item_loading_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoadingMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLoadingMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached (root null, attachToRoot false), so the
    // caller must add the returned root view to a parent itself.
    return ViewDataBinding.<ItemLoadingMoreBinding>inflateInternal(inflater, R.layout.item_loading_more, null, false, component);
  }

  public static ItemLoadingMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoadingMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding returned for the item_loading_more layout id is cast to this type.
    return (ItemLoadingMoreBinding)bind(component, view, R.layout.item_loading_more);
  }
}
