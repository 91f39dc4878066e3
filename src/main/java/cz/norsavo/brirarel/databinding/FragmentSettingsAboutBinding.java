/*
 * Declares the binding for the settings "about" layout: it holds the app bar and toolbar views and
 * the bindable view model, and its static inflate and bind methods create instances for
 * fragment_settings_about through the ViewDataBinding helpers. Concrete subclasses supply
 * setViewModel.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.ui.settings.about.SettingsAboutViewModel;

public abstract class FragmentSettingsAboutBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbarLayout;
    @NonNull
    public final MaterialToolbar toolbar;
    /**
     * Returned by getViewModel; written through the subclass's setViewModel.
     */
    @Bindable
    protected SettingsAboutViewModel mViewModel;

    protected FragmentSettingsAboutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbarLayout, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.toolbar = toolbar;
    }

    /**
     * Uses the default binding component set on DataBindingUtil.
     */
    public static FragmentSettingsAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSettingsAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_settings_about, adding it to root only when attachToRoot is true.
        return ViewDataBinding.<FragmentSettingsAboutBinding>inflateInternal(inflater, R.layout.fragment_settings_about, root, attachToRoot, component);
    }

    public static FragmentSettingsAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSettingsAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the root is not attached, and no parent layout params are applied.
        return ViewDataBinding.<FragmentSettingsAboutBinding>inflateInternal(inflater, R.layout.fragment_settings_about, null, false, component);
    }

    public static FragmentSettingsAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSettingsAboutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast holds only for a view inflated from
        // fragment_settings_about.
        return (FragmentSettingsAboutBinding) bind(component, view, R.layout.fragment_settings_about);
    }

    public abstract void setViewModel(@Nullable SettingsAboutViewModel viewModel);

    @Nullable
    public SettingsAboutViewModel getViewModel() {
        return mViewModel;
    }
}
