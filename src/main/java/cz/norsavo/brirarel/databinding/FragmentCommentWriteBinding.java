/*
 * Declares the binding type for the fragment_comment_write layout. It exposes the app bar and
 * toolbar views and holds a WriteCommentViewModel as a bindable property. Its static factories
 * either inflate the layout or wrap an already inflated view, and each one ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_comment_write. The abstract
 * setViewModel is left to a subclass.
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

import com.google.android.material.appbar.AppBarLayout;

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.ui.comments.WriteCommentViewModel;

@SuppressWarnings("unused")
public abstract class FragmentCommentWriteBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until a subclass's setViewModel assigns it; FragmentCommentWriteBindingImpl reads it on
   * every rebind, text edit and click.
   */
  @Bindable
  protected WriteCommentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks;
   * FragmentCommentWriteBindingImpl passes 2, one for the view model and one for its comment
   * field.
   */
  protected FragmentCommentWriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable WriteCommentViewModel viewModel);

  @Nullable
  public WriteCommentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCommentWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommentWriteBinding>inflateInternal(inflater, R.layout.fragment_comment_write, root, attachToRoot, component);
  }

  /**
   * Passes no parent and attachToRoot false, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentCommentWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommentWriteBinding>inflateInternal(inflater, R.layout.fragment_comment_write, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one, using
   * the default binding component.
   */
  public static FragmentCommentWriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommentWriteBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCommentWriteBinding)bind(component, view, R.layout.fragment_comment_write);
  }
}
