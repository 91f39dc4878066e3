package cz.norsavo.brirarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brirarel.common.promo.PromoPopup;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.ui.home.HomeFragment;
import cz.norsavo.brirarel.ui.home.HomeViewModel;

/**
 * Base binding for fragment_home: the tabs and their pager, the two promo popups (bookstore and
 * shop) the home view actions show, and the included failure layout.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * Binding of the included include_failure layout, not a view; its root is failure.getRoot().
   */
  @NonNull
  public final IncludeFailureBinding failure;

  @NonNull
  public final ViewPager2 homePages;

  @NonNull
  public final LinearLayout homePopupBookstore;

  @NonNull
  public final PromoPopup homePopupBookstoreText;

  @NonNull
  public final LinearLayout homePopupShop;

  @NonNull
  public final PromoPopup homePopupShopText;

  @NonNull
  public final TabLayout homeTabs;

  @NonNull
  public final View homeTabsDividerBottom;

  @NonNull
  public final View homeTabsDividerTop;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected HomeFragment mView;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Views are passed in alphabetical order of field name; homeTabsDividerBottom comes before
   * homeTabsDividerTop although it sits below it.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, IncludeFailureBinding failure, ViewPager2 homePages,
      LinearLayout homePopupBookstore, PromoPopup homePopupBookstoreText,
      LinearLayout homePopupShop, PromoPopup homePopupShopText, TabLayout homeTabs,
      View homeTabsDividerBottom, View homeTabsDividerTop, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.failure = failure;
    this.homePages = homePages;
    this.homePopupBookstore = homePopupBookstore;
    this.homePopupBookstoreText = homePopupBookstoreText;
    this.homePopupShop = homePopupShop;
    this.homePopupShopText = homePopupShopText;
    this.homeTabs = homeTabs;
    this.homeTabsDividerBottom = homeTabsDividerBottom;
    this.homeTabsDividerTop = homeTabsDividerTop;
    this.toolbar = toolbar;
  }

  public abstract void setView(@Nullable HomeFragment view);

  @Nullable
  public HomeFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and never attached; the caller adds the root view.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_home layout for the cast to hold.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
