/*
 * Declares the binding type for the item_tab_popular layout: it holds the spinner and title views
 * and a HomePoemViewModel variable that subclasses must set. Static factories inflate or bind that
 * layout; each ends in inflateInternal or bind with the layout id, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package cz.norsavo.brirarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cz.norsavo.brirarel.ui.home.poems.HomePoemViewModel;

public abstract class ItemTabPopularBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatSpinner popularRange;
    @NonNull
    public final AppCompatTextView popularTitle;
    @Bindable
    protected HomePoemViewModel mViewModel;

    /**
     * The local field count is passed straight to ViewDataBinding; this type keeps only the two
     * views.
     */
    protected ItemTabPopularBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatSpinner popularRange, AppCompatTextView popularTitle) {
        super(_bindingComponent, _root, _localFieldCount);

                this.popularRange = popularRange;
                    this.popularTitle = popularTitle;

    }

    /**
     * A subclass implements storage of mViewModel and any rebind it triggers.
     */
    public abstract void setViewModel(@Nullable HomePoemViewModel ViewModel);


    @Nullable
    public HomePoemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemTabPopularBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link ItemTabPopularBinding#inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @NonNull
    @Deprecated
    public static ItemTabPopularBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because this layout maps to a subclass of this type.
        return (ItemTabPopularBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, cz.norsavo.brirarel.R.layout.item_tab_popular, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTabPopularBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link ItemTabPopularBinding#inflate(LayoutInflater)} instead.
     */
    @NonNull
    @Deprecated
    public static ItemTabPopularBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the caller must add the returned root view to a
        // hierarchy itself.
        return (ItemTabPopularBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, cz.norsavo.brirarel.R.layout.item_tab_popular, null, false, component);
    }

    @NonNull
    public static ItemTabPopularBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link ItemTabPopularBinding#bind(View)} instead.
     */
    @Deprecated
    public static ItemTabPopularBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must already be inflated from item_tab_popular for the cast to this type to
        // hold.
        return (ItemTabPopularBinding)bind(component, view, cz.norsavo.brirarel.R.layout.item_tab_popular);
    }
}
