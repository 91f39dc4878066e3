/*
 * Declares the view references and the two bindable variables for the item_profile row, leaving
 * setItem and setViewModel to a subclass. The static inflate and bind methods create or attach a
 * binding for R.layout.item_profile and cast the result to this type.
 */
package cz.norsavo.brirarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.norsavo.brirarel.R;

/**
 * The view fields are final and set once by the constructor from views the subclass has already
 * found.
 */
public abstract class ItemProfileBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout profileButtonWrapper;
    @NonNull
    public final com.google.android.material.button.MaterialButton profileFollow;
    @NonNull
    public final com.google.android.material.button.MaterialButton profileFollowing;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView profileImage;
    @NonNull
    public final cz.norsavo.brirarel.widget.text.EmojiTextView profileName;
    /**
     * getViewModel and getItem return these fields as they stand; the subclass setters assign
     * them.
     */
    @Bindable
    protected cz.norsavo.brirarel.model.IProfile mViewModel;
    @Bindable
    protected cz.norsavo.brirarel.model.ProfileRvItem mItem;

    /**
     * _localFieldCount is passed to ViewDataBinding to size its observable registrations; the view
     * arguments are stored unchanged.
     */
    protected ItemProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout profileButtonWrapper
        , com.google.android.material.button.MaterialButton profileFollow
        , com.google.android.material.button.MaterialButton profileFollowing
        , com.google.android.material.imageview.ShapeableImageView profileImage
        , cz.norsavo.brirarel.widget.text.EmojiTextView profileName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileButtonWrapper = profileButtonWrapper;
        this.profileFollow = profileFollow;
        this.profileFollowing = profileFollowing;
        this.profileImage = profileImage;
        this.profileName = profileName;
    }
    public abstract void setViewModel(@Nullable cz.norsavo.brirarel.model.IProfile ViewModel);
    @Nullable
    public cz.norsavo.brirarel.model.IProfile getViewModel() {
        return mViewModel;
    }
    public abstract void setItem(@Nullable cz.norsavo.brirarel.model.ProfileRvItem Item);
    @Nullable
    public cz.norsavo.brirarel.model.ProfileRvItem getItem() {
        return mItem;
    }

    @NonNull
    public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemProfileBinding)inflateInternal(inflater, R.layout.item_profile, root, attachToRoot, component);
    }
    @NonNull
    public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached, so the caller must add the root view itself.
        return (ItemProfileBinding)inflateInternal(inflater, R.layout.item_profile, null, false, component);
    }
    @NonNull
    public static ItemProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from item_profile.
        return (ItemProfileBinding)bind(component, view, R.layout.item_profile);
    }
}
