/*
 * Declares the typed handle for the item_book_edit layout. It exposes three non-null text views
 * and two bindable variables: a MyProfileTabViewModel and an EditBookRvItem. The setters are
 * abstract and left to the subclass. The getters return the last values stored in the protected
 * fields. The static factories either inflate the layout or attach to a view already inflated from
 * it. Each non-deprecated factory forwards to its deprecated twin with DataBindingUtil's default
 * component.
 */
package cz.norsavo.brirarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.model.EditBookRvItem;
import cz.norsavo.brirarel.ui.profile.self.MyProfileTabViewModel;
import cz.norsavo.brirarel.widget.text.EmojiTextView;

public abstract class ItemBookEditBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView editBookManage;

  @NonNull
  public final AppCompatTextView editLines;

  @NonNull
  public final EmojiTextView editTitle;

  @Bindable
  protected MyProfileTabViewModel mViewModel;

  @Bindable
  protected EditBookRvItem mItem;

  /**
   * Views are stored as given; _localFieldCount is passed to ViewDataBinding to size its table of
   * observed objects.
   */
  protected ItemBookEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView editBookManage, AppCompatTextView editLines, EmojiTextView editTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editBookManage = editBookManage;
    this.editLines = editLines;
    this.editTitle = editTitle;
  }

  public abstract void setViewModel(@Nullable MyProfileTabViewModel viewModel);

  @Nullable
  public MyProfileTabViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setItem(@Nullable EditBookRvItem item);

  @Nullable
  public EditBookRvItem getItem() {
    return mItem;
  }

  /**
   * attachToRoot false keeps the row out of the parent while still using its layout params.
   */
  @NonNull
  public static ItemBookEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBookEditBinding>inflateInternal(inflater, R.layout.item_book_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBookEditBinding>inflateInternal(inflater, R.layout.item_book_edit, null, false, component);
  }

  public static ItemBookEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for the root view of an item_book_edit layout.
   */
  @Deprecated
  public static ItemBookEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBookEditBinding)bind(component, view, R.layout.item_book_edit);
  }
}
