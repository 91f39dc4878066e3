/*
 * Declares the bindable inputs of the no-items layout, a loaded flag and an item count, and offers
 * static ways to inflate R.layout.include_no_items or bind an existing view. The abstract setters
 * are implemented by the subclass, which also turns each change into a rebind, while the getters
 * return the stored fields.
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

public abstract class IncludeNoItemsBinding extends ViewDataBinding {
  @Bindable
  protected Boolean mLoaded;

  @Bindable
  protected Integer mSize;

  /**
   * _localFieldCount is the number of observable slots the subclass registers;
   * IncludeNoItemsBindingImpl passes 0.
   */
  protected IncludeNoItemsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLoaded(@Nullable Boolean loaded);

  @Nullable
  public Boolean getLoaded() {
    return mLoaded;
  }

  public abstract void setSize(@Nullable Integer size);

  @Nullable
  public Integer getSize() {
    return mSize;
  }

  @NonNull
  public static IncludeNoItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component for the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeNoItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeNoItemsBinding>inflateInternal(inflater, R.layout.include_no_items, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeNoItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeNoItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<IncludeNoItemsBinding>inflateInternal(inflater, R.layout.include_no_items, null, false, component);
  }

  public static IncludeNoItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeNoItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an include_no_items layout for the cast to hold.
    return (IncludeNoItemsBinding)bind(component, view, R.layout.include_no_items);
  }
}
