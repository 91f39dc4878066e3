/*
 * Declares the view fields and factory methods of the confirm-delete-account layout binding,
 * leaving setViewModel to a concrete subclass. Every inflate and bind overload ends in the
 * ViewDataBinding base with R.layout.fragment_confirm_delete_account, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package cz.norsavo.brirarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.checkbox.MaterialCheckBox;

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.ui.settings.manageaccount.deleteaccount.confirmdelete.ConfirmDeleteAccountViewModel;

public abstract class FragmentConfirmDeleteAccountBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final MaterialCheckBox deleteAccCheckOne;

    @NonNull
    public final MaterialCheckBox deleteAccCheckTwo;

    @NonNull
    public final AppCompatTextView deleteAccDescription;

    @NonNull
    public final AppCompatTextView deleteAccTitle;

    @NonNull
    public final NestedScrollView settingsScrollWrapper;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
     * model is set.
     */
    @Bindable
    protected ConfirmDeleteAccountViewModel mViewModel;

    /**
     * _localFieldCount tells the base how many observable slots to reserve; the view references
     * are stored once and never reassigned.
     */
    protected FragmentConfirmDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appbarLayout, MaterialCheckBox deleteAccCheckOne, MaterialCheckBox deleteAccCheckTwo,
        AppCompatTextView deleteAccDescription, AppCompatTextView deleteAccTitle,
        NestedScrollView settingsScrollWrapper, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.deleteAccCheckOne = deleteAccCheckOne;
        this.deleteAccCheckTwo = deleteAccCheckTwo;
        this.deleteAccDescription = deleteAccDescription;
        this.deleteAccTitle = deleteAccTitle;
        this.settingsScrollWrapper = settingsScrollWrapper;
        this.toolbar = toolbar;
    }

    /**
     * The subclass decides how a new model, or null, triggers a rebind.
     */
    public abstract void setViewModel(@Nullable ConfirmDeleteAccountViewModel viewModel);

    @Nullable
    public ConfirmDeleteAccountViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated root is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentConfirmDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentConfirmDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentConfirmDeleteAccountBinding>inflateInternal(inflater, R.layout.fragment_confirm_delete_account, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static FragmentConfirmDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentConfirmDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentConfirmDeleteAccountBinding>inflateInternal(inflater, R.layout.fragment_confirm_delete_account, null, false, component);
    }

    /**
     * The view must be the root of an already inflated fragment_confirm_delete_account layout.
     */
    @NonNull
    public static FragmentConfirmDeleteAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentConfirmDeleteAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding returned for this view and layout is of this type.
        return (FragmentConfirmDeleteAccountBinding)bind(component, view, R.layout.fragment_confirm_delete_account);
    }
}
