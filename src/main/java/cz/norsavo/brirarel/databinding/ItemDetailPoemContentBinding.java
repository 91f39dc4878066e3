/*
 * Declares the poem content binding for layout item_detail_poem_content. It exposes the poemTitle
 * view, stores a PoemItem.Content item and a PoemDetailViewModel as bindable state, and offers
 * factories that inflate or bind that layout. Setting either value is left to the implementation,
 * and the getters return whatever was last stored, which is null until a setter runs. Each factory
 * without a component argument forwards to a deprecated twin that supplies
 * DataBindingUtil.getDefaultComponent().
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
import cz.norsavo.brirarel.model.presentation.PoemItem;
import cz.norsavo.brirarel.ui.poemdetail.PoemDetailViewModel;
import cz.norsavo.brirarel.widget.text.EmojiTextView;

public abstract class ItemDetailPoemContentBinding extends ViewDataBinding {
  /**
   * The title view is handed in by the implementation's constructor and kept final so callers can
   * reach it directly.
   */
  @NonNull
  public final EmojiTextView poemTitle;

  /**
   * Written by the implementation's setItem and read back through getItem.
   */
  @Bindable
  protected PoemItem.Content mItem;

  /**
   * Unlike the author row, whose handler is BaseDetailItem.Author.Action, this row's handler is
   * the whole PoemDetailViewModel.
   */
  @Bindable
  protected PoemDetailViewModel mViewModel;

  protected ItemDetailPoemContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmojiTextView poemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.poemTitle = poemTitle;
  }

  public abstract void setItem(@Nullable PoemItem.Content item);

  @Nullable
  public PoemItem.Content getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable PoemDetailViewModel viewModel);

  @Nullable
  public PoemDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root and attachToRoot are handed through unchanged, together with the default component.
   */
  @NonNull
  public static ItemDetailPoemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailPoemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailPoemContentBinding>inflateInternal(inflater, R.layout.item_detail_poem_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailPoemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached from any parent, so the caller must add the resulting view itself.
   */
  @Deprecated
  @NonNull
  public static ItemDetailPoemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailPoemContentBinding>inflateInternal(inflater, R.layout.item_detail_poem_content, null, false, component);
  }

  @NonNull
  public static ItemDetailPoemContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from item_detail_poem_content.
   */
  @Deprecated
  @NonNull
  public static ItemDetailPoemContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDetailPoemContentBinding)bind(component, view, R.layout.item_detail_poem_content);
  }
}
