/*
 * Declares the binding for the page_home_poems layout. It exposes an included
 * IncludeNoItemsBinding as empty and a RecyclerView as recycler, both final and set once in the
 * constructor, and holds a HomePoemTabViewModel in a bindable field with an abstract setter.
 * Static inflate and bind factories create or attach the binding. The ones without a component use
 * DataBindingUtil's default component, and all of them use R.layout.page_home_poems.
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
import androidx.recyclerview.widget.RecyclerView;

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.ui.home.poems.HomePoemTabViewModel;

public abstract class PageHomePoemsBinding extends ViewDataBinding {
    /**
     * A nested binding for an included layout, so that layout's views and variables are reached
     * through it rather than through this class.
     */
    @NonNull
    public final IncludeNoItemsBinding empty;
    @NonNull
    public final RecyclerView recycler;

    @Bindable
    protected HomePoemTabViewModel mViewModel;

    /**
     * The subclass passes the nested binding and the list after mapping the view tree.
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected PageHomePoemsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeNoItemsBinding empty
        , RecyclerView recycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.empty = empty;
        this.recycler = recycler;
    }

    public abstract void setViewModel(@Nullable HomePoemTabViewModel viewModel);

    @Nullable
    public HomePoemTabViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PageHomePoemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PageHomePoemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PageHomePoemsBinding)ViewDataBinding.<PageHomePoemsBinding>inflateInternal(inflater, R.layout.page_home_poems, root, attachToRoot, component);
    }
    @NonNull
    public static PageHomePoemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PageHomePoemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PageHomePoemsBinding)ViewDataBinding.<PageHomePoemsBinding>inflateInternal(inflater, R.layout.page_home_poems, null, false, component);
    }
    /**
     * The view must have been inflated from page_home_poems, because the binding found for it is
     * cast to PageHomePoemsBinding.
     */
    public static PageHomePoemsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PageHomePoemsBinding bind(@NonNull View view, @Nullable Object component) {
        return (PageHomePoemsBinding)bind(component, view, R.layout.page_home_poems);
    }
}
