/*
 * Declares the binding for the my-profile fragment layout. It holds the app bar, the toolbar, a
 * tab layout with three tab items, a pager, and two included bindings, one for failure content and
 * one for the app bar content. It also holds two bindable variables, the fragment and its view
 * model. All inflate and bind factories pass the fragment_my_profile layout id to
 * ViewDataBinding's inflateInternal or bind, using the default component when none is given. A
 * subclass supplies the setters that store the variables.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.ui.profile.self.MyProfileFragment;
import cz.norsavo.brirarel.ui.profile.self.MyProfileViewModel;

public abstract class FragmentMyProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * Included layouts are exposed as their own binding objects, so their views and variables are
   * reached through them.
   */
  @NonNull
  public final IncludeFailureBinding failure;

  @NonNull
  public final TabItem profileBooks;

  @NonNull
  public final TabItem profileDrafts;

  @NonNull
  public final ViewPager2 profilePager;

  @NonNull
  public final TabItem profilePublic;

  @NonNull
  public final TabLayout profileTabs;

  @NonNull
  public final FragmentMyProfileAppbarBinding profileToolbarContent;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Readable through the getters below, but assigned only by a subclass's setView and
   * setViewModel.
   */
  @Bindable
  protected MyProfileFragment mView;

  @Bindable
  protected MyProfileViewModel mViewModel;

  protected FragmentMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, IncludeFailureBinding failure, TabItem profileBooks,
      TabItem profileDrafts, ViewPager2 profilePager, TabItem profilePublic, TabLayout profileTabs,
      FragmentMyProfileAppbarBinding profileToolbarContent, Toolbar toolbar) {
    // _localFieldCount is the number of observable slots the base class reserves for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.failure = failure;
    this.profileBooks = profileBooks;
    this.profileDrafts = profileDrafts;
    this.profilePager = profilePager;
    this.profilePublic = profilePublic;
    this.profileTabs = profileTabs;
    this.profileToolbarContent = profileToolbarContent;
    this.toolbar = toolbar;
  }

  public abstract void setView(@Nullable MyProfileFragment view);

  @Nullable
  public MyProfileFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable MyProfileViewModel viewModel);

  @Nullable
  public MyProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, the inflated view is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyProfileBinding>inflateInternal(inflater, R.layout.fragment_my_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyProfileBinding>inflateInternal(inflater, R.layout.fragment_my_profile, null, false, component);
  }

  public static FragmentMyProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, which is cast to this type.
    return (FragmentMyProfileBinding)bind(component, view, R.layout.fragment_my_profile);
  }
}
