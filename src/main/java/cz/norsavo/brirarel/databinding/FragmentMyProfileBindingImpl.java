/*
 * Binds the my-profile screen layout to a MyProfileViewModel. It maps the inflated views into
 * slots and watches the view model, its three count StateFlows and its selectedPage field, then
 * pushes their values into the tab strip, the toolbar and two included sub-bindings. A change
 * arrives through onFieldChange, which sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. Data also flows back: a tab change writes selectedPage through an inverse listener, and
 * the toolbar navigation click calls the view model; until a view model is set, both do nothing
 * and the tabs show plain labels.
 */
package cz.norsavo.brirarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.norsavo.brirarel.R;

/**
 * Implements the click Listener so the callback object built in the constructor can route the
 * toolbar navigation click back into _internalCallbackOnClick.
 */
public class FragmentMyProfileBindingImpl extends FragmentMyProfileBinding implements cz.norsavo.brirarel.generated.callback.OnClickListener.Listener {

    /**
     * Describes the two include tags and the size of the slot array; 11 is the total number of
     * view slots that mapBindings fills.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression, keyed by resource id to their slot (6 to
     * 10), so mapBindings can place them in the array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The root in slot 0 holds the include_failure layout, whose binding lands in slot 5.
        sIncludes.setIncludes(0,
            new String[] {"include_failure"},
            new int[] {5},
            new int[] {R.layout.include_failure});
        // The collapsing toolbar in slot 1 holds the appbar layout, whose binding lands in slot 4.
        sIncludes.setIncludes(1,
            new String[] {"fragment_my_profile_appbar"},
            new int[] {4},
            new int[] {R.layout.fragment_my_profile_appbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 6);
        sViewsWithIds.put(R.id.profile_drafts, 7);
        sViewsWithIds.put(R.id.profile_public, 8);
        sViewsWithIds.put(R.id.profile_books, 9);
        sViewsWithIds.put(R.id.profile_pager, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Slot 1, the parent of the included appbar binding; it has no binding of its own, only its
     * tag is cleared.
     */
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener profileTabscurrentTabAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the tab strip reports a tab change: it reads the current tab index and stores
        // it into viewModel.selectedPage. If the view model or the field is null, the change is
        // dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedPage.get()
            //         is viewModel.selectedPage.set((int) callbackArg_0)
            int callbackArg_0 = cz.norsavo.brirarel.util.DataBindingAdaptersKt.getCurrentTab(profileTabs);
            // localize variables for thread safety
            cz.norsavo.brirarel.ui.profile.self.MyProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.selectedPage
            com.rallemex.teanity.util.KObservableField<java.lang.Integer> viewModelSelectedPage = null;
            // viewModel.selectedPage != null
            boolean viewModelSelectedPageJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelSelectedPage = viewModel.getSelectedPage();
                viewModelSelectedPageJavaLangObjectNull = (viewModelSelectedPage) != (null);
                if (viewModelSelectedPageJavaLangObjectNull) {
                    // Setting the field notifies the observation in slot 4, which sets bit 0x10,
                    // so the next pass calls setCurrentTab with this same index.
                    viewModelSelectedPage.set(((int) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills an 11-slot array using the include and id tables
     * above; the private constructor then unpacks that array.
     */
    public FragmentMyProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMyProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots used by updateRegistration and onFieldChange (0 to
        // 6). Slots 2 and 3, the toolbar and the tab strip, have binding expressions, so they are
        // absent from sViewsWithIds.
        super(bindingComponent, root, 7
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (cz.norsavo.brirarel.databinding.IncludeFailureBinding) bindings[5]
            , (com.google.android.material.tabs.TabItem) bindings[9]
            , (com.google.android.material.tabs.TabItem) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            , (com.google.android.material.tabs.TabItem) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (cz.norsavo.brirarel.databinding.FragmentMyProfileAppbarBinding) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Marks the included bindings as children of this one; onFieldChange later routes their
        // changes through slots 6 (failure) and 3 (profileToolbarContent).
        setContainedBinding(this.failure);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the tags removes the layout markers that mapBindings used to find the bound
        // views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.profileTabs.setTag(null);
        setContainedBinding(this.profileToolbarContent);
        this.toolbar.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback16 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; without it the tab labels, the toolbar padding and both
        // listeners would stay unset until some field changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the full-rebind bit and overwrites the initial -1. Every view update in
                // executeBindings is gated by a mask that includes it, directly or through the
                // count bits derived from it.
                mDirtyFlags = 0x400L;
        }
        // The included bindings keep their own dirty bits, so they must be invalidated separately
        // for a full refresh.
        profileToolbarContent.invalidateAll();
        failure.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's bits first, then each included binding; a pending change in
            // any of them means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (profileToolbarContent.hasPendingBindings()) {
            return true;
        }
        if (failure.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 34 is the fragment and 35 the view model; any other id returns false, telling the
        // caller the variable does not belong to this layout.
        if (34 == variableId) {
            setView((cz.norsavo.brirarel.ui.profile.self.MyProfileFragment) variable);
        }
        else if (35 == variableId) {
            setViewModel((cz.norsavo.brirarel.ui.profile.self.MyProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable cz.norsavo.brirarel.ui.profile.self.MyProfileFragment View) {
        // Only stores the fragment: executeBindings never reads mView, so no dirty bit or rebind
        // is needed.
        this.mView = View;
    }
    @Override
    public void setViewModel(@Nullable cz.norsavo.brirarel.ui.profile.self.MyProfileViewModel ViewModel) {
        // Moves the observation in slot 5 to the new view model, so its property changes route to
        // onChangeViewModel.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every data mask, so the next pass rereads the counts, failed,
            // insets and selectedPage from the new object.
            mDirtyFlags |= 0x20L;
        }
        // Reports variable 35 as changed to anyone observing this binding.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both included bindings so they observe with the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        profileToolbarContent.setLifecycleOwner(lifecycleOwner);
        failure.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the indices passed to updateRegistration and
        // updateStateFlowRegistration. An unknown slot returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPoemsCount((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelDraftsCount((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelBooksCount((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeProfileToolbarContent((cz.norsavo.brirarel.databinding.FragmentMyProfileAppbarBinding) object, fieldId);
            case 4 :
                return onChangeViewModelSelectedPage((com.rallemex.teanity.util.KObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModel((cz.norsavo.brirarel.ui.profile.self.MyProfileViewModel) object, fieldId);
            case 6 :
                return onChangeFailure((cz.norsavo.brirarel.databinding.IncludeFailureBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the id for a whole-object change, by setting its bit
     * from the flag mapping; returning true asks the base class to schedule a rebind.
     */
    private boolean onChangeViewModelPoemsCount(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> ViewModelPoemsCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDraftsCount(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> ViewModelDraftsCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBooksCount(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> ViewModelBooksCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileToolbarContent(cz.norsavo.brirarel.databinding.FragmentMyProfileAppbarBinding ProfileToolbarContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedPage(com.rallemex.teanity.util.KObservableField<java.lang.Integer> ViewModelSelectedPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole change sets 0x20, which rereads everything. A single property is narrower: fieldId
     * 20 sets the insets bit 0x100 and 13 sets the failed bit 0x200, so only the toolbar padding
     * or the tab visibility is refreshed.
     */
    private boolean onChangeViewModel(cz.norsavo.brirarel.ui.profile.self.MyProfileViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFailure(cz.norsavo.brirarel.databinding.IncludeFailureBinding Failure, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the bits in one locked step, so a change arriving while the views
        // update sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPoemsCount = 0;
        java.lang.String viewModelPublishedTabCount = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPoemsCountLessThan1 = false;
        int viewModelInsetsGetSystemBarsTop = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelBooksCount = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedPageGet = 0;
        java.lang.String viewModelBooksTabCount = null;
        boolean viewModelFailed = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelBooksCountLessThan1 = false;
        java.lang.String viewModelDraftsTabCount = null;
        java.lang.String profileTabsAndroidStringMeTabDrafts = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDraftsCount = 0;
        java.lang.String profileTabsAndroidStringMeTabPublished = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDraftsCountLessThan1 = false;
        java.lang.String profileTabsAndroidStringMeTabBooks = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> viewModelPoemsCount = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> viewModelDraftsCount = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> viewModelBooksCount = null;
        com.rallemex.teanity.util.KObservableField<java.lang.Integer> viewModelSelectedPage = null;
        java.lang.Integer viewModelSelectedPageGet = null;
        java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxViewModelPoemsCountGet = null;
        java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxViewModelDraftsCountGet = null;
        java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxViewModelBooksCountGet = null;
        cz.norsavo.brirarel.ui.profile.self.MyProfileViewModel viewModel = mViewModel;
        com.rallemex.grimoire.wand.InsetsWand viewModelInsets = null;
        androidx.core.graphics.Insets viewModelInsetsGetSystemBars = null;

        // 0x737 combines every bit that needs a view-model read; the profileToolbarContent and
        // failure bits (0x8, 0x40) are not part of it.
        if ((dirtyFlags & 0x737L) != 0) {
            // Count block, entered on a full rebind, a new view model, or any of the three counts
            // (0x427).
            if ((dirtyFlags & 0x427L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.poemsCount
                        viewModelPoemsCount = viewModel.getPoemsCount();
                        // read viewModel.draftsCount
                        viewModelDraftsCount = viewModel.getDraftsCount();
                        // read viewModel.booksCount
                        viewModelBooksCount = viewModel.getBooksCount();
                    }
                    // The flows are registered again on each pass so that a new view model's flows
                    // take over slots 0 to 2.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelPoemsCount);
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelDraftsCount);
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelBooksCount);


                    if (viewModelPoemsCount != null) {
                        // read viewModel.poemsCount.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelPoemsCountGet = viewModelPoemsCount.getValue();
                    }
                    if (viewModelDraftsCount != null) {
                        // read viewModel.draftsCount.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelDraftsCountGet = viewModelDraftsCount.getValue();
                    }
                    if (viewModelBooksCount != null) {
                        // read viewModel.booksCount.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelBooksCountGet = viewModelBooksCount.getValue();
                    }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.poemsCount.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelPoemsCount = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelPoemsCountGet);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.draftsCount.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelDraftsCount = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelDraftsCountGet);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.booksCount.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelBooksCount = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelBooksCountGet);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.poemsCount.getValue()) <= 0
                androidxDatabindingViewDataBindingSafeUnboxViewModelPoemsCountLessThan1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelPoemsCount) <= (0);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.draftsCount.getValue()) <= 0
                androidxDatabindingViewDataBindingSafeUnboxViewModelDraftsCountLessThan1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelDraftsCount) <= (0);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.booksCount.getValue()) <= 0
                androidxDatabindingViewDataBindingSafeUnboxViewModelBooksCountLessThan1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelBooksCount) <= (0);
            // Each count picks one of two local bits. For example, poemsCount 3 gives false here
            // and sets 0x8000, so the numbered published label is formatted below; a null or 0
            // value unboxes to 0 and sets 0x10000 instead. These bits live only in the local copy.
            if((dirtyFlags & 0x427L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelPoemsCountLessThan1) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x427L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelDraftsCountLessThan1) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x427L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelBooksCountLessThan1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            }
            // Failure block, entered on a full rebind, a new view model or a failed change
            // (0x620); a null view model leaves failed false.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.failed
                        viewModelFailed = viewModel.getFailed();
                    }
            }
            // Toolbar padding block (0x520); a null anywhere along viewModel, insets or system
            // bars leaves the top padding at 0.
            if ((dirtyFlags & 0x520L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.insets
                        viewModelInsets = viewModel.getInsets();
                    }

                    if (viewModelInsets != null) {
                        // read viewModel.insets.getSystemBars()
                        viewModelInsetsGetSystemBars = viewModelInsets.getSystemBars();
                    }

                    if (viewModelInsetsGetSystemBars != null) {
                        // read viewModel.insets.getSystemBars().top
                        viewModelInsetsGetSystemBarsTop = viewModelInsetsGetSystemBars.top;
                    }
            }
            // Selected-tab block (0x430). The field is registered again in slot 4 so the inverse
            // listener's writes come back as bit 0x10; a null value unboxes to 0, the first tab.
            if ((dirtyFlags & 0x430L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.selectedPage
                        viewModelSelectedPage = viewModel.getSelectedPage();
                    }
                    updateRegistration(4, viewModelSelectedPage);


                    if (viewModelSelectedPage != null) {
                        // read viewModel.selectedPage.get()
                        viewModelSelectedPageGet = viewModelSelectedPage.get();
                    }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedPage.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedPageGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedPageGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2000L) != 0) {
            // read viewModelDraftsCount
            viewModelDraftsTabCount = profileTabs.getResources().getString(R.string.me_tab_drafts_numbered, androidxDatabindingViewDataBindingSafeUnboxViewModelDraftsCountGet);
        }
        // A numbered label is formatted only when its count is above 0, passing the boxed value as
        // the format argument, which is non-null in that case.
        if ((dirtyFlags & 0x8000L) != 0) {
            // read viewModelPoemsCount
            viewModelPublishedTabCount = profileTabs.getResources().getString(R.string.me_tab_published_numbered, androidxDatabindingViewDataBindingSafeUnboxViewModelPoemsCountGet);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // read viewModelBooksCount
            viewModelBooksTabCount = profileTabs.getResources().getString(R.string.me_tab_books_numbered, androidxDatabindingViewDataBindingSafeUnboxViewModelBooksCountGet);
        }
        // Chooses, per tab, between the plain label and the numbered one; a count of 0 or less,
        // e.g. -1, gets the plain label.
        if ((dirtyFlags & 0x427L) != 0) {
            if (androidxDatabindingViewDataBindingSafeUnboxViewModelPoemsCountLessThan1) {
                    // read @string/me_tab_published

                    profileTabsAndroidStringMeTabPublished = profileTabs.getResources().getString(R.string.me_tab_published);
            }
            else {
                    // read viewModelPoemsCount
                    profileTabsAndroidStringMeTabPublished = viewModelPublishedTabCount;
            }
            if (androidxDatabindingViewDataBindingSafeUnboxViewModelDraftsCountLessThan1) {
                    // read @string/me_tab_drafts

                    profileTabsAndroidStringMeTabDrafts = profileTabs.getResources().getString(R.string.me_tab_drafts);
            }
            else {
                    // read viewModelDraftsCount
                    profileTabsAndroidStringMeTabDrafts = viewModelDraftsTabCount;
            }
            if (androidxDatabindingViewDataBindingSafeUnboxViewModelBooksCountLessThan1) {
                    // read @string/me_tab_books

                    profileTabsAndroidStringMeTabBooks = profileTabs.getResources().getString(R.string.me_tab_books);
            }
            else {
                    // read viewModelBooksCount
                    profileTabsAndroidStringMeTabBooks = viewModelBooksTabCount;
            }
        }
        // The view model reaches the included bindings only on a full rebind or a new view model;
        // the failure include receives it both as its failure source and as its view model.
        if ((dirtyFlags & 0x420L) != 0) {

            this.failure.setFailure(viewModel);
            this.failure.setViewModel(viewModel);
            this.profileToolbarContent.setViewModel(viewModel);
        }
        // Pushes the selected page into the tab strip; the inverse listener is how user tab
        // changes flow the other way.
        if ((dirtyFlags & 0x430L) != 0) {

            // read cz.norsavo.brirarel.util.DataBindingAdaptersKt.setCurrentTab(profileTabs, androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedPage.get()))
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setCurrentTab(this.profileTabs, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedPageGet);
        }
        // Hides or shows the tab strip from viewModel.failed through the shared setGone adapter.
        if ((dirtyFlags & 0x620L) != 0) {

            // read com.rallemex.teanity.databinding.AdaptersGenericKt.setGone(profileTabs, viewModel.failed)
            com.rallemex.teanity.databinding.AdaptersGenericKt.setGone(this.profileTabs, viewModelFailed);
        }
        // All three labels go to the tab strip in one call, even when only one count changed.
        if ((dirtyFlags & 0x427L) != 0) {

            // read cz.norsavo.brirarel.util.DataBindingAdaptersKt.setText(profileTabs, profileTabsAndroidStringMeTabPublished, profileTabsAndroidStringMeTabDrafts, profileTabsAndroidStringMeTabBooks)
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setText(this.profileTabs, profileTabsAndroidStringMeTabPublished, profileTabsAndroidStringMeTabDrafts, profileTabsAndroidStringMeTabBooks);
        }
        // Attached only on a full rebind, since the listeners do not depend on any data: the
        // inverse listener for tab changes and the toolbar navigation callback.
        if ((dirtyFlags & 0x400L) != 0) {

            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setListeners(this.profileTabs, profileTabscurrentTabAttrChanged, null);
            // A navigation click reaches _internalCallbackOnClick with source id 1.
            com.brirarel.chat.binding.ToolbarKt.setNavigationListener(this.toolbar, mCallback16);
        }
        // Pads the toolbar by the top system bar inset read above.
        if ((dirtyFlags & 0x520L) != 0) {

            // read androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(toolbar, viewModel.insets.getSystemBars().top)
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.toolbar, viewModelInsetsGetSystemBarsTop);
        }
        // The included bindings run their own pending updates after this binding, using the view
        // model handed to them earlier in the same pass.
        executeBindingsOn(profileToolbarContent);
        executeBindingsOn(failure);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cz.norsavo.brirarel.ui.profile.self.MyProfileViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is not checked; the only callback created is id 1. With no view model the click
        // does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onSearchClicked();
        }
    }
    /* flag mapping
        0x1L: viewModel.poemsCount
        0x2L: viewModel.draftsCount
        0x4L: viewModel.booksCount
        0x8L: profileToolbarContent
        0x10L: viewModel.selectedPage
        0x20L: viewModel
        0x40L: failure
        0x100L: viewModel.insets
        0x200L: viewModel.failed
        0x400L: full rebind
        0x800L / 0x1000L: booksCount > 0 / <= 0
        0x2000L / 0x4000L: draftsCount > 0 / <= 0
        0x8000L / 0x10000L: poemsCount > 0 / <= 0
    flag mapping end*/
}
