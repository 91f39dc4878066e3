/*
 * Declares the typed handle for the item_comment_load_back layout. The handle exposes no view
 * references, only two bindable variables: a CommentItem.LoadMoreBack item and a
 * PoemDetailViewModel. The setters are abstract and left to a subclass, and the getters return the
 * last values stored in the protected fields. The static inflate overloads create the layout, and
 * bind attaches to a view already inflated from it. Each non-deprecated factory forwards to its
 * deprecated twin with DataBindingUtil's default component.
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

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.model.presentation.CommentItem;
import cz.norsavo.brirarel.ui.poemdetail.PoemDetailViewModel;

public abstract class ItemCommentLoadBackBinding extends ViewDataBinding {
  @Bindable
  protected CommentItem.LoadMoreBack mItem;

  @Bindable
  protected PoemDetailViewModel mViewModel;

  /**
   * Has no view arguments to store; only the local field count reaches ViewDataBinding.
   */
  protected ItemCommentLoadBackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable CommentItem.LoadMoreBack item);

  @Nullable
  public CommentItem.LoadMoreBack getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable PoemDetailViewModel viewModel);

  @Nullable
  public PoemDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, the parent only lends layout params.
   */
  @NonNull
  public static ItemCommentLoadBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentLoadBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentLoadBackBinding>inflateInternal(inflater, R.layout.item_comment_load_back, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentLoadBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentLoadBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommentLoadBackBinding>inflateInternal(inflater, R.layout.item_comment_load_back, null, false, component);
  }

  public static ItemCommentLoadBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view is the root of an item_comment_load_back layout.
   */
  @Deprecated
  public static ItemCommentLoadBackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommentLoadBackBinding)bind(component, view, R.layout.item_comment_load_back);
  }
}
