/*
 * Gives typed access to fragment_notifications. The static inflate and bind methods hand
 * R.layout.fragment_notifications to ViewDataBinding, which builds the concrete subclass, and that
 * subclass fills the final view fields once through this constructor. After that only mViewModel
 * changes, through the abstract setViewModel. getViewModel just returns the stored value, which is
 * null until a view model is set.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.ui.notifications.NotificationsViewModel;

/**
 * Base binding for fragment_notifications, holding its views with ids, the two included layouts
 * and the bindable view model.
 */
public abstract class FragmentNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * Binding of the included include_no_items layout, not a view itself; reach its root with
   * empty.getRoot().
   */
  @NonNull
  public final IncludeNoItemsBinding empty;

  @NonNull
  public final IncludeFailureBinding failure;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolbar;

  /**
   * No code here assigns it; getViewModel returns whatever the subclass's setter stored, and null
   * before that.
   */
  @Bindable
  protected NotificationsViewModel mViewModel;

  /**
   * Views arrive in alphabetical order of field name. _localFieldCount, the number of observables
   * the subclass watches, goes straight to ViewDataBinding.
   */
  protected FragmentNotificationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, IncludeNoItemsBinding empty,
      IncludeFailureBinding failure, RecyclerView recycler, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.empty = empty;
    this.failure = failure;
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable NotificationsViewModel viewModel);

  @Nullable
  public NotificationsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component set with DataBindingUtil.setDefaultComponent, or
    // null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, null, false, component);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_notifications layout for the cast to hold.
    return (FragmentNotificationsBinding)bind(component, view, R.layout.fragment_notifications);
  }
}
