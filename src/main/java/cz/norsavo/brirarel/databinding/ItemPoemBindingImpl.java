/*
 * Binds one poem list row to a PoemRvItem and an IPoem handler. Setters and observable-field
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings then copies and clears
 * those bits, recomputes only the values whose bits are set and pushes them into the row's views.
 * The item's comment count, like count and liked state are KObservableField instances registered
 * as local fields 0, 1 and 2, so their changes reach the views without a new item being set. Five
 * click listeners share one dispatch method, which reads the current item and handler at click
 * time and forwards the tap to the handler.
 */
package cz.norsavo.brirarel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rallemex.teanity.databinding.AdaptersGenericKt;
import com.rallemex.teanity.util.KObservableField;

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.generated.callback.OnClickListener;
import cz.norsavo.brirarel.model.Author;
import cz.norsavo.brirarel.model.Poem;
import cz.norsavo.brirarel.model.PoemRvItem;
import cz.norsavo.brirarel.model.TextAlign;
import cz.norsavo.brirarel.util.DataBindingAdaptersKt;
import cz.norsavo.brirarel.widget.text.TimeStampTextViewKt;

import java.util.Date;

/**
 * Implements OnClickListener.Listener so that each of the five listener objects built in the
 * constructor calls back into _internalCallbackOnClick with its own source id.
 */
public class ItemPoemBindingImpl extends ItemPoemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound expression, mapped to their slots in the bindings array:
     * read-more at 11, the action row at 12 and the comment icon at 13. The base constructor picks
     * them up from those slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.poem_read_more, 11);
        sViewsWithIds.put(R.id.ll_poem_item_action, 12);
        sViewsWithIds.put(R.id.poem_comment_icon, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Image at slot 8 whose selected state follows the liked flag in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Field names and source ids differ: mCallback7 is id 1 (row), mCallback4 is id 2 (author
     * image), mCallback5 is id 3 (author name), mCallback8 is id 4 (like long click) and
     * mCallback9 is id 5 (like click).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    /**
     * mapBindings walks the root view and fills a 14-slot array, finding bound views by their
     * binding tags and the three id-only views through sViewsWithIds.
     */
    public ItemPoemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemPoemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves listener slots for the three observable fields
        // registered in executeBindings; each cast takes its view from a fixed slot of the mapped
        // array.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[12]
            , (cz.norsavo.brirarel.widget.text.EmojiTextView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (cz.norsavo.brirarel.widget.text.TimeStampTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (cz.norsavo.brirarel.widget.text.EmojiTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (cz.norsavo.brirarel.widget.text.EmojiTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags on bound views only carry the binding markers that mapBindings reads, so they
        // are cleared once the views are found.
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.poemAuthor.setTag(null);
        this.poemAuthorImage.setTag(null);
        this.poemComments.setTag(null);
        this.poemDate.setTag(null);
        this.poemLikeIcon.setTag(null);
        this.poemLikes.setTag(null);
        this.poemLines.setTag(null);
        this.poemPinIcon.setTag(null);
        this.poemTitle.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view finds it instead
        // of mapping again.
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 4);
        mCallback7 = new OnClickListener(this, 1);
        mCallback9 = new OnClickListener(this, 5);
        mCallback4 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 3);
        // Called last, after the views and callbacks exist, so that the first executeBindings pass
        // can attach the listeners and set every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, which replaces the initial all-ones value. Every mask tested in
        // executeBindings contains 0x20, so the next pass refreshes all views and attaches the
        // listeners.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the handler bit 0x10, which no view depends on.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell that the
        // variable was not applied.
        boolean variableSet = true;
        // 21: item
        if (21 == variableId) {
            setItem((cz.norsavo.brirarel.model.PoemRvItem) variable);
        }
        // 35: viewModel
        else if (35 == variableId) {
            setViewModel((cz.norsavo.brirarel.model.IPoem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable cz.norsavo.brirarel.model.PoemRvItem Item) {
        // Bit 0x8 is in masks 0x28, 0x29, 0x2a and 0x2c, so a new item makes the next pass reread
        // every item-derived value and move the three field registrations onto the new item's
        // observables.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setViewModel(@Nullable cz.norsavo.brirarel.model.IPoem ViewModel) {
        // Bit 0x10 is in none of executeBindings' masks, because the handler is used only by the
        // click dispatch, which reads mViewModel when a tap happens; changing it updates no view.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class that a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemCommentCount((com.rallemex.teanity.util.KObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemLikeCount((com.rallemex.teanity.util.KObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemIsLiked((com.rallemex.teanity.util.KObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemCommentCount(com.rallemex.teanity.util.KObservableField<java.lang.String> ItemCommentCount, int fieldId) {
        // Sets 0x1, so the next pass refreshes only the comment-count view (mask 0x29). Other
        // fieldIds are ignored and cause no rebind.
        switch (fieldId) {
            // 0: any property
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemLikeCount(com.rallemex.teanity.util.KObservableField<java.lang.String> ItemLikeCount, int fieldId) {
        // Same pattern with bit 0x2, which is caught by mask 0x2a for the like-count view.
        switch (fieldId) {
            // 0: any property
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemIsLiked(com.rallemex.teanity.util.KObservableField<java.lang.Boolean> ItemIsLiked, int fieldId) {
        // Same pattern with bit 0x4, which is caught by mask 0x2c for the liked state and the
        // like-count color.
        switch (fieldId) {
            // 0: any property
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. Changes that arrive while views are
        // being set mark fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PoemRvItem item = mItem;
        KObservableField<String> itemCommentCount = null;
        String itemCommentCountJavaLangString = null;
        boolean commentCount0 = false;
        Date date = null;
        CharSequence convertedText = null;
        boolean canShowPin = false;
        boolean flag0Flag = false;
        KObservableField<Boolean> itemIsLiked = null;
        String poemAuthorJavaLangStringAndroidResourcesGetStringPoemDetailAuthor = null;
        TextAlign poemAlignment = null;
        String itemLikeCountJavaLangString = null;
        KObservableField<String> itemLikeCount = null;
        boolean likeCount0 = false;
        Poem.Published poem = null;
        boolean isLiked = false;
        String poemDetailTitle = null;
        Author author = null;
        String authorName = null;
        int itemIsLikedViewPoemLikesGetContextGetColorColorAccentViewPoemLikesGetContextGetColorColorTextInactive = 0;
        Boolean itemIsLikedJavaLangBoolean = null;
        String poemDetailAuthorPhoto = null;

        // 0x2f is the union of every bit that needs recomputed values. A pass with only 0x10 set
        // reads nothing.
        if ((dirtyFlags & 0x2fL) != 0) {

            // Example: a like-count change alone sets 0x2. Masks 0x28, 0x29 and 0x2c miss it and
            // only 0x2a matches, so only the like values are recomputed and only poemLikes is
            // updated.
            if ((dirtyFlags & 0x28L) != 0) {
                    // read item.canShowPin, item.item and item.convertedText
                    canShowPin = ((item != null) ? item.getCanShowPin() : false);
                    poem = ((item != null) ? item.getItem() : null);
                    convertedText = ((item != null) ? item.getConvertedText() : null);

                    // With a null item, poem or author, these locals stay null and the views are
                    // set to null values rather than keeping the previous row's content.
                    if (poem != null) {
                        poemDetailTitle = poem.getTitle();
                        date = poem.getDate();
                        author = poem.getAuthor();
                        poemAlignment = poem.getTextAlign();
                    }
                    if (author != null) {
                        poemDetailAuthorPhoto = author.getPicture();
                        authorName = author.getName();
                    }

                    // The poem_detail_author string is formatted with authorName, which is null
                    // when the item, poem or author is null.
                    poemAuthorJavaLangStringAndroidResourcesGetStringPoemDetailAuthor = String.format(poemAuthor.getResources().getString(R.string.poem_detail_author), authorName);
                    // the pin icon is hidden unless the item may show it and the poem is pinned
                    flag0Flag = !canShowPin || !((poem != null) ? poem.getPinned() : false);
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    // read item != null ? item.commentCount : null
                    itemCommentCount = ((item != null) ? item.getCommentCount() : null);
                    // Moves listener slot 0 onto the current item's observable, so only the bound
                    // item's changes reach onChangeItemCommentCount; a null field unregisters the
                    // slot.
                    updateRegistration(0, itemCommentCount);
                    itemCommentCountJavaLangString = ((itemCommentCount != null) ? itemCommentCount.get() : null);
                    // read itemCommentCountJavaLangString != null ? itemCommentCountJavaLangString.contentEquals("0") : false
                    commentCount0 = ((itemCommentCountJavaLangString) != (null)) ? itemCommentCountJavaLangString.contentEquals("0") : false;
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    // read item != null ? item.likeCount : null
                    itemLikeCount = ((item != null) ? item.getLikeCount() : null);
                    // Slot 1 follows the current item's like count in the same way.
                    updateRegistration(1, itemLikeCount);
                    itemLikeCountJavaLangString = ((itemLikeCount != null) ? itemLikeCount.get() : null);
                    // read itemLikeCountJavaLangString != null ? itemLikeCountJavaLangString.contentEquals("0") : false
                    likeCount0 = ((itemLikeCountJavaLangString) != (null)) ? itemLikeCountJavaLangString.contentEquals("0") : false;
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    // read item != null ? item.isLiked : null
                    itemIsLiked = ((item != null) ? item.isLiked() : null);
                    updateRegistration(2, itemIsLiked);
                    itemIsLikedJavaLangBoolean = ((itemIsLiked != null) ? itemIsLiked.get() : null);
                    // safeUnbox maps a null Boolean to false, so a missing item or missing liked
                    // value shows the unliked state.
                    isLiked = ViewDataBinding.safeUnbox(itemIsLikedJavaLangBoolean);
                    // read isLiked ? colorAccent : colorTextInactive
                    itemIsLikedViewPoemLikesGetContextGetColorColorAccentViewPoemLikesGetContextGetColorColorTextInactive = getColorFromResource(poemLikes, isLiked ? R.color.colorAccent : R.color.colorTextInactive);
            }
        }
        // Runs only on full-invalidation passes. The listeners read mItem and mViewModel when a
        // tap happens, so they need no reattaching when the item changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mCallback7);
            DataBindingAdaptersKt.setSelected(this.poemAuthor, true);
            this.poemAuthor.setOnClickListener(mCallback5);
            this.poemAuthorImage.setOnClickListener(mCallback4);
            // The like icon carries two listeners: a long click with source id 4 and a click with
            // source id 5.
            DataBindingAdaptersKt.setOnLongClickListener(this.poemLikeIcon, mCallback8);
            this.poemLikeIcon.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            DataBindingAdaptersKt.setSelected(this.mboundView8, isLiked);
            this.poemLikes.setTextColor(itemIsLikedViewPoemLikesGetContextGetColorColorAccentViewPoemLikesGetContextGetColorColorTextInactive);
        }
        // All row content derived from the poem itself is updated together whenever the item
        // changes.
        if ((dirtyFlags & 0x28L) != 0) {

            TextViewBindingAdapter.setText(this.poemAuthor, poemAuthorJavaLangStringAndroidResourcesGetStringPoemDetailAuthor);
            DataBindingAdaptersKt.setProfileImage(this.poemAuthorImage, poemDetailAuthorPhoto);
            TimeStampTextViewKt.setDate(this.poemDate, date);
            DataBindingAdaptersKt.setAlignment(this.poemLines, poemAlignment);
            TextViewBindingAdapter.setText(this.poemLines, convertedText);
            // Example: canShowPin true and pinned true give flag0Flag false, so the pin is
            // visible. If canShowPin is false, the pin is gone whatever the pin state.
            AdaptersGenericKt.setGone(this.poemPinIcon, flag0Flag);
            DataBindingAdaptersKt.setAlignment(this.poemTitle, poemAlignment);
            TextViewBindingAdapter.setText(this.poemTitle, poemDetailTitle);
        }
        if((dirtyFlags & 0x29L) != 0) {

            AdaptersGenericKt.setGone(this.poemComments, commentCount0);
            TextViewBindingAdapter.setText(this.poemComments, itemCommentCountJavaLangString);
        }
        if((dirtyFlags & 0x2aL) != 0) {

            AdaptersGenericKt.setGone(this.poemLikes, likeCount0);
            TextViewBindingAdapter.setText(this.poemLikes, itemLikeCountJavaLangString);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the listener that fired; ids outside 1 to 5 do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                cz.norsavo.brirarel.model.PoemRvItem item = mItem;
                // viewModel
                cz.norsavo.brirarel.model.IPoem viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // item != null
                boolean itemJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                itemJavaLangObjectNull = (item) != (null);
                // Both references are copied first, so a concurrent setter cannot change them
                // mid-check. openDetail gets item.getItem(), which may be null.
                if (viewModelJavaLangObjectNull & itemJavaLangObjectNull) {

                    viewModel.openDetail(item.getItem());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                cz.norsavo.brirarel.model.PoemRvItem item = mItem;
                // itemItem
                cz.norsavo.brirarel.model.Poem.Published itemItem = null;
                // viewModel
                cz.norsavo.brirarel.model.IPoem viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // item != null
                boolean itemJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                itemJavaLangObjectNull = (item) != (null);
                // Tapping the author image (id 2) and the author name (id 3) both open the poem
                // author's profile; nothing happens when the poem is null.
                if (viewModelJavaLangObjectNull & itemJavaLangObjectNull) {

                    itemItem = item.getItem();
                    if (itemItem != null) {
                        viewModel.openProfile(itemItem.getAuthor());
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // item
                cz.norsavo.brirarel.model.PoemRvItem item = mItem;
                // itemItem
                cz.norsavo.brirarel.model.Poem.Published itemItem = null;
                // viewModel
                cz.norsavo.brirarel.model.IPoem viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // item != null
                boolean itemJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                itemJavaLangObjectNull = (item) != (null);
                if (viewModelJavaLangObjectNull & itemJavaLangObjectNull) {

                    itemItem = item.getItem();
                    if (itemItem != null) {
                        viewModel.openProfile(itemItem.getAuthor());
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // item
                cz.norsavo.brirarel.model.PoemRvItem item = mItem;
                // itemItem
                cz.norsavo.brirarel.model.Poem.Published itemItem = null;
                // viewModel
                cz.norsavo.brirarel.model.IPoem viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // item != null
                boolean itemJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                itemJavaLangObjectNull = (item) != (null);
                if (viewModelJavaLangObjectNull & itemJavaLangObjectNull) {

                    itemItem = item.getItem();
                    if (itemItem != null) {
                        // A long press passes only the poem's id, unlike a plain click, which
                        // passes the whole row item.
                        viewModel.likeLongClicked(itemItem.getId());
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // item
                cz.norsavo.brirarel.model.PoemRvItem item = mItem;
                // viewModel
                cz.norsavo.brirarel.model.IPoem viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Only the handler is checked here; mItem is passed as it is, including when null.
                if (viewModelJavaLangObjectNull) {

                    viewModel.likeClicked(item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
