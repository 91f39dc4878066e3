/*
 * Declares the binding type for the poem title layout. It exposes the title text view, holds the
 * current title item, and offers static inflate and bind entry points that all go through
 * ViewDataBinding with R.layout.item_detail_poem_title. The subclass implements setItem and copies
 * the item onto the view.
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
import cz.norsavo.brirarel.widget.text.EmojiTextView;

public abstract class ItemDetailPoemTitleBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the mapped views and never reassigned.
   */
  @NonNull
  public final EmojiTextView poemTitle;

  /**
   * Returned by getItem and written by the subclass's setItem, which also marks it dirty.
   */
  @Bindable
  protected PoemItem.Title mItem;

  protected ItemDetailPoemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmojiTextView poemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.poemTitle = poemTitle;
  }

  public abstract void setItem(@Nullable PoemItem.Title item);

  @Nullable
  public PoemItem.Title getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component; the new view is attached to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static ItemDetailPoemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailPoemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailPoemTitleBinding>inflateInternal(inflater, R.layout.item_detail_poem_title, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is not attached to any view group.
   */
  @NonNull
  public static ItemDetailPoemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailPoemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailPoemTitleBinding>inflateInternal(inflater, R.layout.item_detail_poem_title, null, false, component);
  }

  @NonNull
  public static ItemDetailPoemTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailPoemTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_detail_poem_title; the result is cast to this type.
    return (ItemDetailPoemTitleBinding)bind(component, view, R.layout.item_detail_poem_title);
  }
}
