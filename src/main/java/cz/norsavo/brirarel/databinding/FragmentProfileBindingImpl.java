/*
 * Binds the profile screen layout to a ProfileViewModel. The constructor pulls the views out of
 * the inflated layout once. After that, changes to the view model, to its selectedPage field or to
 * the included failure binding set bits in mDirtyFlags and schedule a rebind. executeBindings
 * takes a snapshot of those bits, reads only the values the set bits cover and pushes them into
 * the views; bits above 0x100 record which branch of a condition was taken during that pass.
 * Clicks and tab reselects come back through the two callback methods and are forwarded to the
 * view model when one is set, and an inverse listener writes the chosen tab back into
 * selectedPage.
 */
package cz.norsavo.brirarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.norsavo.brirarel.BR;

/**
 * Acts as the click and tab-reselect listener for its own callback objects, so every UI event is
 * routed by a numeric source id into one of two dispatch methods below.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding implements cz.norsavo.brirarel.generated.callback.OnClickListener.Listener, cz.norsavo.brirarel.generated.callback.TabReselectedListener.Listener {

    /**
     * Declares a 17-slot binding array: slot 0 is the root, and the include_failure layout found
     * inside it is placed in slot 10.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound expressions go to slots 11 to 16; they are handed to the
     * superclass as fields, but executeBindings never writes to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"include_failure"},
            new int[] {10},
            new int[] {cz.norsavo.brirarel.R.layout.include_failure});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cz.norsavo.brirarel.R.id.appbar_layout, 11);
        sViewsWithIds.put(cz.norsavo.brirarel.R.id.profile_constraint, 12);
        sViewsWithIds.put(cz.norsavo.brirarel.R.id.profile_poems, 13);
        sViewsWithIds.put(cz.norsavo.brirarel.R.id.profile_books, 14);
        sViewsWithIds.put(cz.norsavo.brirarel.R.id.profile_bookmarks, 15);
        sViewsWithIds.put(cz.norsavo.brirarel.R.id.profile_pager, 16);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Button in slot 6 whose visibility follows chatButtonGone, whose selected state is the
     * inverse of meFollowing, and whose click reaches chatClicked through source id 4.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback116;
    private final android.view.View.OnClickListener mCallback112;
    private final cz.norsavo.brirarel.util.TabReselectedListener mCallback117;
    private final android.view.View.OnClickListener mCallback113;
    private final android.view.View.OnClickListener mCallback114;
    private final android.view.View.OnClickListener mCallback115;
    /**
     * Inverse half of the two-way tab binding: setListeners registers it once, and on each tab
     * change it copies the TabLayout's current tab into viewModel.selectedPage, which in turn sets
     * dirty bit 0x1 and makes the forward binding run again.
     */
    private androidx.databinding.InverseBindingListener profileTabscurrentTabAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedPage: writes the current tab back into it
            int viewModelSelectedPageGet = cz.norsavo.brirarel.util.DataBindingAdaptersKt.getCurrentTab(profileTabs);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.selectedPage
            com.rallemex.teanity.util.KObservableField<java.lang.Integer> viewModelSelectedPage = null;
            // viewModel.selectedPage != null
            boolean viewModelSelectedPageJavaLangObjectNull = false;



            // With no view model, or a view model whose selectedPage is null, the tab change is
            // dropped and nothing is written back.
            viewModelJavaLangObjectNull = (mViewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSelectedPage = mViewModel.getSelectedPage();

                viewModelSelectedPageJavaLangObjectNull = (viewModelSelectedPage) != (null);
                if (viewModelSelectedPageJavaLangObjectNull) {




                    viewModelSelectedPage.set(((int) (viewModelSelectedPageGet)));
                }
            }
        }
    };

    /**
     * Public entry point: mapBindings walks the root view and fills the 17-slot array from the
     * include and id tables above before the private constructor casts the entries.
     */
    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed to the superclass is the number of observed local fields, which matches cases 0
     * to 2 in onFieldChange.
     */
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (cz.norsavo.brirarel.databinding.IncludeFailureBinding) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.google.android.material.tabs.TabItem) bindings[15]
            , (com.google.android.material.tabs.TabItem) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[16]
            , (com.google.android.material.tabs.TabItem) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        // Registers the included failure binding as a child, so that its own rebinds and lifecycle
        // stay tied to this one.
        setContainedBinding(this.failure);
        // Clearing the tags on bound views removes the markers mapBindings used to find them, so
        // the tags do not remain on the views.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (com.google.android.material.button.MaterialButton) bindings[6];
        this.mboundView6.setTag(null);
        this.profileAbout.setTag(null);
        this.profileFollow.setTag(null);
        this.profileFollowers.setTag(null);
        this.profileFollowing.setTag(null);
        this.profileImage.setTag(null);
        this.profileName.setTag(null);
        this.profileTabs.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback116 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 5);
        mCallback112 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 1);
        mCallback117 = new cz.norsavo.brirarel.generated.callback.TabReselectedListener(this, 6);
        mCallback113 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 2);
        mCallback114 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 3);
        mCallback115 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 4);
        // Called last so the first executeBindings sees bit 0x100 and does a full pass, including
        // the one-time listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of adding to them: 0x100 is inside every mask that
                // executeBindings tests, so it alone makes every binding run.
                mDirtyFlags = 0x100L;
        }
        // The included binding is invalidated as well, so a full rebind also covers the failure
        // views.
        failure.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Also checks the included failure binding, so pending work there counts as pending here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (failure.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 34 and 35 are the only ones accepted; any other id returns false so the
        // caller knows it was not set.
        if (34 == variableId) {
            setView((cz.norsavo.brirarel.ui.profile.ProfileFragment) variable);
        }
        else if (35 == variableId) {
            setViewModel((cz.norsavo.brirarel.ui.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable cz.norsavo.brirarel.ui.profile.ProfileFragment View) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mView = View;
    }

    public void setViewModel(@Nullable cz.norsavo.brirarel.ui.profile.ProfileViewModel ViewModel) {
        // Moves observation to the new view model as local field 1, so its property changes arrive
        // in onChangeViewModel; passing null stops observing the old one.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        failure.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots used in updateRegistration: 0 is selectedPage, 1 is the
        // view model, and 2 is the failure binding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedPage((com.rallemex.teanity.util.KObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModel((cz.norsavo.brirarel.ui.profile.ProfileViewModel) object, fieldId);
            case 2 :
                return onChangeFailure((cz.norsavo.brirarel.databinding.IncludeFailureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedPage(com.rallemex.teanity.util.KObservableField<java.lang.Integer> ViewModelSelectedPage, int fieldId) {
        // Only a whole-object change (BR._all) counts; the method returns true to tell the caller
        // that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cz.norsavo.brirarel.ui.profile.ProfileViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFailure(cz.norsavo.brirarel.databinding.IncludeFailureBinding Failure, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and clears the flags under the lock, so a change that arrives during
        // this pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.norsavo.brirarel.ui.profile.ProfileViewModel viewModel = mViewModel;
        int viewModelSelectedPageGet = 0;
        int viewModelInsetsSystemBarsTop = 0;
        java.lang.String viewModelProfileFollowing = null;
        java.lang.String viewModelProfileFollowers = null;
        java.lang.String viewModelProfileName = null;
        java.lang.String viewModelProfileAbout = null;
        java.lang.String viewModelProfilePicture = null;
        boolean viewModelProfileFollowingNull = false;
        boolean viewModelProfileFollowersNull = false;
        boolean viewModelProfileAboutNull = false;
        java.lang.String followingTooltip = null;
        java.lang.String followersTooltip = null;
        boolean viewModelProfileMeFollowing = false;
        boolean notViewModelProfileMeFollowing = false;
        boolean viewModelMe = false;
        int viewModelMeMenu = 0;
        java.lang.String followingText = null;
        java.lang.String followersText = null;
        boolean viewModelProfileAboutEmpty = false;
        java.lang.String followButtonText = null;
        cz.norsavo.brirarel.model.ChatInfo viewModelChat = null;
        boolean viewModelChatNull = false;
        boolean profileAboutGone = false;
        boolean chatButtonHidden = false;
        boolean chatButtonGone = false;

        // 0x1f3 is the union of every view-model mask; if none of those bits is set, no view-model
        // value is read at all.
        if ((dirtyFlags & 0x1f3L) != 0) {
            if ((dirtyFlags & 0x182L) != 0) {
                // Each link of the chain can be null; any missing link leaves the top padding at
                // 0.
                com.rallemex.grimoire.wand.InsetsWand viewModelInsets = null;
                androidx.core.graphics.Insets viewModelInsetsSystemBars = null;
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
                    viewModelInsetsSystemBarsTop = viewModelInsetsSystemBars.top;
                }
            }
            if ((dirtyFlags & 0x103L) != 0) {
                // read viewModel.selectedPage
                com.rallemex.teanity.util.KObservableField<java.lang.Integer> viewModelSelectedPage = null;
                if (viewModel != null) {
                    viewModelSelectedPage = viewModel.getSelectedPage();
                }
                // Observes the current selectedPage object as local field 0, so replacing the view
                // model also moves the listener to the new field.
                updateRegistration(0, viewModelSelectedPage);

                // read viewModel.selectedPage.get()
                viewModelSelectedPageGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedPage != null ? viewModelSelectedPage.get() : null);
            }
            if ((dirtyFlags & 0x132L) != 0) {
                // read viewModel.profile
                cz.norsavo.brirarel.model.Profile viewModelProfile = null;
                if (viewModel != null) {
                    viewModelProfile = viewModel.getProfile();
                }
                // Every profile getter is skipped when the profile is null, which leaves the
                // strings null and both counts at 0.
                if ((dirtyFlags & 0x112L) != 0) {
                    long viewModelProfileFollowingCount = 0;
                    long viewModelProfileFollowersCount = 0;
                    if (viewModelProfile != null) {
                        viewModelProfileFollowing = viewModelProfile.getFollowing();
                        viewModelProfileName = viewModelProfile.getName();
                        viewModelProfileFollowers = viewModelProfile.getFollowers();
                        viewModelProfileFollowingCount = viewModelProfile.getFollowingCount();
                        viewModelProfileAbout = viewModelProfile.getAbout();
                        viewModelProfilePicture = viewModelProfile.getPicture();
                        viewModelProfileFollowersCount = viewModelProfile.getFollowersCount();
                    }

                    viewModelProfileFollowingNull = (viewModelProfileFollowing) == (null);
                    viewModelProfileFollowersNull = (viewModelProfileFollowers) == (null);
                    // The tooltip passes the long count as the format argument, whereas the
                    // visible text built further down uses the following string, or the loading
                    // text when that string is null.
                    followingTooltip = this.profileFollowing.getResources().getString(cz.norsavo.brirarel.R.string.profile_detail_following_numbered, viewModelProfileFollowingCount);
                    viewModelProfileAboutNull = (viewModelProfileAbout) == (null);
                    followersTooltip = this.profileFollowers.getResources().getString(cz.norsavo.brirarel.R.string.profile_detail_followers_numbered, viewModelProfileFollowersCount);
                    // Bits 0x200 and above are not external changes: they record which branch of a
                    // null test was taken, so later blocks in this same pass can check them.
                    if(viewModelProfileFollowingNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                    if(viewModelProfileFollowersNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                    if(viewModelProfileAboutNull) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // meFollowing is read under the wider 0x132 mask, because the follow button text
                // also depends on 0x20.
                if (viewModelProfile != null) {
                    // read viewModel.profile.meFollowing
                    viewModelProfileMeFollowing = viewModelProfile.getMeFollowing();
                }
                // Bit 0x8000 (not following) is what later causes followsMe to be read to choose
                // between the follow and follow-back labels.
                if((dirtyFlags & 0x132L) != 0) {
                    if(viewModelProfileMeFollowing) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x112L) != 0) {
                    // read !viewModel.profile.meFollowing
                    notViewModelProfileMeFollowing = !viewModelProfileMeFollowing;
                }
            }
            // 0x142 covers bit 0x40 as well as the view-model bits, so viewModel.me is read again
            // whenever chat visibility may change.
            if ((dirtyFlags & 0x142L) != 0) {
                if (viewModel != null) {
                    // read viewModel.me
                    viewModelMe = viewModel.isMe();
                }
                // Bit 0x2000 (not me) is the only route to reading viewModel.chat; for your own
                // profile the chat state is never read.
                if(viewModelMe) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                if ((dirtyFlags & 0x102L) != 0) {
                    if(viewModelMe) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x102L) != 0) {
                    // read viewModel.me ? @menu/menu_empty : @menu/menu_profile_other
                    viewModelMeMenu = ((viewModelMe) ? (cz.norsavo.brirarel.R.menu.menu_empty) : (cz.norsavo.brirarel.R.menu.menu_profile_other));
                }
            }
        }
        // For example, a following value of null shows the loading text formatted into the
        // profile_detail_following_numbered string in place of a number.
        if ((dirtyFlags & 0x112L) != 0) {
            // missing counts are shown as the loading text
            java.lang.String followingLoading = ((viewModelProfileFollowingNull) ? (this.profileFollowing.getResources().getString(cz.norsavo.brirarel.R.string.loading)) : (viewModelProfileFollowing));
            java.lang.String followersLoading = ((viewModelProfileFollowersNull) ? (this.profileFollowers.getResources().getString(cz.norsavo.brirarel.R.string.loading)) : (viewModelProfileFollowers));
            followingText = java.lang.String.format(this.profileFollowing.getResources().getString(cz.norsavo.brirarel.R.string.profile_detail_following_numbered), followingLoading);
            followersText = java.lang.String.format(this.profileFollowers.getResources().getString(cz.norsavo.brirarel.R.string.profile_detail_followers_numbered), followersLoading);
        }
        // Length is checked only when about is known to be non-null (bit 0x800000), and the null
        // branch is covered by profileAboutGone below.
        if ((dirtyFlags & 0x800000L) != 0) {
            // read viewModel.profile.about.length() == 0
            viewModelProfileAboutEmpty = ((viewModelProfileAbout != null) ? (viewModelProfileAbout.length()) : (0)) == (0);
        }
        // 0xa000 is 0x8000 (not following) plus 0x2000 (not me), so followsMe and chat are read
        // only when one of those branches was taken in this pass.
        if ((dirtyFlags & 0xa000L) != 0) {
            if ((dirtyFlags & 0x8000L) != 0) {
                boolean viewModelFollowsMe = false;
                if (viewModel != null) {
                    // read viewModel.followsMe
                    viewModelFollowsMe = viewModel.getFollowsMe();
                }
                if(viewModelFollowsMe) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                // read viewModel.followsMe ? @string/profile_follow_back_button : @string/profile_follow_button
                followButtonText = ((viewModelFollowsMe) ? (this.profileFollow.getResources().getString(cz.norsavo.brirarel.R.string.profile_follow_back_button)) : (this.profileFollow.getResources().getString(cz.norsavo.brirarel.R.string.profile_follow_button)));
            }
            // A null chat sets 0x40000 and forces the button hidden below; a non-null chat sets
            // 0x20000 and lets its showAction value decide.
            if ((dirtyFlags & 0x2000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.chat
                    viewModelChat = viewModel.getChat();
                }

                // read viewModel.chat == null
                viewModelChatNull = (viewModelChat) == (null);
                if(viewModelChatNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        // meFollowing overrides the followsMe-based label with the following label; when 0x132 is
        // not set the text is not applied, so clearing it to null has no effect.
        if ((dirtyFlags & 0x132L) != 0) {
            if (viewModelProfileMeFollowing) {
                followButtonText = this.profileFollow.getResources().getString(cz.norsavo.brirarel.R.string.profile_following_button);
            }
        }
        else {
            followButtonText = null;
        }
        // Hides the about text when it is null or empty; for example, an about value of "" takes
        // the 0x800000 branch, gets length 0, and the view is set gone.
        if ((dirtyFlags & 0x112L) != 0) {
            // read viewModel.profile.about == null ? true : viewModel.profile.about.length() == 0
            profileAboutGone = ((viewModelProfileAboutNull) ? (true) : (viewModelProfileAboutEmpty));
        }
        // Example: a chat with showAction true gives a hidden value of false, so with me false the
        // button ends up visible.
        if ((dirtyFlags & 0x20000L) != 0) {
            chatButtonHidden = !((viewModelChat != null) ? (viewModelChat.getShowAction()) : (false));
        }
        // When the not-me branch was not taken, hidden falls back to false; chatButtonGone is
        // still true in that case because me is true.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (viewModelChatNull) {
                chatButtonHidden = true;
            }
        }
        else {
            chatButtonHidden = false;
        }
        // Your own profile always hides the chat button; for someone else's profile it depends on
        // the chat state worked out above.
        if ((dirtyFlags & 0x142L) != 0) {
            // read viewModel.me ? true : chat button hidden
            chatButtonGone = ((viewModelMe) ? (true) : (chatButtonHidden));
        }
        // The failure include receives the same view model as both of its variables, and the
        // follow button and the toolbar menu both depend on viewModel.me.
        if ((dirtyFlags & 0x102L) != 0) {

                this.failure.setFailure(viewModel);
                this.failure.setViewModel(viewModel);
                com.rallemex.teanity.databinding.AdaptersGenericKt.setGone(this.profileFollow, viewModelMe);
                cz.norsavo.brirarel.util.DataBindingAdaptersKt.setToolbarMenu(this.toolbar, viewModelMeMenu);
        }
        if ((dirtyFlags & 0x142L) != 0) {

                com.rallemex.teanity.databinding.AdaptersGenericKt.setGone(this.mboundView6, chatButtonGone);
        }
        if ((dirtyFlags & 0x112L) != 0) {

                // The chat button and the follow button get opposite selected states, both taken
                // from meFollowing.
                cz.norsavo.brirarel.util.DataBindingAdaptersKt.setSelected(this.mboundView6, notViewModelProfileMeFollowing);
                com.rallemex.teanity.databinding.AdaptersGenericKt.setGone(this.profileAbout, profileAboutGone);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileAbout, viewModelProfileAbout);
                cz.norsavo.brirarel.util.DataBindingAdaptersKt.setSelected(this.profileFollow, viewModelProfileMeFollowing);
                cz.norsavo.brirarel.util.DataBindingAdaptersKt.setTooltip(this.profileFollowers, followersTooltip);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileFollowers, followersText);
                cz.norsavo.brirarel.util.DataBindingAdaptersKt.setTooltip(this.profileFollowing, followingTooltip);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileFollowing, followingText);
                cz.norsavo.brirarel.util.DataBindingAdaptersKt.setProfileImage(this.profileImage, viewModelProfilePicture);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileName, viewModelProfileName);
        }
        // Runs only on a full invalidation, so the listeners and the fixed selected state of the
        // name are attached once and not on every change.
        if ((dirtyFlags & 0x100L) != 0) {

                this.mboundView6.setOnClickListener(this.mCallback115);
                this.profileFollow.setOnClickListener(this.mCallback114);
                this.profileFollowers.setOnClickListener(this.mCallback113);
                this.profileFollowing.setOnClickListener(this.mCallback112);
                cz.norsavo.brirarel.util.DataBindingAdaptersKt.setSelected(this.profileName, true);
                // Registers the inverse listener together with the reselect callback; tab
                // selections then flow back into selectedPage through
                // profileTabscurrentTabAttrChanged.
                cz.norsavo.brirarel.util.DataBindingAdaptersKt.setListeners(this.profileTabs, this.profileTabscurrentTabAttrChanged, this.mCallback117);
                cz.norsavo.brirarel.util.DataBindingAdaptersKt.setOnNavigationClickedListener(this.toolbar, this.mCallback116);
        }
        if ((dirtyFlags & 0x132L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileFollow, followButtonText);
        }
        // Forward half of the two-way binding: it pushes selectedPage into the TabLayout whenever
        // that field or the view model changes.
        if ((dirtyFlags & 0x103L) != 0) {

                cz.norsavo.brirarel.util.DataBindingAdaptersKt.setCurrentTab(this.profileTabs, viewModelSelectedPageGet);
        }
        // Moves the toolbar down by the top system-bar inset, or by 0 when the insets are unknown.
        if ((dirtyFlags & 0x182L) != 0) {

                androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.toolbar, viewModelInsetsSystemBarsTop);
        }
        // Runs the included binding's pending work in this same pass, after its variables were set
        // above.
        executeBindingsOn(failure);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel into a local once and calls it only if it is non-null, so a
        // click before any view model is set does nothing. Ids map as follows: 1 following, 2
        // followers, 3 follow, 4 the chat button, 5 toolbar navigation.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel.followingClicked()
                // viewModel
                cz.norsavo.brirarel.ui.profile.ProfileViewModel viewModel1 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = (viewModel1) != (null);


                if (viewModelJavaLangObjectNull1) {


                    viewModel1.followingClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel.followersClicked()
                // viewModel
                cz.norsavo.brirarel.ui.profile.ProfileViewModel viewModel3 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull3 = (viewModel3) != (null);


                if (viewModelJavaLangObjectNull3) {


                    viewModel3.followersClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel.followClicked()
                // viewModel
                cz.norsavo.brirarel.ui.profile.ProfileViewModel viewModel2 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = (viewModel2) != (null);


                if (viewModelJavaLangObjectNull2) {


                    viewModel2.followClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel.chatClicked()
                // viewModel
                cz.norsavo.brirarel.ui.profile.ProfileViewModel viewModel4 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull4 = (viewModel4) != (null);


                if (viewModelJavaLangObjectNull4) {


                    viewModel4.chatClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel.onBackClick()
                // viewModel
                cz.norsavo.brirarel.ui.profile.ProfileViewModel viewModel5 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull5 = (viewModel5) != (null);


                if (viewModelJavaLangObjectNull5) {


                    viewModel5.onBackClick();
                }
                break;
            }
        }
    }
    /**
     * Only source id 6 is routed here, so sourceId and the reselected tab are not examined; the
     * call is skipped when there is no view model.
     */
    public final void _internalCallbackOnTabReselected(int sourceId , com.google.android.material.tabs.TabLayout.Tab callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cz.norsavo.brirarel.ui.profile.ProfileViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onTabReselected();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
