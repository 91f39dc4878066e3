/*
 * Declares the binding for a book preview row built from item_detail_book_preview. It holds a text
 * view and a cover image view, and keeps a BookItem.Preview item and its Action as bindable state.
 * Subclasses implement the setters, while the getters only return the stored fields. Every inflate
 * and bind overload ends in the library's inflateInternal or bind call with the same layout id,
 * using the component it is given or DataBindingUtil's default.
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
import cz.norsavo.brirarel.model.presentation.BookItem;

public abstract class ItemDetailBookPreviewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView bookPreviewImage;

    @Bindable
    protected BookItem.Preview mItem;

    @Bindable
    protected BookItem.Preview.Action mViewModel;

    /**
     * The subclass locates both views before calling this constructor. _localFieldCount is passed
     * through unchanged to ViewDataBinding.
     */
    protected ItemDetailBookPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatTextView appCompatTextView,
        androidx.appcompat.widget.AppCompatImageView bookPreviewImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatTextView = appCompatTextView;
        this.bookPreviewImage = bookPreviewImage;
    }

    public abstract void setItem(@Nullable BookItem.Preview Item);

    @Nullable
    public BookItem.Preview getItem() {
      return mItem;
    }

    public abstract void setViewModel(@Nullable BookItem.Preview.Action ViewModel);

    @Nullable
    public BookItem.Preview.Action getViewModel() {
      return mViewModel;
    }

    @NonNull
    public static ItemDetailBookPreviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      // Uses the default component registered through DataBindingUtil, which is null when none has
      // been set.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDetailBookPreviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // When attachToRoot is true the inflated layout is added to root. Passing root with false
      // only supplies its layout parameters.
      return ViewDataBinding.<ItemDetailBookPreviewBinding>inflateInternal(inflater, R.layout.item_detail_book_preview, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDetailBookPreviewBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDetailBookPreviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
      // Inflates with no parent and never attaches, so the caller must add the returned root view
      // to a container itself.
      return ViewDataBinding.<ItemDetailBookPreviewBinding>inflateInternal(inflater, R.layout.item_detail_book_preview, null, false, component);
    }

    public static ItemDetailBookPreviewBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDetailBookPreviewBinding bind(@NonNull View view,
        @Nullable Object component) {
      // Binds a view that is already inflated. The layout id tells the library which binding to
      // build for it.
      return (ItemDetailBookPreviewBinding)bind(component, view, R.layout.item_detail_book_preview);
    }
}
