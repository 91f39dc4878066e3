/*
 * Binds a NotificationRvItem and a NotificationsViewModel to a notification row. The title, date
 * and profile image come from item.getItem(), and an indicator view's gone state follows
 * item.isRead. A click on the row calls viewModel.onClicked with the current item, and a click on
 * the image calls viewModel.onUserClicked. Setters and observable callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock and
 * runs only the blocks whose masks match. Observable slot 0 tracks item.isRead and is registered
 * during binding; slot 1 tracks the view model and is registered in setViewModel.
 */
package cz.norsavo.brirarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Both OnClickListener wrappers call back into _internalCallbackOnClick, which tells them apart by
 * source id.
 */
public class ItemNotificationBindingImpl extends ItemNotificationBinding implements cz.norsavo.brirarel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ItemNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five mapped views are [0] the root, [1] the image, [2] the indicator View, [3] the
        // title and [4] the date. Indexes 4, 1 and 3 are passed in that order to the parent
        // constructor as date, image and title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves slot 0 for item.isRead and slot 1 for the view model.
        super(bindingComponent, root, 2
            , (cz.norsavo.brirarel.widget.text.TimeStampTextView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (cz.norsavo.brirarel.widget.text.EmojiTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.notificationDate.setTag(null);
        this.notificationImage.setTag(null);
        this.notificationTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 2);
        mCallback4 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both data masks (0xd and 0xc) and is the only bit that attaches the
                // listeners, so a full refresh re-binds everything.
                mDirtyFlags = 0x8L;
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
        // Ids 21 and 35 are the same ids that setItem and setViewModel notify. Any other id
        // returns false and changes nothing.
        if (21 == variableId) {
            setItem((cz.norsavo.brirarel.model.NotificationRvItem) variable);
        }
        else if (35 == variableId) {
            setViewModel((cz.norsavo.brirarel.ui.notifications.NotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable cz.norsavo.brirarel.model.NotificationRvItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x4 is in 0xd and 0xc, so a new item re-reads isRead, title, date and picture. It
            // does not re-attach the listeners, because the handlers read mItem at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setViewModel(@Nullable cz.norsavo.brirarel.ui.notifications.NotificationsViewModel ViewModel) {
        // The new view model is registered in slot 1 before it is stored, so its property changes
        // reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in none of the masks checked in executeBindings (0xd, 0x8, 0xc). A view-model
            // change therefore runs a pass that updates no view, and the click handlers pick up
            // mViewModel when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 only ever holds the value passed to updateRegistration(0, itemIsRead),
                // which is what makes this cast hold.
                return onChangeItemIsRead((com.rallemex.teanity.util.KObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((cz.norsavo.brirarel.ui.notifications.NotificationsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsRead(com.rallemex.teanity.util.KObservableField<java.lang.Boolean> ItemIsRead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is only in mask 0xd, so a change to isRead re-runs setGone alone. The
                    // title, date and image are not touched.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cz.norsavo.brirarel.ui.notifications.NotificationsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        java.lang.Boolean itemIsReadGet = null;
        cz.norsavo.brirarel.model.Notification nullItemItem = null;
        cz.norsavo.brirarel.ui.notifications.NotificationsViewModel viewModel = mViewModel;
        cz.norsavo.brirarel.model.NotificationRvItem item = mItem;
        com.rallemex.teanity.util.KObservableField<java.lang.Boolean> itemIsRead = null;
        java.lang.String nullItemItemUserPicture = null;
        java.lang.CharSequence nullItemItemTitle = null;
        boolean itemIsReadGetViewModelBoolean0 = false;
        java.util.Date nullItemItemDate = null;

        // 0xd is 0x8|0x4|0x1. For example, flags 0x1 from an isRead change enter this block, while
        // flags 0x2 from a view-model change skip it.
        if ((dirtyFlags & 0xdL) != 0) {


            if (item != null) {
                // read item.isRead
                itemIsRead = item.isRead();
            }
            // Registering again on each such pass moves slot 0 to the isRead field of the current
            // item when the item is replaced.
            updateRegistration(0, itemIsRead);


            if (itemIsRead != null) {
                // read item.isRead.get()
                itemIsReadGet = itemIsRead.get();
            }


            // read safeUnbox(item.isRead.get())
            itemIsReadGetViewModelBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(itemIsReadGet);

            // An isRead-only pass (0x1) skips reading the notification fields. The 0xc write block
            // is skipped as well, so the title, date and image keep their previous values.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (item != null) {
                        // read item.item
                        nullItemItem = item.getItem();
                    }
                    // When the item or its notification is null, the title, date and picture stay
                    // null and are passed as null to the adapters below.
                    if (nullItemItem != null) {
                        // read item.item.title
                        nullItemItemTitle = nullItemItem.getTitle();
                        // read item.item.date
                        nullItemItemDate = nullItemItem.getDate();
                        // read item.item.userPicture
                        nullItemItemUserPicture = nullItemItem.getUserPicture();
                    }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listeners are attached only on a full refresh, since each handler reads
            // mViewModel and mItem at click time.
            this.mboundView0.setOnClickListener(mCallback4);
            this.notificationImage.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.rallemex.teanity.databinding.AdaptersGenericKt.setGone(this.mboundView2, itemIsReadGetViewModelBoolean0);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            cz.norsavo.brirarel.widget.text.TimeStampTextViewKt.setDate(this.notificationDate, nullItemItemDate);
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setProfileImage(this.notificationImage, nullItemItemUserPicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationTitle, nullItemItemTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from the row root (mCallback4) and source id 2 from the image
        // (mCallback5). Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                cz.norsavo.brirarel.ui.notifications.NotificationsViewModel viewModel = mViewModel;
                // item
                cz.norsavo.brirarel.model.NotificationRvItem item = mItem;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    // Only the view model is null-checked, so item may be passed on as null.
                    viewModel.onClicked(item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                cz.norsavo.brirarel.ui.notifications.NotificationsViewModel viewModel = mViewModel;
                // item
                cz.norsavo.brirarel.model.NotificationRvItem item = mItem;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onUserClicked(item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.isRead
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
