/*
 * Binds a poem's action row (like, comment, share, bookmark, a pinned marker and a popup menu)
 * from a PoemItem.Actions item and a PoemDetailViewModel. Setters and observed changes OR bits
 * into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * refreshes only the view groups whose bits are set. Counts, liked colour and selection come from
 * the item, while pinned and author visibility come from the view model's poem StateFlow, which is
 * observed as local field 0. Each click and menu callback is a fixed listener that looks up
 * mViewModel only when it fires.
 */
package cz.norsavo.brirarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import cz.norsavo.brirarel.Config;
import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.generated.callback.MenuItemClickListener;
import cz.norsavo.brirarel.generated.callback.OnClickListener;
import cz.norsavo.brirarel.model.Author;
import cz.norsavo.brirarel.model.Poem;

import kotlinx.coroutines.flow.StateFlow;

public class ItemDetailPoemActionsBindingImpl extends ItemDetailPoemActionsBinding implements OnClickListener.Listener, MenuItemClickListener.Listener {

    /**
     * No included layouts and no extra id-only views are mapped, so every view below comes from
     * the bindings array by its index.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Like control: it carries both the long-click listener (id 1) and the click listener (id 2),
     * with the like icon at mboundView2 and the like count at mboundView3.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Comment control (source id 3); mboundView5 holds the comment count.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * mboundView6 is share (id 4), mboundView7 is bookmark (id 5), mboundView8 is the pinned
     * indicator and mboundView9 is the popup-menu anchor (id 6).
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Each listener keeps the source id it is given in the constructor, and that id selects the
     * branch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    /**
     * This is the only menu listener, so _internalCallbackOnMenuItemClicked never needs to check
     * its source id.
     */
    @Nullable
    private final cz.norsavo.brirarel.util.MenuItemClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    /**
     * Bits: 0x1 means the poem StateFlow emitted, 0x2 the view model was replaced or changed, 0x4
     * the item was replaced, and 0x8 is a full invalidation and the only bit that attaches
     * listeners. The field starts as all ones, but invalidateAll in the constructor narrows it to
     * 0x8 before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public ItemDetailPoemActionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten views, indices 0 to 9, are pulled from the inflated root into the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemDetailPoemActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 for the poem StateFlow and slot 1 for the view model.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once its reference is held, each view's mapping tag is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so later lookups from that view can find it.
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 3);
        mCallback37 = new OnClickListener(this, 1);
        mCallback42 = new MenuItemClickListener(this, 6);
        mCallback40 = new OnClickListener(this, 4);
        mCallback38 = new OnClickListener(this, 2);
        mCallback41 = new OnClickListener(this, 5);
        // Schedules the first binding pass with only the full-invalidation bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 alone is enough: both masks tested in
            // executeBindings, 0xc and 0xb, include it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 21 and 35 are the variable ids for item and viewModel. Any other id leaves state
        // untouched and returns false, so the caller can tell the value was not consumed.
        if (21 == variableId) {
            setItem((cz.norsavo.brirarel.model.presentation.PoemItem.Actions) variable);
        } else if (35 == variableId) {
            setViewModel((cz.norsavo.brirarel.ui.poemdetail.PoemDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable cz.norsavo.brirarel.model.presentation.PoemItem.Actions Item) {
        this.mItem = Item;
        // The lock guards mDirtyFlags against executeBindings swapping it out at the same moment.
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    public void setViewModel(@Nullable cz.norsavo.brirarel.ui.poemdetail.PoemDetailViewModel ViewModel) {
        // Moves observation slot 1 to the new view model so its changes reach onFieldChange with
        // local id 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration (0 for the poem StateFlow, 1 for
        // the view model). Returning true tells the base class a rebind is needed.
        switch(localFieldId) {
            case 0 :
                return onChangeViewModelPoem((StateFlow<Poem.Published>) object, fieldId);
            case 1 :
                return onChangeViewModel((cz.norsavo.brirarel.ui.poemdetail.PoemDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPoem(StateFlow<Poem.Published> inViewModelPoem, int fieldId) {
        // Only fieldId 0 counts as a change; any other property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cz.norsavo.brirarel.ui.poemdetail.PoemDetailViewModel inViewModel, int fieldId) {
        // A view-model change sets 0x2, the same bit as setViewModel, so the poem block re-reads
        // viewModel.poem and registers it again.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags together means a change that arrives mid-pass sets
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults used when item or the view model is null: no counts, not liked,
        // not bookmarked, not pinned.
        java.lang.String itemCommentCount = null;
        boolean itemIsLiked = false;
        java.lang.String itemLikeCount = null;
        int itemIsLikedTextColor = 0;
        boolean viewModelPoemValueIsAuthorBoolean = false;
        boolean notViewModelPoemValuePinned = false;
        boolean itemLikeCountContentEqualsStr0 = false;
        boolean itemIsBookmarked = false;
        boolean itemCommentCountContentEqualsStr0 = false;
        cz.norsavo.brirarel.model.presentation.PoemItem.Actions item = mItem;
        cz.norsavo.brirarel.ui.poemdetail.PoemDetailViewModel viewModel = mViewModel;

        // Mask 0xc means the item was replaced or the whole binding was invalidated.
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null item all four values keep their defaults, and a null count counts as not
            // equal to "0". For example, likeCount "0" gives true for setGone on mboundView3,
            // while "12" or null gives false.
            if (item != null) {
                // read item.commentCount
                itemCommentCount = item.getCommentCount();
                // read item.isLiked
                itemIsLiked = item.isLiked();
                // read item.isBookmarked
                itemIsBookmarked = item.isBookmarked();
                // read item.likeCount
                itemLikeCount = item.getLikeCount();
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (itemIsLiked) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read (item.commentCount != null) ? (item.commentCount.contentEquals("0")) : (false)
                itemCommentCountContentEqualsStr0 = (itemCommentCount != null) ? (itemCommentCount.contentEquals("0")) : (false);
                // read (item.likeCount != null) ? (item.likeCount.contentEquals("0")) : (false)
                itemLikeCountContentEqualsStr0 = (itemLikeCount != null) ? (itemLikeCount.contentEquals("0")) : (false);
                // read item.isLiked ? @color/colorAccent : @color/colorTextInactive
                itemIsLikedTextColor = itemIsLiked ? getColorFromResource(this.mboundView3, R.color.colorAccent) : getColorFromResource(this.mboundView3, R.color.colorTextInactive);
        }
        // Mask 0xb means the poem emitted, the view model changed, or the whole binding was
        // invalidated; a change to the item alone skips this block.
        if ((dirtyFlags & 0xbL) != 0) {
            // The user id is read only when this block runs, so a changed id shows up only after
            // one of these bits is set.
            long userId = Config.getUserId();
            StateFlow<Poem.Published> viewModelPoem = null;
            Poem.Published viewModelPoemValue = null;
            Author viewModelPoemValueAuthor = null;
            boolean viewModelPoemValuePinned = false;

            // Keeps slot 1 tracking the current view model even when this pass was triggered by
            // something else.
            updateRegistration(1, viewModel);
            if (viewModel != null) {
                // read viewModel.poem
                viewModelPoem = viewModel.getPoem();
            }
            // Observes the poem StateFlow as slot 0, so each emitted value sets 0x1 through
            // onChangeViewModelPoem and triggers another pass.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelPoem);
            if (viewModelPoem != null) {
                // read viewModel.poem.value
                viewModelPoemValue = viewModelPoem.getValue();
            }
            // With no poem, pinned stays false and the author stays null, which the comparison
            // below treats as id 0L. For example, no poem and user id 5 give not-pinned true and
            // is-author false.
            if (viewModelPoemValue != null) {
                // read viewModel.poem.value.pinned
                viewModelPoemValuePinned = viewModelPoemValue.getPinned();
                // read viewModel.poem.value.author
                viewModelPoemValueAuthor = viewModelPoemValue.getAuthor();
            }

                // read !viewModel.poem.value.pinned
                notViewModelPoemValuePinned = !viewModelPoemValuePinned;
                // read viewModel.poem.value.author.id == Config.getUserId()
                viewModelPoemValueIsAuthorBoolean = ((viewModelPoemValueAuthor != null) ? viewModelPoemValueAuthor.getId() : 0L) == userId;
        }

        // Listeners are attached only on full invalidation. They read mViewModel when clicked, so
        // swapping the view model needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {
            // listeners
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setOnLongClickListener(this.mboundView1, mCallback37);
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setPopupMenuOnClick(this.mboundView9, R.menu.menu_poem_actions, mCallback42);
            // mboundView1 carries both the long-click listener (id 1) and the click listener (id
            // 2).
            this.mboundView1.setOnClickListener(mCallback38);
            this.mboundView4.setOnClickListener(mCallback39);
            this.mboundView6.setOnClickListener(mCallback40);
            this.mboundView7.setOnClickListener(mCallback41);
        }
        // Item-driven views: the count texts and their setGone flags, the liked and bookmarked
        // selection, and the like count's colour.
        if ((dirtyFlags & 0xcL) != 0) {

            com.rallemex.teanity.databinding.AdaptersGenericKt.setGone(this.mboundView3, itemLikeCountContentEqualsStr0);
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setSelected(this.mboundView2, itemIsLiked);
            com.rallemex.teanity.databinding.AdaptersGenericKt.setGone(this.mboundView5, itemCommentCountContentEqualsStr0);
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setSelected(this.mboundView7, itemIsBookmarked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemLikeCount);
            // The colour is colorAccent when liked and colorTextInactive otherwise, resolved from
            // mboundView3's resources.
            this.mboundView3.setTextColor(itemIsLikedTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemCommentCount);
        }
        // View-model-driven views: the pinned indicator gets true for setGone when the poem is not
        // pinned, and the menu anchor gets true when the poem author's id equals
        // Config.getUserId().
        if ((dirtyFlags & 0xbL) != 0) {

            com.rallemex.teanity.databinding.AdaptersGenericKt.setGone(this.mboundView8, notViewModelPoemValuePinned);
            com.rallemex.teanity.databinding.AdaptersGenericKt.setGone(this.mboundView9, viewModelPoemValueIsAuthorBoolean);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case matches a listener's source id, and a null view model turns the click into a
        // no-op.
        switch(sourceId) {
            // Id 3 is the comment control, mboundView4.
            case 3: {
                // viewModel is not null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cz.norsavo.brirarel.ui.poemdetail.PoemDetailViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCommentClick();
                }
                break;
            }
            // Id 5 is the bookmark icon, mboundView7.
            case 5: {
                // viewModel is not null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cz.norsavo.brirarel.ui.poemdetail.PoemDetailViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBookmarkClick();
                }
                break;
            }
            // Id 4 is the share icon, mboundView6.
            case 4: {
                // viewModel is not null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cz.norsavo.brirarel.ui.poemdetail.PoemDetailViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onShareClick();
                }
                break;
            }
            // Id 1 is a long click on the like control, mboundView1.
            case 1: {
                // viewModel is not null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cz.norsavo.brirarel.ui.poemdetail.PoemDetailViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onLikeLongClick();
                }
                break;
            }
            // Id 2 is a plain click on the like control, mboundView1.
            case 2: {
                // viewModel is not null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cz.norsavo.brirarel.ui.poemdetail.PoemDetailViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onLikeClick();
                }
                break;
            }
        }
    }
    /**
     * Only mCallback42 reaches this method, so sourceId goes unused. The clicked MenuItem is
     * passed to the view model unchanged, or dropped if there is no view model.
     */
    public final void _internalCallbackOnMenuItemClicked(int sourceId , android.view.MenuItem callbackArg_0) {
        // viewModel is not null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cz.norsavo.brirarel.ui.poemdetail.PoemDetailViewModel viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onMenuItemSelected(callbackArg_0);
        }
    }
}
