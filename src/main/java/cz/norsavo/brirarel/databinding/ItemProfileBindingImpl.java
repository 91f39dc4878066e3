/*
 * Binds one profile row in a list: it writes a ProfileRvItem's name, picture, follower count and
 * four observable boolean flags into the row's views, and sends taps on the row and its two follow
 * buttons to an IProfile view model. Setters and observed-field callbacks only OR bits into
 * mDirtyFlags under the object lock and request a rebind. executeBindings later takes and clears
 * those bits, recomputes only the values whose bits are set, and writes them to the views. Bits
 * 0x1 to 0x8 track the four observed flags, 0x10 the item, 0x20 the view model and 0x40 a full
 * refresh; higher bits are set only inside executeBindings to record which branch a condition
 * took.
 */
package cz.norsavo.brirarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rallemex.teanity.databinding.AdaptersGenericKt;
import com.rallemex.teanity.util.KObservableField;

import cz.norsavo.brirarel.BR;
import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.model.IProfile;
import cz.norsavo.brirarel.model.Profile;
import cz.norsavo.brirarel.model.ProfileRvItem;
import cz.norsavo.brirarel.util.DataBindingAdaptersKt;

/**
 * Implements the click Listener so each OnClickListener wrapper created in the constructor calls
 * back into _internalCallbackOnClick with its own source id.
 */
public class ItemProfileBindingImpl extends ItemProfileBinding implements cz.norsavo.brirarel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Views held only here, by their index in the bindings array, because the superclass
     * constructor receives just indexes 1, 2, 4, 5 and 6.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final android.widget.ProgressBar mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    /**
     * Source ids: mCallback62 uses 1 (root row), mCallback63 uses 2 (profileFollow) and
     * mCallback64 uses 3 (profileFollowing).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;

    public ItemProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, matching indexes 0 through 8 used by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching slots 0 to 3 handled in onFieldChange
        // and passed to updateRegistration.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (cz.norsavo.brirarel.widget.text.EmojiTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's tag is cleared once it has been mapped, before setRootTag tags the
        // root with this binding.
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.profileButtonWrapper.setTag(null);
        this.profileFollow.setTag(null);
        this.profileFollowing.setTag(null);
        this.profileImage.setTag(null);
        this.profileName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback64 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 3);
        mCallback62 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 1);
        mCallback63 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 2);
        // Without this first full invalidation the listeners and the profileName selection would
        // never be set, since only bit 0x40 writes them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x40 is part of every mask in executeBindings,
                // so it alone forces every value to be recomputed and rewritten.
                mDirtyFlags = 0x40L;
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
        // 21 and 35 are the same ids that setItem and setViewModel pass to notifyPropertyChanged;
        // any other id returns false and changes nothing.
        if (21 == variableId) {
            setItem((cz.norsavo.brirarel.model.ProfileRvItem) variable);
        }
        else if (35 == variableId) {
            setViewModel((cz.norsavo.brirarel.model.IProfile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cz.norsavo.brirarel.model.ProfileRvItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Every view-writing mask in executeBindings contains 0x10, so a new item refreshes
            // all item-derived views, but not the listeners, which need 0x40.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cz.norsavo.brirarel.model.IProfile ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No mask in executeBindings contains 0x20, so a new view model writes no views; it is
            // only read when a click arrives.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the first argument given to updateRegistration: 0 displayBlocked, 1
        // isFollowLoading, 2 isFollowing, 3 displayFollow.
        switch (localFieldId) {
            case 0 :
                return onChangeItemDisplayBlocked((com.rallemex.teanity.util.KObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemIsFollowLoading((com.rallemex.teanity.util.KObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItemIsFollowing((com.rallemex.teanity.util.KObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeItemDisplayFollow((com.rallemex.teanity.util.KObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemDisplayBlocked(com.rallemex.teanity.util.KObservableField<java.lang.Boolean> ItemDisplayBlocked, int fieldId) {
        // Only a BR._all notification marks the slot dirty; returning true lets the base class
        // schedule a rebind, while any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsFollowLoading(com.rallemex.teanity.util.KObservableField<java.lang.Boolean> ItemIsFollowLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsFollowing(com.rallemex.teanity.util.KObservableField<java.lang.Boolean> ItemIsFollowing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDisplayFollow(com.rallemex.teanity.util.KObservableField<java.lang.Boolean> ItemDisplayFollow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving while views are being
            // written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemFollowersNumbered = null;
        boolean itemIsFollowLoadingGet = false;
        KObservableField<java.lang.Boolean> itemDisplayBlocked = null;
        java.lang.Boolean itemDisplayBlockedBoxed = null;
        java.lang.String itemPicture = null;
        KObservableField<java.lang.Boolean> itemIsFollowing = null;
        java.lang.Boolean itemIsFollowingBoxed = null;
        boolean itemIsFollowingGet = false;
        boolean itemIsMe = false;
        KObservableField<java.lang.Boolean> itemDisplayFollow = null;
        IProfile viewModel = mViewModel;
        boolean itemDisplayBlockedGet = false;
        Profile.Foreign itemItem = null;
        KObservableField<java.lang.Boolean> itemIsFollowLoading = null;
        ProfileRvItem item = mItem;
        java.lang.String profileFollowText = null;
        java.lang.String itemName = null;
        boolean itemDisplayBlockedGet1 = false;
        boolean itemIsFollowLoadingGet1 = false;
        boolean itemDisplayFollowGet1 = false;
        boolean followingHidden = false;
        boolean profileFollowInvisible = false;
        boolean profileFollowingInvisible = false;
        boolean buttonWrapperGone = false;

        // 0x5f is every input bit except 0x20, so a view-model-only change skips all item reads.
        if ((dirtyFlags & 0x5fL) != 0) {

            if ((dirtyFlags & 0x51L) != 0) {

                if (item != null) {
                    // read item.displayBlocked
                    itemDisplayBlocked = item.getDisplayBlocked();
                }
                // Called even when the field is null, so observation slot 0 always follows the
                // current item rather than a replaced one.
                updateRegistration(0, itemDisplayBlocked);

                if (itemDisplayBlocked != null) {
                    // read item.displayBlocked.get()
                    itemDisplayBlockedBoxed = itemDisplayBlocked.get();
                }
                // safeUnbox turns a null item, field or value into false, so a missing item reads
                // as not blocked.
                itemDisplayBlockedGet = ViewDataBinding.safeUnbox(itemDisplayBlockedBoxed);
                // read !item.displayBlocked.get()
                itemDisplayBlockedGet1 = !itemDisplayBlockedGet;
            }
            if ((dirtyFlags & 0x54L) != 0) {

                if (item != null) {
                    // read item.item
                    itemItem = item.getItem();
                    // read item.isFollowing
                    itemIsFollowing = item.isFollowing();
                }
                updateRegistration(2, itemIsFollowing);

                if ((dirtyFlags & 0x50L) != 0) {
                    boolean itemFollowsMe = false;
                    if (itemItem != null) {
                        itemFollowsMe = itemItem.getFollowsMe();
                        itemPicture = itemItem.getPicture();
                        itemName = itemItem.getName();
                    }
                    if ((dirtyFlags & 0x50L) != 0) {
                        if (itemFollowsMe) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    // Example: followsMe true picks profile_follow_back_button, false picks
                    // profile_follow_button; with no item inner item, followsMe stays false.
                    profileFollowText = profileFollow.getResources().getString(itemFollowsMe ? R.string.profile_follow_back_button : R.string.profile_follow_button);
                }

                if (itemIsFollowing != null) {
                    // read item.isFollowing.get()
                    itemIsFollowingBoxed = itemIsFollowing.get();
                }
                itemIsFollowingGet = ViewDataBinding.safeUnbox(itemIsFollowingBoxed);
                // read item.item.followers(item.isFollowing.get())
                java.lang.String itemFollowers = itemItem != null ? itemItem.followers(itemIsFollowingGet) : null;
                // read @string/profile_detail_followers_numbered
                itemFollowersNumbered = mboundView3.getResources().getString(R.string.profile_detail_followers_numbered, itemFollowers);
            }
            if ((dirtyFlags & 0x56L) != 0) {

                if (item != null) {
                    // read item.isFollowLoading
                    itemIsFollowLoading = item.isFollowLoading();
                }
                updateRegistration(1, itemIsFollowLoading);

                // read item.isFollowLoading.get()
                itemIsFollowLoadingGet = ViewDataBinding.safeUnbox(itemIsFollowLoading != null ? itemIsFollowLoading.get() : null);
                if ((dirtyFlags & 0x56L) != 0) {
                    // Loading sets 0x400 and 0x1000; not loading sets 0x200 and 0x800, and the
                    // 0xa00 check below then reads isFollowing only in the not-loading case.
                    if (itemIsFollowLoadingGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x52L) != 0) {
                    // read !item.isFollowLoading.get()
                    itemIsFollowLoadingGet1 = !itemIsFollowLoadingGet;
                }
            }
            if ((dirtyFlags & 0x59L) != 0) {

                if (item != null) {
                    // read item.displayFollow
                    itemDisplayFollow = item.getDisplayFollow();
                }
                updateRegistration(3, itemDisplayFollow);

                // read !item.displayFollow.get()
                itemDisplayFollowGet1 = !ViewDataBinding.safeUnbox(itemDisplayFollow != null ? itemDisplayFollow.get() : null);
                // A true displayFollow sets 0x2000, so displayBlocked is read below only when it
                // can affect the wrapper; a false displayFollow already hides it.
                if ((dirtyFlags & 0x59L) != 0) {
                    if (itemDisplayFollowGet1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
        }

        if ((dirtyFlags & 0x2000L) != 0) {
            if (item != null) {
                itemDisplayBlocked = item.getDisplayBlocked();
            }
            updateRegistration(0, itemDisplayBlocked);
            itemDisplayBlockedGet = ViewDataBinding.safeUnbox(itemDisplayBlocked != null ? itemDisplayBlocked.get() : itemDisplayBlockedBoxed);
        }
        // Reuses the boxed value read earlier when the field is now null, and sets followingHidden
        // only for the not-loading path (bit 0x800).
        if ((dirtyFlags & 0xa00L) != 0) {
            if (item != null) {
                itemIsFollowing = item.isFollowing();
            }
            updateRegistration(2, itemIsFollowing);
            itemIsFollowingGet = ViewDataBinding.safeUnbox(itemIsFollowing != null ? itemIsFollowing.get() : itemIsFollowingBoxed);
            if ((dirtyFlags & 0x800L) != 0) {
                followingHidden = !itemIsFollowingGet;
            }
        }
        if ((dirtyFlags & 0x56L) != 0) {
            // while loading, both follow buttons are hidden
            if (itemIsFollowLoadingGet) {
                itemIsFollowingGet = true;
                followingHidden = true;
            }
            // Bit 0x8000 (not following) or 0x80 (following button not hidden) tells the 0x8080
            // check below that a button may be visible, which is when isMe matters.
            if (itemIsFollowingGet) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
            if (followingHidden) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        else {
            // With no relevant bits set both values are forced to false; they are then unused
            // because the 0x56 writes are skipped.
            followingHidden = false;
            itemIsFollowingGet = false;
        }
        if ((dirtyFlags & 0x59L) != 0) {
            // Example: displayFollow false gives buttonWrapperGone true; displayFollow true and
            // displayBlocked true also gives true; only displayFollow true with displayBlocked
            // false shows the wrapper.
            buttonWrapperGone = itemDisplayFollowGet1 ? true : itemDisplayBlockedGet;
        }
        // isMe is read only when a button could be shown; otherwise it stays false, which cannot
        // change the OR results below.
        if ((dirtyFlags & 0x8080L) != 0 && item != null) {
            // read item.isMe
            itemIsMe = item.isMe();
        }
        if ((dirtyFlags & 0x56L) != 0) {
            // Example: not loading, following true, isMe false gives profileFollow invisible and
            // profileFollowing visible; isMe true hides both; loading hides both regardless.
            profileFollowInvisible = itemIsFollowingGet ? true : itemIsMe;
            profileFollowingInvisible = followingHidden ? true : itemIsMe;
        }

        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners and the selected state are written only on a full refresh, since they
            // never depend on the item.
            this.mboundView0.setOnClickListener(mCallback62);
            this.profileFollow.setOnClickListener(mCallback63);
            this.profileFollowing.setOnClickListener(mCallback64);
            DataBindingAdaptersKt.setSelected(this.profileName, true);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, itemFollowersNumbered);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // The progress bar is visible only while isFollowLoading is true, using the negation
            // computed under mask 0x52.
            AdaptersGenericKt.setGone(this.mboundView7, itemIsFollowLoadingGet1);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // The image is visible only while displayBlocked is true.
            AdaptersGenericKt.setGone(this.mboundView8, itemDisplayBlockedGet1);
        }
        if ((dirtyFlags & 0x59L) != 0) {

            AdaptersGenericKt.setGone(this.profileButtonWrapper, buttonWrapperGone);
        }
        if ((dirtyFlags & 0x56L) != 0) {

            AdaptersGenericKt.setInvisible(this.profileFollow, profileFollowInvisible);
            AdaptersGenericKt.setInvisible(this.profileFollowing, profileFollowingInvisible);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Follow text, picture and name depend only on the item itself, so they refresh just
            // on 0x10 or 0x40.
            TextViewBindingAdapter.setText(this.profileFollow, profileFollowText);
            DataBindingAdaptersKt.setProfileImage(this.profileImage, itemPicture);
            TextViewBindingAdapter.setText(this.profileName, itemName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both follow buttons (ids 2 and 3) call followClicked; the row (id 1) calls
        // profileClicked; a null view model drops the tap, while a null item is still passed on.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                IProfile viewModel = mViewModel;
                ProfileRvItem item = mItem;

                if (viewModel != null) {
                    viewModel.profileClicked(item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                IProfile viewModel = mViewModel;
                ProfileRvItem item = mItem;

                if (viewModel != null) {
                    viewModel.followClicked(item);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                IProfile viewModel = mViewModel;
                ProfileRvItem item = mItem;

                if (viewModel != null) {
                    viewModel.followClicked(item);
                }
                break;
            }
        }
    }
    /**
     * This all-ones start value is replaced by 0x40 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
