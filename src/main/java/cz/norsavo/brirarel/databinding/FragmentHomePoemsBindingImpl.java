/*
 * Binds the home poems layout to a HomePoemViewModel: the tab strip's current tab and the view
 * model's selectedPage field are kept in step in both directions, and the view model is passed to
 * the included failure layout. Setters and observed-field callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and pushes
 * only the affected values to the views. Tab changes made by the user flow back through the
 * inverse listener, which writes the tab index into selectedPage. The included failure binding is
 * invalidated, checked for pending work and rebound together with this one.
 */
package cz.norsavo.brirarel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.rallemex.teanity.util.KObservableField;

import cz.norsavo.brirarel.R;

public class FragmentHomePoemsBindingImpl extends FragmentHomePoemsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots are mapped: root 0, tabs 1, frame 2, included failure binding 3 and
        // pager 4. The include sits inside view 2, the FrameLayout, and its binding lands in slot
        // 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(2, 
            new String[] {"include_failure"},
            new int[] {3},
            new int[] {R.layout.include_failure});
        sViewsWithIds = new SparseIntArray();
        // The pager has an id but no binding expressions, so it is located by id and stored in
        // slot 4 only so the superclass field can be filled.
        sViewsWithIds.put(R.id.home_poems_pages, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener homePoemsTabscurrentTabAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedPage.get()
            //         is viewModel.getSelectedPage().set((java.lang.Integer) callbackArg_0)
            int callbackArg_0 = cz.norsavo.brirarel.util.DataBindingAdaptersKt.getCurrentTab(homePoemsTabs);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.selectedPage != null
            boolean viewModelSelectedPageJavaLangObjectNull = false;
            // viewModel.selectedPage
            KObservableField<java.lang.Integer> viewModelSelectedPage = null;
            // viewModel
            cz.norsavo.brirarel.ui.home.poems.HomePoemViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSelectedPage = viewModel.getSelectedPage();

                viewModelSelectedPageJavaLangObjectNull = (viewModelSelectedPage) != (null);
                if (viewModelSelectedPageJavaLangObjectNull) {

                    viewModelSelectedPage.set(((int) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, so everything counts as pending until the constructor's
     * invalidateAll replaces it with the single all-bindings bit.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomePoemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHomePoemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed slots: 0 for selectedPage, 1 for viewModel and 2 for
        // failure, matching onFieldChange.
        super(bindingComponent, root, 3
            , (cz.norsavo.brirarel.databinding.IncludeFailureBinding) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            );
        setContainedBinding(this.failure);
        // The tags used to locate bound views during mapping are cleared once the views are
        // captured.
        this.homePoemsTabs.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Every mask tested in executeBindings includes
                // 0x10, so the first pass after this runs every branch.
                mDirtyFlags = 0x10L;
        }
        // The included binding is reset as well, so one invalidateAll refreshes the whole screen.
        failure.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding or the included failure binding has dirty bits.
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
        // Only these two variable ids belong to this layout; any other id returns false so the
        // caller knows it was not applied.
        if (34 == variableId) {
            setView((cz.norsavo.brirarel.ui.home.poems.HomePoemFragment) variable);
        }
        else if (35 == variableId) {
            setViewModel((cz.norsavo.brirarel.ui.home.poems.HomePoemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable cz.norsavo.brirarel.ui.home.poems.HomePoemFragment View) {
        // Only stored. No dirty bit or rebind follows, because no expression in executeBindings
        // reads mView.
        this.mView = View;
    }
    public void setViewModel(@Nullable cz.norsavo.brirarel.ui.home.poems.HomePoemViewModel ViewModel) {
        // Re-registering slot 1 moves the change observer from the previous view model to this
        // one, so onChangeViewModel fires for the new instance.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in both the 0x13 and 0x12 masks, so a new view model re-reads
            // selectedPage and is also handed to the failure include.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner.
        failure.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the caller a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedPage((com.rallemex.teanity.util.KObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModel((cz.norsavo.brirarel.ui.home.poems.HomePoemViewModel) object, fieldId);
            case 2 :
                return onChangeFailure((cz.norsavo.brirarel.databinding.IncludeFailureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedPage(com.rallemex.teanity.util.KObservableField<java.lang.Integer> ViewModelSelectedPage, int fieldId) {
        // Only a change reported with field id 0 marks the bit; other field ids return false and
        // trigger nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cz.norsavo.brirarel.ui.home.poems.HomePoemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFailure(cz.norsavo.brirarel.databinding.IncludeFailureBinding Failure, int fieldId) {
        if (fieldId == 0) {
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
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive while binding set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSelectedPageGet = 0;
        KObservableField<java.lang.Integer> viewModelSelectedPage = null;
        cz.norsavo.brirarel.ui.home.poems.HomePoemViewModel viewModel = mViewModel;

        // 0x13 combines selectedPage (0x1), viewModel (0x2) and all bindings (0x10).
        if ((dirtyFlags & 0x13L) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectedPage
                    viewModelSelectedPage = viewModel.getSelectedPage();
                }
                // Re-registers slot 0 on the current field, or on null, so a replaced or removed
                // selectedPage object stops being observed.
                updateRegistration(0, viewModelSelectedPage);


                    // read viewModel.selectedPage.get()
                    viewModelSelectedPageGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedPage != null ? viewModelSelectedPage.get() : null);
        }
        // 0x12 is viewModel or all bindings. The failure include depends only on the view model,
        // not on selectedPage.
        if ((dirtyFlags & 0x12L) != 0) {

                this.failure.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setCurrentTab(this.homePoemsTabs, viewModelSelectedPageGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener object never changes, so it is attached only on a full rebind.
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setListeners(this.homePoemsTabs, homePoemsTabscurrentTabAttrChanged, null);
        }
        // The include's pending bindings run after this binding's own views are updated.
        executeBindingsOn(failure);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedPage
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): failure
        flag 4 (0x10L): all bindings
    flag mapping end*/
}
