/*
 * Declares the binding for the chat settings layout: public app bar and toolbar fields, a bindable
 * view-model slot whose setter is left abstract, and static helpers that inflate or bind
 * R.layout.fragment_settings_chat.
 */
package cz.norsavo.brirarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.ui.settings.chat.SettingsChatViewModel;

public abstract class FragmentSettingsChatBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppBarLayout appbarLayout;
    @NonNull
    public final Toolbar toolbar;
    // variables
    @Bindable
    protected SettingsChatViewModel mViewModel;

    protected FragmentSettingsChatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appbarLayout
        , Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(@Nullable SettingsChatViewModel viewModel);
    /**
     * Returns the stored view model, which is null until one is set.
     */
    @Nullable
    public SettingsChatViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * These overloads use the default component from DataBindingUtil; the deprecated forms take
     * the component explicitly.
     */
    @NonNull
    public static FragmentSettingsChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSettingsChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSettingsChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The result of inflateInternal is cast to this type, so the layout must produce this
        // binding or the cast throws.
        return (FragmentSettingsChatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings_chat, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentSettingsChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With no parent and no attaching, the caller must add the root view to a hierarchy
        // itself.
        return (FragmentSettingsChatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings_chat, null, false, bindingComponent);
    }
    public static FragmentSettingsChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds to a view that has already been inflated from fragment_settings_chat rather than
     * inflating a new one.
     */
    @Deprecated
    public static FragmentSettingsChatBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentSettingsChatBinding)bind(bindingComponent, view, R.layout.fragment_settings_chat);
    }
}
