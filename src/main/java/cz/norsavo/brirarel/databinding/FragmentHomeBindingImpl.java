/*
 * Binds the home screen layout to a HomeViewModel. It keeps the tab strip and the view model's
 * selectedPage field in step in both directions, pads the toolbar by the top system-bar inset,
 * passes the view model to the included failure layout, and sends clicks on the toolbar navigation
 * button and on the image to the view model. Setters and field observers only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and recomputes only the expressions whose masks match. The inverse tab listener and the
 * click callbacks read mViewModel when the event happens, so they use the model that was set last.
 */
package cz.norsavo.brirarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.norsavo.brirarel.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements cz.norsavo.brirarel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The bindings array has 14 slots, one per bound view. Slot 4, the FrameLayout, holds the
        // include_failure layout, and that layout's binding goes into slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(4, new String[]{"include_failure"}, new int[]{5}, new int[]{R.layout.include_failure});
        // These views are found by id and sent to slots 6 to 13. Slots 0 to 3 come from binding
        // tags, which is why those views have setTag(null) called on them in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 6);
        sViewsWithIds.put(R.id.home_tabs_divider_top, 7);
        sViewsWithIds.put(R.id.home_tabs_divider_bottom, 8);
        sViewsWithIds.put(R.id.home_pages, 9);
        sViewsWithIds.put(R.id.home_popup_bookstore, 10);
        sViewsWithIds.put(R.id.home_popup_bookstore_text, 11);
        sViewsWithIds.put(R.id.home_popup_shop, 12);
        sViewsWithIds.put(R.id.home_popup_shop_text, 13);
    }

    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback122;
    @Nullable
    private final android.view.View.OnClickListener mCallback123;
    // Inverse Binding Event Handlers

    private androidx.databinding.InverseBindingListener homeTabscurrentTabAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the selected tab back into viewModel.selectedPage
            int viewModelSelectedPageGet = cz.norsavo.brirarel.util.DataBindingAdaptersKt.getCurrentTab(homeTabs);
            // viewModel
            final cz.norsavo.brirarel.ui.home.HomeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelSelectedPageJavaLangObjectNull = false;
            viewModelSelectedPageJavaLangObjectNull = (viewModel) != (null);
            if (viewModelSelectedPageJavaLangObjectNull) {
                // viewModel.selectedPage
                final com.rallemex.teanity.util.KObservableField<java.lang.Integer> viewModelSelectedPage = viewModel.getSelectedPage();
                // viewModel.selectedPage != null
                boolean viewModelSelectedPageJavaLangObjectNull1 = false;
                viewModelSelectedPageJavaLangObjectNull1 = (viewModelSelectedPage) != (null);
                if (viewModelSelectedPageJavaLangObjectNull1) {


                    viewModelSelectedPage.set(((int) (viewModelSelectedPageGet)));
                }
            }
        }
    };

    /**
     * The dirty bits are: 0x1 for the selectedPage field, 0x2 for the view model being replaced or
     * changed as a whole, 0x4 for the included failure binding, 0x10 for view model property 20,
     * and 0x20 for a full rebind. The field starts with every bit set, but the constructor's
     * invalidateAll immediately narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills the 14-slot array using sIncludes and
        // sViewsWithIds. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots used with updateRegistration and onFieldChange:
        // slot 0 is selectedPage, slot 1 is the view model and slot 2 is the failure binding.
        super(bindingComponent, root, 3
                , (com.google.android.material.appbar.AppBarLayout) bindings[6]
                , (cz.norsavo.brirarel.databinding.IncludeFailureBinding) bindings[5]
                , (androidx.viewpager2.widget.ViewPager2) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (com.brirarel.common.promo.PromoPopup) bindings[11]
                , (android.widget.LinearLayout) bindings[12]
                , (com.brirarel.common.promo.PromoPopup) bindings[13]
                , (com.google.android.material.tabs.TabLayout) bindings[3]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[7]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
        // Links the included failure binding to this one as its container.
        setContainedBinding(this.failure);
        // Clears the tags that mapBindings used to find these views.
        this.homeTabs.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback122 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 1);
        mCallback123 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 2);
        // Sets only the full-rebind bit and schedules the first pass, so nothing is shown bound
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 0x20, so the next pass recomputes every
            // expression and attaches the listeners again.
            mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
        failure.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if any bit of this binding is set, or if the included failure
            // binding still has work.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 34 and 35 are the variable ids for view and viewModel. Any other id leaves the state
        // unchanged and returns false.
        if (34 == variableId) {
            setView((cz.norsavo.brirarel.ui.home.HomeFragment) variable);
        } else if (35 == variableId) {
            setViewModel((cz.norsavo.brirarel.ui.home.HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable cz.norsavo.brirarel.ui.home.HomeFragment View) {
        // The value is only stored: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads mView.
        this.mView = View;
    }

    @Override
    public void setViewModel(@Nullable cz.norsavo.brirarel.ui.home.HomeViewModel ViewModel) {
        // Moves observation in slot 1 to the new model, so change events from the old model stop
        // reaching onChangeViewModel. Passing null just stops observing.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 is in masks 0x33, 0x32, 0x23 and 0x22. A new model therefore causes the
            // insets and selectedPage to be read again and the model to be handed to the failure
            // binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding observes lifecycle-aware values with the same
        // owner.
        failure.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration. The return value tells
        // whether the change marked anything dirty, and unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSelectedPage((com.rallemex.teanity.util.KObservableField<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeViewModel((cz.norsavo.brirarel.ui.home.HomeViewModel) object, fieldId);
            case 2:
                return onChangeFailure((cz.norsavo.brirarel.databinding.IncludeFailureBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSelectedPage(com.rallemex.teanity.util.KObservableField<java.lang.Integer> ViewModelSelectedPage, int fieldId) {
        // Only whole-object notifications count here; any specific property id sent by the field
        // is ignored.
        if (fieldId == cz.norsavo.brirarel.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(cz.norsavo.brirarel.ui.home.HomeViewModel ViewModel, int fieldId) {
        if (fieldId == cz.norsavo.brirarel.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 20) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFailure(cz.norsavo.brirarel.databinding.IncludeFailureBinding Failure, int fieldId) {
        if (fieldId == cz.norsavo.brirarel.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared inside one lock. A change flagged while this pass runs
        // sets fresh bits and triggers a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.core.graphics.Insets insetsGetSystemBars = null;
        int insetsGetSystemBarsTop = 0;
        int viewModelSelectedPageGet = 0;
        cz.norsavo.brirarel.ui.home.HomeViewModel viewModel = mViewModel;
        java.lang.Integer viewModelSelectedPageGetJavaLangObjectNull = null;
        com.rallemex.grimoire.wand.InsetsWand viewModelInsets = null;
        com.rallemex.teanity.util.KObservableField<java.lang.Integer> viewModelSelectedPage = null;

        // 0x33 covers every bit that needs a read from the view model. For example, a selectedPage
        // notification alone gives dirtyFlags 0x1. That value passes 0x33 and 0x23 but not 0x32,
        // so only the current tab is updated and the toolbar padding is left alone.
        if ((dirtyFlags & 0x33L) != 0) {


            if ((dirtyFlags & 0x32L) != 0) {

                    // Each step of the chain guards against null. A missing model, missing insets
                    // or missing systemBars leaves the top padding at 0, and that 0 is still
                    // applied below.
                    if (viewModel != null) {
                        // read viewModel.insets
                        viewModelInsets = viewModel.getInsets();
                    }


                    if (viewModelInsets != null) {
                        // read viewModel.insets.getSystemBars()
                        insetsGetSystemBars = viewModelInsets.getSystemBars();
                    }


                    if (insetsGetSystemBars != null) {
                        // read viewModel.insets.systemBars.top
                        insetsGetSystemBarsTop = insetsGetSystemBars.top;
                    }

            }
            if ((dirtyFlags & 0x23L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedPage
                        viewModelSelectedPage = viewModel.getSelectedPage();
                    }
                    // read viewModel.selectedPage.get()
                    viewModelSelectedPageGetJavaLangObjectNull = (viewModelSelectedPage != null) ? viewModelSelectedPage.get() : null;

                    // Points slot 0 at the field just read, so after a model swap the observer
                    // follows the new model's selectedPage. A null field unregisters the slot.
                    updateRegistration(0, viewModelSelectedPage);


                    // read viewModel.selectedPage.get()
                    viewModelSelectedPageGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedPageGetJavaLangObjectNull);
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Gated by 0x22, so a selectedPage change (0x1) on its own does not reassign the
            // included binding's model.
            this.failure.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setCurrentTab(this.homeTabs, viewModelSelectedPageGet);
        }
        // Listeners are attached only when 0x20 is set, and in this class only invalidateAll sets
        // that bit.
        if ((dirtyFlags & 0x20L) != 0) {

            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setListeners(this.homeTabs, homeTabscurrentTabAttrChanged, (null));
            // The image gets the callback with source id 2 (logoPressed). The toolbar navigation
            // button gets id 1 (onSearchClick).
            this.mboundView2.setOnClickListener(mCallback123);
            com.brirarel.chat.binding.ToolbarKt.setNavigationListener(this.toolbar, mCallback122);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Gives the toolbar a top padding equal to systemBars.top.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.toolbar, insetsGetSystemBarsTop);
        }
        // Runs the included binding's pending work after this binding's, so it sees the view model
        // that was set above in the same pass.
        executeBindingsOn(failure);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        boolean viewModelNull = false;
        // Both cases read mViewModel at click time and do nothing when it is null. An unknown
        // sourceId falls through and is ignored.
        switch (sourceId) {
            case 1: {
                // viewModel
                final cz.norsavo.brirarel.ui.home.HomeViewModel viewModel = mViewModel;
                // viewModel == null
                viewModelNull = (viewModel) == (null);
                if (!viewModelNull) {



                    viewModel.onSearchClick();
                }
                break;
            }
            case 2: {
                // viewModel
                final cz.norsavo.brirarel.ui.home.HomeViewModel viewModel = mViewModel;
                // viewModel == null
                viewModelNull = (viewModel) == (null);
                if (!viewModelNull) {



                    viewModel.logoPressed();
                }
                break;
            }
        }
    }
}
