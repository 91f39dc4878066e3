/*
 * Declares the binding type for the item_delete_reason layout, which holds a DeleteReasonItem and
 * a ReasonListViewModel as bindable variables. The static inflate and bind factories inflate or
 * attach that layout and cast the result to this type. They use the default binding component
 * unless one is passed in.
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
import cz.norsavo.brirarel.model.presentation.DeleteReasonItem;
import cz.norsavo.brirarel.ui.settings.manageaccount.deleteaccount.bottompicker.ReasonListViewModel;

/**
 * The setters are abstract, so a concrete subclass decides how the two variables reach the views.
 */
public abstract class ItemDeleteReasonBinding extends ViewDataBinding {

    // fields
    @Bindable
    @Nullable
    protected DeleteReasonItem mItem;
    @Bindable
    @Nullable
    protected ReasonListViewModel mViewModel;
    // methods
    public abstract void setItem(@Nullable cz.norsavo.brirarel.model.presentation.DeleteReasonItem Item);
    public abstract void setViewModel(@Nullable cz.norsavo.brirarel.ui.settings.manageaccount.deleteaccount.bottompicker.ReasonListViewModel ViewModel);
    /**
     * _localFieldCount sets how many observed fields the subclass may register.
     */
    protected ItemDeleteReasonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    // getters
    public ReasonListViewModel getViewModel() { return mViewModel; }

    @Nullable
    public cz.norsavo.brirarel.model.presentation.DeleteReasonItem getItem() { return mItem; }
    // inflate / bind
    @NonNull
    public static ItemDeleteReasonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching the result.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDeleteReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ((ItemDeleteReasonBinding)ViewDataBinding.<ItemDeleteReasonBinding>inflateInternal(inflater, R.layout.item_delete_reason, null, false, bindingComponent));
    }

    @NonNull
    public static ItemDeleteReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDeleteReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // When attachToParent is true, the inflated root is added to parent.
        return ((ItemDeleteReasonBinding)ViewDataBinding.<ItemDeleteReasonBinding>inflateInternal(inflater, R.layout.item_delete_reason, parent, attachToParent, bindingComponent));
    }

    @NonNull
    public static ItemDeleteReasonBinding bind(@NonNull View view) {
        // Attaches to a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDeleteReasonBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells bind which layout the view is expected to come from.
        return (ItemDeleteReasonBinding)bind(bindingComponent, view, R.layout.item_delete_reason);
    }
}
