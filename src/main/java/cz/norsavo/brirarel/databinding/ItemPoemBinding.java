/*
 * Declares the typed binding for the item_poem layout. It holds the views that the constructor
 * receives and two bindable variables: an IPoem view model and a PoemRvItem. Both setters are
 * abstract, so a subclass decides how each value reaches the views. Each getter returns the last
 * stored value, or null until one is set. The static inflate and bind methods are the entry
 * points. The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated ones, which inflate or bind R.layout.item_poem.
 */
package cz.norsavo.brirarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.model.IPoem;
import cz.norsavo.brirarel.model.PoemRvItem;
import cz.norsavo.brirarel.widget.text.EmojiTextView;
import cz.norsavo.brirarel.widget.text.TimeStampTextView;

public abstract class ItemPoemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPoemItemAction;

  @NonNull
  public final EmojiTextView poemAuthor;

  @NonNull
  public final ShapeableImageView poemAuthorImage;

  @NonNull
  public final LinearLayout poemCommentIcon;

  @NonNull
  public final TextView poemComments;

  @NonNull
  public final TimeStampTextView poemDate;

  @NonNull
  public final LinearLayout poemLikeIcon;

  @NonNull
  public final TextView poemLikes;

  @NonNull
  public final EmojiTextView poemLines;

  @NonNull
  public final LinearLayout poemPinIcon;

  @NonNull
  public final TextView poemReadMore;

  @NonNull
  public final EmojiTextView poemTitle;

  /**
   * Holds the last value stored by a setViewModel implementation. It is null until one is set.
   */
  @Bindable
  protected IPoem mViewModel;

  /**
   * Holds the last value stored by a setItem implementation. It is null until one is set.
   */
  @Bindable
  protected PoemRvItem mItem;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sizes the observable slots that a
   * subclass may register. The view arguments are stored unchanged in the public final fields.
   */
  protected ItemPoemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPoemItemAction, EmojiTextView poemAuthor, ShapeableImageView poemAuthorImage,
      LinearLayout poemCommentIcon, TextView poemComments, TimeStampTextView poemDate,
      LinearLayout poemLikeIcon, TextView poemLikes, EmojiTextView poemLines,
      LinearLayout poemPinIcon, TextView poemReadMore, EmojiTextView poemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPoemItemAction = llPoemItemAction;
    this.poemAuthor = poemAuthor;
    this.poemAuthorImage = poemAuthorImage;
    this.poemCommentIcon = poemCommentIcon;
    this.poemComments = poemComments;
    this.poemDate = poemDate;
    this.poemLikeIcon = poemLikeIcon;
    this.poemLikes = poemLikes;
    this.poemLines = poemLines;
    this.poemPinIcon = poemPinIcon;
    this.poemReadMore = poemReadMore;
    this.poemTitle = poemTitle;
  }

  /**
   * An implementation must assign mViewModel and request a rebind, or the views and getViewModel
   * keep showing the old value.
   */
  public abstract void setViewModel(@Nullable IPoem viewModel);

  @Nullable
  public IPoem getViewModel() {
    return mViewModel;
  }

  /**
   * An implementation must assign mItem and request a rebind, or getItem returns the old item.
   */
  public abstract void setItem(@Nullable PoemRvItem item);

  @Nullable
  public PoemRvItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPoemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPoemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the overload that every inflate call with a parent ends in. It passes root and
    // attachToRoot through unchanged.
    return ViewDataBinding.<ItemPoemBinding>inflateInternal(inflater, R.layout.item_poem, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPoemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPoemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached (root null, attachToRoot false), so the
    // caller must add the returned root view to a parent itself.
    return ViewDataBinding.<ItemPoemBinding>inflateInternal(inflater, R.layout.item_poem, null, false, component);
  }

  public static ItemPoemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPoemBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding returned for the item_poem layout id is cast to this type.
    return (ItemPoemBinding)bind(component, view, R.layout.item_poem);
  }
}
