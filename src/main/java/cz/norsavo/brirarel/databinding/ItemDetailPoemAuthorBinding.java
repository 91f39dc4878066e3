/*
 * Declares the author row binding for layout item_detail_poem_author: the date view, an item and
 * an action handler held as bindable state, and factory methods that inflate or bind the layout.
 * The setters are abstract, so the implementation decides how a new item or handler reaches the
 * views, while the getters just return the stored fields. Each factory without a component
 * argument forwards to its deprecated twin with DataBindingUtil.getDefaultComponent().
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
import cz.norsavo.brirarel.model.presentation.BaseDetailItem;
import cz.norsavo.brirarel.widget.text.TimeStampTextView;

public abstract class ItemDetailPoemAuthorBinding extends ViewDataBinding {
  @NonNull
  public final TimeStampTextView poemDate;

  @Bindable
  protected BaseDetailItem.Author mItem;

  /**
   * Although named viewModel, this holds a BaseDetailItem.Author.Action, and the implementation
   * calls its onAuthorClick when the row or image is clicked.
   */
  @Bindable
  protected BaseDetailItem.Author.Action mViewModel;

  protected ItemDetailPoemAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TimeStampTextView poemDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.poemDate = poemDate;
  }

  public abstract void setItem(@Nullable BaseDetailItem.Author item);

  @Nullable
  public BaseDetailItem.Author getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable BaseDetailItem.Author.Action viewModel);

  @Nullable
  public BaseDetailItem.Author.Action getViewModel() {
    return mViewModel;
  }

  /**
   * root and attachToRoot are handed through to the inflation, so with attachToRoot false the new
   * view is not added to root.
   */
  @NonNull
  public static ItemDetailPoemAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailPoemAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailPoemAuthorBinding>inflateInternal(inflater, R.layout.item_detail_poem_author, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailPoemAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the new view is not attached anywhere.
   */
  @Deprecated
  @NonNull
  public static ItemDetailPoemAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailPoemAuthorBinding>inflateInternal(inflater, R.layout.item_detail_poem_author, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, and the cast assumes the view comes from
   * item_detail_poem_author.
   */
  @NonNull
  public static ItemDetailPoemAuthorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailPoemAuthorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDetailPoemAuthorBinding)bind(component, view, R.layout.item_detail_poem_author);
  }
}
