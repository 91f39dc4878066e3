/*
 * Binds one main comment row, copying values from a CommentItem.Main and a PoemDetailViewModel
 * into the thirteen views mapped from the root, and sends clicks back to the view model or the
 * item. Setters and change callbacks record what changed as bits in mDirtyFlags under a lock.
 * executeBindings takes and clears those bits, recomputes only the values whose masks match, then
 * pushes them to views. The eleven listeners are built once in the constructor and are attached
 * only on a full pass; each carries a source id that the callback methods switch on. The view
 * model's poem StateFlow is observed as local field 1, so a new poem value reruns the author label
 * and popup menu.
 */
package cz.norsavo.brirarel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.brirarel.common.widget.NameView;
import com.rallemex.teanity.databinding.AdaptersGenericKt;

import cz.norsavo.brirarel.Config;
import cz.norsavo.brirarel.PopupMenus;
import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.generated.callback.MenuItemClickListener;
import cz.norsavo.brirarel.generated.callback.OnClickListener;
import cz.norsavo.brirarel.model.Author;
import cz.norsavo.brirarel.model.Comment;
import cz.norsavo.brirarel.model.Poem;
import cz.norsavo.brirarel.model.presentation.CommentItem;
import cz.norsavo.brirarel.ui.poemdetail.PoemDetailViewModel;
import cz.norsavo.brirarel.util.DataBindingAdaptersKt;
import cz.norsavo.brirarel.widget.text.TimeStampTextViewKt;

import java.util.Date;

import kotlinx.coroutines.flow.StateFlow;

public class ItemCommentMainBindingImpl extends ItemCommentMainBinding implements OnClickListener.Listener, MenuItemClickListener.Listener {

    /**
     * Both tables are null, so mapBindings looks for no included layouts and no views that are
     * found only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Space mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView3;
    @NonNull
    private final NameView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    private final View.OnClickListener mCallback87;
    /**
     * Each listener pairs this binding with a source id, and the callback methods switch on that
     * id: 1 profile image, 2 author name, 3 comment target, 4 comment text tap, 5 comment text
     * double tap, 6 the expand view, 7 timestamp, 8 reply view, 9 popup menu item, 10 like area
     * long press, 11 like area tap.
     */
    private final View.OnClickListener mCallback94;
    private final View.OnClickListener mCallback90;
    private final View.OnClickListener mCallback88;
    private final cz.norsavo.brirarel.util.MenuItemClickListener mCallback95;
    private final View.OnClickListener mCallback91;
    private final View.OnClickListener mCallback89;
    private final View.OnClickListener mCallback96;
    private final View.OnClickListener mCallback92;
    private final View.OnClickListener mCallback97;
    private final View.OnClickListener mCallback93;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with the
     * full-pass bit.
     */
    private long mDirtyFlags = -1L;
    public ItemCommentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array, indexes 0 to 12, which the private constructor casts
        // into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemCommentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 reserves the observed local fields used by onFieldChange: 0 for the item, 1
        // for viewModel.poem and 2 for the view model. Slots 5 and 7 go to the parent as
        // commentText and commentTimestamp.
        super(bindingComponent, root, 3
            , (cz.norsavo.brirarel.widget.text.LinkEmojiTextView) bindings[5]
            , (cz.norsavo.brirarel.widget.text.TimeStampTextView) bindings[7]
            );
        // Each tag that marked a view for mapping is cleared once that view is held in a field.
        this.commentText.setTag(null);
        this.commentTimestamp.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Space) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.imageview.ShapeableImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (NameView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view to this binding so a later bind on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback87 = new OnClickListener(this, 1);
        mCallback94 = new OnClickListener(this, 8);
        mCallback90 = new OnClickListener(this, 4);
        mCallback88 = new OnClickListener(this, 2);
        mCallback95 = new MenuItemClickListener(this, 9);
        mCallback91 = new OnClickListener(this, 5);
        mCallback89 = new OnClickListener(this, 3);
        mCallback96 = new OnClickListener(this, 10);
        mCallback92 = new OnClickListener(this, 6);
        mCallback97 = new OnClickListener(this, 11);
        mCallback93 = new OnClickListener(this, 7);
        // Schedules the first full pass, so views and listeners are set before any variable is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the full-pass bit. It falls inside every mask in executeBindings (0x1f,
            // 0x17, 0x11, 0x19), so all values are recomputed, and on its own it attaches
            // listeners and the login-dependent visibility. It replaces pending bits rather than
            // adding to them, which is enough because a full pass covers them all.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from a setter or change callback until executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 21 and 35 select item and viewModel. Any other id leaves the binding untouched and
        // returns false, so the caller can tell the variable does not belong to this layout.
        if (21 == variableId) {
            setItem((cz.norsavo.brirarel.model.presentation.CommentItem.Main) variable);
        }
        else if (35 == variableId) {
            setViewModel((cz.norsavo.brirarel.ui.poemdetail.PoemDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable cz.norsavo.brirarel.model.presentation.CommentItem.Main Item) {
        // Moves observation to the new item as local field 0, so its property changes reach
        // onFieldChange. Bit 0x1 then forces every item-derived value to be recomputed.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding learn that the item variable itself was replaced.
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setViewModel(@Nullable cz.norsavo.brirarel.ui.poemdetail.PoemDetailViewModel ViewModel) {
        // Observes the view model as local field 2. Its poem flow is registered later, in
        // executeBindings, because the flow has to be read from the model first.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId values match the registrations: 0 in setItem, 1 in executeBindings, 2
        // in setViewModel. Unknown ids return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((cz.norsavo.brirarel.model.presentation.CommentItem.Main) object, fieldId);
            case 1 :
                return onChangeViewModelPoem((kotlinx.coroutines.flow.StateFlow<cz.norsavo.brirarel.model.Poem.Published>) object, fieldId);
            case 2 :
                return onChangeViewModel((cz.norsavo.brirarel.ui.poemdetail.PoemDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(CommentItem.Main Item, int fieldId) {
        // Field id 0 means the whole item changed and sets 0x1. Field 12 sets only 0x8, which lies
        // inside mask 0x19 but not 0x11 or 0x17. Worked case: flags 0x8 give 0x8 & 0x19 = 0x8, so
        // only the comment text and the expand view's visibility are rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPoem(StateFlow<Poem.Published> ViewModelPoem, int fieldId) {
        // Any field change reported for the poem flow sets 0x2, which falls only inside mask 0x17,
        // so only the author label and popup menu are redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(PoemDetailViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock. A change that arrives while views are
        // being set therefore sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommentItem.Main item = mItem;
        PoemDetailViewModel viewModel = mViewModel;
        String itemOriginalPosterName = null;
        CharSequence itemCommentText = null;
        Author itemOriginalPoster = null;
        boolean itemExpanded = false;
        int itemIsReplyIntDimenL0_25 = 0;
        CharSequence itemCommentTextShort = null;
        Comment itemComment = null;
        boolean itemIsReply = false;
        boolean itemIsReplyNot = false;
        long viewModelPoemValueAuthorId = 0L;
        long itemCommentAuthorId = 0L;
        CharSequence itemExpandedItemCommentTextItemCommentTextShort = null;
        int popupMenusGetMenuItemCommentViewModelPoemValue = 0;
        boolean itemCommentLiked = false;
        String itemCommentAuthorName = null;
        String itemCommentRoundedLikes = null;
        boolean itemCommentAuthorIdViewModelPoemValueAuthorId = false;
        Date itemCommentDate = null;
        String itemCommentAuthorPicture = null;
        long itemCommentLikeCount = 0L;
        boolean itemCommentLikeCountGt0 = false;
        Author itemCommentAuthor = null;
        StateFlow<Poem.Published> viewModelPoem = null;
        Poem.Published viewModelPoemValue = null;
        Author viewModelPoemValueAuthor = null;

        // 0x1f is the union of bits 0x1 to 0x10. When none is set, no item values are read at all.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Mask 0x11 means the item was replaced or a full pass is running. With a null item,
            // isReply stays false, so padding is 0, the spacer is hidden and the poster name is
            // null.
            if ((dirtyFlags & 0x11L) != 0) {
                if (item != null) {
                    // read item.originalPoster
                    itemOriginalPoster = item.getOriginalPoster();
                    // read item.isReply
                    itemIsReply = item.isReply();
                }
                if(itemIsReply) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }

                // read item.originalPoster.name
                itemOriginalPosterName = (itemOriginalPoster) != null ? itemOriginalPoster.getName() : null;
                // read item.isReply ? @dimen/l0_25 : 0
                itemIsReplyIntDimenL0_25 = itemIsReply ? (int) mboundView2.getResources().getDimension(R.dimen.l0_25) : 0;
                // read !item.isReply
                itemIsReplyNot = !itemIsReply;
            }
            // Mask 0x17 also matches when only the view model (0x4) or the poem (0x2) changed. The
            // comment is still read then, because the author comparison and the menu need it
            // alongside the poem.
            if ((dirtyFlags & 0x17L) != 0) {
                if (item != null) {
                    // read item.comment
                    itemComment = item.getComment();
                }
                // Like data is read only for item-level changes. With a null comment the count
                // stays 0, so likeCount > 0 is false and the like count view is made invisible.
                if ((dirtyFlags & 0x11L) != 0) {
                    if (itemComment != null) {
                        // read item.comment.roundedLikes
                        itemCommentRoundedLikes = itemComment.getRoundedLikes();
                        // read item.comment.likeCount
                        itemCommentLikeCount = itemComment.getLikeCount();
                        // read item.comment.date
                        itemCommentDate = itemComment.getDate();
                        // read item.comment.liked
                        itemCommentLiked = itemComment.getLiked();
                    }
                    // read item.comment.likeCount > 0
                    itemCommentLikeCountGt0 = itemCommentLikeCount > 0;
                }

                // Both getters below are skipped on a null comment, leaving the author null and
                // its id 0.
                if (itemComment != null) {
                    // read item.comment.author
                    itemCommentAuthor = itemComment.getAuthor();
                }
                // Name and picture feed only the 0x11 view updates, so they are read only under
                // that mask. The author id, read below, is needed for the 0x17 work too.
                if ((dirtyFlags & 0x11L) != 0 && itemCommentAuthor != null) {
                    // read item.comment.author.name
                    itemCommentAuthorName = itemCommentAuthor.getName();
                    // read item.comment.author.picture
                    itemCommentAuthorPicture = itemCommentAuthor.getPicture();
                }
                if (itemCommentAuthor != null) {
                    // read item.comment.author.id
                    itemCommentAuthorId = itemCommentAuthor.getId();
                }
            }
            // Mask 0x19 includes 0x8, so a change to field 12 alone recomputes the expanded state
            // without touching the other item values.
            if ((dirtyFlags & 0x19L) != 0) {
                if (item != null) {
                    // read item.expanded
                    itemExpanded = item.isExpanded();
                }
                // The local 0x40 or 0x20 bit records which text getter the later step must call,
                // so only one of commentText and commentTextShort is read.
                if(itemExpanded) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // This block runs on item, poem, view model or full-pass changes. Its results feed only
        // the author label and popup menu.
        if ((dirtyFlags & 0x17L) != 0) {
            if (viewModel != null) {
                // read viewModel.poem
                viewModelPoem = viewModel.getPoem();
            }
            // The flow is registered again on each pass, so a new view model moves observation to
            // its flow. A null view model passes a null flow.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelPoem);
            // With no flow the poem value stays null. getMenu then receives null for the poem, and
            // the poem author id stays 0.
            if (viewModelPoem != null) {
                // read viewModel.poem.value
                viewModelPoemValue = viewModelPoem.getValue();
            }

            // read cz.norsavo.brirarel.PopupMenus.getMenu(item.comment, viewModel.poem.value)
            popupMenusGetMenuItemCommentViewModelPoemValue = PopupMenus.getMenu(itemComment, viewModelPoemValue);

            if (viewModelPoemValue != null) {
                // read viewModel.poem.value.author
                viewModelPoemValueAuthor = viewModelPoemValue.getAuthor();
            }
            // The ids default to 0L when a link in the chain is null. Example: a comment author
            // with id 42 and a poem author with id 42 give true, which is passed to
            // setAuthorLabel.
            if (viewModelPoemValueAuthor != null) {
                // read viewModel.poem.value.author.id
                viewModelPoemValueAuthorId = viewModelPoemValueAuthor.getId();
            }

            // read item.comment.author.id == viewModel.poem.value.author.id
            itemCommentAuthorIdViewModelPoemValueAuthorId = itemCommentAuthorId == viewModelPoemValueAuthorId;
        }
        // 0x40 is set only when the item is expanded, so the full text is fetched only for
        // expanded items.
        if ((dirtyFlags & 0x40L) != 0 && item != null) {
            // read item.commentText
            itemCommentText = item.getCommentText();
        }
        // 0x20 is the collapsed case, which reads the shortened text instead.
        if ((dirtyFlags & 0x20L) != 0 && item != null) {
            // read item.commentTextShort
            itemCommentTextShort = item.getCommentTextShort();
        }
        // Example: itemExpanded false leaves itemCommentText null and selects the short text,
        // which is then set on commentText.
        if ((dirtyFlags & 0x19L) != 0) {
            // read item.expanded ? item.commentText : item.commentTextShort
            itemExpandedItemCommentTextItemCommentTextShort = itemExpanded ? itemCommentText : itemCommentTextShort;
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full pass, because the listener objects never change.
            // Config.isLegallyLoggedIn is read only here, so a login change shows on the reply and
            // menu views only after the next full pass.
            this.commentText.setOnClickListener(mCallback90);
            // The comment text takes two gestures: a tap expands the item (id 4) and a double tap
            // likes the comment (id 5).
            DataBindingAdaptersKt.setOnDoubleClickListener(this.commentText, mCallback91);
            this.commentTimestamp.setOnClickListener(mCallback93);
            // In the like area a long press calls onCommentLikeLongClick (id 10), and a tap calls
            // onLikeClick (id 11).
            DataBindingAdaptersKt.setOnLongClickListener(this.mboundView10, mCallback96);
            this.mboundView10.setOnClickListener(mCallback97);
            this.mboundView3.setOnClickListener(mCallback87);
            // The name view has two targets: the author part opens the comment author (id 2), and
            // the target part opens the comment's op (id 3).
            this.mboundView4.setAuthorOnClickListener(mCallback88);
            this.mboundView4.setTargetOnClickListener(mCallback89);
            this.mboundView6.setOnClickListener(mCallback92);
            // The reply view and the menu view are both hidden unless the login check passes.
            AdaptersGenericKt.setGoneUnless(this.mboundView8, Config.isLegallyLoggedIn());
            this.mboundView8.setOnClickListener(mCallback94);
            AdaptersGenericKt.setGoneUnless(this.mboundView9, Config.isLegallyLoggedIn());
        }
        // Once expanded, the expand view is hidden, because tapping it (id 6) would only set
        // expanded to true again.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.commentText, itemExpandedItemCommentTextItemCommentTextShort);
            AdaptersGenericKt.setGone(this.mboundView6, itemExpanded);
        }
        // Item-level values go out together: timestamp, reply spacer and padding, like count and
        // state, avatar, author name and reply target.
        if ((dirtyFlags & 0x11L) != 0) {
            TimeStampTextViewKt.setDate(this.commentTimestamp, itemCommentDate);
            // The spacer is gone for top-level comments. Replies also get l0_25 padding on the
            // avatar frame, and non-replies get 0.
            AdaptersGenericKt.setGone(this.mboundView1, itemIsReplyNot);
            // Invisible rather than gone, so the like count view keeps its space when the count is
            // 0.
            AdaptersGenericKt.setInvisibleUnless(this.mboundView11, itemCommentLikeCountGt0);
            TextViewBindingAdapter.setText(this.mboundView11, itemCommentRoundedLikes);
            DataBindingAdaptersKt.setSelected(this.mboundView12, itemCommentLiked);
            ViewBindingAdapter.setPadding(this.mboundView2, itemIsReplyIntDimenL0_25);
            DataBindingAdaptersKt.setProfileImage(this.mboundView3, itemCommentAuthorPicture);
            this.mboundView4.setAuthorName(itemCommentAuthorName);
            DataBindingAdaptersKt.setCommentTarget(this.mboundView4, itemOriginalPosterName);
        }
        // These two depend on both the comment and the poem, so they are rebound when either side
        // changes.
        if ((dirtyFlags & 0x17L) != 0) {
            DataBindingAdaptersKt.setAuthorLabel(this.mboundView4, itemCommentAuthorIdViewModelPoemValueAuthorId);
            // The menu resource id comes from PopupMenus.getMenu, and any selection is routed
            // through mCallback95 to the menu callback below.
            DataBindingAdaptersKt.setPopupMenuOnClick(this.mboundView9, popupMenusGetMenuItemCommentViewModelPoemValue, mCallback95);
        }
    }
    // callback impls
    public final void _internalCallbackOnMenuItemClicked(int sourceId , android.view.MenuItem callbackArg_0) {
        // localize variables for thread safety
        // item
        cz.norsavo.brirarel.model.presentation.CommentItem.Main item = mItem;
        // viewModel
        cz.norsavo.brirarel.ui.poemdetail.PoemDetailViewModel viewModel = mViewModel;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked here because only the listener with id 9 exists for menus. The
        // comment is passed as it is, even if null, once both the view model and the item are
        // present.
        itemJavaLangObjectNull = (item) != (null);
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            {
                if (itemJavaLangObjectNull) {
                    viewModel.onCommentMenuItemSelected(callbackArg_0, item.getComment());
                }
            }
        }
    }
    /**
     * Every branch except 7 requires the fields it uses to be non-null, and otherwise does
     * nothing. Branch 7 needs only the timestamp view.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 8, the reply view: starts a reply to this comment.
            case 8: {
                // localize variables for thread safety
                // viewModel
                cz.norsavo.brirarel.ui.poemdetail.PoemDetailViewModel viewModel = mViewModel;
                // item
                cz.norsavo.brirarel.model.presentation.CommentItem.Main item = mItem;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // viewModel != null && item != null
                boolean viewModelJavaLangObjectNullItemJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                itemJavaLangObjectNull = (item) != (null);
                viewModelJavaLangObjectNullItemJavaLangObjectNull = (viewModelJavaLangObjectNull) && (itemJavaLangObjectNull);
                if (viewModelJavaLangObjectNullItemJavaLangObjectNull) {
                    {
                        viewModel.onReplyClick(item.getComment());
                    }
                }
                break;
            }
            // Id 4, tapping the comment text: marks the item expanded. This changes item state
            // only and does not call the view model.
            case 4: {
                // localize variables for thread safety
                // item
                cz.norsavo.brirarel.model.presentation.CommentItem.Main item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    {
                        item.setExpanded(true);
                    }
                }
                break;
            }
            // Id 2, the author part of the name view. It also needs a non-null comment, because it
            // passes the comment's author.
            case 2: {
                // localize variables for thread safety
                // item
                cz.norsavo.brirarel.model.presentation.CommentItem.Main item = mItem;
                // viewModel
                cz.norsavo.brirarel.ui.poemdetail.PoemDetailViewModel viewModel = mViewModel;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // item.comment != null
                boolean itemCommentJavaLangObjectNull = false;
                // viewModel != null && item != null
                boolean viewModelJavaLangObjectNullItemJavaLangObjectNull = false;
                // item.comment
                cz.norsavo.brirarel.model.Comment itemComment = null;



                itemJavaLangObjectNull = (item) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                viewModelJavaLangObjectNullItemJavaLangObjectNull = (viewModelJavaLangObjectNull) && (itemJavaLangObjectNull);
                if (viewModelJavaLangObjectNullItemJavaLangObjectNull) {
                    {
                        // read item.comment
                        itemComment = item.getComment();
                        itemCommentJavaLangObjectNull = (itemComment) != (null);
                        if (itemCommentJavaLangObjectNull) {
                            viewModel.onUserClick(itemComment.getAuthor());
                        }
                    }
                }
                break;
            }
            // Id 7: the timestamp view is told to show its time stamp, with no item or view model
            // needed.
            case 7: {
                // localize variables for thread safety
                // commentTimestamp
                cz.norsavo.brirarel.widget.text.TimeStampTextView commentTimestamp = null;

                commentTimestamp = this.commentTimestamp;
                if ((commentTimestamp) != (null)) {

                    commentTimestamp.setShowTimeStamp(true);
                }
                break;
            }
            // Id 10, long press on the like area.
            case 10: {
                // localize variables for thread safety
                // viewModel
                cz.norsavo.brirarel.ui.poemdetail.PoemDetailViewModel viewModel = mViewModel;
                // item
                cz.norsavo.brirarel.model.presentation.CommentItem.Main item = mItem;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // viewModel != null && item != null
                boolean viewModelJavaLangObjectNullItemJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                itemJavaLangObjectNull = (item) != (null);
                viewModelJavaLangObjectNullItemJavaLangObjectNull = (viewModelJavaLangObjectNull) && (itemJavaLangObjectNull);
                if (viewModelJavaLangObjectNullItemJavaLangObjectNull) {
                    {
                        viewModel.onCommentLikeLongClick(item.getComment());
                    }
                }
                break;
            }
            // Id 3, the target part of the name view. It opens the comment's getOp rather than its
            // author.
            case 3: {
                // localize variables for thread safety
                // viewModel
                cz.norsavo.brirarel.ui.poemdetail.PoemDetailViewModel viewModel = mViewModel;
                // item
                cz.norsavo.brirarel.model.presentation.CommentItem.Main item = mItem;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // viewModel != null && item != null
                boolean viewModelJavaLangObjectNullItemJavaLangObjectNull = false;
                // item.comment != null
                boolean itemCommentJavaLangObjectNull = false;
                // item.comment
                cz.norsavo.brirarel.model.Comment itemComment = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                itemJavaLangObjectNull = (item) != (null);
                viewModelJavaLangObjectNullItemJavaLangObjectNull = (viewModelJavaLangObjectNull) && (itemJavaLangObjectNull);
                if (viewModelJavaLangObjectNullItemJavaLangObjectNull) {
                    {
                        // read item.comment
                        itemComment = item.getComment();
                        itemCommentJavaLangObjectNull = (itemComment) != (null);
                        if (itemCommentJavaLangObjectNull) {
                            viewModel.onUserClick(itemComment.getOp());
                        }
                    }
                }
                break;
            }
            // Id 6, the expand view: does the same as id 4.
            case 6: {
                // localize variables for thread safety
                // item
                cz.norsavo.brirarel.model.presentation.CommentItem.Main item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    {
                        item.setExpanded(true);
                    }
                }
                break;
            }
            // Id 1, the profile image: opens the comment author, like id 2.
            case 1: {
                // localize variables for thread safety
                // item
                cz.norsavo.brirarel.model.presentation.CommentItem.Main item = mItem;
                // viewModel
                cz.norsavo.brirarel.ui.poemdetail.PoemDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null && item != null
                boolean viewModelJavaLangObjectNullItemJavaLangObjectNull = false;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.comment != null
                boolean itemCommentJavaLangObjectNull = false;
                // item.comment
                cz.norsavo.brirarel.model.Comment itemComment = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                itemJavaLangObjectNull = (item) != (null);
                viewModelJavaLangObjectNullItemJavaLangObjectNull = (viewModelJavaLangObjectNull) && (itemJavaLangObjectNull);
                if (viewModelJavaLangObjectNullItemJavaLangObjectNull) {
                    {
                        // read item.comment
                        itemComment = item.getComment();
                        itemCommentJavaLangObjectNull = (itemComment) != (null);
                        if (itemCommentJavaLangObjectNull) {
                            viewModel.onUserClick(itemComment.getAuthor());
                        }
                    }
                }
                break;
            }
            // Id 11, a tap on the like area: toggles the like through the same view model call as
            // the double tap on the text (id 5).
            case 11: {
                // localize variables for thread safety
                // viewModel
                cz.norsavo.brirarel.ui.poemdetail.PoemDetailViewModel viewModel = mViewModel;
                // item
                cz.norsavo.brirarel.model.presentation.CommentItem.Main item = mItem;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // viewModel != null && item != null
                boolean viewModelJavaLangObjectNullItemJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                itemJavaLangObjectNull = (item) != (null);
                viewModelJavaLangObjectNullItemJavaLangObjectNull = (viewModelJavaLangObjectNull) && (itemJavaLangObjectNull);
                if (viewModelJavaLangObjectNullItemJavaLangObjectNull) {
                    {
                        viewModel.onLikeClick(item.getComment());
                    }
                }
                break;
            }
            // Id 5, a double tap on the comment text.
            case 5: {
                // localize variables for thread safety
                // viewModel
                cz.norsavo.brirarel.ui.poemdetail.PoemDetailViewModel viewModel = mViewModel;
                // item
                cz.norsavo.brirarel.model.presentation.CommentItem.Main item = mItem;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // viewModel != null && item != null
                boolean viewModelJavaLangObjectNullItemJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                itemJavaLangObjectNull = (item) != (null);
                viewModelJavaLangObjectNullItemJavaLangObjectNull = (viewModelJavaLangObjectNull) && (itemJavaLangObjectNull);
                if (viewModelJavaLangObjectNullItemJavaLangObjectNull) {
                    {
                        viewModel.onLikeClick(item.getComment());
                    }
                }
                break;
            }
            // Unknown ids are ignored.
            default:
        }
    }
}
