/*
 * Gives typed access to the three views of one notification row: a TimeStampTextView for the date,
 * a ShapeableImageView for the picture and an EmojiTextView for the title, together with its two
 * bindable variables. Instances come only from the static inflate and bind factories. These pass
 * R.layout.item_notification to ViewDataBinding, which builds the concrete subclass that
 * implements setItem and setViewModel. The view fields are final and assigned once in the
 * constructor. mItem and mViewModel stay null until a setter runs.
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

import com.google.android.material.imageview.ShapeableImageView;

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.model.NotificationRvItem;
import cz.norsavo.brirarel.ui.notifications.NotificationsViewModel;
import cz.norsavo.brirarel.widget.text.EmojiTextView;
import cz.norsavo.brirarel.widget.text.TimeStampTextView;

/**
 * Abstract binding for R.layout.item_notification: picture, title and date of one notification,
 * plus the item (a NotificationRvItem) and the NotificationsViewModel that handles its click.
 */
public abstract class ItemNotificationBinding extends ViewDataBinding {
  /**
   * Final and non-null, so code holding the binding can use it without a lookup by id.
   */
  @NonNull
  public final TimeStampTextView notificationDate;

  @NonNull
  public final ShapeableImageView notificationImage;

  @NonNull
  public final EmojiTextView notificationTitle;

  @Bindable
  protected NotificationRvItem mItem;

  /**
   * Null until setViewModel is called; getViewModel returns it unchanged.
   */
  @Bindable
  protected NotificationsViewModel mViewModel;

  /**
   * Views are passed by position, in alphabetical order of field name.
   */
  protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TimeStampTextView notificationDate, ShapeableImageView notificationImage,
      EmojiTextView notificationTitle) {
    // _localFieldCount sizes the parent's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationDate = notificationDate;
    this.notificationImage = notificationImage;
    this.notificationTitle = notificationTitle;
  }

  public abstract void setItem(@Nullable NotificationRvItem item);

  @Nullable
  public NotificationRvItem getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable NotificationsViewModel viewModel);

  @Nullable
  public NotificationsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot true, the inflated tree is added to root.
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller adds the root view.
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, null, false, component);
  }

  public static ItemNotificationBinding bind(@NonNull View view) {
    // Delegates with the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of item_notification.
    return (ItemNotificationBinding)bind(component, view, R.layout.item_notification);
  }
}
