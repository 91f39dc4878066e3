/*
 * Abstract binding type for the item_edit layout, pairing a MyProfileTabViewModel with an
 * EditRvItem. It also exposes three views by id: editLines (text), editMenuIcon (image) and
 * editTitle (an EmojiTextView). A subclass passes the found views to the constructor and
 * implements both setters, while the getters return the stored fields. The static inflate and bind
 * methods forward the default component to deprecated overloads that inflate or bind
 * R.layout.item_edit and cast the result.
 */
package cz.norsavo.brirarel.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cz.norsavo.brirarel.R;

public abstract class ItemEditBinding extends ViewDataBinding {

    @Bindable
    protected cz.norsavo.brirarel.ui.profile.self.MyProfileTabViewModel mViewModel;
    @Bindable
    protected cz.norsavo.brirarel.model.EditRvItem mItem;

    /**
     * The three views arrive already located by the subclass, and each is assigned exactly once
     * here to a public final field.
     */
    protected ItemEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView editLines, androidx.appcompat.widget.AppCompatImageView editMenuIcon, cz.norsavo.brirarel.widget.text.EmojiTextView editTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editLines = editLines;
        this.editMenuIcon = editMenuIcon;
        this.editTitle = editTitle;
    }
    public abstract void setViewModel(@Nullable cz.norsavo.brirarel.ui.profile.self.MyProfileTabViewModel viewModel);
    @Nullable
    public cz.norsavo.brirarel.ui.profile.self.MyProfileTabViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setItem(@Nullable cz.norsavo.brirarel.model.EditRvItem item);
    @Nullable
    public cz.norsavo.brirarel.model.EditRvItem getItem() {
        return mItem;
    }
    /**
     * Public final fields let callers reach the views directly after inflation without a
     * findViewById lookup.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView editLines;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView editMenuIcon;
    @NonNull
    public final cz.norsavo.brirarel.widget.text.EmojiTextView editTitle;

    @NonNull
    public static ItemEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A true attachToRoot adds the inflated row to root; root, when given, also supplies the
        // layout params.
        return ((ItemEditBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_edit, root, attachToRoot, component));
    }
    @NonNull
    public static ItemEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and no attachment give a detached root view for the caller to place.
        return ((ItemEditBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_edit, null, false, component));
    }
    @NonNull
    public static ItemEditBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemEditBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_edit layout for the cast to hold.
        return (ItemEditBinding)bind(component, view, R.layout.item_edit);
    }
}
