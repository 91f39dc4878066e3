/*
 * Declares the view fields and the view-model and fragment variables for the fragment_search
 * layout, leaving setViewModel and setView to a subclass. It also offers static inflate and bind
 * entry points, all of which resolve that same layout.
 */
package cz.norsavo.brirarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.ui.search.SearchFragment;
import cz.norsavo.brirarel.ui.search.SearchViewModel;

public abstract class FragmentSearchBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbarLayout;
    @NonNull
    public final IncludeFailureBinding failure;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final AppCompatAutoCompleteTextView searchQueryAutocomplete;
    @NonNull
    public final TabLayout searchTabs;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected SearchViewModel mViewModel;
    @Bindable
    protected SearchFragment mView;

    /**
     * _localFieldCount tells the superclass how many observable slots the subclass will use; the
     * view references arrive already resolved and are stored unchanged.
     */
    protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appbarLayout, IncludeFailureBinding failure, RecyclerView recycler,
        AppCompatAutoCompleteTextView searchQueryAutocomplete, TabLayout searchTabs,
        Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.failure = failure;
        this.recycler = recycler;
        this.searchQueryAutocomplete = searchQueryAutocomplete;
        this.searchTabs = searchTabs;
        this.toolbar = toolbar;
    }

    /**
     * The subclass decides how the view model is stored; getViewModel only returns mViewModel,
     * which is null until set.
     */
    public abstract void setViewModel(@Nullable SearchViewModel viewModel);

    @Nullable
    public SearchViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setView(@Nullable SearchFragment view);

    @Nullable
    public SearchFragment getView() {
        return mView;
    }

    /**
     * Uses the default binding component; root and attachToRoot are passed through to layout
     * inflation.
     */
    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching, so the caller must add the root view
     * itself.
     */
    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_search, using the default component.
     */
    public static FragmentSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
    }
}
