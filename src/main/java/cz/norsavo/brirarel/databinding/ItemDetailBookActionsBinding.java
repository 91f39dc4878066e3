/*
 * Declares the typed handle for the book detail's action row: the share ImageView plus the Actions
 * item and its Action, filled in by ItemDetailBookActionsBindingImpl. Callers get an instance from
 * inflate or bind, which pass R.layout.item_detail_book_actions to ViewDataBinding, and then call
 * setItem and setViewModel. The subclass reads mViewModel only when the share icon is clicked, so
 * a view model set after binding still takes effect.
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
import cz.norsavo.brirarel.model.presentation.BookItem;

/**
 * Base binding for item_detail_book_actions. Exposes the share icon and holds the Actions item
 * with its Action.
 */
public abstract class ItemDetailBookActionsBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from view slot 1 of the layout. The subclass attaches its click
     * listener to it on a full rebind.
     */
    @NonNull
    public final android.widget.ImageView bookShare;

    @Bindable
    protected BookItem.Actions mItem;

    /**
     * Read by the subclass at click time, not at bind time. While it is null, a share click does
     * nothing.
     */
    @Bindable
    protected BookItem.Actions.Action mViewModel;

    /**
     * The subclass passes 0 for _localFieldCount: nothing here is observed.
     */
    protected ItemDetailBookActionsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, android.widget.ImageView bookShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookShare = bookShare;
    }

    /**
     * The subclass stores the item under dirty bit 0x1 and notifies id 21, but no view reads it.
     */
    public abstract void setItem(@Nullable BookItem.Actions Item);

    @Nullable
    public BookItem.Actions getItem() {
      return mItem;
    }

    /**
     * The subclass stores it under dirty bit 0x2 and notifies id 35. setVariable with id 35 also
     * lands here.
     */
    public abstract void setViewModel(@Nullable BookItem.Actions.Action ViewModel);

    @Nullable
    public BookItem.Actions.Action getViewModel() {
      return mViewModel;
    }

    @NonNull
    public static ItemDetailBookActionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDetailBookActionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // With attachToRoot false, root only supplies layout params and the caller adds the view
      // later.
      return ViewDataBinding.<ItemDetailBookActionsBinding>inflateInternal(inflater, R.layout.item_detail_book_actions, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDetailBookActionsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDetailBookActionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
      // Inflates with no parent, so the caller must attach the returned root itself.
      return ViewDataBinding.<ItemDetailBookActionsBinding>inflateInternal(inflater, R.layout.item_detail_book_actions, null, false, component);
    }

    public static ItemDetailBookActionsBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDetailBookActionsBinding bind(@NonNull View view,
        @Nullable Object component) {
      // The view must be the root of item_detail_book_actions. The result is cast to this type.
      return (ItemDetailBookActionsBinding)bind(component, view, R.layout.item_detail_book_actions);
    }
}
