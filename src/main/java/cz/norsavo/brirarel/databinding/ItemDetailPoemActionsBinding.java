/*
 * Declares the binding for the poem actions row from item_detail_poem_actions. It holds a
 * PoemItem.Actions item and a PoemDetailViewModel as bindable state but keeps no references to
 * child views. Subclasses implement both setters, and the getters return whatever was last stored.
 * The static inflate and bind overloads resolve DataBindingUtil's default component when none is
 * given and pass the layout id to the library.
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
import cz.norsavo.brirarel.model.presentation.PoemItem;
import cz.norsavo.brirarel.ui.poemdetail.PoemDetailViewModel;

public abstract class ItemDetailPoemActionsBinding extends ViewDataBinding {
    @Bindable
    protected PoemItem.Actions mItem;

    @Bindable
    protected PoemDetailViewModel mViewModel;

    /**
     * The constructor takes no child views, so this class exposes none to callers.
     */
    protected ItemDetailPoemActionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable PoemItem.Actions Item);

    @Nullable
    public PoemItem.Actions getItem() {
      return mItem;
    }

    /**
     * This row works with the whole PoemDetailViewModel, while the book rows take a narrower
     * Action type.
     */
    public abstract void setViewModel(@Nullable PoemDetailViewModel ViewModel);

    @Nullable
    public PoemDetailViewModel getViewModel() {
      return mViewModel;
    }

    @NonNull
    public static ItemDetailPoemActionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDetailPoemActionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // When attachToRoot is true the inflated layout is added to root. With false, root only
      // supplies layout parameters.
      return ViewDataBinding.<ItemDetailPoemActionsBinding>inflateInternal(inflater, R.layout.item_detail_poem_actions, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDetailPoemActionsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDetailPoemActionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
      // Returns a root view with no parent, which the caller must add to a container.
      return ViewDataBinding.<ItemDetailPoemActionsBinding>inflateInternal(inflater, R.layout.item_detail_poem_actions, null, false, component);
    }

    public static ItemDetailPoemActionsBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDetailPoemActionsBinding bind(@NonNull View view,
        @Nullable Object component) {
      // Binds to a view that is already inflated. The layout id selects this binding type.
      return (ItemDetailPoemActionsBinding)bind(component, view, R.layout.item_detail_poem_actions);
    }
}
