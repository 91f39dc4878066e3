/*
 * Declares the binding for the item_tag layout. It holds a TagRvItem and a TagViewModel as
 * bindable fields, leaves their setters abstract for a concrete subclass, and offers static
 * factories. The overloads without a component argument pass DataBindingUtil's default component.
 * Every factory uses R.layout.item_tag: inflate builds a new view tree, while bind attaches to a
 * view already inflated from that layout.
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
import cz.norsavo.brirarel.ui.tags.TagViewModel;

public abstract class ItemTagBinding extends ViewDataBinding {
    /**
     * Read back through getItem; the subclass setter writes it and schedules a rebind.
     */
    @Bindable
    protected cz.norsavo.brirarel.model.TagRvItem mItem;

    @Bindable
    protected TagViewModel mViewModel;

    protected ItemTagBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable cz.norsavo.brirarel.model.TagRvItem item);

    @Nullable
    public cz.norsavo.brirarel.model.TagRvItem getItem() {
        return mItem;
    }

    public abstract void setViewModel(@Nullable TagViewModel viewModel);

    @Nullable
    public TagViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ItemTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemTagBinding)ViewDataBinding.<ItemTagBinding>inflateInternal(inflater, R.layout.item_tag, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemTagBinding)ViewDataBinding.<ItemTagBinding>inflateInternal(inflater, R.layout.item_tag, null, false, component);
    }
    /**
     * The view must come from R.layout.item_tag, because the result of bind is cast to
     * ItemTagBinding.
     */
    public static ItemTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTagBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTagBinding)bind(component, view, R.layout.item_tag);
    }
}
