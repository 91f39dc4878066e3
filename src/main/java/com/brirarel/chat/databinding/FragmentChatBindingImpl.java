/*
 * Binds ChatViewModel state to the chat screen: the other user's name and avatar, the typing and
 * online indicators, the reply preview, toolbar padding and the input area's bottom margin, plus
 * two click handlers. Changes arrive as dirty bits in mDirtyFlags, set under the object's lock by
 * setViewModel, invalidateAll and onFieldChange. executeBindings later takes and clears those bits
 * and updates only the views whose masks they hit. Observed objects sit in two local slots, 1 for
 * the view model and 0 for its userOnline StateFlow; change events from both are routed back
 * through onFieldChange.
 */
package com.brirarel.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirarel.chat.BR;
import com.brirarel.chat.R;

/**
 * Implements the click-callback interface so that both listener instances can forward to
 * _internalCallbackOnClick.
 */
public class FragmentChatBindingImpl extends FragmentChatBinding implements com.brirarel.chat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @NonNull
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views referenced only by id, not by any expression, get slots 9–12, after the tagged
        // views in slots 0–8. mapBindings fills the binding array from these entries and from view
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chatView, 9);
        sViewsWithIds.put(R.id.messageInputLinearLayout, 10);
        sViewsWithIds.put(R.id.input, 11);
        sViewsWithIds.put(R.id.root, 12);
    }

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    /**
     * Created with source id 2 and set on chatToolbarContent; a click leads to onUserClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Created with source id 1 and set as the toolbar navigation listener; a click leads to
     * onBackClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;

    // State
    private long mDirtyFlags = -1L;

    public FragmentChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: nine tagged views plus four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields tracked through updateRegistration and
        // updateStateFlowRegistration. The casts follow slot indexes, so bindings[3] is chatAvatar
        // and bindings[9] is the ChatView.
        super(bindingComponent, root, 2
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (sdk.chat.ui.views.ChatView) bindings[9]
            , (com.brirarel.chat.widget.MessageInput) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (sdk.chat.ui.views.ReplyView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            );
        // The tags used to locate bound views are cleared once mapping is done, so the views no
        // longer carry a binding tag.
        this.chatAvatar.setTag(null);
        this.chatName.setTag(null);
        this.chatToolbar.setTag(null);
        this.chatToolbarContent.setTag(null);
        this.chatTyping.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.replyView.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback4 = new com.brirarel.chat.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.brirarel.chat.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass sets every view and both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, the full-rebind flag. Every mask in executeBindings includes it,
                // and the click listeners are installed only when it is set. Assigning it rather
                // than OR-ing is enough, because this one bit reaches every branch.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including bits raised after the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id changes nothing and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.brirarel.chat.ui.chat.ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brirarel.chat.ui.chat.ChatViewModel ViewModel) {
        // Moves the observer in slot 1 from the previous view model to this one, so later property
        // changes on it reach onFieldChange.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 (0x2) is part of every data mask (0x46, 0x43, 0x62, 0x4a, 0x52), so a new
            // view model rebinds all data but not the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registrations: slot 0 comes from updateStateFlowRegistration in
        // executeBindings and slot 1 from setViewModel. Returning true tells the base class that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserOnline((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.brirarel.chat.ui.chat.ChatViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserOnline(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelUserOnline, int fieldId) {
        // Only a whole-object change (BR._all) marks flag 0; any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.brirarel.chat.ui.chat.ChatViewModel ViewModel, int fieldId) {
        // Each property id raises only its own bit. For example, BR.userTyping sets 0x10, which
        // falls only under mask 0x52 and so refreshes just the chatName and chatTyping visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.insets) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.thread) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.userTyping) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.replyMetadata) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Unlisted property ids return false and leave no dirty bit.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means that a change reported during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelThreadOtherUserName = null;
        java.lang.String viewModelThreadOtherUserAvatarURL = null;
        boolean viewModelUserTyping = false;
        boolean viewModelUserTypingNot = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelUserOnline = false;
        androidx.core.graphics.Insets viewModelInsetsIme = null;
        androidx.core.graphics.Insets viewModelInsetsSystemBars = null;
        int viewModelInsetsImeBottom = 0;
        int viewModelInsetsSystemBarsTop = 0;
        int viewModelInsetsSystemBarsBottom = 0;
        boolean viewModelInsetsImeBottomInt0 = false;
        int viewModelInsetsImeBottomInt0ViewModelInsetsImeBottomViewModelInsetsSystemBarsBottom = 0;
        com.brirarel.chat.ui.chat.ChatViewModel viewModel = mViewModel;
        com.brirarel.chat.binding.ReplyMetadata viewModelReplyMetadata = null;
        com.rallemex.grimoire.wand.InsetsWand viewModelInsets = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelUserOnline = null;
        sdk.chat.core.dao.Thread viewModelThread = null;
        sdk.chat.core.dao.User viewModelThreadOtherUser = null;

        // 0x7f covers flags 0–6; the derived flags 7 and 8 are set only inside this block.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x46 means the view model, the insets or a full rebind. A null view model or null
            // insets leaves the ime and system-bar values at 0.
            if ((dirtyFlags & 0x46L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.insets
                        viewModelInsets = viewModel.getInsets();
                    }


                    if (viewModelInsets != null) {
                        // read viewModel.insets.ime
                        viewModelInsetsIme = viewModelInsets.getIme();
                        // read viewModel.insets.systemBars
                        viewModelInsetsSystemBars = viewModelInsets.getSystemBars();
                    }

                    // read viewModel.insets.ime.bottom
                    viewModelInsetsImeBottom = ((viewModelInsetsIme != null) ? viewModelInsetsIme.bottom : 0);

                    // read viewModel.insets.systemBars.top
                    if (viewModelInsetsSystemBars != null) {
                        viewModelInsetsSystemBarsTop = viewModelInsetsSystemBars.top;
                    }

                    // read viewModel.insets.ime.bottom > 0
                    viewModelInsetsImeBottomInt0 = (viewModelInsetsImeBottom) > (0);
                // Records which side of the ime.bottom > 0 choice is taken: 0x100 when the
                // input-method inset is positive, 0x80 otherwise. This way systemBars.bottom is
                // read below only when it will be used.
                if((dirtyFlags & 0x46L) != 0) {
                    if(viewModelInsetsImeBottomInt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x43L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userOnline
                        viewModelUserOnline = viewModel.getUserOnline();
                    }
                    // Re-points observer slot 0 at the current userOnline flow, replacing any flow
                    // from an earlier view model. safeUnbox then turns a null flow or a null value
                    // into false.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelUserOnline);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.userOnline.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelUserOnline = androidx.databinding.ViewDataBinding.safeUnbox((viewModelUserOnline != null) ? viewModelUserOnline.getValue() : null);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.replyMetadata
                        viewModelReplyMetadata = viewModel.getReplyMetadata();
                    }
            }
            // 0x4a means the view model, the thread or a full rebind. A null thread or a null
            // otherUser leaves the name and avatar URL null, and those nulls are still passed to
            // the views.
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thread
                        viewModelThread = viewModel.getThread();
                    }


                    if (viewModelThread != null) {
                        // read viewModel.thread.otherUser()
                        viewModelThreadOtherUser = viewModelThread.otherUser();
                    }


                    if (viewModelThreadOtherUser != null) {
                        // read viewModel.thread.otherUser().name
                        viewModelThreadOtherUserName = viewModelThreadOtherUser.getName();
                        // read viewModel.thread.otherUser().avatarURL
                        viewModelThreadOtherUserAvatarURL = viewModelThreadOtherUser.getAvatarURL();
                    }
            }
            // userTyping is negated so that chatName and chatTyping always receive opposite
            // boolean visibility values.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userTyping
                        viewModelUserTyping = viewModel.getUserTyping();
                    }


                    // read !viewModel.userTyping
                    viewModelUserTypingNot = !viewModelUserTyping;
            }
        }
        // batch finished

        if ((dirtyFlags & 0x80L) != 0) {
                // Reached only through 0x80, that is, when ime.bottom is not positive.
                if (viewModelInsetsSystemBars != null) {
                    // read viewModel.insets.systemBars.bottom
                    viewModelInsetsSystemBarsBottom = viewModelInsetsSystemBars.bottom;
                }
        }

        // For example, ime.bottom 300 gives a margin of 300 whatever the system bars report, while
        // ime.bottom 0 with systemBars.bottom 48 gives 48.
        if ((dirtyFlags & 0x46L) != 0) {
                // read viewModel.insets.ime.bottom > 0 ? viewModel.insets.ime.bottom : viewModel.insets.systemBars.bottom
                viewModelInsetsImeBottomInt0ViewModelInsetsImeBottomViewModelInsetsSystemBarsBottom = ((viewModelInsetsImeBottomInt0) ? (viewModelInsetsImeBottom) : (viewModelInsetsSystemBarsBottom));
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            com.brirarel.chat.binding.ImageVIewKt.setImageUrl(this.chatAvatar, viewModelThreadOtherUserAvatarURL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatName, viewModelThreadOtherUserName);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            com.brirarel.chat.binding.ViewKt.setVisibilityBool(this.chatName, viewModelUserTypingNot);
            com.brirarel.chat.binding.ViewKt.setVisibilityBool(this.chatTyping, viewModelUserTyping);
        }
        // The listeners do not depend on the view model, so they are set only on a full rebind;
        // they read mViewModel at click time.
        if ((dirtyFlags & 0x40L) != 0) {
            com.brirarel.chat.binding.ToolbarKt.setNavigationListener(this.chatToolbar, mCallback3);
            this.chatToolbarContent.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            // Top padding follows the system-bar top inset; the input container's bottom margin
            // uses the value chosen above.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.chatToolbar, viewModelInsetsSystemBarsTop);
            com.brirarel.chat.binding.ViewKt.setMarginBottom(this.mboundView7, viewModelInsetsImeBottomInt0ViewModelInsetsImeBottomViewModelInsetsSystemBarsBottom);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // Online state drives the visibility of the bound image view in slot 4.
            com.brirarel.chat.binding.ViewKt.setVisibilityBool(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxViewModelUserOnline);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            com.brirarel.chat.binding.ReplyViewKt.setReplyMetadata(this.replyView, viewModelReplyMetadata);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids are the ones given to the two listeners in the constructor: 2 for the toolbar
        // content and 1 for the navigation button.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.brirarel.chat.ui.chat.ChatViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is copied to a local first so that a concurrent setViewModel cannot
                // change it between the check and the call. A null view model makes the click do
                // nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onUserClick()
                    viewModel.onUserClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.brirarel.chat.ui.chat.ChatViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onBackClick()
                    viewModel.onBackClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.userOnline
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.insets
        flag 3 (0x8L): viewModel.thread
        flag 4 (0x10L): viewModel.userTyping
        flag 5 (0x20L): viewModel.replyMetadata
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.insets.ime.bottom > 0 ? viewModel.insets.ime.bottom : viewModel.insets.systemBars.bottom
        flag 8 (0x100L): viewModel.insets.ime.bottom > 0 ? viewModel.insets.ime.bottom : viewModel.insets.systemBars.bottom
    flag mapping end*/
}
