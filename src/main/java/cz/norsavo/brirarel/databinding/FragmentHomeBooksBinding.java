/*
 * Declares the base binding for the fragment_home_books layout. It holds public final references
 * to the included failure binding, the page ViewPager2 and the TabLayout, plus the bindable view
 * and viewModel variables that a subclass fills in. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_home_books. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent(). The setters are
 * abstract so that the subclass can mark itself dirty and rebind.
 */
package cz.norsavo.brirarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import cz.norsavo.brirarel.R;

public abstract class FragmentHomeBooksBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final cz.norsavo.brirarel.databinding.IncludeFailureBinding failure;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 homeBooksPages;
    @NonNull
    public final com.google.android.material.tabs.TabLayout homeBooksTabs;
    // variables
    @Bindable
    protected cz.norsavo.brirarel.ui.home.books.HomeBookFragment mView;
    @Bindable
    protected cz.norsavo.brirarel.ui.home.books.HomeBookViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass uses. The three views come
     * from the subclass's bindings array after mapping.
     */
    protected FragmentHomeBooksBinding(Object _bindingComponent, View _root, int _localFieldCount, cz.norsavo.brirarel.databinding.IncludeFailureBinding failure, androidx.viewpager2.widget.ViewPager2 homeBooksPages, com.google.android.material.tabs.TabLayout homeBooksTabs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.failure = failure;
        this.homeBooksPages = homeBooksPages;
        this.homeBooksTabs = homeBooksTabs;
    }

    //getters
    public cz.norsavo.brirarel.ui.home.books.HomeBookFragment getView() {
        return mView;
    }

    public cz.norsavo.brirarel.ui.home.books.HomeBookViewModel getViewModel() {
        return mViewModel;
    }

    //setters
    public abstract void setView(@Nullable cz.norsavo.brirarel.ui.home.books.HomeBookFragment View);

    public abstract void setViewModel(@Nullable cz.norsavo.brirarel.ui.home.books.HomeBookViewModel ViewModel);

    @NonNull
    public static FragmentHomeBooksBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeBooksBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentHomeBooksBinding>inflateInternal(inflater, R.layout.fragment_home_books, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeBooksBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeBooksBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root view is detached.
        return androidx.databinding.ViewDataBinding.<FragmentHomeBooksBinding>inflateInternal(inflater, R.layout.fragment_home_books, null, false, component);
    }

    public static FragmentHomeBooksBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeBooksBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view hierarchy that was already inflated from fragment_home_books, instead of
        // inflating a new one.
        return (FragmentHomeBooksBinding) bind(component, view, R.layout.fragment_home_books);
    }
}
