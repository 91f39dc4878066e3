/*
 * Declares the typed handle for the item_book layout: seven non-null view references, two bindable
 * variables (an IBook view model and a BookRvItem item), and static factories that either inflate
 * the layout or attach to a view already inflated from it. The setters are abstract, so the
 * subclass decides how assigning a variable marks state and schedules a binding pass. The getters
 * return whatever was last stored in the protected fields. Each factory overload without a
 * component argument forwards to its deprecated twin with DataBindingUtil's default component, so
 * both paths end in the same ViewDataBinding call.
 */
package cz.norsavo.brirarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.model.BookRvItem;
import cz.norsavo.brirarel.model.IBook;
import cz.norsavo.brirarel.widget.text.EmojiTextView;
import cz.norsavo.brirarel.widget.text.TimeStampTextView;

public abstract class ItemBookBinding extends ViewDataBinding {
  @NonNull
  public final EmojiTextView bookLines;

  @NonNull
  public final AppCompatImageView bookPreviewImage;

  @NonNull
  public final TextView bookReadMore;

  @NonNull
  public final EmojiTextView bookTitle;

  @NonNull
  public final EmojiTextView poemAuthor;

  @NonNull
  public final ShapeableImageView poemAuthorImage;

  @NonNull
  public final TimeStampTextView poemDate;

  @Bindable
  protected IBook mViewModel;

  @Bindable
  protected BookRvItem mItem;

  /**
   * The view arguments are stored as given, and _localFieldCount tells ViewDataBinding how many
   * observable objects the subclass may register.
   */
  protected ItemBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmojiTextView bookLines, AppCompatImageView bookPreviewImage, TextView bookReadMore,
      EmojiTextView bookTitle, EmojiTextView poemAuthor, ShapeableImageView poemAuthorImage,
      TimeStampTextView poemDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookLines = bookLines;
    this.bookPreviewImage = bookPreviewImage;
    this.bookReadMore = bookReadMore;
    this.bookTitle = bookTitle;
    this.poemAuthor = poemAuthor;
    this.poemAuthorImage = poemAuthorImage;
    this.poemDate = poemDate;
  }

  public abstract void setViewModel(@Nullable IBook viewModel);

  @Nullable
  public IBook getViewModel() {
    return mViewModel;
  }

  public abstract void setItem(@Nullable BookRvItem item);

  @Nullable
  public BookRvItem getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false, the parent only supplies layout params and the row is not added to
   * it; the call still uses the default component.
   */
  @NonNull
  public static ItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBookBinding>inflateInternal(inflater, R.layout.item_book, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and without attaching, so the root's layout params are not
   * resolved against any container.
   */
  @NonNull
  @Deprecated
  public static ItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBookBinding>inflateInternal(inflater, R.layout.item_book, null, false, component);
  }

  public static ItemBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view is the root of an item_book layout, because the lookup is
   * keyed by that layout id.
   */
  @Deprecated
  public static ItemBookBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBookBinding)bind(component, view, R.layout.item_book);
  }
}
