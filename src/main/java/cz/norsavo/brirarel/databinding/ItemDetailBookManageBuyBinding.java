/*
 * Gives the manage-buy layout a typed binding: the static inflate and bind methods create or
 * attach the layout through ViewDataBinding, and the result exposes the button plus the item and
 * action fields. Setters are abstract, so a subclass decides how a new value reaches the views,
 * while the getters just return the protected fields.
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

import com.google.android.material.button.MaterialButton;

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.model.presentation.BookItem;

/**
 * Base binding for item_detail_book_manage_buy. Exposes the manage-or-buy button and holds the
 * ManageBuy item with its Action.
 */
public abstract class ItemDetailBookManageBuyBinding extends ViewDataBinding {
    /**
     * The manage-or-buy button. Its id was kept from another layout, hence the name.
     */
    @NonNull
    public final MaterialButton unregisteredGetStarted;

    @Bindable
    protected BookItem.ManageBuy mItem;

    @Bindable
    protected BookItem.ManageBuy.Action mViewModel;

    /**
     * The subclass passes 0 for _localFieldCount: nothing here is observed.
     */
    protected ItemDetailBookManageBuyBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialButton unregisteredGetStarted) {
        super(_bindingComponent, _root, _localFieldCount);
        this.unregisteredGetStarted = unregisteredGetStarted;
    }

    /**
     * Implementations store the value in mItem; getItem returns whatever was last stored, or null
     * before any call.
     */
    public abstract void setItem(@Nullable BookItem.ManageBuy Item);

    @Nullable
    public BookItem.ManageBuy getItem() {
      return mItem;
    }

    public abstract void setViewModel(@Nullable BookItem.ManageBuy.Action ViewModel);

    @Nullable
    public BookItem.ManageBuy.Action getViewModel() {
      return mViewModel;
    }

    @NonNull
    public static ItemDetailBookManageBuyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      // Uses whatever component was set through DataBindingUtil.setDefaultComponent, which is null
      // if none was set.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDetailBookManageBuyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // Inflates the layout under root; when attachToRoot is false the view is returned unattached
      // but still gets layout params from root.
      return ViewDataBinding.<ItemDetailBookManageBuyBinding>inflateInternal(inflater, R.layout.item_detail_book_manage_buy, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDetailBookManageBuyBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDetailBookManageBuyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
      // With a null root and no attaching, the layout params on the layout's root element are not
      // applied.
      return ViewDataBinding.<ItemDetailBookManageBuyBinding>inflateInternal(inflater, R.layout.item_detail_book_manage_buy, null, false, component);
    }

    public static ItemDetailBookManageBuyBinding bind(@NonNull View view) {
      // For a view inflated without data binding, this binds it and returns the binding.
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDetailBookManageBuyBinding bind(@NonNull View view,
        @Nullable Object component) {
      // The view must be the root of item_detail_book_manage_buy. The result is cast to this type.
      return (ItemDetailBookManageBuyBinding)bind(component, view, R.layout.item_detail_book_manage_buy);
    }
}
