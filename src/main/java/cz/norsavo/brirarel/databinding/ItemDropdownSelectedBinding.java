/*
 * Abstract binding type for the item_dropdown_selected layout, holding a single Poems.Period as
 * its bindable item. Subclasses implement setItem, and getItem returns the stored field. The
 * static methods inflate the layout or bind an existing view. Default-component overloads forward
 * to the deprecated component overloads, which call inflateInternal or bind with this layout and
 * cast the result.
 */
package cz.norsavo.brirarel.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cz.norsavo.brirarel.R;

public abstract class ItemDropdownSelectedBinding extends ViewDataBinding {

    @Bindable
    protected cz.norsavo.brirarel.model.Poems.Period mItem;

    /**
     * The local field count passes to ViewDataBinding unchanged and sizes its observed-field
     * slots.
     */
    protected ItemDropdownSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItem(@Nullable cz.norsavo.brirarel.model.Poems.Period item);
    @Nullable
    public cz.norsavo.brirarel.model.Poems.Period getItem() {
        return mItem;
    }

    @NonNull
    public static ItemDropdownSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDropdownSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A true attachToRoot adds the inflated view to root; root, when given, also supplies the
        // layout params.
        return ((ItemDropdownSelectedBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_dropdown_selected, root, attachToRoot, component));
    }
    @NonNull
    public static ItemDropdownSelectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDropdownSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // itself.
        return ((ItemDropdownSelectedBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_dropdown_selected, null, false, component));
    }
    @NonNull
    public static ItemDropdownSelectedBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDropdownSelectedBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_dropdown_selected layout for the cast to
        // hold.
        return (ItemDropdownSelectedBinding)bind(component, view, R.layout.item_dropdown_selected);
    }
}
