/*
 * Base type of the contact search screen's binding. It exposes the result list, the progress
 * indicator, the search field and a plain View named snackbarAnchor as fields, and keeps a
 * ContactSearchViewModel variable. Its inflate and bind calls go through the ViewDataBinding
 * machinery for R.layout.fragment_contact_search, and a subclass provides setViewModel.
 */
package com.brirarel.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.brirarel.chat.R;
import com.brirarel.chat.ui.contact.ContactSearchViewModel;

public abstract class FragmentContactSearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView content;

  @NonNull
  public final LinearProgressIndicator contentLoading;

  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final View snackbarAnchor;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns it, and it is null until
   * one is set.
   */
  @Bindable
  protected ContactSearchViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected FragmentContactSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView content, LinearProgressIndicator contentLoading, TextInputEditText searchInput,
      View snackbarAnchor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.contentLoading = contentLoading;
    this.searchInput = searchInput;
    this.snackbarAnchor = snackbarAnchor;
  }

  public abstract void setViewModel(@Nullable ContactSearchViewModel viewModel);

  @Nullable
  public ContactSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentContactSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root must carry the "layout/fragment_contact_search_0" tag, or
    // DataBinderMapperImpl throws IllegalArgumentException.
    return ViewDataBinding.<FragmentContactSearchBinding>inflateInternal(inflater, R.layout.fragment_contact_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentContactSearchBinding>inflateInternal(inflater, R.layout.fragment_contact_search, null, false, component);
  }

  public static FragmentContactSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // A view tagged for another layout makes the mapper throw; the cast relies on this layout id
    // mapping to a FragmentContactSearchBinding.
    return (FragmentContactSearchBinding)bind(component, view, R.layout.fragment_contact_search);
  }
}
