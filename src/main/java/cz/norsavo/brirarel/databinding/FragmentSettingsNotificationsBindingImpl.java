/*
 * Keeps a notification-settings screen and its SettingsNotificationsViewModel in step in both
 * directions. Changes to the view model's KObservableField<Boolean> values, and its own property
 * changes, set bits in mDirtyFlags through onFieldChange. A requested rebind then runs
 * executeBindings, which takes and clears those bits, rereads only the values whose masks match,
 * and pushes them into the switches, visibility groups, progress bar, toolbar and scroll padding.
 * In the other direction, each switch's inverse listener copies its checked state back into the
 * matching field, and two click callbacks route through _internalCallbackOnClick to the view
 * model. Listeners and callbacks are attached only in a pass carrying bit 0x10000, which
 * invalidateAll requests at the end of construction.
 */
package cz.norsavo.brirarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.ui.settings.manageaccount.notifications.SettingsNotificationsViewModel;

/**
 * Implements the click Listener interface so the two OnClickListener wrappers built in the
 * constructor can call back into _internalCallbackOnClick with their source ids; those ids, not
 * the field names, decide which view model method runs.
 */
public class FragmentSettingsNotificationsBindingImpl extends FragmentSettingsNotificationsBinding implements cz.norsavo.brirarel.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings has no included
     * bindings to resolve and hasPendingBindings has no child bindings to ask.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views without binding expressions to their slot in the bindings
     * array. The slots here run from 22 to 50, so the array passed from mapBindings needs at least
     * 51 entries, which the public constructor requests.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must match the index the private constructor casts. For example,
        // appbar_layout goes to slot 22, which becomes the first view argument handed to the
        // superclass, so renumbering here without renumbering there would cast the wrong view.
        sViewsWithIds.put(R.id.appbar_layout, 22);
        sViewsWithIds.put(R.id.turn_on_notifications, 23);
        sViewsWithIds.put(R.id.turn_on_notifications_description, 24);
        sViewsWithIds.put(R.id.ll_push_group, 25);
        sViewsWithIds.put(R.id.notifications_title, 26);
        sViewsWithIds.put(R.id.notifications_description, 27);
        sViewsWithIds.put(R.id.description, 28);
        // Each row's pair layout is followed by its title in the next slot, for example
        // poem_likes_pair at 29 and poem_likes_title at 30. The row's switch has a binding
        // expression, so it is absent from this table and sits in the lower slots instead.
        sViewsWithIds.put(R.id.poem_likes_pair, 29);
        sViewsWithIds.put(R.id.poem_likes_title, 30);
        sViewsWithIds.put(R.id.comments_likes_pair, 31);
        sViewsWithIds.put(R.id.comments_likes_title, 32);
        sViewsWithIds.put(R.id.comment_my_poem_pair, 33);
        sViewsWithIds.put(R.id.comment_my_poem_title, 34);
        sViewsWithIds.put(R.id.new_comment_comment_pair, 35);
        sViewsWithIds.put(R.id.new_comment_comment_title, 36);
        sViewsWithIds.put(R.id.mentions_pair, 37);
        sViewsWithIds.put(R.id.mentions_title, 38);
        sViewsWithIds.put(R.id.third_description, 39);
        sViewsWithIds.put(R.id.new_followers_pair, 40);
        sViewsWithIds.put(R.id.new_followers_title, 41);
        sViewsWithIds.put(R.id.poem_folowed_pair, 42);
        sViewsWithIds.put(R.id.poem_folowed_title, 43);
        sViewsWithIds.put(R.id.new_bookFollowed_pair, 44);
        sViewsWithIds.put(R.id.new_bookFollowed_title, 45);
        sViewsWithIds.put(R.id.fourth_description, 46);
        sViewsWithIds.put(R.id.poem_fav_author_pair, 47);
        sViewsWithIds.put(R.id.poem_fav_author_title, 48);
        sViewsWithIds.put(R.id.publishing_tips_pair, 49);
        sViewsWithIds.put(R.id.publishing_tips_title, 50);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    /**
     * Most switches live in slots 9 to 20, and each is bound twice: executeBindings writes its
     * checked state from a view model field, and its own inverse listener writes the user's change
     * back into that same field.
     */
    @NonNull
    private final com.google.android.material.switchmaterial.SwitchMaterial likesMyCommentSwitch;
    @NonNull
    private final com.google.android.material.switchmaterial.SwitchMaterial newCommentMyPoemSwitch;
    @NonNull
    private final com.google.android.material.switchmaterial.SwitchMaterial newCommentMyCommentSwitch;
    @NonNull
    private final com.google.android.material.switchmaterial.SwitchMaterial mentionInCommentSwitch;
    @NonNull
    private final com.google.android.material.switchmaterial.SwitchMaterial newFollowerSwitch;
    @NonNull
    private final com.google.android.material.switchmaterial.SwitchMaterial newPoemFollowedSwitch;
    @NonNull
    private final com.google.android.material.switchmaterial.SwitchMaterial newBookFollowedSwitch;
    @NonNull
    private final com.google.android.material.switchmaterial.SwitchMaterial newPoemFavoriteAuthorSwitch;
    /**
     * Its bottom padding is recomputed from the insets whenever bit 0x4000, 0x2000 or 0x10000 is
     * set, all of which are part of mask 0x16000.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    private final com.google.android.material.switchmaterial.SwitchMaterial publishingTipsSwitch;
    /**
     * Driven by viewModel.getLoading(), a plain getter with no observer of its own. Its visibility
     * refreshes only when the view model reports property change 23, when the view model is
     * replaced, or on a full pass.
     */
    @NonNull
    private final android.widget.ProgressBar progressBar;
    /**
     * Receives setGone with the opposite value from systemNotificationsGroup in the same block, so
     * for any notificationsSystem value exactly one of the two groups gets true.
     */
    @NonNull
    private final android.widget.LinearLayout systemNotificationsDisabledGroup;
    /**
     * Attached to mCallback1, whose source id 2 makes a click call turnOnNotificationButtonHandler
     * on the current view model.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton turnOnNotificationsButton;
    @NonNull
    private final android.widget.LinearLayout systemNotificationsGroup;
    @NonNull
    private final com.google.android.material.switchmaterial.SwitchMaterial likesMyPoemSwitch;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Both callbacks are built once in the constructor and attached in the first full pass.
     * mCallback2 carries source id 1 and goes on the toolbar navigation, while mCallback1 carries
     * source id 2 and goes on turnOnNotificationsButton.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private InverseBindingListener likesMyCommentSwitchCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the user flips likesMyCommentSwitch and copies the new checked state into
        // viewModel.likesMyComment. If the view model or that field is null, the change is dropped
        // and the view model never learns of it.
        @Override
        public void onChange() {
            // Inverse of viewModel.likesMyComment.get()
            //         is viewModel.likesMyComment.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg0 = likesMyCommentSwitch.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.likesMyComment != null
            boolean viewModelLikesMyCommentJavaLangObjectNull = false;
            // viewModel.likesMyComment
            com.rallemex.teanity.util.KObservableField<java.lang.Boolean> viewModelLikesMyComment = null;
            // viewModel
            SettingsNotificationsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelLikesMyComment = viewModel.getLikesMyComment();

                viewModelLikesMyCommentJavaLangObjectNull = (viewModelLikesMyComment) != (null);
                if (viewModelLikesMyCommentJavaLangObjectNull) {



                    // If the field notifies its observers, onFieldChange sets bit 0x1 and the next
                    // pass writes the same value back. CompoundButtonBindingAdapter.setChecked
                    // leaves the switch alone when it already holds that value, so the round trip
                    // does not loop.
                    viewModelLikesMyComment.set(((boolean) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same write-back pattern as above, for newCommentMyPoemSwitch into
     * viewModel.newCommentMyPoem. A notification from that field comes back through slot 12 as bit
     * 0x1000.
     */
    private InverseBindingListener newCommentMyPoemSwitchCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newCommentMyPoem.get()
            //         is viewModel.newCommentMyPoem.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg0 = newCommentMyPoemSwitch.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newCommentMyPoem != null
            boolean viewModelNewCommentMyPoemJavaLangObjectNull = false;
            // viewModel
            SettingsNotificationsViewModel viewModel = mViewModel;
            // viewModel.newCommentMyPoem
            com.rallemex.teanity.util.KObservableField<java.lang.Boolean> viewModelNewCommentMyPoem = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewCommentMyPoem = viewModel.getNewCommentMyPoem();

                viewModelNewCommentMyPoemJavaLangObjectNull = (viewModelNewCommentMyPoem) != (null);
                if (viewModelNewCommentMyPoemJavaLangObjectNull) {




                    viewModelNewCommentMyPoem.set(((boolean) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Write-back for newCommentMyCommentSwitch into viewModel.newCommentMyComment; the field's
     * notification returns through slot 10 as bit 0x400.
     */
    private InverseBindingListener newCommentMyCommentSwitchCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newCommentMyComment.get()
            //         is viewModel.newCommentMyComment.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg0 = newCommentMyCommentSwitch.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newCommentMyComment
            com.rallemex.teanity.util.KObservableField<java.lang.Boolean> viewModelNewCommentMyComment = null;
            // viewModel.newCommentMyComment != null
            boolean viewModelNewCommentMyCommentJavaLangObjectNull = false;
            // viewModel
            SettingsNotificationsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewCommentMyComment = viewModel.getNewCommentMyComment();

                viewModelNewCommentMyCommentJavaLangObjectNull = (viewModelNewCommentMyComment) != (null);
                if (viewModelNewCommentMyCommentJavaLangObjectNull) {




                    viewModelNewCommentMyComment.set(((boolean) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Write-back for mentionInCommentSwitch into viewModel.mentionInComment; the field's
     * notification returns through slot 2 as bit 0x4.
     */
    private InverseBindingListener mentionInCommentSwitchCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mentionInComment.get()
            //         is viewModel.mentionInComment.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg0 = mentionInCommentSwitch.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mentionInComment
            com.rallemex.teanity.util.KObservableField<java.lang.Boolean> viewModelMentionInComment = null;
            // viewModel
            SettingsNotificationsViewModel viewModel = mViewModel;
            // viewModel.mentionInComment != null
            boolean viewModelMentionInCommentJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMentionInComment = viewModel.getMentionInComment();

                viewModelMentionInCommentJavaLangObjectNull = (viewModelMentionInComment) != (null);
                if (viewModelMentionInCommentJavaLangObjectNull) {




                    viewModelMentionInComment.set(((boolean) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Write-back for newFollowerSwitch into viewModel.newFollower; the field's notification
     * returns through slot 9 as bit 0x200.
     */
    private InverseBindingListener newFollowerSwitchCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newFollower.get()
            //         is viewModel.newFollower.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg0 = newFollowerSwitch.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newFollower != null
            boolean viewModelNewFollowerJavaLangObjectNull = false;
            // viewModel.newFollower
            com.rallemex.teanity.util.KObservableField<java.lang.Boolean> viewModelNewFollower = null;
            // viewModel
            SettingsNotificationsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewFollower = viewModel.getNewFollower();

                viewModelNewFollowerJavaLangObjectNull = (viewModelNewFollower) != (null);
                if (viewModelNewFollowerJavaLangObjectNull) {




                    viewModelNewFollower.set(((boolean) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Write-back for newPoemFollowedSwitch into viewModel.newPoemFollowed; the field's
     * notification returns through slot 11 as bit 0x800.
     */
    private InverseBindingListener newPoemFollowedSwitchCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPoemFollowed.get()
            //         is viewModel.newPoemFollowed.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg0 = newPoemFollowedSwitch.isChecked();
            // localize variables for thread safety
            // viewModel.newPoemFollowed
            com.rallemex.teanity.util.KObservableField<java.lang.Boolean> viewModelNewPoemFollowed = null;
            // viewModel.newPoemFollowed != null
            boolean viewModelNewPoemFollowedJavaLangObjectNull = false;
            // viewModel
            SettingsNotificationsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewPoemFollowed = viewModel.getNewPoemFollowed();

                viewModelNewPoemFollowedJavaLangObjectNull = (viewModelNewPoemFollowed) != (null);
                if (viewModelNewPoemFollowedJavaLangObjectNull) {




                    viewModelNewPoemFollowed.set(((boolean) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Write-back for newBookFollowedSwitch into viewModel.newBookFollowed; the field's
     * notification returns through slot 5 as bit 0x20.
     */
    private InverseBindingListener newBookFollowedSwitchCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newBookFollowed.get()
            //         is viewModel.newBookFollowed.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg0 = newBookFollowedSwitch.isChecked();
            // localize variables for thread safety
            // viewModel.newBookFollowed != null
            boolean viewModelNewBookFollowedJavaLangObjectNull = false;
            // viewModel.newBookFollowed
            com.rallemex.teanity.util.KObservableField<java.lang.Boolean> viewModelNewBookFollowed = null;
            // viewModel
            SettingsNotificationsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewBookFollowed = viewModel.getNewBookFollowed();

                viewModelNewBookFollowedJavaLangObjectNull = (viewModelNewBookFollowed) != (null);
                if (viewModelNewBookFollowedJavaLangObjectNull) {




                    viewModelNewBookFollowed.set(((boolean) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Write-back for newPoemFavoriteAuthorSwitch into viewModel.newPoemFavoriteAuthor; the field's
     * notification returns through slot 3 as bit 0x8.
     */
    private InverseBindingListener newPoemFavoriteAuthorSwitchCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPoemFavoriteAuthor.get()
            //         is viewModel.newPoemFavoriteAuthor.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg0 = newPoemFavoriteAuthorSwitch.isChecked();
            // localize variables for thread safety
            // viewModel.newPoemFavoriteAuthor != null
            boolean viewModelNewPoemFavoriteAuthorJavaLangObjectNull = false;
            // viewModel.newPoemFavoriteAuthor
            com.rallemex.teanity.util.KObservableField<java.lang.Boolean> viewModelNewPoemFavoriteAuthor = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            SettingsNotificationsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewPoemFavoriteAuthor = viewModel.getNewPoemFavoriteAuthor();

                viewModelNewPoemFavoriteAuthorJavaLangObjectNull = (viewModelNewPoemFavoriteAuthor) != (null);
                if (viewModelNewPoemFavoriteAuthorJavaLangObjectNull) {




                    viewModelNewPoemFavoriteAuthor.set(((boolean) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Write-back for publishingTipsSwitch into viewModel.publishingTips; the field's notification
     * returns through slot 7 as bit 0x80.
     */
    private InverseBindingListener publishingTipsSwitchCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.publishingTips.get()
            //         is viewModel.publishingTips.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg0 = publishingTipsSwitch.isChecked();
            // localize variables for thread safety
            // viewModel.publishingTips
            com.rallemex.teanity.util.KObservableField<java.lang.Boolean> viewModelPublishingTips = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.publishingTips != null
            boolean viewModelPublishingTipsJavaLangObjectNull = false;
            // viewModel
            SettingsNotificationsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPublishingTips = viewModel.getPublishingTips();

                viewModelPublishingTipsJavaLangObjectNull = (viewModelPublishingTips) != (null);
                if (viewModelPublishingTipsJavaLangObjectNull) {




                    viewModelPublishingTips.set(((boolean) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Write-back for likesMyPoemSwitch into viewModel.likesMyPoem; the field's notification
     * returns through slot 6 as bit 0x40.
     */
    private InverseBindingListener likesMyPoemSwitchCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.likesMyPoem.get()
            //         is viewModel.likesMyPoem.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg0 = likesMyPoemSwitch.isChecked();
            // localize variables for thread safety
            // viewModel.likesMyPoem
            com.rallemex.teanity.util.KObservableField<java.lang.Boolean> viewModelLikesMyPoem = null;
            // viewModel
            SettingsNotificationsViewModel viewModel = mViewModel;
            // viewModel.likesMyPoem != null
            boolean viewModelLikesMyPoemJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLikesMyPoem = viewModel.getLikesMyPoem();

                viewModelLikesMyPoemJavaLangObjectNull = (viewModelLikesMyPoem) != (null);
                if (viewModelLikesMyPoemJavaLangObjectNull) {




                    viewModelLikesMyPoem.set(((boolean) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Writes the master push switch into viewModel.notificationsToggle. Unlike the per-item
     * switches, this value also feeds sectionsGone, so switching it off makes the next pass hand
     * true to setGone for the second, third and fourth sections, whatever notificationsSystem
     * holds.
     */
    private InverseBindingListener notificationsPushSwitchCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.notificationsToggle.get()
            //         is viewModel.notificationsToggle.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg0 = notificationsPushSwitch.isChecked();
            // localize variables for thread safety
            // viewModel.notificationsToggle != null
            boolean viewModelNotificationsToggleJavaLangObjectNull = false;
            // viewModel.notificationsToggle
            com.rallemex.teanity.util.KObservableField<java.lang.Boolean> viewModelNotificationsToggle = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            SettingsNotificationsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNotificationsToggle = viewModel.getNotificationsToggle();

                viewModelNotificationsToggleJavaLangObjectNull = (viewModelNotificationsToggle) != (null);
                if (viewModelNotificationsToggleJavaLangObjectNull) {




                    viewModelNotificationsToggle.set(((boolean) (callbackArg0)));
                }
            }
        }
    };
    // Dirty flag value
    private long mDirtyFlags = 0xffffffffffffffffL;
    
    /**
     * mapBindings walks the root view and fills a 51-slot array. Bound views are found through
     * their binding tags and the rest through sViewsWithIds, and the private constructor then
     * takes every view out of that array by index.
     */
    public FragmentSettingsNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 is the number of observable slots, local ids 0 to 13. It must match the cases in
        // onFieldChange and the ids given to updateRegistration in setViewModel and
        // executeBindings.
        super(bindingComponent, root, 14
            , (com.google.android.material.appbar.AppBarLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (android.widget.LinearLayout) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (android.widget.LinearLayout) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.widget.LinearLayout) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (android.widget.LinearLayout) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (android.widget.LinearLayout) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            );
        // Clearing the tag on each bound view removes the binding tag mapBindings used to find it;
        // views taken from sViewsWithIds never carried such a tag and are not cleared.
        this.fourthSection.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.likesMyCommentSwitch = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[10];
        this.likesMyCommentSwitch.setTag(null);
        this.newCommentMyPoemSwitch = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[11];
        this.newCommentMyPoemSwitch.setTag(null);
        this.newCommentMyCommentSwitch = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[12];
        this.newCommentMyCommentSwitch.setTag(null);
        this.mentionInCommentSwitch = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[13];
        this.mentionInCommentSwitch.setTag(null);
        this.newFollowerSwitch = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[15];
        this.newFollowerSwitch.setTag(null);
        this.newPoemFollowedSwitch = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[16];
        this.newPoemFollowedSwitch.setTag(null);
        this.newBookFollowedSwitch = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[17];
        this.newBookFollowedSwitch.setTag(null);
        this.newPoemFavoriteAuthorSwitch = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[19];
        this.newPoemFavoriteAuthorSwitch.setTag(null);
        this.nestedScrollView = (androidx.core.widget.NestedScrollView) bindings[2];
        this.nestedScrollView.setTag(null);
        this.publishingTipsSwitch = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[20];
        this.publishingTipsSwitch.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[21];
        this.progressBar.setTag(null);
        this.systemNotificationsDisabledGroup = (android.widget.LinearLayout) bindings[3];
        this.systemNotificationsDisabledGroup.setTag(null);
        this.turnOnNotificationsButton = (com.google.android.material.button.MaterialButton) bindings[4];
        this.turnOnNotificationsButton.setTag(null);
        this.systemNotificationsGroup = (android.widget.LinearLayout) bindings[5];
        this.systemNotificationsGroup.setTag(null);
        this.likesMyPoemSwitch = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[9];
        this.likesMyPoemSwitch.setTag(null);
        this.notificationsPushSwitch.setTag(null);
        this.pushNotificationsGroup.setTag(null);
        this.secondSection.setTag(null);
        this.thirdSection.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback2 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 1);
        // The source ids cross over the field names: mCallback2 gets id 1, which
        // _internalCallbackOnClick routes to onBackClick, and mCallback1 gets id 2, routed to
        // turnOnNotificationButtonHandler. Changing an id here means changing the matching case
        // there.
        mCallback1 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 2);
        // Must come after the callbacks exist, because the pass it requests is the first one with
        // bit 0x10000 and attaches them. mDirtyFlags starts at all ones, and this call narrows it
        // to 0x10000 before any pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which loses no pending work: 0x10000 is part of every
                // mask that reads a source value in executeBindings. It is also the only bit that
                // attaches the switch listeners and the two click callbacks.
                mDirtyFlags = 0x10000L;
        }
        // Schedules executeBindings instead of running it here, so several invalidations before
        // the pass merge into a single update.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones starting value, so a
            // binding reports pending work from construction until its first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 35, the same id setViewModel announces through
     * notifyPropertyChanged. Any other id returns false so the caller can tell the value was not
     * taken, and a value of the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setViewModel((cz.norsavo.brirarel.ui.settings.manageaccount.notifications.SettingsNotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.norsavo.brirarel.ui.settings.manageaccount.notifications.SettingsNotificationsViewModel viewModel) {
        // Moves observation in slot 13 to the new view model, so its whole-object changes and
        // property ids 20 and 23 reach onChangeViewModel. Passing null leaves slot 13 with nothing
        // observed.
        updateRegistration(13, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2000 is in every value mask, so the next pass rereads every field from the new
            // view model and moves slots 0 to 12 onto its fields. With a null view model, every
            // switch gets false through safeUnbox and the insets padding falls back to the l1
            // dimension alone.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(35);
        // Requests a pass rather than running one, so the views update on the binding's next
        // scheduled pass and not inside this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local slot id, the same numbers passed to updateRegistration. The cast in
        // each case must match the type registered in that slot. Returning true tells the base
        // class a rebind is needed, and any unmatched slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLikesMyComment((com.rallemex.teanity.util.KObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDoneIsVisible((com.rallemex.teanity.util.KObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMentionInComment((com.rallemex.teanity.util.KObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelNewPoemFavoriteAuthor((com.rallemex.teanity.util.KObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelNotificationsToggle((com.rallemex.teanity.util.KObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelNewBookFollowed((com.rallemex.teanity.util.KObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelLikesMyPoem((com.rallemex.teanity.util.KObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelPublishingTips((com.rallemex.teanity.util.KObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelNotificationsSystem((com.rallemex.teanity.util.KObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelNewFollower((com.rallemex.teanity.util.KObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelNewCommentMyComment((com.rallemex.teanity.util.KObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelNewPoemFollowed((com.rallemex.teanity.util.KObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelNewCommentMyPoem((com.rallemex.teanity.util.KObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModel((cz.norsavo.brirarel.ui.settings.manageaccount.notifications.SettingsNotificationsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLikesMyComment(com.rallemex.teanity.util.KObservableField<java.lang.Boolean> ViewModelLikesMyComment, int fieldId) {
        // Each field handler reacts only to BR._all, the id for a whole-value change; any other
        // property id from the field returns false and causes no rebind. Slot 0 sets bit 0x1,
        // which only the likesMyComment read and write test.
        if (fieldId == cz.norsavo.brirarel.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDoneIsVisible(com.rallemex.teanity.util.KObservableField<java.lang.Boolean> ViewModelDoneIsVisible, int fieldId) {
        // Slot 1 sets bit 0x2, tested only by mask 0x12002, which reads doneIsVisible and passes
        // it to the toolbar.
        if (fieldId == cz.norsavo.brirarel.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMentionInComment(com.rallemex.teanity.util.KObservableField<java.lang.Boolean> ViewModelMentionInComment, int fieldId) {
        // Slot 2 sets bit 0x4, tested by mask 0x12004 for mentionInCommentSwitch.
        if (fieldId == cz.norsavo.brirarel.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPoemFavoriteAuthor(com.rallemex.teanity.util.KObservableField<java.lang.Boolean> ViewModelNewPoemFavoriteAuthor, int fieldId) {
        // Slot 3 sets bit 0x8, tested by mask 0x12008 for newPoemFavoriteAuthorSwitch.
        if (fieldId == cz.norsavo.brirarel.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotificationsToggle(com.rallemex.teanity.util.KObservableField<java.lang.Boolean> ViewModelNotificationsToggle, int fieldId) {
        // Slot 4 sets bit 0x10. It is part of mask 0x12110, so a toggle change recomputes
        // sectionsGone, and of mask 0x12010, so the master switch is rewritten.
        if (fieldId == cz.norsavo.brirarel.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewBookFollowed(com.rallemex.teanity.util.KObservableField<java.lang.Boolean> ViewModelNewBookFollowed, int fieldId) {
        // Slot 5 sets bit 0x20, tested by mask 0x12020 for newBookFollowedSwitch.
        if (fieldId == cz.norsavo.brirarel.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikesMyPoem(com.rallemex.teanity.util.KObservableField<java.lang.Boolean> ViewModelLikesMyPoem, int fieldId) {
        // Slot 6 sets bit 0x40, tested by mask 0x12040 for likesMyPoemSwitch.
        if (fieldId == cz.norsavo.brirarel.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPublishingTips(com.rallemex.teanity.util.KObservableField<java.lang.Boolean> ViewModelPublishingTips, int fieldId) {
        // Slot 7 sets bit 0x80, tested by mask 0x12080 for publishingTipsSwitch.
        if (fieldId == cz.norsavo.brirarel.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotificationsSystem(com.rallemex.teanity.util.KObservableField<java.lang.Boolean> ViewModelNotificationsSystem, int fieldId) {
        // Slot 8 sets bit 0x100, which is in both 0x12100 and 0x12110. A change here therefore
        // updates the three system-dependent groups and also recomputes sectionsGone for the
        // section layouts.
        if (fieldId == cz.norsavo.brirarel.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewFollower(com.rallemex.teanity.util.KObservableField<java.lang.Boolean> ViewModelNewFollower, int fieldId) {
        // Slot 9 sets bit 0x200, tested by mask 0x12200 for newFollowerSwitch.
        if (fieldId == cz.norsavo.brirarel.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewCommentMyComment(com.rallemex.teanity.util.KObservableField<java.lang.Boolean> ViewModelNewCommentMyComment, int fieldId) {
        // Slot 10 sets bit 0x400, tested by mask 0x12400 for newCommentMyCommentSwitch.
        if (fieldId == cz.norsavo.brirarel.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPoemFollowed(com.rallemex.teanity.util.KObservableField<java.lang.Boolean> ViewModelNewPoemFollowed, int fieldId) {
        // Slot 11 sets bit 0x800, tested by mask 0x12800 for newPoemFollowedSwitch.
        if (fieldId == cz.norsavo.brirarel.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewCommentMyPoem(com.rallemex.teanity.util.KObservableField<java.lang.Boolean> ViewModelNewCommentMyPoem, int fieldId) {
        // Slot 12 sets bit 0x1000, tested by mask 0x13000 for newCommentMyPoemSwitch.
        if (fieldId == cz.norsavo.brirarel.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cz.norsavo.brirarel.ui.settings.manageaccount.notifications.SettingsNotificationsViewModel ViewModel, int fieldId) {
        // The view model itself is slot 13. A whole change sets 0x2000 and rereads everything.
        // Property id 20 sets only 0x4000, which only the insets mask 0x16000 contains, and id 23
        // sets only 0x8000, which only the loading mask 0x1a000 contains. Other property ids are
        // ignored.
        if (fieldId == cz.norsavo.brirarel.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works in two phases. First it reads values for each mask that matches, registering
        // observers as it goes. Then it writes them to views, each write guarded by the same mask
        // as its read, so a view is touched only when one of its inputs changed.
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving while views
            // are being written sets a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        boolean viewModelLikesMyComment = false;
        // These defaults are what reach the views when the view model or a field is null: false
        // for the booleans and 0 for the inset sizes.
        boolean viewModelDoneIsVisible = false;
        boolean viewModelMentionInComment = false;
        boolean viewModelLoading = false;
        java.lang.Boolean viewModelNewPoemFavoriteAuthorGet = null;
        boolean viewModelNotificationsToggle2_ = false;
        boolean viewModelNotificationsToggle2Null = false;
        boolean viewModelNewBookFollowed = false;
        boolean viewModelLikesMyPoem = false;
        boolean viewModelPublishingTips = false;
        androidx.core.graphics.Insets viewModelInsetsSystemBars = null;
        int systemBarsTop = 0;
        int systemBarsBottom = 0;
        int insetsBottom = 0;
        boolean insetsBottomGreat00 = false;
        com.rallemex.teanity.util.KObservableField<java.lang.Boolean> viewModelNotificationsSystemField = null;
        java.lang.Boolean viewModelNotificationsSystemGet = null;
        boolean viewModelNotificationsSystem = false;
        boolean viewModelNotificationsSystem_ = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNotificationsSystem = false;
        boolean viewModelNewFollower = false;
        boolean viewModelNewCommentMyComment = false;
        boolean viewModelNewPoemFollowed = false;
        boolean viewModelNewCommentMyPoem = false;
        boolean sectionsGone = false;
        int paddingBottom = 0;
        // Read once, so the whole pass works on one view model even if setViewModel runs
        // meanwhile.
        cz.norsavo.brirarel.ui.settings.manageaccount.notifications.SettingsNotificationsViewModel viewModel = mViewModel;

        // 0x1ffff covers bits 0 to 16, every source bit. The higher bits 0x20000 to 0x100000 are
        // set only inside this pass, on the local copy, to record which side of a conditional was
        // taken.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // Mask 0x12001 combines the slot-0 field bit 0x1, the view model bit 0x2000 and the
            // full-pass bit 0x10000. The same read, register, get and unbox pattern repeats for
            // each switch with its own field bit.
            if ((dirtyFlags & 0x12001L) != 0) {

                    // read viewModel.likesMyComment
                    com.rallemex.teanity.util.KObservableField<java.lang.Boolean> viewModelLikesMyComment2 = null;
                    if ((viewModel) != (null)) {
                        viewModelLikesMyComment2 = viewModel.getLikesMyComment();
                    }
                    // Registers even when the field is null, so the observer moves off a field
                    // instance the view model no longer returns, and an old instance stops
                    // triggering rebinds.
                    updateRegistration(0, viewModelLikesMyComment2);


                    // read viewModel.likesMyComment.get()
                    java.lang.Boolean viewModelLikesMyComment1 = null;
                    if ((viewModelLikesMyComment2) != (null)) {
                        viewModelLikesMyComment1 = viewModelLikesMyComment2.get();
                    }


                    // read safeUnbox(viewModel.likesMyComment.get())
                    viewModelLikesMyComment = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLikesMyComment1);
            }
            if ((dirtyFlags & 0x12002L) != 0) {

                    // read viewModel.doneIsVisible
                    com.rallemex.teanity.util.KObservableField<java.lang.Boolean> viewModelDoneIsVisible2 = null;
                    if ((viewModel) != (null)) {
                        viewModelDoneIsVisible2 = viewModel.getDoneIsVisible();
                    }
                    // Slot 1 registration. doneIsVisible reaches no switch; it is only handed to
                    // the toolbar's done-visibility adapter.
                    updateRegistration(1, viewModelDoneIsVisible2);


                    // read viewModel.doneIsVisible.get()
                    java.lang.Boolean viewModelDoneIsVisibleGetViewModel = null;
                    if ((viewModelDoneIsVisible2) != (null)) {
                        viewModelDoneIsVisibleGetViewModel = viewModelDoneIsVisible2.get();
                    }


                    // read safeUnbox(viewModel.doneIsVisible.get())
                    viewModelDoneIsVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDoneIsVisibleGetViewModel);
            }
            if ((dirtyFlags & 0x12004L) != 0) {

                    // read viewModel.mentionInComment
                    com.rallemex.teanity.util.KObservableField<java.lang.Boolean> viewModelMentionInComment2 = null;
                    if ((viewModel) != (null)) {
                        viewModelMentionInComment2 = viewModel.getMentionInComment();
                    }
                    updateRegistration(2, viewModelMentionInComment2);


                    // read viewModel.mentionInComment.get()
                    java.lang.Boolean viewModelMentionInCommentGet = null;
                    if ((viewModelMentionInComment2) != (null)) {
                        viewModelMentionInCommentGet = viewModelMentionInComment2.get();
                    }


                    // read safeUnbox(viewModel.mentionInComment.get())
                    viewModelMentionInComment = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMentionInCommentGet);
            }
            // loading is a plain boolean getter with no registration. It is reread only under mask
            // 0x1a000, which is view model property 23 (0x8000), a view model swap or a full pass.
            if ((dirtyFlags & 0x1a000L) != 0) {

                    // read viewModel.loading
                    viewModelLoading = false;
                    if ((viewModel) != (null)) {
                        viewModelLoading = viewModel.getLoading();
                    }
            }
            // Unlike the other switch reads, this one keeps the boxed value and unboxes it only at
            // the write, which still yields false for null.
            if ((dirtyFlags & 0x12008L) != 0) {

                    // read viewModel.newPoemFavoriteAuthor
                    com.rallemex.teanity.util.KObservableField<java.lang.Boolean> viewModelNewPoemFavoriteAuthor2 = null;
                    if ((viewModel) != (null)) {
                        viewModelNewPoemFavoriteAuthor2 = viewModel.getNewPoemFavoriteAuthor();
                    }
                    updateRegistration(3, viewModelNewPoemFavoriteAuthor2);


                    // read viewModel.newPoemFavoriteAuthor.get()
                    viewModelNewPoemFavoriteAuthorGet = null;
                    if ((viewModelNewPoemFavoriteAuthor2) != (null)) {
                        viewModelNewPoemFavoriteAuthorGet = viewModelNewPoemFavoriteAuthor2.get();
                    }
            }
            // Mask 0x12110 also holds the notificationsSystem bit 0x100, because sectionsGone
            // depends on both values. This toggle read therefore reruns when only
            // notificationsSystem changed, so the toggle half of sectionsGone is never stale.
            if ((dirtyFlags & 0x12110L) != 0) {

                    // read viewModel.notificationsToggle
                    com.rallemex.teanity.util.KObservableField<java.lang.Boolean> viewModelNotificationsToggle2 = null;
                    if ((viewModel) != (null)) {
                        viewModelNotificationsToggle2 = viewModel.getNotificationsToggle();
                    }
                    updateRegistration(4, viewModelNotificationsToggle2);


                    // read viewModel.notificationsToggle.get()
                    java.lang.Boolean viewModelNotificationsToggleGet = null;
                    if ((viewModelNotificationsToggle2) != (null)) {
                        viewModelNotificationsToggleGet = viewModelNotificationsToggle2.get();
                    }


                    // read safeUnbox(viewModel.notificationsToggle.get())
                    viewModelNotificationsToggle2_ = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNotificationsToggleGet);


                    // read !safeUnbox(viewModel.notificationsToggle.get())
                    viewModelNotificationsToggle2Null = !viewModelNotificationsToggle2_;
                // Records the branch on the local copy of the flags: 0x40000 when the toggle is
                // off and 0x20000 when it is on. Only the on branch needs notificationsSystem,
                // which the later 0x20000 block reads.
                if((dirtyFlags & 0x12110L) != 0) {
                    if(viewModelNotificationsToggle2Null) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            if ((dirtyFlags & 0x12020L) != 0) {

                    // read viewModel.newBookFollowed
                    com.rallemex.teanity.util.KObservableField<java.lang.Boolean> viewModelNewBookFollowedField = null;
                    if ((viewModel) != (null)) {
                        viewModelNewBookFollowedField = viewModel.getNewBookFollowed();
                    }
                    updateRegistration(5, viewModelNewBookFollowedField);


                    // read viewModel.newBookFollowed.get()
                    java.lang.Boolean viewModelNewBookFollowedGet2 = null;
                    if ((viewModelNewBookFollowedField) != (null)) {
                        viewModelNewBookFollowedGet2 = viewModelNewBookFollowedField.get();
                    }


                    // read safeUnbox(viewModel.newBookFollowed.get())
                    viewModelNewBookFollowed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNewBookFollowedGet2);
            }
            if ((dirtyFlags & 0x12040L) != 0) {

                    // read viewModel.likesMyPoem
                    com.rallemex.teanity.util.KObservableField<java.lang.Boolean> viewModelLikesMyPoemField = null;
                    if ((viewModel) != (null)) {
                        viewModelLikesMyPoemField = viewModel.getLikesMyPoem();
                    }
                    updateRegistration(6, viewModelLikesMyPoemField);


                    // read viewModel.likesMyPoem.get()
                    java.lang.Boolean viewModelLikesMyPoemGet = null;
                    if ((viewModelLikesMyPoemField) != (null)) {
                        viewModelLikesMyPoemGet = viewModelLikesMyPoemField.get();
                    }


                    // read safeUnbox(viewModel.likesMyPoem.get())
                    viewModelLikesMyPoem = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLikesMyPoemGet);
            }
            if ((dirtyFlags & 0x12080L) != 0) {

                    // read viewModel.publishingTips
                    com.rallemex.teanity.util.KObservableField<java.lang.Boolean> viewModelPublishingTipsField = null;
                    if ((viewModel) != (null)) {
                        viewModelPublishingTipsField = viewModel.getPublishingTips();
                    }
                    updateRegistration(7, viewModelPublishingTipsField);


                    // read viewModel.publishingTips.get()
                    java.lang.Boolean viewModelPublishingTipsGet2 = null;
                    if ((viewModelPublishingTipsField) != (null)) {
                        viewModelPublishingTipsGet2 = viewModelPublishingTipsField.get();
                    }


                    // read safeUnbox(viewModel.publishingTips.get())
                    viewModelPublishingTips = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPublishingTipsGet2);
            }
            // Mask 0x16000 is view model property 20 (0x4000), a view model swap or a full pass.
            // Both the systemBars and ime insets come from the same InsetsWand; if the wand or
            // either inset is null, the related size stays 0.
            if ((dirtyFlags & 0x16000L) != 0) {

                    // read viewModel.insets
                    com.rallemex.grimoire.wand.InsetsWand viewModelInsets = null;
                    if ((viewModel) != (null)) {
                        viewModelInsets = viewModel.getInsets();
                    }


                    // read viewModel.insets.getSystemBars() and viewModel.insets.getIme()
                    androidx.core.graphics.Insets viewModelInsetsIme = null;
                    if ((viewModelInsets) != (null)) {
                        // systemBars is kept in a variable declared outside this block because its
                        // bottom edge is read later, in the 0x80000 block, and only there.
                        viewModelInsetsSystemBars = viewModelInsets.getSystemBars();
                        viewModelInsetsIme = viewModelInsets.getIme();
                    }


                    // read systemBars.top
                    if (viewModelInsetsSystemBars != null) {
                        systemBarsTop = viewModelInsetsSystemBars.top;
                    }


                    // read ime.bottom
                    if (viewModelInsetsIme != null) {
                        insetsBottom = viewModelInsetsIme.bottom;
                    }


                    // read insetsBottom > 0
                    insetsBottomGreat00 = (insetsBottom) > (0);
                // Sets 0x100000 when the input method inset is positive and 0x80000 otherwise.
                // Only the 0x80000 case goes on to read systemBars.bottom, because the positive
                // case never uses it.
                if((dirtyFlags & 0x16000L) != 0) {
                    if(insetsBottomGreat00) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            // Computes the value and its negation together: the disabled-notice group takes the
            // value, while the system and push groups take the negation, so the notice and the
            // regular groups get opposite setGone arguments.
            if ((dirtyFlags & 0x12100L) != 0) {

                    // read viewModel.notificationsSystem
                    viewModelNotificationsSystemField = null;
                    if ((viewModel) != (null)) {
                        viewModelNotificationsSystemField = viewModel.getNotificationsSystem();
                    }
                    // Slot 8 registration. The same field may be registered again in the 0x20000
                    // block; passing the same object again causes no further change.
                    updateRegistration(8, viewModelNotificationsSystemField);


                    // read viewModel.notificationsSystem.get()
                    viewModelNotificationsSystemGet = null;
                    if ((viewModelNotificationsSystemField) != (null)) {
                        viewModelNotificationsSystemGet = viewModelNotificationsSystemField.get();
                    }


                    // read safeUnbox(viewModel.notificationsSystem.get())
                    viewModelNotificationsSystem = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNotificationsSystemGet);


                    // read !safeUnbox(viewModel.notificationsSystem.get())
                    viewModelNotificationsSystem_ = !viewModelNotificationsSystem;


                    // read androidx.databinding.ViewDataBinding.safeUnbox(!safeUnbox(viewModel.notificationsSystem.get()))
                    androidxDatabindingViewDataBindingSafeUnboxViewModelNotificationsSystem = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNotificationsSystem_);
            }
            if ((dirtyFlags & 0x12200L) != 0) {

                    // read viewModel.newFollower
                    com.rallemex.teanity.util.KObservableField<java.lang.Boolean> viewModelNewFollowerField = null;
                    if ((viewModel) != (null)) {
                        viewModelNewFollowerField = viewModel.getNewFollower();
                    }
                    updateRegistration(9, viewModelNewFollowerField);


                    // read viewModel.newFollower.get()
                    java.lang.Boolean viewModelNewFollowerGet = null;
                    if ((viewModelNewFollowerField) != (null)) {
                        viewModelNewFollowerGet = viewModelNewFollowerField.get();
                    }


                    // read safeUnbox(viewModel.newFollower.get())
                    viewModelNewFollower = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNewFollowerGet);
            }
            if ((dirtyFlags & 0x12400L) != 0) {

                    // read viewModel.newCommentMyComment
                    com.rallemex.teanity.util.KObservableField<java.lang.Boolean> viewModelNewCommentMyCommentField = null;
                    if ((viewModel) != (null)) {
                        viewModelNewCommentMyCommentField = viewModel.getNewCommentMyComment();
                    }
                    updateRegistration(10, viewModelNewCommentMyCommentField);


                    // read viewModel.newCommentMyComment.get()
                    java.lang.Boolean viewModelNewCommentMyCommentGet1 = null;
                    if ((viewModelNewCommentMyCommentField) != (null)) {
                        viewModelNewCommentMyCommentGet1 = viewModelNewCommentMyCommentField.get();
                    }


                    // read safeUnbox(viewModel.newCommentMyComment.get())
                    viewModelNewCommentMyComment = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNewCommentMyCommentGet1);
            }
            if ((dirtyFlags & 0x12800L) != 0) {

                    // read viewModel.newPoemFollowed
                    com.rallemex.teanity.util.KObservableField<java.lang.Boolean> viewModelNewPoemFollowedField = null;
                    if ((viewModel) != (null)) {
                        viewModelNewPoemFollowedField = viewModel.getNewPoemFollowed();
                    }
                    updateRegistration(11, viewModelNewPoemFollowedField);


                    // read viewModel.newPoemFollowed.get()
                    java.lang.Boolean viewModelNewPoemFollowedGet1 = null;
                    if ((viewModelNewPoemFollowedField) != (null)) {
                        viewModelNewPoemFollowedGet1 = viewModelNewPoemFollowedField.get();
                    }


                    // read safeUnbox(viewModel.newPoemFollowed.get())
                    viewModelNewPoemFollowed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNewPoemFollowedGet1);
            }
            if ((dirtyFlags & 0x13000L) != 0) {

                    // read viewModel.newCommentMyPoem
                    com.rallemex.teanity.util.KObservableField<java.lang.Boolean> viewModelNewCommentMyPoemField = null;
                    if ((viewModel) != (null)) {
                        viewModelNewCommentMyPoemField = viewModel.getNewCommentMyPoem();
                    }
                    updateRegistration(12, viewModelNewCommentMyPoemField);


                    // read viewModel.newCommentMyPoem.get()
                    java.lang.Boolean viewModelNewCommentMyPoemGet = null;
                    if ((viewModelNewCommentMyPoemField) != (null)) {
                        viewModelNewCommentMyPoemGet = viewModelNewCommentMyPoemField.get();
                    }


                    // read safeUnbox(viewModel.newCommentMyPoem.get())
                    viewModelNewCommentMyPoem = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNewCommentMyPoemGet);
            }
        }

        // Reached only when the insets block took the not-positive side, so systemBarsBottom stays
        // 0 unless the padding formula needs it. 0x80000 is set nowhere else, so
        // viewModelInsetsSystemBars has already been read here.
        if ((dirtyFlags & 0x80000L) != 0) {

                // read systemBars.bottom
                if (viewModelInsetsSystemBars != null) {
                    systemBarsBottom = viewModelInsetsSystemBars.bottom;
                }
        }
        // Reached only when the toggle is on. If the 0x12100 block already ran, this rereads the
        // same field; if only the toggle changed, this is where notificationsSystem gets read, so
        // that sectionsGone does not use the default false.
        if ((dirtyFlags & 0x20000L) != 0) {

                // notificationsSystem is also read whenever notificationsToggle is on
                if ((viewModel) != (null)) {
                    viewModelNotificationsSystemField = viewModel.getNotificationsSystem();
                }
                updateRegistration(8, viewModelNotificationsSystemField);


                // read viewModel.notificationsSystem.get()
                if ((viewModelNotificationsSystemField) != (null)) {
                    viewModelNotificationsSystemGet = viewModelNotificationsSystemField.get();
                }


                // read safeUnbox(viewModel.notificationsSystem.get())
                viewModelNotificationsSystem = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNotificationsSystemGet);


                // read !safeUnbox(viewModel.notificationsSystem.get())
                viewModelNotificationsSystem_ = !viewModelNotificationsSystem;
        }
        // When the toggle is off, sectionsGone is true whatever notificationsSystem holds. When it
        // is on, sectionsGone is the negated system value: system true gives false and system
        // false gives true. So the sections get false only when both are true.
        if ((dirtyFlags & 0x12110L) != 0) {

                // read !safeUnbox(viewModel.notificationsToggle.get()) ? true : !safeUnbox(viewModel.notificationsSystem.get())
                sectionsGone = viewModelNotificationsToggle2Null ? true : viewModelNotificationsSystem_;
        }
        // Example: with ime bottom 0 and systemBars bottom 48, the padding is 48 plus the l1
        // dimension truncated to an int. With ime bottom 300, it is 300 plus l1, because a
        // positive input method inset replaces the bar inset rather than adding to it.
        if ((dirtyFlags & 0x16000L) != 0) {

                // read (insetsBottom > 0 ? insetsBottom : systemBars.bottom) + resources.getDimension(R.dimen.l1)
                paddingBottom = (insetsBottomGreat00 ? insetsBottom : systemBarsBottom) + (int) nestedScrollView.getResources().getDimension(R.dimen.l1);
        }



        // Only a pass with 0x10000 attaches listeners and callbacks; setViewModel alone sets
        // 0x2000 and does not. Re-attaching is not needed then, because the inverse listeners and
        // click callbacks read mViewModel when they fire.
        if ((dirtyFlags & 0x10000L) != 0) {

            this.turnOnNotificationsButton.setOnClickListener(mCallback1);
            // The null checked-change listener means the inverse listener is the only thing
            // notified when the user flips the switch; it pushes the state into the view model
            // field.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.likesMyCommentSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, likesMyCommentSwitchCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.newCommentMyPoemSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, newCommentMyPoemSwitchCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.newCommentMyCommentSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, newCommentMyCommentSwitchCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mentionInCommentSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, mentionInCommentSwitchCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.newFollowerSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, newFollowerSwitchCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.newPoemFollowedSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, newPoemFollowedSwitchCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.newBookFollowedSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, newBookFollowedSwitchCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.newPoemFavoriteAuthorSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, newPoemFavoriteAuthorSwitchCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.publishingTipsSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, publishingTipsSwitchCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.likesMyPoemSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, likesMyPoemSwitchCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.notificationsPushSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, notificationsPushSwitchCheckedAttrChanged);
            // The toolbar's navigation click goes to mCallback2, source id 1, which ends in
            // viewModel.onBackClick().
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setOnNavigationClickedListener(this.toolbar, mCallback2);
        }
        if ((dirtyFlags & 0x12001L) != 0) {

            // Each switch write sits under the same mask as its read, so a change in one field
            // touches only that switch, and a full pass or view model swap rewrites them all.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.likesMyCommentSwitch, viewModelLikesMyComment);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {

            // The progress bar gets the negation of loading, so setGone receives true whenever
            // loading is false, including when the view model is null.
            com.rallemex.teanity.databinding.AdaptersGenericKt.setGone(this.progressBar, !viewModelLoading);
        }
        if ((dirtyFlags & 0x12002L) != 0) {

            // doneIsVisible reaches the toolbar through an adapter and is rewritten only when bit
            // 0x2, the view model bit or the full-pass bit is set.
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setDoneIsVisible(this.toolbar, viewModelDoneIsVisible);
        }
        if ((dirtyFlags & 0x13000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.newCommentMyPoemSwitch, viewModelNewCommentMyPoem);
        }
        if ((dirtyFlags & 0x12400L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.newCommentMyCommentSwitch, viewModelNewCommentMyComment);
        }
        if ((dirtyFlags & 0x12004L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mentionInCommentSwitch, viewModelMentionInComment);
        }
        if ((dirtyFlags & 0x12200L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.newFollowerSwitch, viewModelNewFollower);
        }
        if ((dirtyFlags & 0x12800L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.newPoemFollowedSwitch, viewModelNewPoemFollowed);
        }
        if ((dirtyFlags & 0x12020L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.newBookFollowedSwitch, viewModelNewBookFollowed);
        }
        if ((dirtyFlags & 0x12008L) != 0) {

            // The boxed value kept from the read is unboxed here, so a null field still gives an
            // unchecked switch.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.newPoemFavoriteAuthorSwitch, androidx.databinding.ViewDataBinding.safeUnbox(viewModelNewPoemFavoriteAuthorGet));
        }
        if ((dirtyFlags & 0x16000L) != 0) {

            // Both paddings come from the same insets read, so they change together. The toolbar
            // top takes systemBars.top directly, with no dimension added.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.nestedScrollView, paddingBottom);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.toolbar, systemBarsTop);
        }
        if ((dirtyFlags & 0x12080L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.publishingTipsSwitch, viewModelPublishingTips);
        }
        if ((dirtyFlags & 0x12100L) != 0) {

            // Depends on notificationsSystem alone, not on the toggle, so these groups can change
            // while the push switch stays untouched.
            com.rallemex.teanity.databinding.AdaptersGenericKt.setGone(this.systemNotificationsDisabledGroup, viewModelNotificationsSystem);
            com.rallemex.teanity.databinding.AdaptersGenericKt.setGone(this.systemNotificationsGroup, androidxDatabindingViewDataBindingSafeUnboxViewModelNotificationsSystem);
            com.rallemex.teanity.databinding.AdaptersGenericKt.setGone(this.pushNotificationsGroup, androidxDatabindingViewDataBindingSafeUnboxViewModelNotificationsSystem);
        }
        if ((dirtyFlags & 0x12040L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.likesMyPoemSwitch, viewModelLikesMyPoem);
        }
        if ((dirtyFlags & 0x12010L) != 0) {

            // Mask 0x12010 leaves out 0x100, so a change in notificationsSystem alone does not
            // rewrite the master switch's checked state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.notificationsPushSwitch, viewModelNotificationsToggle2_);
        }
        if ((dirtyFlags & 0x12110L) != 0) {

            // All three sections share one computed value, so they always receive the same setGone
            // argument together.
            com.rallemex.teanity.databinding.AdaptersGenericKt.setGone(this.fourthSection, sectionsGone);
            com.rallemex.teanity.databinding.AdaptersGenericKt.setGone(this.secondSection, sectionsGone);
            com.rallemex.teanity.databinding.AdaptersGenericKt.setGone(this.thirdSection, sectionsGone);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Called by the OnClickListener wrappers with their source id. mViewModel is read at click
        // time, so a view model set after the callbacks were attached still receives the click.
        // With no view model the click is ignored, and an unknown id matches no case and does
        // nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                cz.norsavo.brirarel.ui.settings.manageaccount.notifications.SettingsNotificationsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source id 1 belongs to mCallback2, which the full pass puts on the toolbar
                    // navigation.
                    viewModel.onBackClick();
                }
                break;
            }
            case 2: {
                // viewModel
                cz.norsavo.brirarel.ui.settings.manageaccount.notifications.SettingsNotificationsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source id 2 belongs to mCallback1, which the full pass puts on
                    // turnOnNotificationsButton.
                    viewModel.turnOnNotificationButtonHandler();
                }
                break;
            }
        }
    }

}
