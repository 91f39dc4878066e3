/*
 * Gives typed access to item_detail_book_about. inflate creates the views and bind wraps views
 * already inflated, both through ViewDataBinding with R.layout.item_detail_book_about, and
 * ItemDetailBookAboutBindingImpl supplies the concrete object. This class keeps the nine view
 * fields, set once in the constructor, and the current About item. The subclass's setItem marks
 * the item dirty and requests a rebind, and its executeBindings then copies the item's fields into
 * the views.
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

/**
 * Base binding for item_detail_book_about. Exposes the title, the two about texts, the print
 * details and their two flags, and holds the About item. The layout has no viewModel variable.
 */
public abstract class ItemDetailBookAboutBinding extends ViewDataBinding {
    /**
     * The Impl fills this from item.aboutAuthor; bookAboutBook below takes item.aboutBook.
     */
    @NonNull
    public final android.widget.TextView bookAboutAuthor;

    @NonNull
    public final android.widget.TextView bookAboutBinding;

    @NonNull
    public final android.widget.TextView bookAboutBook;

    /**
     * Checked from item.color when bound; a null item leaves it unchecked.
     */
    @NonNull
    public final android.widget.CheckBox bookAboutColor;

    @NonNull
    public final android.widget.TextView bookAboutFinish;

    @NonNull
    public final android.widget.CheckBox bookAboutIllustration;

    @NonNull
    public final android.widget.TextView bookAboutPageCount;

    @NonNull
    public final android.widget.TextView bookAboutSize;

    /**
     * This is slot 1 in the Impl's bindings array, yet it comes last here because parameters
     * follow field names.
     */
    @NonNull
    public final android.widget.TextView bookAboutTitle;

    /**
     * Null until setItem runs; while it is null the Impl clears all texts and unchecks both boxes.
     */
    @Bindable
    protected BookItem.About mItem;

    /**
     * Views are passed in alphabetical order of field name, so bookAboutBinding comes before
     * bookAboutBook. Seven of them are TextViews: a swapped pair still compiles but shows the wrong
     * text.
     */
    protected ItemDetailBookAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView bookAboutAuthor, android.widget.TextView bookAboutBinding,
        android.widget.TextView bookAboutBook, android.widget.CheckBox bookAboutColor,
        android.widget.TextView bookAboutFinish, android.widget.CheckBox bookAboutIllustration,
        android.widget.TextView bookAboutPageCount, android.widget.TextView bookAboutSize,
        android.widget.TextView bookAboutTitle) {
        // The Impl passes 0 here, since this layout observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.bookAboutAuthor = bookAboutAuthor;
        this.bookAboutBinding = bookAboutBinding;
        this.bookAboutBook = bookAboutBook;
        this.bookAboutColor = bookAboutColor;
        this.bookAboutFinish = bookAboutFinish;
        this.bookAboutIllustration = bookAboutIllustration;
        this.bookAboutPageCount = bookAboutPageCount;
        this.bookAboutSize = bookAboutSize;
        this.bookAboutTitle = bookAboutTitle;
    }

    /**
     * The Impl stores the item, sets dirty bit 0x1, notifies property 21 and requests a rebind;
     * the views change only when the bindings execute.
     */
    public abstract void setItem(@Nullable BookItem.About Item);

    @Nullable
    public BookItem.About getItem() {
      // Returns the stored item only; reading it never triggers a rebind.
      return mItem;
    }

    @NonNull
    public static ItemDetailBookAboutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDetailBookAboutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // With attachToRoot false, a non-null root still supplies layout parameters for the inflated
      // row.
      return ViewDataBinding.<ItemDetailBookAboutBinding>inflateInternal(inflater, R.layout.item_detail_book_about, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDetailBookAboutBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDetailBookAboutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
      // No parent is given, so the root gets no parent layout parameters and is never attached
      // here.
      return ViewDataBinding.<ItemDetailBookAboutBinding>inflateInternal(inflater, R.layout.item_detail_book_about, null, false, component);
    }

    public static ItemDetailBookAboutBinding bind(@NonNull View view) {
      // Uses the default component, which is null when DataBindingUtil.setDefaultComponent was
      // never called.
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDetailBookAboutBinding bind(@NonNull View view,
        @Nullable Object component) {
      // The view must be the root of item_detail_book_about. The result is cast to this type.
      return (ItemDetailBookAboutBinding)bind(component, view, R.layout.item_detail_book_about);
    }
}
