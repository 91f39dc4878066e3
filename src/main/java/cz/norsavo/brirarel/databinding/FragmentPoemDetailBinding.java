/*
 * Declares the typed binding for the poem detail layout: the views the layout exposes by id as
 * final public fields, the bindable view model field, and static inflate and bind entry points
 * that return a concrete subclass through the data binding library. setViewModel is left abstract
 * so a subclass decides how to observe the view model and schedule rebinds.
 */
package cz.norsavo.brirarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cz.norsavo.brirarel.widget.text.EmojiEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.ui.poemdetail.PoemDetailViewModel;

public abstract class FragmentPoemDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final LinearLayout detailCommentContainer;

  @NonNull
  public final EmojiEditText detailCommentInput;

  @NonNull
  public final RecyclerView detailContent;

  @NonNull
  public final RecyclerView detailMentionContent;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected PoemDetailViewModel mViewModel;

  protected FragmentPoemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, LinearLayout detailCommentContainer,
      EmojiEditText detailCommentInput, RecyclerView detailContent,
      RecyclerView detailMentionContent, Toolbar toolbar) {
    // _localFieldCount tells the base class how many observable objects the subclass tracks at the
    // same time.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.detailCommentContainer = detailCommentContainer;
    this.detailCommentInput = detailCommentInput;
    this.detailContent = detailContent;
    this.detailMentionContent = detailMentionContent;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable PoemDetailViewModel viewModel);

  @Nullable
  public PoemDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPoemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; the overload that takes an explicit
    // component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPoemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_poem_detail and returns the binding registered
    // for that layout, typed as this class.
    return ViewDataBinding.<FragmentPoemDetailBinding>inflateInternal(inflater, R.layout.fragment_poem_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPoemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPoemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no container's layout parameters are applied.
    return ViewDataBinding.<FragmentPoemDetailBinding>inflateInternal(inflater, R.layout.fragment_poem_detail, null, false, component);
  }

  @NonNull
  public static FragmentPoemDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPoemDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated from fragment_poem_detail instead of inflating a new
    // one.
    return (FragmentPoemDetailBinding)bind(component, view, R.layout.fragment_poem_detail);
  }
}
