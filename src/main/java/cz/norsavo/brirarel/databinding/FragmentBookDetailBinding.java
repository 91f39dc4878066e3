/*
 * Holds the book-detail fragment layout's app bar, detail RecyclerView and toolbar, together with
 * its BookDetailViewModel. It supplies static inflate and bind factories for
 * R.layout.fragment_book_detail. The overloads without a component delegate to the deprecated ones
 * with DataBindingUtil's default component, and those pass through inflateInternal or bind and
 * cast the result to this type.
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
import cz.norsavo.brirarel.ui.bookdetail.BookDetailViewModel;

public abstract class FragmentBookDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final RecyclerView detailContent;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected BookDetailViewModel mViewModel;

  /**
   * View references are fixed at construction. _localFieldCount tells the base class how many
   * observable slots the subclass uses.
   */
  protected FragmentBookDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, RecyclerView detailContent, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.detailContent = detailContent;
    this.toolbar = toolbar;
  }

  /**
   * Each subclass decides whether setting the view model also registers it or schedules a rebind.
   */
  public abstract void setViewModel(@Nullable BookDetailViewModel viewModel);

  /**
   * Returns whatever was last stored in mViewModel, or null before any view model is set.
   */
  @Nullable
  public BookDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; otherwise root, if given, only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookDetailBinding>inflateInternal(inflater, R.layout.fragment_book_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the root view
    // somewhere.
    return ViewDataBinding.<FragmentBookDetailBinding>inflateInternal(inflater, R.layout.fragment_book_detail, null, false, component);
  }

  @NonNull
  public static FragmentBookDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view rather than inflating. The view is expected to be the root of
    // fragment_book_detail.
    return (FragmentBookDetailBinding)bind(component, view, R.layout.fragment_book_detail);
  }
}
