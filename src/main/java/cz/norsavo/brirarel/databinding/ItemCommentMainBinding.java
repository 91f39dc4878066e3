/*
 * Abstract binding for the item_comment_main layout that exposes the comment text view and
 * timestamp view as public final fields alongside the bindable view model and CommentItem.Main
 * item. The constructor receives the two views already located in the layout, and subclasses
 * implement the setters that store the item and view model. The static inflate and bind factories
 * forward to overloads that use the default component and the item_comment_main layout, then cast
 * the result to this type.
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

import cz.norsavo.brirarel.model.presentation.CommentItem;
import cz.norsavo.brirarel.ui.poemdetail.PoemDetailViewModel;
import cz.norsavo.brirarel.widget.text.LinkEmojiTextView;
import cz.norsavo.brirarel.widget.text.TimeStampTextView;

public abstract class ItemCommentMainBinding extends ViewDataBinding {
    // views
    @NonNull
    public final LinkEmojiTextView commentText;
    @NonNull
    public final TimeStampTextView commentTimestamp;
    // variables
    @Bindable
    protected PoemDetailViewModel mViewModel;
    @Bindable
    protected CommentItem.Main mItem;

    protected ItemCommentMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinkEmojiTextView commentText, TimeStampTextView commentTimestamp) {
        // The super call must come first; the views are stored after it and are not null-checked
        // here.
        super(_bindingComponent, _root, _localFieldCount);
        this.commentText = commentText;
        this.commentTimestamp = commentTimestamp;
    }
    /**
     * Abstract setter: the subclass stores the value and schedules a rebind, while getViewModel
     * just returns the stored field.
     */
    public abstract void setViewModel(@Nullable PoemDetailViewModel ViewModel);
    @Nullable
    public PoemDetailViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setItem(@Nullable CommentItem.Main Item);
    @Nullable
    public CommentItem.Main getItem() {
        return mItem;
    }

    @NonNull
    public static ItemCommentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot false the new row is left detached from
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCommentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemCommentMainBinding) ViewDataBinding.inflateInternal(inflater, cz.norsavo.brirarel.R.layout.item_comment_main, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCommentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCommentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false inflate the row standalone; the caller must attach its root
        // view.
        return (ItemCommentMainBinding) ViewDataBinding.inflateInternal(inflater, cz.norsavo.brirarel.R.layout.item_comment_main, null, false, component);
    }
    public static ItemCommentMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCommentMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that was already inflated from item_comment_main and casts the result to
        // this type.
        return (ItemCommentMainBinding)bind(component, view, cz.norsavo.brirarel.R.layout.item_comment_main);
    }
}
