/*
 * Declares the binding for a divider row built from item_detail_divider. It exposes no child views
 * and only a bindable item typed as Object. The static inflate and bind overloads fill in
 * DataBindingUtil's default component and then call the library with the divider layout id.
 * Subclasses supply setItem.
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

public abstract class ItemDetailDividerBinding extends ViewDataBinding {
    @Bindable
    protected Object mItem;

    /**
     * No child views are passed in, unlike the bindings whose layouts name views.
     */
    protected ItemDetailDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Takes any object, so a divider row can receive whatever item type the list hands it.
     */
    public abstract void setItem(@Nullable Object Item);

    @Nullable
    public Object getItem() {
      return mItem;
    }

    @NonNull
    public static ItemDetailDividerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDetailDividerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // When attachToRoot is true the inflated layout is added to root. With false, root only
      // supplies layout parameters.
      return ViewDataBinding.<ItemDetailDividerBinding>inflateInternal(inflater, R.layout.item_detail_divider, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDetailDividerBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDetailDividerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
      // Inflates with no parent, so the caller must add the returned view to a container.
      return ViewDataBinding.<ItemDetailDividerBinding>inflateInternal(inflater, R.layout.item_detail_divider, null, false, component);
    }

    public static ItemDetailDividerBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDetailDividerBinding bind(@NonNull View view, @Nullable Object component) {
      // The layout id selects the binding type the library builds for an already inflated view.
      return (ItemDetailDividerBinding)bind(component, view, R.layout.item_detail_divider);
    }
}
