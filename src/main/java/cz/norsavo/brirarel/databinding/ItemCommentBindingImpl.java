package cz.norsavo.brirarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.ui.detail.DetailViewModel;

public class ItemCommentBindingImpl extends ItemCommentBinding implements cz.norsavo.brirarel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // click callbacks
    @NonNull
    private final android.view.View.OnClickListener mCallback30;
    @NonNull
    private final android.view.View.OnClickListener mCallback31;

    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only the view model is observed (slot 0). The item is not
        // observed, so changes inside it show up only after setItem is called again.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.commentAuthor.setTag(null);
        this.commentDate.setTag(null);
        this.commentEdit.setTag(null);
        this.commentSubcomments.setTag(null);
        this.commentText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // listeners
        mCallback30 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 2);
        mCallback31 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setItem((cz.norsavo.brirarel.model.entity.CommentRvItem) variable);
        }
        else if (11 == variableId) {
            setViewModel((DetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cz.norsavo.brirarel.model.entity.CommentRvItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable DetailViewModel ViewModel) {
        // Slot 0 matches case 0 in onFieldChange, so a whole view model change marks flag 0x1.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DetailViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.norsavo.brirarel.model.entity.Comment itemItem = null;
        java.lang.String stringFormatItemItemFormattedDateItemItemEditSuffix = null;
        cz.norsavo.brirarel.model.entity.CommentRvItem item = mItem;
        java.lang.String itemItemText = null;
        jp.wasabeef.recyclerview.animators.FadeInAnimator viewModelGetAnimator = null;
        java.util.List itemItemSubItems = null;
        boolean itemItemRepliesSize0 = false;
        java.lang.String itemAuthorName = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind viewModelCommentsInternalItemBinding = null;
        DetailViewModel viewModel = mViewModel;

        // Masks: 0x6 is item or full rebind, 0x5 is view model or full rebind, and 0x4 is a full
        // rebind only. The item is read under 0x7 because the sub-comment adapter needs both the
        // item and the view model.
        if ((dirtyFlags & 0x7L) != 0) {

            if (item != null) {
                // read item.item
                itemItem = item.getItem();
            }
            // read viewModel.commentsInternalItemBinding
            viewModelCommentsInternalItemBinding = (viewModel != null) ? viewModel.getCommentsInternalItemBinding() : null;

            if ((dirtyFlags & 0x6L) != 0) {
                java.util.List<cz.norsavo.brirarel.model.entity.Comment> itemItemReplies = null;
                cz.norsavo.brirarel.model.entity.Author itemItemAuthor = null;
                java.lang.String itemItemFormattedDate = null;
                java.lang.String itemItemEditSuffix = null;

                if (itemItem != null) {
                    // read item.item.text
                    itemItemText = itemItem.getText();
                    // read item.item.formattedDate
                    itemItemFormattedDate = itemItem.getFormattedDate();
                    // read item.item.replies
                    itemItemReplies = itemItem.getReplies();
                    // read item.item.author
                    itemItemAuthor = itemItem.getAuthor();
                    // read item.item.editSuffix
                    itemItemEditSuffix = itemItem.getEditSuffix();
                }

                // read item.item.replies.size()
                int itemItemRepliesSize = (itemItemReplies != null) ? itemItemReplies.size() : 0;
                if (itemItemAuthor != null) {
                    // read item.item.author.name
                    itemAuthorName = itemItemAuthor.getName();
                }
                // read %s%s with item.item.formattedDate, item.item.editSuffix
                stringFormatItemItemFormattedDateItemItemEditSuffix = java.lang.String.format("%s%s", itemItemFormattedDate, itemItemEditSuffix);
                // subcomments are hidden when there are no replies
                itemItemRepliesSize0 = itemItemRepliesSize == 0;
            }

            if (itemItem != null) {
                // read item.item.subItems
                itemItemSubItems = itemItem.getSubItems();
            }

            // The animator is refreshed only when the view model changes or on a full rebind.
            if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
                // read viewModel.animator
                viewModelGetAnimator = viewModel.getAnimator();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentAuthor, itemAuthorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentDate, stringFormatItemItemFormattedDateItemItemEditSuffix);
            com.rallemex.teanity.databinding.AdaptersGenericKt.setGone(this.commentSubcomments, itemItemRepliesSize0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentText, itemItemText);
        }
        // Click listeners and the divider depend on no variable, so they are set only on a full
        // rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.commentEdit.setOnClickListener(mCallback30);
            // A transparent divider of size margin_generic acts only as spacing between
            // sub-comments.
            com.rallemex.teanity.databinding.AdaptersRecyclerKt.setDivider(this.commentSubcomments, getColorFromResource(this.commentSubcomments, android.R.color.transparent),
                    false, this.commentSubcomments.getResources().getDimension(R.dimen.margin_generic),
                    false, 0f, 0f, 0f, 0f);
            this.rootLayout.setOnClickListener(mCallback31);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setItemAnimator(this.commentSubcomments, viewModelGetAnimator);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The adapter is rebound on any change. It takes the item binding from the view model
            // and the items from the comment, either of which may be null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.commentSubcomments, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelCommentsInternalItemBinding), itemItemSubItems, null, null, null);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // item
                cz.norsavo.brirarel.model.entity.CommentRvItem item = mItem;
                // viewModel
                DetailViewModel viewModel = mViewModel;

                // A click while no view model is set is ignored; the item is passed on even if it
                // is null.
                if (viewModel != null) {
                    viewModel.editComment(item);
                }
                break;
            }
            case 1: {
                // item
                cz.norsavo.brirarel.model.entity.CommentRvItem item = mItem;
                // viewModel
                DetailViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.commentClicked(item);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): item
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
