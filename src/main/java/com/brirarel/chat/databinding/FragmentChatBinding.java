/*
 * Base type of the chat screen's binding. It holds the layout's id-bearing views as public final
 * fields plus the ChatViewModel variable. Its static inflate and bind entry points all end in the
 * ViewDataBinding machinery for R.layout.fragment_chat. FragmentChatBindingImpl supplies
 * setViewModel and the binding logic.
 */
package com.brirarel.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.brirarel.chat.R;
import com.brirarel.chat.ui.chat.ChatViewModel;
import com.brirarel.chat.widget.MessageInput;

import sdk.chat.ui.views.ChatView;
import sdk.chat.ui.views.ReplyView;

public abstract class FragmentChatBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView chatAvatar;

  @NonNull
  public final AppCompatTextView chatName;

  @NonNull
  public final MaterialToolbar chatToolbar;

  @NonNull
  public final LinearLayout chatToolbarContent;

  @NonNull
  public final AppCompatTextView chatTyping;

  @NonNull
  public final ChatView chatView;

  @NonNull
  public final MessageInput input;

  @NonNull
  public final LinearLayout messageInputLinearLayout;

  @NonNull
  public final ReplyView replyView;

  @NonNull
  public final ConstraintLayout root;

  @Bindable
  protected ChatViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks;
   * FragmentChatBindingImpl passes 2, one for the view model and one for its userOnline flow.
   */
  protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView chatAvatar, AppCompatTextView chatName, MaterialToolbar chatToolbar,
      LinearLayout chatToolbarContent, AppCompatTextView chatTyping, ChatView chatView,
      MessageInput input, LinearLayout messageInputLinearLayout, ReplyView replyView,
      ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatAvatar = chatAvatar;
    this.chatName = chatName;
    this.chatToolbar = chatToolbar;
    this.chatToolbarContent = chatToolbarContent;
    this.chatTyping = chatTyping;
    this.chatView = chatView;
    this.input = input;
    this.messageInputLinearLayout = messageInputLinearLayout;
    this.replyView = replyView;
    this.root = root;
  }

  public abstract void setViewModel(@Nullable ChatViewModel viewModel);

  @Nullable
  public ChatViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true the inflated hierarchy is added
   * to root.
   */
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Resolves the binding through the registered mappers, so the inflated root must carry the
    // "layout/fragment_chat_0" tag that DataBinderMapperImpl checks.
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, null, false, component);
  }

  public static FragmentChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; a view tagged for another layout makes DataBinderMapperImpl
    // throw IllegalArgumentException before this cast.
    return (FragmentChatBinding)bind(component, view, R.layout.fragment_chat);
  }
}
