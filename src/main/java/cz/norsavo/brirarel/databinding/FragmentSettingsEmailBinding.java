/*
 * Declares the email settings screen binding. It holds public references to the app bar, the
 * included failure layout, the scroll wrapper, the text input wrapper and the toolbar, plus the
 * @Bindable view model that the implementation fills through setViewModel. Every static inflate
 * and bind method resolves the fragment_settings_email layout through ViewDataBinding. The
 * non-deprecated overloads forward to the deprecated ones with DataBindingUtil's default
 * component.
 */
package cz.norsavo.brirarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSettingsEmailBinding extends ViewDataBinding {


    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarLayout;

    @NonNull
    public final cz.norsavo.brirarel.databinding.IncludeFailureBinding failure;

    @NonNull
    public final androidx.core.widget.NestedScrollView settingsEmailScrollWrapper;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout settingsEmailWrapper;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Written by the implementation's setViewModel; getViewModel returns it, and it is null until
     * set.
     */
    @Bindable
    protected cz.norsavo.brirarel.ui.settings.email.SettingsEmailViewModel mViewModel;

    @Deprecated
    public static cz.norsavo.brirarel.databinding.FragmentSettingsEmailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; a null root gives a detached
        // view.
        return androidx.databinding.ViewDataBinding.<cz.norsavo.brirarel.databinding.FragmentSettingsEmailBinding>inflateInternal(inflater, cz.norsavo.brirarel.R.layout.fragment_settings_email, root, attachToRoot, component);
    }

    @Deprecated
    public static cz.norsavo.brirarel.databinding.FragmentSettingsEmailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<cz.norsavo.brirarel.databinding.FragmentSettingsEmailBinding>inflateInternal(inflater, cz.norsavo.brirarel.R.layout.fragment_settings_email, null, false, component);
    }

    @Deprecated
    public static cz.norsavo.brirarel.databinding.FragmentSettingsEmailBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from fragment_settings_email instead of inflating
        // a new one.
        return androidx.databinding.ViewDataBinding.<FragmentSettingsEmailBinding>bind(component, view, cz.norsavo.brirarel.R.layout.fragment_settings_email);
    }

    /**
     * Stores the views the implementation unpacked from its bindings array; localFieldCount sets
     * how many observer slots the base class allocates.
     */
    protected FragmentSettingsEmailBinding(@Nullable Object _bindingComponent, @NonNull View root, int localFieldCount, @NonNull com.google.android.material.appbar.AppBarLayout appbarLayout, @NonNull cz.norsavo.brirarel.databinding.IncludeFailureBinding failure, @NonNull androidx.core.widget.NestedScrollView settingsEmailScrollWrapper, @NonNull com.google.android.material.textfield.TextInputLayout settingsEmailWrapper, @NonNull androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, root, localFieldCount);
        this.appbarLayout = appbarLayout;
        this.failure = failure;
        this.settingsEmailScrollWrapper = settingsEmailScrollWrapper;
        this.settingsEmailWrapper = settingsEmailWrapper;
        this.toolbar = toolbar;
    }

    /**
     * Left abstract so the implementation can register an observer and mark its dirty bit when the
     * view model changes.
     */
    public abstract void setViewModel(@Nullable cz.norsavo.brirarel.ui.settings.email.SettingsEmailViewModel viewModel);

    @Nullable
    public cz.norsavo.brirarel.ui.settings.email.SettingsEmailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static cz.norsavo.brirarel.databinding.FragmentSettingsEmailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent may return null when no default component was set; that null is
        // passed along as the component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static cz.norsavo.brirarel.databinding.FragmentSettingsEmailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static cz.norsavo.brirarel.databinding.FragmentSettingsEmailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
