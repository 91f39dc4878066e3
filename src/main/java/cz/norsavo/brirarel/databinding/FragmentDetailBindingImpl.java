/*
 * Binds the poem detail screen's views to a DetailViewModel and routes the screen's clicks back to
 * it. The constructor takes the views that mapBindings found, creates the click and menu callback
 * wrappers and marks the whole binding dirty. Each observable the view model exposes is registered
 * in one of ten slots; a change in slot N sets one bit in mDirtyFlags and schedules a rebind.
 * executeBindings takes and clears those bits, re-reads only the values whose masks match and
 * pushes them into the views through binding adapters. Bit 0x1000 means "rebind everything" and is
 * part of every mask, and the included failure binding is executed at the end of each pass.
 */
package cz.norsavo.brirarel.databinding;

import android.view.View;

/**
 * Implements both callback Listener interfaces so each click or menu wrapper can call back into
 * this object with the integer source id it was built with.
 */
public class FragmentDetailBindingImpl extends FragmentDetailBinding implements cz.norsavo.brirarel.generated.callback.OnClickListener.Listener, cz.norsavo.brirarel.generated.callback.MenuItemClickListener.Listener {

    /**
     * Describes the one included layout: which bound view hosts it and which bindings slot
     * receives its binding.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id in the layout but no bound expression; mapBindings still needs their
     * slot numbers to place them in the bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 27 is the size of the bindings array, covering slots 0 to 26 used in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        // The include_failure layout sits inside the view at slot 3 (the FrameLayout mboundView3)
        // and its binding lands in slot 24, which the constructor casts to IncludeFailureBinding.
        sIncludes.setIncludes(3, 
            new String[] {"include_failure"},
            new int[] {24},
            new int[] {cz.norsavo.brirarel.R.layout.include_failure});
        // Slots 25 and 26 come only from this map, so the app bar layout and the plain View are
        // found by id rather than by a binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cz.norsavo.brirarel.R.id.appbar_layout, 25);
        sViewsWithIds.put(cz.norsavo.brirarel.R.id.view, 26);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Progress bar shown in place of the bookmark icon while the poem's bookmark request is
     * loading, and tinted with the same color as that icon.
     */
    private final android.widget.ProgressBar mboundView13;
    /**
     * Image view whose click goes to source id 2, which calls onLogoClicked on the view model.
     */
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    /**
     * Layout whose click goes to source id 9, which calls writeCommentClicked.
     */
    private final android.widget.LinearLayout mboundView20;
    /**
     * Image view that shows the picture URL from Config.getUserPicture, set only during a full
     * rebind.
     */
    private final androidx.appcompat.widget.AppCompatImageView mboundView21;
    /**
     * Progress bar made visible only while ViewModel.getLoading() is true.
     */
    private final android.widget.ProgressBar mboundView23;
    /**
     * Frame that hosts the included failure layout.
     */
    private final android.widget.FrameLayout mboundView3;
    /**
     * Progress bar shown in place of the like icon while the poem is loading, and tinted like the
     * like count.
     */
    private final android.widget.ProgressBar mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Wrapper built with source id 9; attached to mboundView20.
     */
    private final android.view.View.OnClickListener mCallback43;
    /**
     * Source id 8, attached to authorLayout; calls authorClicked.
     */
    private final android.view.View.OnClickListener mCallback42;
    /**
     * Source id 3, attached as the long-click listener of poemLikeIcon; calls likeLongClicked.
     */
    private final android.view.View.OnClickListener mCallback37;
    /**
     * Source id 6, attached to poemBookmarksIcon; calls bookmarksClicked.
     */
    private final android.view.View.OnClickListener mCallback40;
    /**
     * Source id 4, the plain click on poemLikeIcon; calls likeClicked.
     */
    private final android.view.View.OnClickListener mCallback38;
    /**
     * Source id 7, passed to the popup menu on actionsMenuIcon; a chosen item reaches
     * onMenuItemSelected.
     */
    private final cz.norsavo.brirarel.util.MenuItemClickListener mCallback41;
    /**
     * Source id 1, set as the toolbar's navigation click; calls backPressed.
     */
    private final android.view.View.OnClickListener mCallback35;
    /**
     * Source id 2, attached to mboundView2.
     */
    private final android.view.View.OnClickListener mCallback36;

    /**
     * Public entry point: mapBindings walks the inflated view tree and returns the 27-slot array
     * that the private constructor unpacks.
     */
    public FragmentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The mapping must run before this(...) so that the array can be passed along; a
        // constructor body cannot run code before this(...).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the bindings array into the typed fields of the base class and this class, then
     * wires the listeners and requests a first full bind.
     */
    private FragmentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable registration slots, matching ids 0 to 9 handled in
        // onFieldChange; the casts require each slot to hold the view type the layout declares
        // there.
        super(bindingComponent, root, 10
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.google.android.material.appbar.AppBarLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (IncludeFailureBinding) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.view.View) bindings[26]
            );
        // Clears the tag that mapBindings used to find each bound view, so the tag is free for
        // other uses once the view is bound.
        this.actionsMenuIcon.setTag(null);
        this.authorImage.setTag(null);
        this.authorLayout.setTag(null);
        this.commentLayout.setTag(null);
        this.detailScrollView.setTag(null);
        // Links the included failure binding to this one as a child binding.
        setContainedBinding(this.failure);
        // Slot 0 is the root CoordinatorLayout of the layout.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.ProgressBar) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (androidx.appcompat.widget.AppCompatImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.widget.ProgressBar) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (android.widget.ProgressBar) bindings[9];
        this.mboundView9.setTag(null);
        this.poemAuthor.setTag(null);
        this.poemBookmarksIcon.setTag(null);
        this.poemDate.setTag(null);
        this.poemHashtags.setTag(null);
        this.poemLikeIcon.setTag(null);
        this.poemLikes.setTag(null);
        this.poemLines.setTag(null);
        this.poemShareIcon.setTag(null);
        this.poemTitle.setTag(null);
        this.recycler.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback39 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 5);
        // Each wrapper only remembers this object and its source id; a click calls back into
        // _internalCallbackOnClick with that id, so the ids here must match the switch cases.
        mCallback43 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 9);
        mCallback42 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 8);
        mCallback37 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 3);
        mCallback40 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 6);
        mCallback38 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 4);
        // The only menu wrapper; _internalCallbackOnMenuItemClicked does not check the id because
        // no other menu source exists.
        mCallback41 = new cz.norsavo.brirarel.generated.callback.MenuItemClickListener(this, 7);
        mCallback35 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 1);
        mCallback36 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 2);
        // Needed so that the first executeBindings sees bit 0x1000 and runs every branch,
        // including the one-time listener setup.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this binding and of the included failure binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1000 already selects every branch in
                // executeBindings, so any finer bits would add nothing.
                mDirtyFlags = 0x1000L;
        }
        // The child binding has its own dirty flags, so it must be invalidated separately.
        failure.invalidateAll();
        // Schedules executeBindings instead of running it here, so several invalidations in a row
        // lead to one pass.
        requestRebind();
    }

    /**
     * True while any bit is set here or the included failure binding still has work to do.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock because the child binding guards its own flags.
        if (failure.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter used by code that only knows variable ids; id 11 is the only one this binding
     * accepts, and it is routed to setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Other ids return false so the caller can tell the variable does not belong to this
        // layout.
        if (11 == variableId) {
            setViewModel((cz.norsavo.brirarel.ui.detail.DetailViewModel) variable);
        }
        else {
            // The value is ignored in this case; no field changes.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Replaces the view model and schedules a rebind of everything that depends on it.
     */
    @Override
    public void setViewModel(cz.norsavo.brirarel.ui.detail.DetailViewModel ViewModel) {
        // Slot 9 now observes the new view model, so its property changes reach onChangeViewModel.
        updateRegistration(9, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is part of every mask that reads from the view model, so all
            // view-model-driven branches run on the next pass.
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that the variable with id 11 changed.
        notifyPropertyChanged(11);
        // Only schedules the pass; the views still show old values until executeBindings runs.
        super.requestRebind();
    }

    /**
     * The included failure binding gets the same lifecycle owner, so both bindings observe under
     * one lifecycle.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        failure.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observable registered in slot localFieldId reports a change; the slot number
     * picks the handler, and a true result makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot to bit mapping: 0→0x1 bookmarked, 1→0x2 failure, 2→0x4 poem loading, 3→0x8 like
        // count, 4→0x10 logged in, 5→0x20 bookmark loading, 6→0x40 liked, 7→0x80 comments list,
        // 8→0x100 poem, 9→0x200 view model.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPoemIsBookmarked((com.rallemex.teanity.util.KObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeFailure((IncludeFailureBinding) object, fieldId);
            case 2 :
                return onChangeViewModelPoemIsLoading((com.rallemex.teanity.util.KObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPoemLikeCount((com.rallemex.teanity.util.KObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsUserLoggedIn((com.rallemex.teanity.util.KObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelPoemIsBookmarkLoading((com.rallemex.teanity.util.KObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelPoemIsLiked((com.rallemex.teanity.util.KObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelCommentsItems((com.rallemex.teanity.util.DiffObservableList) object, fieldId);
            case 8 :
                return onChangeViewModelPoem((com.rallemex.teanity.util.KObservableField<cz.norsavo.brirarel.model.entity.PoemRvItem>) object, fieldId);
            case 9 :
                return onChangeViewModel((cz.norsavo.brirarel.ui.detail.DetailViewModel) object, fieldId);
        }
        // An unknown slot is reported as unhandled, so no rebind is scheduled.
        return false;
    }
    /**
     * fieldId 0 is the value the library uses for a change of the whole observable; any other
     * field id is ignored and returns false.
     */
    private boolean onChangeViewModelPoemIsBookmarked(com.rallemex.teanity.util.KObservableField<java.lang.Boolean> ViewModelPoemIsBookmarked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 appears in none of the masks in executeBindings, so this change only makes the pass
     * run, where executeBindingsOn(failure) updates the child.
     */
    private boolean onChangeFailure(IncludeFailureBinding Failure, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the like-area loading state: the progress bar mboundView9 and the like icon's
     * visibility.
     */
    private boolean onChangeViewModelPoemIsLoading(com.rallemex.teanity.util.KObservableField<java.lang.Boolean> ViewModelPoemIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-reads the like count string shown in poemLikes.
     */
    private boolean onChangeViewModelPoemLikeCount(com.rallemex.teanity.util.KObservableField<java.lang.String> ViewModelPoemLikeCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-runs the logged-in check that decides whether the actions menu icon is gone.
     */
    private boolean onChangeViewModelIsUserLoggedIn(com.rallemex.teanity.util.KObservableField<java.lang.Boolean> ViewModelIsUserLoggedIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 toggles between the bookmark icon and its progress bar.
     */
    private boolean onChangeViewModelPoemIsBookmarkLoading(com.rallemex.teanity.util.KObservableField<java.lang.Boolean> ViewModelPoemIsBookmarkLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 changes the like icon drawable and the accent or inactive colors.
     */
    private boolean onChangeViewModelPoemIsLiked(com.rallemex.teanity.util.KObservableField<java.lang.Boolean> ViewModelPoemIsLiked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 re-sets the RecyclerView adapter with the current comment items.
     */
    private boolean onChangeViewModelCommentsItems(com.rallemex.teanity.util.DiffObservableList ViewModelCommentsItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 marks the whole poem object as replaced; every poem mask includes it, so each
     * poem-derived view is refreshed.
     */
    private boolean onChangeViewModelPoem(com.rallemex.teanity.util.KObservableField<cz.norsavo.brirarel.model.entity.PoemRvItem> ViewModelPoem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Besides a whole-object change, the view model reports two specific property ids; 5 sets
     * 0x400, which only the loaded mask 0x1600 tests, and 6 sets 0x800, which only the loading
     * mask 0x1a00 tests.
     */
    private boolean onChangeViewModel(cz.norsavo.brirarel.ui.detail.DetailViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 5) {
            // 0x400 makes the next pass re-read getLoaded and update the visibility of the scroll
            // view and the recycler.
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 6) {
            // 0x800 makes the next pass re-read getLoading and update mboundView23.
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each "if (dirtyFlags & mask)" block first reads values and then writes views, so only the
     * parts whose inputs changed are touched.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock; a change that arrives during this pass
        // sets new bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every branch in this pass uses the same view model even if
        // setViewModel runs meanwhile.
        cz.norsavo.brirarel.ui.detail.DetailViewModel ViewModel = mViewModel;
        // These defaults are what the views get when the view model, the poem or a field is null:
        // false, 0 or null.
        java.lang.String ConfigUserPicture = null;
        boolean ViewModelLoaded = false;
        boolean ViewModelLoadedNot = false;
        me.tatarka.bindingcollectionadapter2.OnItemBind ViewModelCommentsItemBinding = null;
        com.rallemex.teanity.util.DiffObservableList ViewModelCommentsItems = null;
        jp.wasabeef.recyclerview.animators.FadeInAnimator ViewModelAnimator = null;
        boolean ViewModelLoading = false;
        boolean ViewModelLoadingNot = false;
        com.rallemex.teanity.util.KObservableField<java.lang.Boolean> ViewModelIsUserLoggedIn = null;
        boolean ViewModelIsUserLoggedInGetNot = false;
        com.rallemex.teanity.util.KObservableField<cz.norsavo.brirarel.model.entity.PoemRvItem> ViewModelPoem = null;
        cz.norsavo.brirarel.model.entity.PoemRvItem ViewModelPoemGet = null;
        com.rallemex.teanity.util.KObservableField<java.lang.Boolean> ViewModelPoemIsBookmarked = null;
        boolean ViewModelPoemIsBookmarkedGet = false;
        int poemBookmarksIconColor = 0;
        int mboundView13Color = 0;
        com.rallemex.teanity.util.KObservableField<java.lang.Boolean> ViewModelPoemIsLoading = null;
        boolean ViewModelPoemIsLoadingGet = false;
        boolean ViewModelPoemIsLoadingNot = false;
        com.rallemex.teanity.util.KObservableField<java.lang.String> ViewModelPoemLikeCount = null;
        java.lang.String ViewModelPoemLikeCountGet = null;
        com.rallemex.teanity.util.KObservableField<java.lang.Boolean> ViewModelPoemIsBookmarkLoading = null;
        boolean ViewModelPoemIsBookmarkLoadingGet = false;
        boolean ViewModelPoemIsBookmarkLoadingNot = false;
        com.rallemex.teanity.util.KObservableField<java.lang.Boolean> ViewModelPoemIsLiked = null;
        boolean ViewModelPoemIsLikedGet = false;
        int poemLikeIconDrawable = 0;
        int mboundView9Color = 0;
        int poemLikesColor = 0;
        cz.norsavo.brirarel.model.entity.Poem.Published poemRvItemGetItem = null;
        cz.norsavo.brirarel.model.entity.TextAlign poemRvItemGetItemGetTextAlign = null;
        java.lang.String poemRvItemGetItemGetFormattedDate = null;
        boolean poemRvItemGetItemGetCommentsAllowed = false;
        boolean poemRvItemGetItemGetCommentsAllowedNot = false;
        java.lang.String poemRvItemGetItemGetText = null;
        java.lang.String poemRvItemGetItemGetTitle = null;
        java.util.List<java.lang.String> poemRvItemGetItemGetTags = null;
        cz.norsavo.brirarel.model.entity.Author poemRvItemGetItemGetAuthor = null;
        java.lang.String poemRvItemGetItemGetAuthorName = null;
        java.lang.String poemRvItemGetItemGetAuthorPicture = null;
        java.lang.String poemAuthorText = null;
        long ConfigUserId = 0;
        long poemRvItemGetItemGetAuthorId = 0;
        boolean isUserAuthor = false;
        boolean actionsMenuIconGone = false;

        // Read only on a full rebind; a later change to the user picture shows only after
        // invalidateAll.
        if ((dirtyFlags & 0x1000L) != 0) {
            // read Config.getUserPicture()
            ConfigUserPicture = cz.norsavo.brirarel.Config.getUserPicture();
        }

        // 0x1ffd is every bit from 0x1 to 0x1000 except 0x2, so a change of the failure child
        // alone skips all of these reads.
        if ((dirtyFlags & 0x1ffdL) != 0) {


            // 0x1600 = full rebind, view model replaced or loaded changed.
            if ((dirtyFlags & 0x1600L) != 0) {

                    // With no view model, loaded stays false, so ViewModelLoadedNot is true and
                    // the scroll view and the recycler are hidden.
                    if (ViewModel != null) {
                        // read ViewModel.loaded
                        ViewModelLoaded = ViewModel.getLoaded();
                    }

                    // read !ViewModel.loaded
                    ViewModelLoadedNot = !ViewModelLoaded;
            }
            // 0x1280 = full rebind, view model replaced or comments list changed.
            if ((dirtyFlags & 0x1280L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.commentsItemBinding
                        ViewModelCommentsItemBinding = ViewModel.getCommentsItemBinding();
                        // read ViewModel.commentsItems
                        ViewModelCommentsItems = ViewModel.getCommentsItems();
                    }
                // Re-points slot 7 at the current comments list so that edits to the list set bit
                // 0x80.
                updateRegistration(7, ViewModelCommentsItems);
            }
            // 0x1200 covers values that change only when the whole view model does: the animator
            // and the failure binding's variables.
            if ((dirtyFlags & 0x1200L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.animator
                        ViewModelAnimator = ViewModel.getAnimator();
                    }
            }
            // 0x1a00 = full rebind, view model replaced or loading changed.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.loading
                        ViewModelLoading = ViewModel.getLoading();
                    }

                    // read !ViewModel.loading
                    ViewModelLoadingNot = !ViewModelLoading;
            }
            // 0x1310 = full rebind, view model, poem or logged-in flag changed; the poem is
            // included because the author check below depends on it.
            if ((dirtyFlags & 0x1310L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.isUserLoggedIn
                        ViewModelIsUserLoggedIn = ViewModel.isUserLoggedIn();
                    }
                // Slot 4 now watches the current logged-in field.
                updateRegistration(4, ViewModelIsUserLoggedIn);


                // read !ViewModel.isUserLoggedIn.get()
                ViewModelIsUserLoggedInGetNot = !androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsUserLoggedIn != null ? ViewModelIsUserLoggedIn.get() : null);
                // Adds bit 0x20000 only when the user is logged in; that bit is what selects the
                // author comparison further down.
                if((dirtyFlags & 0x1310L) != 0) {
                    if(ViewModelIsUserLoggedInGetNot) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            // 0x136d = full rebind, view model, poem, or any of the poem's own observable fields
            // except the logged-in bit.
            if ((dirtyFlags & 0x136dL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.poem
                        ViewModelPoem = ViewModel.getPoem();
                    }
                // Slot 8 follows the poem field, so replacing the poem sets 0x100.
                updateRegistration(8, ViewModelPoem);


                    // A null poem leaves ViewModelPoemGet null, and every nested read below then
                    // falls back to its default.
                    if (ViewModelPoem != null) {
                        // read ViewModel.poem.get()
                        ViewModelPoemGet = ViewModelPoem.get();
                    }

                // 0x1301 = full, view model, poem or bookmarked.
                if((dirtyFlags & 0x1301L) != 0) {

                        if (ViewModelPoemGet != null) {
                            // read ViewModel.poem.get().isBookmarked
                            ViewModelPoemIsBookmarked = ViewModelPoemGet.isBookmarked();
                        }
                    // The nested observable is registered again each pass because a new poem
                    // brings a new KObservableField instance.
                    updateRegistration(0, ViewModelPoemIsBookmarked);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.poem.get().isBookmarked.get())
                    ViewModelPoemIsBookmarkedGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelPoemIsBookmarked != null ? ViewModelPoemIsBookmarked.get() : null);
                    // Only 0x10000 and 0x8000 here mirror the bookmarked state; no later branch
                    // tests them, so they do not change which views are updated.
                    if((dirtyFlags & 0x1301L) != 0) {
                        if(ViewModelPoemIsBookmarkedGet) {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x800000L;
                        }
                    }

                    // Bookmarked → colorAccent, otherwise colorTextInactive, read from the icon's
                    // own resources.
                    poemBookmarksIconColor = ViewModelPoemIsBookmarkedGet ? getColorFromResource(this.poemBookmarksIcon, cz.norsavo.brirarel.R.color.colorAccent) : getColorFromResource(this.poemBookmarksIcon, cz.norsavo.brirarel.R.color.colorTextInactive);
                    // The progress bar gets the same color as the icon, so switching between them
                    // keeps the color.
                    mboundView13Color = ViewModelPoemIsBookmarkedGet ? getColorFromResource(this.mboundView13, cz.norsavo.brirarel.R.color.colorAccent) : getColorFromResource(this.mboundView13, cz.norsavo.brirarel.R.color.colorTextInactive);
                }
                // 0x1304 = full, view model, poem or poem loading.
                if((dirtyFlags & 0x1304L) != 0) {

                        if (ViewModelPoemGet != null) {
                            // read ViewModel.poem.get().isLoading
                            ViewModelPoemIsLoading = ViewModelPoemGet.isLoading();
                        }
                    // Slot 2 follows isLoading of the current poem.
                    updateRegistration(2, ViewModelPoemIsLoading);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.poem.get().isLoading.get())
                    ViewModelPoemIsLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelPoemIsLoading != null ? ViewModelPoemIsLoading.get() : null);
                    // read !ViewModel.poem.get().isLoading.get()
                    ViewModelPoemIsLoadingNot = androidx.databinding.ViewDataBinding.safeUnbox(!ViewModelPoemIsLoadingGet);
                }
                // 0x1308 = full, view model, poem or like count.
                if((dirtyFlags & 0x1308L) != 0) {

                        if (ViewModelPoemGet != null) {
                            // read ViewModel.poem.get().likeCount
                            ViewModelPoemLikeCount = ViewModelPoemGet.getLikeCount();
                        }
                    // Slot 3 follows the like count field.
                    updateRegistration(3, ViewModelPoemLikeCount);


                        // A null field leaves the text null, which setText writes to poemLikes as
                        // is.
                        if (ViewModelPoemLikeCount != null) {
                            // read ViewModel.poem.get().likeCount.get()
                            ViewModelPoemLikeCountGet = ViewModelPoemLikeCount.get();
                        }
                }
                // 0x1320 = full, view model, poem or bookmark loading.
                if((dirtyFlags & 0x1320L) != 0) {

                        if (ViewModelPoemGet != null) {
                            // read ViewModel.poem.get().isBookmarkLoading
                            ViewModelPoemIsBookmarkLoading = ViewModelPoemGet.isBookmarkLoading();
                        }
                    // Slot 5 follows isBookmarkLoading.
                    updateRegistration(5, ViewModelPoemIsBookmarkLoading);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.poem.get().isBookmarkLoading.get())
                    ViewModelPoemIsBookmarkLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelPoemIsBookmarkLoading != null ? ViewModelPoemIsBookmarkLoading.get() : null);
                    // read !ViewModel.poem.get().isBookmarkLoading.get()
                    ViewModelPoemIsBookmarkLoadingNot = androidx.databinding.ViewDataBinding.safeUnbox(!ViewModelPoemIsBookmarkLoadingGet);
                }
                // 0x1340 = full, view model, poem or liked.
                if((dirtyFlags & 0x1340L) != 0) {

                        if (ViewModelPoemGet != null) {
                            // read ViewModel.poem.get().isLiked
                            ViewModelPoemIsLiked = ViewModelPoemGet.isLiked();
                        }
                    // Slot 6 follows isLiked.
                    updateRegistration(6, ViewModelPoemIsLiked);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.poem.get().isLiked.get())
                    ViewModelPoemIsLikedGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelPoemIsLiked != null ? ViewModelPoemIsLiked.get() : null);
                    // These extra bits only record which color and drawable were chosen; no later
                    // branch tests them.
                    if((dirtyFlags & 0x1340L) != 0) {
                        if(ViewModelPoemIsLikedGet) {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x200000L;
                        }
                    }

                    // Liked → ic_like_by_me, otherwise ic_like; the value is a drawable resource
                    // id applied by bindSrcCompat.
                    poemLikeIconDrawable = ViewModelPoemIsLikedGet ? cz.norsavo.brirarel.R.drawable.ic_like_by_me : cz.norsavo.brirarel.R.drawable.ic_like;
                    // The like progress bar and the like count share the accent or inactive color
                    // with the icon.
                    mboundView9Color = ViewModelPoemIsLikedGet ? getColorFromResource(this.mboundView9, cz.norsavo.brirarel.R.color.colorAccent) : getColorFromResource(this.mboundView9, cz.norsavo.brirarel.R.color.colorTextInactive);
                    poemLikesColor = ViewModelPoemIsLikedGet ? getColorFromResource(this.poemLikes, cz.norsavo.brirarel.R.color.colorAccent) : getColorFromResource(this.poemLikes, cz.norsavo.brirarel.R.color.colorTextInactive);
                }
                // 0x1300 = full, view model or poem replaced; the plain poem fields are not
                // observable on their own, so only these bits re-read them.
                if((dirtyFlags & 0x1300L) != 0) {

                        // getItem gives the published poem whose title, text, tags, date and
                        // author fill the static part of the screen.
                        if (ViewModelPoemGet != null) {
                            // read ViewModel.poem.get().item
                            poemRvItemGetItem = ViewModelPoemGet.getItem();
                        }


                        // Without an item, commentsAllowed stays false, so the comment layout is
                        // hidden.
                        if (poemRvItemGetItem != null) {
                            // read ViewModel.poem.get().item.textAlign
                            poemRvItemGetItemGetTextAlign = poemRvItemGetItem.getTextAlign();
                            // read ViewModel.poem.get().item.formattedDate
                            poemRvItemGetItemGetFormattedDate = poemRvItemGetItem.getFormattedDate();
                            // read ViewModel.poem.get().item.commentsAllowed
                            poemRvItemGetItemGetCommentsAllowed = poemRvItemGetItem.getCommentsAllowed();
                            // read ViewModel.poem.get().item.text
                            poemRvItemGetItemGetText = poemRvItemGetItem.getText();
                            // read ViewModel.poem.get().item.title
                            poemRvItemGetItemGetTitle = poemRvItemGetItem.getTitle();
                            // read ViewModel.poem.get().item.tags
                            poemRvItemGetItemGetTags = poemRvItemGetItem.getTags();
                            // read ViewModel.poem.get().item.author
                            poemRvItemGetItemGetAuthor = poemRvItemGetItem.getAuthor();
                        }


                        // read !ViewModel.poem.get().item.commentsAllowed
                        poemRvItemGetItemGetCommentsAllowedNot = !poemRvItemGetItemGetCommentsAllowed;
                        // A missing author leaves both name and picture null.
                        if (poemRvItemGetItemGetAuthor != null) {
                            // read ViewModel.poem.get().item.author.name
                            poemRvItemGetItemGetAuthorName = poemRvItemGetItemGetAuthor.getName();
                            // read ViewModel.poem.get().item.author.picture
                            poemRvItemGetItemGetAuthorPicture = poemRvItemGetItemGetAuthor.getPicture();
                        }


                        // The author name is inserted into the poem_detail_author string resource;
                        // with a null author, null is passed as the format argument.
                        poemAuthorText = java.lang.String.format(this.poemAuthor.getResources().getString(cz.norsavo.brirarel.R.string.poem_detail_author), poemRvItemGetItemGetAuthorName);
                }
                else {
                    // When the poem-related bits are clear, these locals are reset so that the
                    // author check below starts from its own reads.
                    poemRvItemGetItem = null;
                    poemRvItemGetItemGetAuthor = null;
                }
            }
        }

        // Runs only when the 0x1310 branch saw a logged-in user; it re-reads the poem chain itself
        // because the 0x136d branch is skipped when only the logged-in bit changed.
        if ((dirtyFlags & 0x20000L) != 0) {

                // read Config.getUserId()
                ConfigUserId = cz.norsavo.brirarel.Config.getUserId();
                // Each step is null-guarded; the first null leaves poemRvItemGetItemGetAuthorId at
                // 0.
                if (ViewModel != null) {
                    // read ViewModel.poem
                    ViewModelPoem = ViewModel.getPoem();
                }
            // Registers slot 8 again so that a poem replacement still reaches this binding when
            // only this path ran.
            updateRegistration(8, ViewModelPoem);


                if (ViewModelPoem != null) {
                    // read ViewModel.poem.get()
                    ViewModelPoemGet = ViewModelPoem.get();
                }


                if (ViewModelPoemGet != null) {
                    // read ViewModel.poem.get().item
                    poemRvItemGetItem = ViewModelPoemGet.getItem();
                }


                if (poemRvItemGetItem != null) {
                    // read ViewModel.poem.get().item.author
                    poemRvItemGetItemGetAuthor = poemRvItemGetItem.getAuthor();
                }


                // The author id is a primitive long, so a missing author compares as 0 against the
                // configured user id.
                if (poemRvItemGetItemGetAuthor != null) {
                    // read ViewModel.poem.get().item.author.id
                    poemRvItemGetItemGetAuthorId = poemRvItemGetItemGetAuthor.getId();
                }


                // Example: a poem by author 42 read by user 42 gives true, and the actions icon is
                // hidden; user 7 gives false, and it stays visible.
                isUserAuthor = poemRvItemGetItemGetAuthorId == ConfigUserId;
        }

        // Example: a guest (logged-in false, or no view model) gives true without reading the
        // author; a logged-in user gets the result of isUserAuthor.
        if ((dirtyFlags & 0x1310L) != 0) {
                // actions menu is hidden for guests and for the poem's own author
                actionsMenuIconGone = ViewModelIsUserLoggedInGetNot ? true : isUserAuthor;
        }
        // batch finished
        if ((dirtyFlags & 0x1310L) != 0) {
            // Sets the actions icon's visibility from the flag computed above.
            com.rallemex.teanity.databinding.AdaptersGenericKt.setGone(this.actionsMenuIcon, actionsMenuIconGone);
        }
        // One-time wiring: listeners and fixed attributes are set only on a full rebind, because
        // none of them depend on observable data.
        if ((dirtyFlags & 0x1000L) != 0) {
            // Opens menu_poem_actions from the actions icon; a selected item reaches the view
            // model through source id 7.
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setPopupMenuOnClick(this.actionsMenuIcon, cz.norsavo.brirarel.R.menu.menu_poem_actions, mCallback41);
            // The author row, logo and write-comment layout each click through their own source
            // ids 8, 2 and 9.
            this.authorLayout.setOnClickListener(mCallback42);
            this.mboundView2.setOnClickListener(mCallback36);
            this.mboundView20.setOnClickListener(mCallback43);
            // The two numeric arguments are passed to the image adapter as they stand.
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setImageFromUrl(this.mboundView21, ConfigUserPicture, 4, 0);
            // Passes the fixed value true to the adapter for poemAuthor.
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setSelected(this.poemAuthor, true);
            this.poemBookmarksIcon.setOnClickListener(mCallback40);
            // The like icon has both a long-click (id 3) and a click (id 4) wrapper.
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setOnLongClickListener(this.poemLikeIcon, mCallback37);
            this.poemLikeIcon.setOnClickListener(mCallback38);
            // No line limit on the poem text or title, so the full poem is laid out inside the
            // scroll view.
            this.poemLines.setMaxLines(java.lang.Integer.MAX_VALUE);
            this.poemShareIcon.setOnClickListener(mCallback39);
            this.poemTitle.setMaxLines(java.lang.Integer.MAX_VALUE);
            // The comments list gets a divider in colorDividerGray; the remaining flags and sizes
            // are false or 0.
            com.rallemex.teanity.databinding.AdaptersRecyclerKt.setDivider(this.recycler, getColorFromResource(this.recycler, cz.norsavo.brirarel.R.color.colorDividerGray), false, 0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f);
            // The toolbar's navigation button goes back through source id 1.
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setOnNavigationClickedListener(this.toolbar, mCallback35);
        }
        // Static poem content, rewritten only when the poem or the view model is replaced.
        if ((dirtyFlags & 0x1300L) != 0) {
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setImageFromUrl(this.authorImage, poemRvItemGetItemGetAuthorPicture, 4, 0);
            // Example: commentsAllowed false → Not is true → comment layout gone.
            com.rallemex.teanity.databinding.AdaptersGenericKt.setGone(this.commentLayout, poemRvItemGetItemGetCommentsAllowedNot);
            // poemAuthor shows the formatted "author" string, not the raw name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.poemAuthor, poemAuthorText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.poemDate, poemRvItemGetItemGetFormattedDate);
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setSelected(this.poemHashtags, poemRvItemGetItemGetTags);
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setAlignment(this.poemLines, poemRvItemGetItemGetTextAlign);
            // Alignment is applied before the text; both adapters act on poemLines.
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setHtml(this.poemLines, poemRvItemGetItemGetText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.poemTitle, poemRvItemGetItemGetTitle);
        }
        // Hides the detail and the comments until the view model reports loaded.
        if ((dirtyFlags & 0x1600L) != 0) {
            com.rallemex.teanity.databinding.AdaptersGenericKt.setGone(this.detailScrollView, ViewModelLoadedNot);
            com.rallemex.teanity.databinding.AdaptersGenericKt.setGone(this.recycler, ViewModelLoadedNot);
        }
        // Runs when the view model is set or on a full rebind.
        if ((dirtyFlags & 0x1200L) != 0) {
            // The failure layout gets the same view model in both of its variables.
            this.failure.setFailure(ViewModel);
            this.failure.setViewModel(ViewModel);
            // The item animator is taken from the view model.
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setItemAnimator(this.recycler, ViewModelAnimator);
        }
        // Example: bookmark loading true → Not false → progress bar shown; true is also passed to
        // the icon's setGone, which takes its argument as it stands.
        if ((dirtyFlags & 0x1320L) != 0) {
            com.rallemex.teanity.databinding.AdaptersGenericKt.setGone(this.mboundView13, ViewModelPoemIsBookmarkLoadingNot);
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setGone(this.poemBookmarksIcon, ViewModelPoemIsBookmarkLoadingGet);
        }
        // Applies the colors chosen in the bookmarked branch to both the progress bar and the
        // icon.
        if ((dirtyFlags & 0x1301L) != 0) {
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setTint(this.mboundView13, mboundView13Color);
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setTint(this.poemBookmarksIcon, poemBookmarksIconColor);
        }
        // mboundView23 is gone unless getLoading() is true.
        if ((dirtyFlags & 0x1a00L) != 0) {
            com.rallemex.teanity.databinding.AdaptersGenericKt.setGone(this.mboundView23, ViewModelLoadingNot);
        }
        // Like area: progress bar shown and like icon handed loading=true while the poem loads,
        // and the reverse after.
        if ((dirtyFlags & 0x1304L) != 0) {
            com.rallemex.teanity.databinding.AdaptersGenericKt.setGone(this.mboundView9, ViewModelPoemIsLoadingNot);
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setGone(this.poemLikeIcon, ViewModelPoemIsLoadingGet);
        }
        // Liked state sets the progress tint, the icon drawable and the count text color together.
        if ((dirtyFlags & 0x1340L) != 0) {
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setTint(this.mboundView9, mboundView9Color);
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.bindSrcCompat(this.poemLikeIcon, poemLikeIconDrawable);
            this.poemLikes.setTextColor(poemLikesColor);
        }
        // Writes the like count string; it may be null when the poem or its field is missing.
        if ((dirtyFlags & 0x1308L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.poemLikes, ViewModelPoemLikeCountGet);
        }
        // Passing the item binding and the list sets the adapter for the current comments; the
        // remaining adapter arguments are null.
        if ((dirtyFlags & 0x1280L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recycler, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(ViewModelCommentsItemBinding), ViewModelCommentsItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // Runs the child's pending bindings after this binding's, so the failure layout sees the
        // view model set just above in the same pass.
        executeBindingsOn(failure);
    }
    /**
     * One entry point for every click wrapper; sourceId picks the view model action, and the
     * clicked view is not used.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Share icon.
            case 5: {
                // localize variables for thread safety
                // ViewModel
                cz.norsavo.brirarel.ui.detail.DetailViewModel ViewModel = mViewModel;
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;



                // Each case copies mViewModel to a local and checks it once; with no view model
                // the click is ignored.
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {
                    ViewModel.shareClicked();
                }
                break;
            }
            // Write-comment layout mboundView20.
            case 9: {
                // localize variables for thread safety
                // ViewModel
                cz.norsavo.brirarel.ui.detail.DetailViewModel ViewModel = mViewModel;
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {
                    ViewModel.writeCommentClicked();
                }
                break;
            }
            // Author row.
            case 8: {
                // localize variables for thread safety
                // ViewModel
                cz.norsavo.brirarel.ui.detail.DetailViewModel ViewModel = mViewModel;
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {
                    ViewModel.authorClicked();
                }
                break;
            }
            // Long-click on the like icon.
            case 3: {
                // localize variables for thread safety
                // ViewModel
                cz.norsavo.brirarel.ui.detail.DetailViewModel ViewModel = mViewModel;
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {
                    ViewModel.likeLongClicked();
                }
                break;
            }
            // Bookmark icon.
            case 6: {
                // localize variables for thread safety
                // ViewModel
                cz.norsavo.brirarel.ui.detail.DetailViewModel ViewModel = mViewModel;
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {
                    ViewModel.bookmarksClicked();
                }
                break;
            }
            // Plain click on the like icon.
            case 4: {
                // localize variables for thread safety
                // ViewModel
                cz.norsavo.brirarel.ui.detail.DetailViewModel ViewModel = mViewModel;
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {
                    ViewModel.likeClicked();
                }
                break;
            }
            // Toolbar navigation button.
            case 1: {
                // localize variables for thread safety
                // ViewModel
                cz.norsavo.brirarel.ui.detail.DetailViewModel ViewModel = mViewModel;
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {
                    ViewModel.backPressed();
                }
                break;
            }
            // Logo image mboundView2.
            case 2: {
                // localize variables for thread safety
                // ViewModel
                cz.norsavo.brirarel.ui.detail.DetailViewModel ViewModel = mViewModel;
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {
                    ViewModel.onLogoClicked();
                }
                break;
            }
        }
    }
    /**
     * Menu callback from the actions popup; the selected MenuItem goes straight to the view model.
     */
    @Override
    public final void _internalCallbackOnMenuItemClicked(int sourceId , android.view.MenuItem callbackArg_0) {
        // localize variables for thread safety
        // ViewModel
        cz.norsavo.brirarel.ui.detail.DetailViewModel ViewModel = mViewModel;
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = false;



        // Same local copy and null check as the click cases; with no view model the selection is
        // dropped.
        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {
            ViewModel.onMenuItemSelected(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
