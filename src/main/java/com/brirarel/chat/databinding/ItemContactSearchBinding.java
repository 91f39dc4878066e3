/*
 * Declares the binding surface for the contact-search list row. It exposes the row's profile image
 * and name views and two bindable variables, the row's User.Other item and the shared
 * ContactSearchViewModel. A subclass supplies the setters and the binding logic. The static
 * inflate and bind methods build an instance from the item_contact_search layout, either by
 * inflating it or by wrapping a view that already exists.
 */
package com.brirarel.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.brirarel.chat.R;
import com.brirarel.chat.model.User;
import com.brirarel.chat.ui.contact.ContactSearchViewModel;

public abstract class ItemContactSearchBinding extends ViewDataBinding {

    /**
     * Views found in the inflated layout. They are assigned once in the constructor and never
     * reassigned.
     */
    @NonNull
    public final ShapeableImageView profileImage;
    @NonNull
    public final AppCompatTextView profileName;
    /**
     * Current variables. They stay null until the subclass setters store values, and the getters
     * return whatever was stored last.
     */
    @Bindable
    protected User.Other mItem;
    @Bindable
    protected ContactSearchViewModel mViewModel;

    /**
     * Called only by subclasses. _localFieldCount tells the superclass how many observed fields
     * the subclass tracks.
     */
    protected ItemContactSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ShapeableImageView profileImage, AppCompatTextView profileName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileImage = profileImage;
        this.profileName = profileName;
    }

    public abstract void setItem(@Nullable User.Other Item);

    @Nullable
    public User.Other getItem() {
        return mItem;
    }

    public abstract void setViewModel(@Nullable ContactSearchViewModel ViewModel);

    @Nullable
    public ContactSearchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemContactSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component. Whether the row is added to root depends on
        // attachToRoot; root is still used for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemContactSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot,
                                                   @Nullable Object component) {
        return (ItemContactSearchBinding)inflateInternal(inflater, R.layout.item_contact_search, root,
                attachToRoot, component);
    }

    @NonNull
    public static ItemContactSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemContactSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        // Passes a null parent, so the row is not attached anywhere and has no parent-derived
        // layout parameters.
        return (ItemContactSearchBinding)inflateInternal(inflater, R.layout.item_contact_search, null, false,
                component);
    }

    public static ItemContactSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemContactSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from item_contact_search. The cast assumes the layout maps
        // to this binding type.
        return (ItemContactSearchBinding)bind(component, view, R.layout.item_contact_search);
    }
}
