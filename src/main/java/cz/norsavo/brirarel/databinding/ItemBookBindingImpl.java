/*
 * Fills the item_book views from a BookRvItem and routes taps to an IBook view model. A setter
 * stores its variable, ORs a dirty bit into mDirtyFlags and requests a rebind. executeBindings
 * then swaps the flags out under the object lock and writes only the groups whose bits are set.
 * The three click listeners are created once in the constructor and all call back into
 * _internalCallbackOnClick, which tells them apart by an integer source id. The view model is read
 * only at click time, never while binding. For that reason a change of view model alone rewrites
 * no view.
 */
package cz.norsavo.brirarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.norsavo.brirarel.R;

public class ItemBookBindingImpl extends ItemBookBinding implements cz.norsavo.brirarel.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts. sViewsWithIds lists views that have an id but no binding expression;
     * book_read_more is mapped to slot 7 so mapBindings still places it in the array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.book_read_more, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback30;
    /**
     * The listener fields share one dispatch method and differ by source id: 1 is the root row, 2
     * the author image and 3 the author name.
     */
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;

    /**
     * mapBindings walks the root's view tree into an 8-slot array; slots 0–6 come from binding
     * tags and slot 7 from sViewsWithIds, and the private constructor casts each slot to its view
     * type.
     */
    public ItemBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is ever registered here. Slots map
        // as: 1 preview image, 2 title, 3 lines, 4 author image, 5 author name, 6 date, 7
        // read-more.
        super(bindingComponent, root, 0
            , (cz.norsavo.brirarel.widget.text.EmojiTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (cz.norsavo.brirarel.widget.text.EmojiTextView) bindings[2]
            , (cz.norsavo.brirarel.widget.text.EmojiTextView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (cz.norsavo.brirarel.widget.text.TimeStampTextView) bindings[6]
            );
        // Tags used by mapBindings are cleared on each view that has a binding expression;
        // bookReadMore has none and keeps its tag. setRootTag then records this binding on the
        // root view.
        this.bookLines.setTag(null);
        this.bookPreviewImage.setTag(null);
        this.bookTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.poemAuthor.setTag(null);
        this.poemAuthorImage.setTag(null);
        this.poemDate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 1);
        mCallback32 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 3);
        mCallback31 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 2);
        // Runs last, after the listeners exist, so the first pass can attach them. Until an item
        // is set, that pass writes null into every content view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Losing a pending 0x1 or 0x2 does no harm, because 0x4
                // already satisfies the 0x5 mask that re-reads the item. The 0x2 bit is never
                // tested anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a setter or invalidateAll has run since the last executeBindings
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 selects the item and 35 the view model. Any other id returns false to report that
        // this layout has no such variable. A value of the wrong type for a known id throws
        // ClassCastException at the cast.
        if (21 == variableId) {
            setItem((cz.norsavo.brirarel.model.BookRvItem) variable);
        }
        else if (35 == variableId) {
            setViewModel((cz.norsavo.brirarel.model.IBook) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cz.norsavo.brirarel.model.BookRvItem Item) {
        // The field is written before the dirty bit is raised. A pass triggered by that bit
        // therefore reads the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable cz.norsavo.brirarel.model.IBook ViewModel) {
        // Only bit 0x2 is raised, and executeBindings tests neither it nor anything derived from
        // it. For example, flags of 0x2 give 0 against both 0x5 and 0x4, so the pass rewrites
        // nothing. The new view model is used on the next click.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable object is registered and no change callback can arrive
        // for this binding.
        return false;
    }

    // dirty bits: 0x1 item, 0x2 viewModel, 0x4 initial bind
    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock. A setter that runs during this pass
        // then raises a fresh bit for the next pass instead of having it wiped at the end.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        cz.norsavo.brirarel.model.BookRvItem Item = mItem;
        // item.getItem().getDate()
        java.util.Date ItemItemDate = null;
        // item.getItem().getAuthor()
        cz.norsavo.brirarel.model.Author ItemItemAuthor = null;
        // item.getItem()
        cz.norsavo.brirarel.model.Book itemItem = null;
        // item.getItem().getAuthor().getName()
        java.lang.String ItemItemAuthorName = null;
        // item.getItem().getDescription()
        java.lang.String ItemItemDescription = null;
        // item.getItem() != null
        boolean itemItemJavaLangObjectNull = false;
        // item.getItem().getTitle()
        java.lang.String ItemItemTitle = null;
        // string.format(@string/poem_detail_author, item.getItem().getAuthor().getName())
        java.lang.String stringFormatAndroidStringPoemDetailAuthorItemGetItemAuthorName = null;
        // item.getItem().getCoverImg()
        java.lang.String ItemItemCoverImg = null;
        // item.getItem().getAuthor().getPicture()
        java.lang.String ItemItemAuthorPicture = null;

        // Runs when the item bit 0x1 or the initial bit 0x4 is set. Example: the constructor
        // leaves 0x4, then setItem ORs in 0x1 to give 0x5. Since 0x5 & 0x5 is nonzero, all six
        // content views are written, and 0x5 & 0x4 is nonzero, so listeners are attached too. A
        // null item or null book leaves every value null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (Item != null) {
                    // read item.getItem()
                    itemItem = Item.getItem();
                }
                // read item.getItem() != null
                itemItemJavaLangObjectNull = (itemItem) != (null);
            if (itemItemJavaLangObjectNull) {




                // read item.getItem().getDate()
                ItemItemDate = itemItem.getDate();
                // read item.getItem().getAuthor()
                ItemItemAuthor = itemItem.getAuthor();
                // read item.getItem().getTitle()
                ItemItemTitle = itemItem.getTitle();
                // read item.getItem().getCoverImg()
                ItemItemCoverImg = itemItem.getCoverImg();
                // read item.getItem().getDescription()
                ItemItemDescription = itemItem.getDescription();
            }



                // read @string/poem_detail_author
                String androidStringPoemDetailAuthor = poemAuthor.getResources().getString(R.string.poem_detail_author);


                if (ItemItemAuthor != null) {
                    // read item.getItem().getAuthor().getName()
                    ItemItemAuthorName = ItemItemAuthor.getName();
                    // read item.getItem().getAuthor().getPicture()
                    ItemItemAuthorPicture = ItemItemAuthor.getPicture();
                }
                // read string.format(@string/poem_detail_author, item.getItem().getAuthor().getName())
                stringFormatAndroidStringPoemDetailAuthorItemGetItemAuthorName = java.lang.String.format(androidStringPoemDetailAuthor, ItemItemAuthorName);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // The image and date adapters receive null whenever the item, its book or its author
            // is missing, just as the text setters do.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookLines, ItemItemDescription);
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setBookImageUrl(this.bookPreviewImage, ItemItemCoverImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookTitle, ItemItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.poemAuthor, stringFormatAndroidStringPoemDetailAuthorItemGetItemAuthorName);
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setProfileImage(this.poemAuthorImage, ItemItemAuthorPicture);
            cz.norsavo.brirarel.widget.text.TimeStampTextViewKt.setDate(this.poemDate, ItemItemDate);
        }
        // Listeners and the author view's selected flag are applied only on passes carrying 0x4,
        // meaning after construction or invalidateAll. The listener objects never change between
        // passes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback30);
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setSelected(this.poemAuthor, true);
            this.poemAuthor.setOnClickListener(mCallback32);
            this.poemAuthorImage.setOnClickListener(mCallback31);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null, for openDetail
        boolean viewModelOpenDetailItemGetItemJavaLangObjectNull = false;
        // viewModel
        cz.norsavo.brirarel.model.IBook viewModel = mViewModel;
        // item.getItem()
        cz.norsavo.brirarel.model.Book itemItem = null;
        // item
        cz.norsavo.brirarel.model.BookRvItem Item = mItem;
        // item.getItem() != null
        boolean itemItemJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // Both variables are read when the click happens, not from the last binding pass, so each
        // tap uses the currently assigned view model and item.
        switch(sourceId) {
            // Row tap: needs both view model and item to be non-null. Whatever item.getItem()
            // returns is passed to openDetail.
            case 1: {
                // item
                Item = mItem;
                // viewModel
                viewModel = mViewModel;


                viewModelOpenDetailItemGetItemJavaLangObjectNull = (viewModel) != (null);
                itemJavaLangObjectNull = (Item) != (null);
                if (viewModelOpenDetailItemGetItemJavaLangObjectNull && itemJavaLangObjectNull) {
                    viewModel.openDetail(Item.getItem());
                }
                break;
            }
            // Author name tap: openProfile gets the book's author only when the view model, item
            // and book are all present. Otherwise the tap does nothing.
            case 3: {

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // item != null
                    itemJavaLangObjectNull = (Item) != (null);
                    if (itemJavaLangObjectNull) {
                        if (Item != null) {
                            // read item.getItem()
                            itemItem = Item.getItem();
                        }
                        // read item.getItem() != null
                        itemItemJavaLangObjectNull = (itemItem) != (null);
                        if (itemItemJavaLangObjectNull) {
                            // read viewModel.openProfile(item.getItem().getAuthor())
                            viewModel.openProfile(itemItem.getAuthor());
                        }
                    }
                }
                break;
            }
            // Author image tap: follows the same path as the author name and opens the same
            // profile.
            case 2: {

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // item != null
                    itemJavaLangObjectNull = (Item) != (null);
                    if (itemJavaLangObjectNull) {
                        if (Item != null) {
                            // read item.getItem()
                            itemItem = Item.getItem();
                        }
                        // read item.getItem() != null
                        itemItemJavaLangObjectNull = (itemItem) != (null);
                        if (itemItemJavaLangObjectNull) {
                            // read viewModel.openProfile(item.getItem().getAuthor())
                            viewModel.openProfile(itemItem.getAuthor());
                        }
                    }
                }
                break;
            }
        }
    }
}
