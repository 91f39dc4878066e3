/*
 * Abstract binding for the item_comment_load layout that holds the item and view-model fields and
 * exposes static inflate and bind factories. A subclass supplies the setters that store these
 * fields and schedule rebinding. Each non-deprecated factory forwards to its deprecated overload
 * with DataBindingUtil.getDefaultComponent(). Those overloads inflate or bind item_comment_load
 * and cast the result to this type.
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

public abstract class ItemCommentLoadBinding extends ViewDataBinding {
    @NonNull
    public static ItemCommentLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the new row is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCommentLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemCommentLoadBinding) ViewDataBinding.inflateInternal(inflater, cz.norsavo.brirarel.R.layout.item_comment_load, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCommentLoadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCommentLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated row is detached and gets no layout
        // parameters from a parent.
        return (ItemCommentLoadBinding) ViewDataBinding.inflateInternal(inflater, cz.norsavo.brirarel.R.layout.item_comment_load, null, false, component);
    }
    public static ItemCommentLoadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCommentLoadBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view that was already inflated from
        // item_comment_load.
        return (ItemCommentLoadBinding)bind(component, view, cz.norsavo.brirarel.R.layout.item_comment_load);
    }
    // variables
    @Bindable
    protected cz.norsavo.brirarel.model.presentation.CommentItem.LoadMore mItem;
    @Bindable
    protected cz.norsavo.brirarel.ui.poemdetail.PoemDetailViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass registers; it is passed
     * through unchanged.
     */
    protected ItemCommentLoadBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The getters return the stored field directly; setting goes through the subclass so dirty
     * flags and property notifications stay in step.
     */
    public abstract void setItem(@Nullable cz.norsavo.brirarel.model.presentation.CommentItem.LoadMore Item);
    @Nullable
    public cz.norsavo.brirarel.model.presentation.CommentItem.LoadMore getItem() {
        return mItem;
    }
    public abstract void setViewModel(@Nullable cz.norsavo.brirarel.ui.poemdetail.PoemDetailViewModel ViewModel);
    @Nullable
    public cz.norsavo.brirarel.ui.poemdetail.PoemDetailViewModel getViewModel() {
        return mViewModel;
    }
}
