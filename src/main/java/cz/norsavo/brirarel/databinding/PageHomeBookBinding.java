/*
 * Declares the binding for the page_home_book layout. It exposes the RecyclerView as the public
 * recycler field, keeps a HomeBookTabViewModel in a bindable field with an abstract setter, and
 * provides static inflate and bind factories. Factories without a component argument delegate to
 * the overloads taking DataBindingUtil's default component. All factories use
 * R.layout.page_home_book, so a view passed to bind must come from that layout.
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

public abstract class PageHomeBookBinding extends ViewDataBinding {
    /**
     * Assigned once, in the constructor, from the view the subclass found while mapping the tree.
     */
    @NonNull
    public final RecyclerView recycler;

    @Bindable
    protected cz.norsavo.brirarel.ui.home.books.HomeBookTabViewModel mViewModel;

    /**
     * _localFieldCount is the number of observer slots the subclass registers; it is passed to
     * ViewDataBinding unchanged.
     */
    protected PageHomeBookBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
    }

    public abstract void setViewModel(@Nullable cz.norsavo.brirarel.ui.home.books.HomeBookTabViewModel viewModel);

    @Nullable
    public cz.norsavo.brirarel.ui.home.books.HomeBookTabViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PageHomeBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is false, root only provides layout parameters and the binding's root view
     * is not added to it.
     */
    @NonNull
    @Deprecated
    public static PageHomeBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PageHomeBookBinding)ViewDataBinding.<PageHomeBookBinding>inflateInternal(inflater, R.layout.page_home_book, root, attachToRoot, component);
    }
    @NonNull
    public static PageHomeBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PageHomeBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PageHomeBookBinding)ViewDataBinding.<PageHomeBookBinding>inflateInternal(inflater, R.layout.page_home_book, null, false, component);
    }
    public static PageHomeBookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PageHomeBookBinding bind(@NonNull View view, @Nullable Object component) {
        return (PageHomeBookBinding)bind(component, view, R.layout.page_home_book);
    }
}
