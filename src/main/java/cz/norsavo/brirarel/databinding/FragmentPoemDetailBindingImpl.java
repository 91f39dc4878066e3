/*
 * Drives the poem detail screen from a PoemDetailViewModel: the comment input, send button, reply
 * and edit banners, mention list, toolbar padding and click handling. It observes three things at
 * once: the view model at local slot 2, and two StateFlows, comment items at slot 0 and mentions
 * at slot 1. Each reported change sets one bit in mDirtyFlags, and executeBindings recomputes and
 * applies only the values whose mask shares a bit with the snapshot. Typed text flows back to the
 * view model through an inverse binding listener, and clicks on five views return through
 * _internalCallbackOnClick keyed by source id. Login state and the user picture come from Config
 * and are read only on a full rebind.
 */
package cz.norsavo.brirarel.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.graphics.Insets;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import cz.norsavo.brirarel.widget.text.EmojiEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.rallemex.grimoire.wand.InsetsWand;
import com.rallemex.teanity.databinding.AdaptersGenericKt;

import cz.norsavo.brirarel.Config;
import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.generated.callback.OnClickListener;
import cz.norsavo.brirarel.model.Author;
import cz.norsavo.brirarel.model.Comment;
import cz.norsavo.brirarel.model.presentation.CommentItem;
import cz.norsavo.brirarel.model.presentation.MentionItem;
import cz.norsavo.brirarel.ui.poemdetail.PoemDetailViewModel;
import cz.norsavo.brirarel.util.DataBindingAdaptersKt;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

public class FragmentPoemDetailBindingImpl extends FragmentPoemDetailBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Only the app bar and the comment list are mapped by id, to slots 12 and 13; the other
        // twelve slots are filled from view tags, and the constructor clears those tags.
        viewsWithIds.put(R.id.appbar_layout, 12);
        viewsWithIds.put(R.id.detail_content, 13);
    }

    private final CoordinatorLayout rootView;
    /**
     * These views have no public field in the parent class; only executeBindings and the
     * constructor touch them.
     */
    private final ImageView sendButton;
    private final AppCompatImageView logoView;
    private final ShapeableImageView profileImage;
    private final LinearLayout editingContainer;
    private final TextView editingText;
    private final LinearLayout replyContainer;
    private final TextView replyText;

    // listeners
    private final View.OnClickListener sendCallback;
    /**
     * Source ids in use: 1 back (toolbar navigation), 2 logo, 3 editing banner, 4 reply banner, 5
     * send; each is resolved in _internalCallbackOnClick.
     */
    private final View.OnClickListener cancelEditCallback;
    private final View.OnClickListener backCallback;
    private final View.OnClickListener cancelReplyCallback;
    private final View.OnClickListener logoCallback;
    // Inverse Binding Event Handlers
    private InverseBindingListener commentInputAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.commentText
            Editable commentTextGet = DataBindingAdaptersKt.getTextAny(detailCommentInput);
            // viewModel
            PoemDetailViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // On each text change in the comment field, the field's Editable is copied into the
            // view model through setCommentText; with no view model set, the edit is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setCommentText(((Editable) commentTextGet));
            }
        }
    };
    // runtime
    private long mDirtyFlags = -1L;

    public FragmentPoemDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots match indices 0 (the root) to 13 (the comment list).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }

    private FragmentPoemDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: 0 for the comment items flow, 1 for the mentions flow, 2 for the
        // view model.
        super(bindingComponent, root, 3
                , (AppBarLayout) bindings[12]
                , (LinearLayout) bindings[4]
                , (EmojiEditText) bindings[10]
                , (RecyclerView) bindings[13]
                , (RecyclerView) bindings[3]
                , (Toolbar) bindings[1]
        );
        this.detailCommentContainer.setTag(null);
        this.detailCommentInput.setTag(null);
        this.detailMentionContent.setTag(null);
        this.editingContainer = (LinearLayout) bindings[6];
        this.editingContainer.setTag(null);
        this.editingText = (TextView) bindings[7];
        this.editingText.setTag(null);
        this.logoView = (AppCompatImageView) bindings[2];
        this.logoView.setTag(null);
        this.profileImage = (ShapeableImageView) bindings[5];
        this.profileImage.setTag(null);
        this.replyContainer = (LinearLayout) bindings[8];
        this.replyContainer.setTag(null);
        this.replyText = (TextView) bindings[9];
        this.replyText.setTag(null);
        this.rootView = (CoordinatorLayout) bindings[0];
        this.rootView.setTag(null);
        this.sendButton = (ImageView) bindings[11];
        this.sendButton.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        this.sendCallback = new OnClickListener(this, 5);
        this.cancelEditCallback = new OnClickListener(this, 3);
        this.backCallback = new OnClickListener(this, 1);
        this.cancelReplyCallback = new OnClickListener(this, 4);
        this.logoCallback = new OnClickListener(this, 2);
        // Sets only the 0x80 full-rebind bit, which is part of every mask in executeBindings, so
        // the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit layout: 0x1 comment items emitted, 0x2 mentions emitted, 0x4 view model replaced
            // or all its properties changed, 0x8 insets, 0x10 commentEditable, 0x20 commentTarget,
            // 0x40 commentText, 0x80 full rebind.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that executeBindings uses to clear the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 35 is the only accepted variable id; any other id returns false.
        if (35 == variableId) {
            setViewModel((PoemDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PoemDetailViewModel ViewModel) {
        // Re-targets slot 2 to the new view model; the flow registrations in slots 0 and 1 are
        // refreshed on the next pass, because bit 0x4 is in both flow masks.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding itself about the changed view model, apart from the
        // rebind.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observed slot; each handler returns true only when the change needs a
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelItemsComment((StateFlow<List<CommentItem>>) object, fieldId);
            case 1:
                return onChangeViewModelMentions((StateFlow<List<MentionItem>>) object, fieldId);
            case 2:
                return onChangeViewModel((PoemDetailViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A StateFlow observation reports each new value with field id 0; that sets bit 0x1, so of the
     * comment-list values only the input hint is recomputed.
     */
    private boolean onChangeViewModelItemsComment(StateFlow<List<CommentItem>> ViewModelItemsComment, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for mentions: bit 0x2 recomputes only the mention list visibility.
     */
    private boolean onChangeViewModelMentions(StateFlow<List<MentionItem>> ViewModelMentions, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field ids 20, 7, 8 and 9 map to the properties named in the comments below; any other id
     * returns false and triggers no rebind.
     */
    private boolean onChangeViewModel(PoemDetailViewModel ViewModel, int fieldId) {
        // any property
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // insets
        else if (fieldId == 20) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // commentEditable
        else if (fieldId == 7) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // commentTarget
        else if (fieldId == 8) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // commentText
        else if (fieldId == 9) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes reported during this pass set new bits
            // and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PoemDetailViewModel viewModel = mViewModel;
        boolean legallyLoggedIn = false;
        // Login state is read only on a full rebind; a later change to it shows only after
        // invalidateAll runs again.
        if ((dirtyFlags & 0x80L) != 0) {
            legallyLoggedIn = Config.isLegallyLoggedIn();
        }
        int toolbarPaddingTop = 0;
        String commentHint = null;
        Editable commentText = null;
        boolean commentTextNotEmpty = false;
        boolean commentTargetNull = false;
        String replyAuthorName = null;
        String replyPlaceholder = null;
        boolean commentEditableNull = false;
        Editable editingCommentText = null;
        String editingPlaceholder = null;
        boolean mentionsEmpty = false;
        // Each value is computed only when its mask meets the snapshot and is applied below under
        // that same mask, so a value left at its default is never written to a view.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0x8c is full rebind, view model or insets; for example, systemBars.top of 48 gives a
            // toolbar top padding of 48, and any null link in the chain leaves 0.
            if ((dirtyFlags & 0x8cL) != 0) {
                    InsetsWand viewModelInsets = null;
                    Insets viewModelInsetsSystemBars = null;

                    if (viewModel != null) {
                        // read viewModel.insets
                        viewModelInsets = viewModel.getInsets();
                    }


                    if (viewModelInsets != null) {
                        // read viewModel.insets.systemBars
                        viewModelInsetsSystemBars = viewModelInsets.getSystemBars();
                    }


                    if (viewModelInsetsSystemBars != null) {
                        // read viewModel.insets.systemBars.top
                        toolbarPaddingTop = viewModelInsetsSystemBars.top;
                    }
            }

            // 0x85 is full rebind, view model or a new comment list emission.
            if ((dirtyFlags & 0x85L) != 0) {
                    StateFlow<List<CommentItem>> viewModelItemsComment = null;
                    List<CommentItem> itemsCommentValue = null;
                    boolean itemsCommentEmpty = false;

                    if (viewModel != null) {
                        // read viewModel.itemsComment
                        viewModelItemsComment = viewModel.getItemsComment();
                    }
                    // Registers the current flow in slot 0, replacing any earlier one, so its next
                    // emission calls onFieldChange; a null flow drops the previous registration.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelItemsComment);


                    if (viewModelItemsComment != null) {
                        // read viewModel.itemsComment.getValue()
                        itemsCommentValue = viewModelItemsComment.getValue();
                    }


                    // For example, an emitted empty list selects the first-comment placeholder,
                    // while a null flow or null value leaves itemsCommentEmpty false and so
                    // selects the regular placeholder.
                    if (itemsCommentValue != null) {
                        // read viewModel.itemsComment.getValue().isEmpty()
                        itemsCommentEmpty = itemsCommentValue.isEmpty();
                    }
                if((dirtyFlags & 0x85L) != 0) {
                    if(itemsCommentEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                        // an empty comment list asks for the first comment
                        commentHint = detailCommentInput.getResources().getString(itemsCommentEmpty ? R.string.write_first_comment_placeholder : R.string.write_comment_placeholder);
            }

            // 0xc4 is full rebind, view model or commentText; for example, null or empty text
            // gives length 0 and disables the send button, and a one-character text gives 1 and
            // enables it.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commentText
                        commentText = viewModel.getCommentText();
                    }


                        // read viewModel.commentText.length()
                        commentTextNotEmpty = (commentText != null ? commentText.length() : 0) > 0;
            }


            // 0xa4 is full rebind, view model or commentTarget; a null target hides the reply
            // banner, and replyAuthorName stays null when the target or its author is missing.
            if ((dirtyFlags & 0xa4L) != 0) {
                    Comment commentTarget = null;
                    Author commentTargetAuthor = null;

                    if (viewModel != null) {
                        // read viewModel.commentTarget
                        commentTarget = viewModel.getCommentTarget();
                    }


                    if (commentTarget != null) {
                        // read viewModel.commentTarget.author
                        commentTargetAuthor = commentTarget.getAuthor();
                    }


                    // read viewModel.commentTarget == null
                    commentTargetNull = commentTarget == null;


                    if (commentTargetAuthor != null) {
                        // read viewModel.commentTarget.author.name
                        replyAuthorName = commentTargetAuthor.getName();
                    }
                    // read @string/write_comment_reply_placeholder
                    replyPlaceholder = replyText.getResources().getString(R.string.write_comment_reply_placeholder, replyAuthorName);
            }

            // 0x94 is full rebind, view model or commentEditable; withMentions is called even when
            // the editable comment is null, and its result serves both as the format argument and
            // as the separate text given to setTextBold.
            if ((dirtyFlags & 0x94L) != 0) {
                    Comment commentEditable = null;

                    if (viewModel != null) {
                        // read viewModel.commentEditable
                        commentEditable = viewModel.getCommentEditable();
                    }


                    // read viewModel.commentEditable == null
                    commentEditableNull = commentEditable == null;


                    if (viewModel != null) {
                        editingCommentText = viewModel.withMentions(commentEditable);
                    }
                    // read @string/write_comment_editing_placeholder
                    editingPlaceholder = editingText.getResources().getString(R.string.write_comment_editing_placeholder, editingCommentText);
            }

            // 0x86 is full rebind, view model or a mentions emission, with slot 1 registered like
            // slot 0 above; an empty emitted list hides detailMentionContent, while a null flow or
            // value keeps mentionsEmpty false.
            if ((dirtyFlags & 0x86L) != 0) {
                    StateFlow<List<MentionItem>> viewModelMentions = null;
                    List<MentionItem> mentionsValue = null;

                    if (viewModel != null) {
                        // read viewModel.mentions
                        viewModelMentions = viewModel.getMentions();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelMentions);


                    if (viewModelMentions != null) {
                        // read viewModel.mentions.getValue()
                        mentionsValue = viewModelMentions.getValue();
                    }


                    if (mentionsValue != null) {
                        // read viewModel.mentions.getValue().isEmpty()
                        mentionsEmpty = mentionsValue.isEmpty();
                    }
            }
        }

        // Work done only on a full rebind: the comment container is shown only when legally logged
        // in, the text watcher feeding the inverse listener is set, the click listeners are
        // attached, and the profile picture is loaded from Config; the listeners read mViewModel
        // at click time, so a new view model needs no reattachment.
        if ((dirtyFlags & 0x80L) != 0) {
                AdaptersGenericKt.setGoneUnless(this.detailCommentContainer, legallyLoggedIn);
                TextViewBindingAdapter.setTextWatcher(this.detailCommentInput, null
                    , null
                    , null
                    , commentInputAttrChanged);
            this.sendButton.setOnClickListener(this.sendCallback);
            this.logoView.setOnClickListener(this.logoCallback);
            DataBindingAdaptersKt.setProfileImage(this.profileImage, Config.getUserPicture());
            this.editingContainer.setOnClickListener(cancelEditCallback);
            this.replyContainer.setOnClickListener(cancelReplyCallback);
            DataBindingAdaptersKt.setOnNavigationClickedListener(this.toolbar, backCallback);
        }
        if ((dirtyFlags & 0x85L) != 0) {
                this.detailCommentInput.setHint(commentHint);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                // Pushes the view model's text into the field; TextViewBindingAdapter.setText
                // leaves the view alone when the contents are unchanged, so the echo after the
                // inverse listener writes back does not loop.
                TextViewBindingAdapter.setText(this.detailCommentInput, commentText);
                this.sendButton.setEnabled(commentTextNotEmpty);
        }
        if ((dirtyFlags & 0x86L) != 0) {
                AdaptersGenericKt.setGone(this.detailMentionContent, mentionsEmpty);
        }
        if ((dirtyFlags & 0x94L) != 0) {
                AdaptersGenericKt.setGone(this.editingContainer, commentEditableNull);
                DataBindingAdaptersKt.setTextBold(this.editingText, editingPlaceholder, editingCommentText);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
                AdaptersGenericKt.setGone(this.replyContainer, commentTargetNull);
                DataBindingAdaptersKt.setTextBold(this.replyText, replyPlaceholder, replyAuthorName);
        }
        if ((dirtyFlags & 0x8cL) != 0) {
                ViewBindingAdapter.setPaddingTop(this.toolbar, (int) toolbarPaddingTop);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId matches the ids given in the constructor; each case reads mViewModel once into
        // a local so the check and the call see the same object, and does nothing when it is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                PoemDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onBackClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                PoemDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onLogoClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                PoemDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Clearing commentEditable hides the editing banner once the view model
                    // reports field id 7 and the 0x94 block runs with a null value.
                    viewModel.setCommentEditable(null);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                PoemDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Clearing commentTarget hides the reply banner once field id 8 is reported
                    // and the 0xa4 block sees a null target.
                    viewModel.setCommentTarget(null);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                PoemDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSendClick();
                }
                break;
            }
        }
    }
}
