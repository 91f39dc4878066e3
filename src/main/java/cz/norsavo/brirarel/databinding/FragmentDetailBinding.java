/*
 * Declares the binding type for the fragment_detail layout. It exposes nineteen final fields for
 * the layout's views, one of which, failure, is the nested binding of an included layout, and it
 * holds a bindable DetailViewModel. The static inflate and bind factories all resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_detail, and the abstract
 * setViewModel is left to a subclass.
 */
package cz.norsavo.brirarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.ui.detail.DetailViewModel;

@SuppressWarnings("unused")
public abstract class FragmentDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView actionsMenuIcon;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final AppCompatImageView authorImage;

  @NonNull
  public final ConstraintLayout authorLayout;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final NestedScrollView detailScrollView;

  /**
   * A binding object rather than a View; views of the included failure layout are reached through
   * it.
   */
  @NonNull
  public final IncludeFailureBinding failure;

  @NonNull
  public final AppCompatTextView poemAuthor;

  @NonNull
  public final AppCompatImageView poemBookmarksIcon;

  @NonNull
  public final AppCompatTextView poemDate;

  @NonNull
  public final AppCompatTextView poemHashtags;

  @NonNull
  public final AppCompatImageView poemLikeIcon;

  @NonNull
  public final AppCompatTextView poemLikes;

  @NonNull
  public final AppCompatTextView poemLines;

  @NonNull
  public final AppCompatImageView poemShareIcon;

  @NonNull
  public final AppCompatTextView poemTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A plain View field named view, giving access only to the base View API.
   */
  @NonNull
  public final View view;

  /**
   * Null until a subclass's setViewModel assigns it; getViewModel simply returns it.
   */
  @Bindable
  protected DetailViewModel mViewModel;

  /**
   * View parameters follow the alphabetical order of the field names, so a subclass must pass its
   * mapped views in exactly this order; otherwise fields of the same declared type could receive
   * the wrong views without any cast failing.
   */
  protected FragmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView actionsMenuIcon, AppBarLayout appbarLayout, AppCompatImageView authorImage,
      ConstraintLayout authorLayout, LinearLayout commentLayout, NestedScrollView detailScrollView,
      IncludeFailureBinding failure, AppCompatTextView poemAuthor,
      AppCompatImageView poemBookmarksIcon, AppCompatTextView poemDate,
      AppCompatTextView poemHashtags, AppCompatImageView poemLikeIcon, AppCompatTextView poemLikes,
      AppCompatTextView poemLines, AppCompatImageView poemShareIcon, AppCompatTextView poemTitle,
      RecyclerView recycler, Toolbar toolbar, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionsMenuIcon = actionsMenuIcon;
    this.appbarLayout = appbarLayout;
    this.authorImage = authorImage;
    this.authorLayout = authorLayout;
    this.commentLayout = commentLayout;
    this.detailScrollView = detailScrollView;
    this.failure = failure;
    this.poemAuthor = poemAuthor;
    this.poemBookmarksIcon = poemBookmarksIcon;
    this.poemDate = poemDate;
    this.poemHashtags = poemHashtags;
    this.poemLikeIcon = poemLikeIcon;
    this.poemLikes = poemLikes;
    this.poemLines = poemLines;
    this.poemShareIcon = poemShareIcon;
    this.poemTitle = poemTitle;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable DetailViewModel viewModel);

  @Nullable
  public DetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates under root with the default binding component; attachToRoot has the same meaning as
   * in LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit component; the non-deprecated overloads reach it by
   * passing DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailBinding>inflateInternal(inflater, R.layout.fragment_detail, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view comes back detached and without layout params derived
   * from a parent.
   */
  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailBinding>inflateInternal(inflater, R.layout.fragment_detail, null, false, component);
  }

  /**
   * Binds an already inflated fragment_detail view instead of inflating a new one.
   */
  public static FragmentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDetailBinding)bind(component, view, R.layout.fragment_detail);
  }
}
