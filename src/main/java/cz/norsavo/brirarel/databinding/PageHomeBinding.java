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
import cz.norsavo.brirarel.ui.home.HomeViewModel;
import cz.norsavo.brirarel.ui.home.ListHelperItem;

/**
 * Holds the views of R.layout.page_home: the recycler plus the binding of the included empty-state
 * layout.
 */
public abstract class PageHomeBinding extends ViewDataBinding {
    /**
     * This is the binding of the included layout, not a view, so its own views are reached through
     * it.
     */
    @NonNull
    public final cz.norsavo.brirarel.databinding.IncludeNoItemsBinding empty;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @Bindable
    protected ListHelperItem mItem;
    @Bindable
    protected HomeViewModel mViewModel;

    protected PageHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cz.norsavo.brirarel.databinding.IncludeNoItemsBinding empty
        , androidx.recyclerview.widget.RecyclerView recycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.empty = empty;
        this.recycler = recycler;
    }
    /**
     * Abstract so the implementation can flag and schedule a rebind; the getter returns the last
     * value set, possibly null.
     */
    public abstract void setItem(@Nullable ListHelperItem item);
    @Nullable
    public ListHelperItem getItem() {
        return mItem;
    }

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);
    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PageHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PageHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if R.layout.page_home is bound to this class.
        return (PageHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.page_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PageHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PageHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated without a parent, so no container layout params are applied.
        return (PageHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.page_home, null, false, bindingComponent);
    }
    @NonNull
    public static PageHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PageHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from R.layout.page_home.
        return (PageHomeBinding)bind(bindingComponent, view, R.layout.page_home);
    }
}
