/*
 * Declares the abstract binding for another user's profile screen, with final fields for each view
 * that has an id in fragment_profile, the included failure binding, and two bindable variables:
 * the profile fragment itself and its view model. The constructor fills the fields once, in the
 * order of its parameters. The concrete subclass implements both setters and writes the protected
 * fields the getters return. All static inflate and bind overloads end in ViewDataBinding, either
 * inflating fragment_profile or mapping an existing root of it; the short forms only add the
 * default component.
 */
package cz.norsavo.brirarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.ui.profile.ProfileFragment;
import cz.norsavo.brirarel.ui.profile.ProfileViewModel;

/**
 * Base binding for fragment_profile, another user's profile: picture, name, follow counters and
 * button, about text, the tabs with their pager, and the included failure layout.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * Holds the nested binding of the included failure layout, so its views are fields of that
   * binding, not of this one.
   */
  @NonNull
  public final IncludeFailureBinding failure;

  @NonNull
  public final AppCompatTextView profileAbout;

  /**
   * The three TabItems are found by id, but TabLayout does not keep TabItem children, so they stay
   * null at run time.
   */
  @NonNull
  public final TabItem profileBookmarks;

  @NonNull
  public final TabItem profileBooks;

  @NonNull
  public final ConstraintLayout profileConstraint;

  @NonNull
  public final MaterialButton profileFollow;

  @NonNull
  public final AppCompatTextView profileFollowers;

  @NonNull
  public final AppCompatTextView profileFollowing;

  @NonNull
  public final ShapeableImageView profileImage;

  @NonNull
  public final AppCompatTextView profileName;

  /**
   * Pager that goes with profileTabs; this binding only holds both views, and nothing here links
   * tabs to pages.
   */
  @NonNull
  public final ViewPager2 profilePager;

  @NonNull
  public final TabItem profilePoems;

  @NonNull
  public final TabLayout profileTabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Bindable like the view model, so layout expressions can reach the fragment; it is null until
   * setView is called.
   */
  @Bindable
  protected ProfileFragment mView;

  /**
   * Null until setViewModel is called; getViewModel returns it as is.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * Views are passed in alphabetical order of field name: profileBookmarks before profileBooks,
   * profileFollowers before profileFollowing.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, IncludeFailureBinding failure, AppCompatTextView profileAbout,
      TabItem profileBookmarks, TabItem profileBooks, ConstraintLayout profileConstraint,
      MaterialButton profileFollow, AppCompatTextView profileFollowers,
      AppCompatTextView profileFollowing, ShapeableImageView profileImage,
      AppCompatTextView profileName, ViewPager2 profilePager, TabItem profilePoems,
      TabLayout profileTabs, Toolbar toolbar) {
    // The base constructor runs first with the root, the component and the count of observable
    // fields the subclass watches; only then are the final fields assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.failure = failure;
    this.profileAbout = profileAbout;
    this.profileBookmarks = profileBookmarks;
    this.profileBooks = profileBooks;
    this.profileConstraint = profileConstraint;
    this.profileFollow = profileFollow;
    this.profileFollowers = profileFollowers;
    this.profileFollowing = profileFollowing;
    this.profileImage = profileImage;
    this.profileName = profileName;
    this.profilePager = profilePager;
    this.profilePoems = profilePoems;
    this.profileTabs = profileTabs;
    this.toolbar = toolbar;
  }

  /**
   * The concrete binding stores the fragment in mView, which getView returns.
   */
  public abstract void setView(@Nullable ProfileFragment view);

  @Nullable
  public ProfileFragment getView() {
    return mView;
  }

  /**
   * Independent of setView; each setter writes only its own field.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Usual call from onCreateView: with attachToRoot false, root only supplies layout params and
   * the fragment attaches the view itself.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All the other inflate overloads end here; the short forms pass the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Needs no parent; the overload below is called with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and never attached; the caller adds the root view.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  /**
   * Wraps an existing fragment_profile root instead of inflating a new one.
   */
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The one-argument bind ends here with the default component.
   */
  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_profile layout for the cast to hold.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
