/*
 * Holds typed references to the views of the fragment_unregistered layout and the
 * UnregisteredViewModel bound to them. Static factories either inflate that layout or wrap a view
 * already inflated from it. The subclass implements setViewModel and the binding logic. Here the
 * constructor only stores the views it is given, and getViewModel returns whatever view model was
 * last stored.
 */
package cz.norsavo.brirarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.ui.unregistered.UnregisteredViewModel;

public abstract class FragmentUnregisteredBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView unregisteredAccountPrompt;

    @NonNull
    public final MaterialButton unregisteredDismiss;

    @NonNull
    public final MaterialButton unregisteredGetStarted;

    @NonNull
    public final AppCompatTextView unregisteredLogin;

    @NonNull
    public final AppCompatTextView unregisteredMessage;

    @NonNull
    public final AppCompatTextView unregisteredTitle;

    /**
     * Null until setViewModel is called, and null again if null is passed, so getViewModel may
     * return null.
     */
    @Bindable
    protected UnregisteredViewModel mViewModel;

    /**
     * The views arrive already cast from the layout's view array and are stored as given.
     * _localFieldCount is the number of observable fields the base class tracks for this binding.
     */
    protected FragmentUnregisteredBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appbarLayout, Toolbar toolbar,
            AppCompatTextView unregisteredAccountPrompt, MaterialButton unregisteredDismiss,
            MaterialButton unregisteredGetStarted, AppCompatTextView unregisteredLogin,
            AppCompatTextView unregisteredMessage, AppCompatTextView unregisteredTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.toolbar = toolbar;
        this.unregisteredAccountPrompt = unregisteredAccountPrompt;
        this.unregisteredDismiss = unregisteredDismiss;
        this.unregisteredGetStarted = unregisteredGetStarted;
        this.unregisteredLogin = unregisteredLogin;
        this.unregisteredMessage = unregisteredMessage;
        this.unregisteredTitle = unregisteredTitle;
    }

    public abstract void setViewModel(@Nullable UnregisteredViewModel viewModel);

    @Nullable
    public UnregisteredViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component. The view is attached to the parent only when
     * attachToParent is true; otherwise the parent only supplies layout parameters.
     */
    @NonNull
    public static FragmentUnregisteredBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both inflate paths that take a component end in inflateInternal with the
     * fragment_unregistered layout id, so every factory yields a binding for that one layout.
     */
    @NonNull
    @Deprecated
    public static FragmentUnregisteredBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentUnregisteredBinding>inflateInternal(inflater, R.layout.fragment_unregistered, parent, attachToParent, component);
    }

    /**
     * Passes a null parent and false, so the root comes back unattached.
     */
    @NonNull
    public static FragmentUnregisteredBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUnregisteredBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentUnregisteredBinding>inflateInternal(inflater, R.layout.fragment_unregistered, null, false, component);
    }

    /**
     * Wraps a view that was inflated from fragment_unregistered, using the default binding
     * component.
     */
    public static FragmentUnregisteredBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUnregisteredBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the base bind call is cast to this type before being returned.
        return (FragmentUnregisteredBinding)bind(component, view, R.layout.fragment_unregistered);
    }
}
