/*
 * Declares the binding type for a mention row in a dropdown. It holds the current MentionItem.User
 * and a PoemDetailViewModel, exposes no view fields, and provides static inflate and bind entry
 * points that all go through ViewDataBinding with R.layout.item_dropdown_mention. The subclass
 * implements both setters and decides how the two values reach the row's views.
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
import cz.norsavo.brirarel.model.presentation.MentionItem;
import cz.norsavo.brirarel.ui.poemdetail.PoemDetailViewModel;

public abstract class ItemDropdownMentionBinding extends ViewDataBinding {
  /**
   * Returned by getItem and written by the subclass's setItem.
   */
  @Bindable
  protected MentionItem.User mItem;

  /**
   * Returned by getViewModel and written by the subclass's setViewModel.
   */
  @Bindable
  protected PoemDetailViewModel mViewModel;

  /**
   * Takes no view arguments, since this type exposes no views.
   */
  protected ItemDropdownMentionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable MentionItem.User item);

  @Nullable
  public MentionItem.User getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable PoemDetailViewModel viewModel);

  @Nullable
  public PoemDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; attaches to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemDropdownMentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDropdownMentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDropdownMentionBinding>inflateInternal(inflater, R.layout.item_dropdown_mention, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root is returned detached.
   */
  @NonNull
  public static ItemDropdownMentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDropdownMentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDropdownMentionBinding>inflateInternal(inflater, R.layout.item_dropdown_mention, null, false, component);
  }

  @NonNull
  public static ItemDropdownMentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDropdownMentionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_dropdown_mention; the result is cast to this type.
    return (ItemDropdownMentionBinding)bind(component, view, R.layout.item_dropdown_mention);
  }
}
