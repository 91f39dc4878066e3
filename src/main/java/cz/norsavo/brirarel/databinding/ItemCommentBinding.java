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
import cz.norsavo.brirarel.model.entity.CommentRvItem;
import cz.norsavo.brirarel.ui.detail.DetailViewModel;

/**
 * Holds the views of R.layout.item_comment for one comment row; the subclass decides how setting
 * the view model or item triggers a rebind.
 */
public abstract class ItemCommentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView commentAuthor;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView commentDate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView commentEdit;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView commentSubcomments;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView commentText;
    @Bindable
    protected DetailViewModel mViewModel;
    @Bindable
    protected CommentRvItem mItem;

    protected ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView commentAuthor
        , androidx.appcompat.widget.AppCompatTextView commentDate
        , androidx.appcompat.widget.AppCompatImageView commentEdit
        , androidx.recyclerview.widget.RecyclerView commentSubcomments
        , androidx.appcompat.widget.AppCompatTextView commentText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentAuthor = commentAuthor;
        this.commentDate = commentDate;
        this.commentEdit = commentEdit;
        this.commentSubcomments = commentSubcomments;
        this.commentText = commentText;
    }
    /**
     * Setters are abstract so the implementation can mark its dirty flags and schedule a rebind;
     * the getters only return the last value set, which may be null.
     */
    public abstract void setViewModel(@Nullable DetailViewModel viewModel);
    @Nullable
    public DetailViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setItem(@Nullable CommentRvItem item);
    @Nullable
    public CommentRvItem getItem() {
        return mItem;
    }

    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if R.layout.item_comment is bound to this class.
        return (ItemCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root gets no layout params from a container and is not attached.
        return (ItemCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_comment, null, false, bindingComponent);
    }
    @NonNull
    public static ItemCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCommentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must already come from R.layout.item_comment, or the cast fails.
        return (ItemCommentBinding)bind(bindingComponent, view, R.layout.item_comment);
    }
}
