/*
 * Holds the badge text view of the include_notification_badge layout and the MainViewModel bound
 * to it. Static factories either inflate that layout or wrap a view already inflated from it.
 * Setting the view model and pushing its state into the badge are left to a subclass; this class
 * only stores what its constructor receives and returns the stored view model.
 */
package cz.norsavo.brirarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.ui.MainViewModel;

public abstract class IncludeNotificationBadgeBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView badge;

    /**
     * Null until a view model is set, so getViewModel can return null.
     */
    @Bindable
    protected MainViewModel mViewModel;

    /**
     * _localFieldCount is passed to the base class as the number of observable fields it may
     * watch; badge is stored as given.
     */
    protected IncludeNotificationBadgeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatTextView badge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badge = badge;
    }

    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Overload that uses the default binding component. The view is attached to the parent only
     * when attachToParent is true.
     */
    @NonNull
    public static IncludeNotificationBadgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeNotificationBadgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        return ViewDataBinding.<IncludeNotificationBadgeBinding>inflateInternal(inflater, R.layout.include_notification_badge, parent, attachToParent, component);
    }

    /**
     * Inflates without a parent, leaving the root unattached.
     */
    @NonNull
    public static IncludeNotificationBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeNotificationBadgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<IncludeNotificationBadgeBinding>inflateInternal(inflater, R.layout.include_notification_badge, null, false, component);
    }

    /**
     * Wraps a view inflated from include_notification_badge, using the default binding component.
     */
    public static IncludeNotificationBadgeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeNotificationBadgeBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (IncludeNotificationBadgeBinding)bind(component, view, R.layout.include_notification_badge);
    }
}
