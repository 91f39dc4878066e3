/*
 * Abstract binding type for the item_dropdown_mention_empty layout. It keeps a MentionItem and a
 * PoemDetailViewModel as bindable fields that subclasses fill through the abstract setters. The
 * static inflate and bind methods create an instance or attach one to an existing view. Overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * call inflateInternal or bind for this layout and cast the result.
 */
package cz.norsavo.brirarel.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cz.norsavo.brirarel.R;

public abstract class ItemDropdownMentionEmptyBinding extends ViewDataBinding {

    @Bindable
    protected cz.norsavo.brirarel.model.presentation.MentionItem mItem;
    @Bindable
    protected cz.norsavo.brirarel.ui.poemdetail.PoemDetailViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding, where it sizes the slots for observed
     * fields.
     */
    protected ItemDropdownMentionEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItem(@Nullable cz.norsavo.brirarel.model.presentation.MentionItem item);
    @Nullable
    public cz.norsavo.brirarel.model.presentation.MentionItem getItem() {
        return mItem;
    }
    public abstract void setViewModel(@Nullable cz.norsavo.brirarel.ui.poemdetail.PoemDetailViewModel viewModel);
    @Nullable
    public cz.norsavo.brirarel.ui.poemdetail.PoemDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemDropdownMentionEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDropdownMentionEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root; root also supplies its
        // layout params. The cast relies on R.layout.item_dropdown_mention_empty mapping to a
        // subclass of this type.
        return ((ItemDropdownMentionEmptyBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_dropdown_mention_empty, root, attachToRoot, component));
    }
    @NonNull
    public static ItemDropdownMentionEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDropdownMentionEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false gives a detached view that takes no layout params
        // from any parent.
        return ((ItemDropdownMentionEmptyBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_dropdown_mention_empty, null, false, component));
    }
    @NonNull
    public static ItemDropdownMentionEmptyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDropdownMentionEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to be the root of an already inflated item_dropdown_mention_empty layout;
        // bind creates the binding for that view.
        return (ItemDropdownMentionEmptyBinding)bind(component, view, R.layout.item_dropdown_mention_empty);
    }
}
