/*
 * Abstract binding for the profile page layout: it holds the RecyclerView and the bindable
 * ProfileTabViewModel and leaves setViewModel to a concrete subclass. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads taking an Object, which inflate or bind R.layout.page_profile through ViewDataBinding.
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
import cz.norsavo.brirarel.ui.profile.ProfileTabViewModel;

public abstract class PageProfileBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * Holds the model that the subclass's setViewModel stores; getViewModel returns it, and it is
   * null until one is set.
   */
  @Bindable
  protected ProfileTabViewModel mViewModel;

  /**
   * recycler is supplied by the subclass after it maps the view tree; _localFieldCount sizes its
   * observation slots.
   */
  protected PageProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind so the views pick it
   * up.
   */
  public abstract void setViewModel(@Nullable ProfileTabViewModel viewModel);

  @Nullable
  public ProfileTabViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PageProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PageProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated tree is added to it.
    return ViewDataBinding.<PageProfileBinding>inflateInternal(inflater, R.layout.page_profile, root, attachToRoot, component);
  }

  @NonNull
  public static PageProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PageProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attaching, so the caller has to place the returned root view.
    return ViewDataBinding.<PageProfileBinding>inflateInternal(inflater, R.layout.page_profile, null, false, component);
  }

  @NonNull
  public static PageProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PageProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against the page_profile layout id and casts the result to this type.
    return (PageProfileBinding)bind(component, view, R.layout.page_profile);
  }
}
