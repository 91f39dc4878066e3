/*
 * Binds the books tab of the home screen to a HomeBookViewModel. The TabLayout follows
 * viewModel.selectedPage, and user tab changes are written back into that field through an inverse
 * listener. The view model is also passed to the included failure layout. Setters and observers
 * only set bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears those
 * bits under a lock, then runs only the blocks whose masks match, before running the included
 * binding's work.
 */
package cz.norsavo.brirarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.norsavo.brirarel.R;

public class FragmentHomeBooksBindingImpl extends FragmentHomeBooksBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The five slots are: 0 the root LinearLayoutCompat, 1 the tabs, 2 the FrameLayout holding
        // include_failure, 3 that include's binding, and 4 the ViewPager2, which is found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(2, new String[]{"include_failure"}, new int[]{3}, new int[]{R.layout.include_failure});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_books_pages, 4);
    }

    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    // Inverse Binding Event Handlers

    private androidx.databinding.InverseBindingListener homeBooksTabscurrentTabAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the selected tab back into viewModel.selectedPage
            int viewModelSelectedPageGet = cz.norsavo.brirarel.util.DataBindingAdaptersKt.getCurrentTab(homeBooksTabs);
            // viewModel
            final cz.norsavo.brirarel.ui.home.books.HomeBookViewModel viewModel = mViewModel;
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
     * The bits are: 0x1 for selectedPage, 0x2 for the view model, 0x4 for the failure binding, and
     * 0x10 for a full rebind. The int -1 widens to a long with every bit set, and the
     * constructor's invalidateAll immediately replaces it with 0x10.
     */
    private long mDirtyFlags = -1;

    public FragmentHomeBooksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array, and the private constructor casts each slot to its
        // view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBooksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observable slots are: 0 selectedPage, 1 the view model, and 2 the failure binding.
        super(bindingComponent, root, 3
                , (cz.norsavo.brirarel.databinding.IncludeFailureBinding) bindings[3]
                , (androidx.viewpager2.widget.ViewPager2) bindings[4]
                , (com.google.android.material.tabs.TabLayout) bindings[1]
        );
        // Links the included failure binding to this one as its container.
        setContainedBinding(this.failure);
        this.homeBooksTabs.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Only the full-rebind bit is set, so the first executeBindings reads everything and
        // attaches the tab listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in every mask used by executeBindings.
            mDirtyFlags = 0x10L;
        }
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
        // 34 is the view variable and 35 is the viewModel variable. Other ids change nothing and
        // return false.
        if (34 == variableId) {
            setView((cz.norsavo.brirarel.ui.home.books.HomeBookFragment) variable);
        } else if (35 == variableId) {
            setViewModel((cz.norsavo.brirarel.ui.home.books.HomeBookViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable cz.norsavo.brirarel.ui.home.books.HomeBookFragment View) {
        // The value is only stored; no flag is set and executeBindings never reads it.
        this.mView = View;
    }

    @Override
    public void setViewModel(@Nullable cz.norsavo.brirarel.ui.home.books.HomeBookViewModel ViewModel) {
        // Moves observation in slot 1 to the new model. Passing null just stops observing.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 matches masks 0x13 and 0x12, so a new model causes selectedPage to be read
            // again and the model to be passed to the failure binding.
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
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSelectedPage((com.rallemex.teanity.util.KObservableField<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeViewModel((cz.norsavo.brirarel.ui.home.books.HomeBookViewModel) object, fieldId);
            case 2:
                return onChangeFailure((cz.norsavo.brirarel.databinding.IncludeFailureBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSelectedPage(com.rallemex.teanity.util.KObservableField<java.lang.Integer> ViewModelSelectedPage, int fieldId) {
        if (fieldId == cz.norsavo.brirarel.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(cz.norsavo.brirarel.ui.home.books.HomeBookViewModel ViewModel, int fieldId) {
        // Unlike the home binding, this one ignores specific property ids from the view model and
        // reacts only to whole-object changes.
        if (fieldId == cz.norsavo.brirarel.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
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
        // Copying and clearing inside one lock keeps any bit set during this pass for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSelectedPageGet = 0;
        cz.norsavo.brirarel.ui.home.books.HomeBookViewModel viewModel = mViewModel;
        java.lang.Integer viewModelSelectedPageGetJavaLangObjectNull = null;
        com.rallemex.teanity.util.KObservableField<java.lang.Integer> viewModelSelectedPage = null;

        // For example, a selectedPage notification gives dirtyFlags 0x1. That value passes 0x13
        // but not 0x12, so only the current tab is reset. A new model (0x2) passes both masks.
        if ((dirtyFlags & 0x13L) != 0) {


            if (viewModel != null) {
                // read viewModel.selectedPage
                viewModelSelectedPage = viewModel.getSelectedPage();
            }
            // read viewModel.selectedPage.get()
            viewModelSelectedPageGetJavaLangObjectNull = (viewModelSelectedPage != null) ? viewModelSelectedPage.get() : null;

            // Slot 0 follows the field just read, so swapping the model moves observation to the
            // new field. A null field unregisters the slot.
            updateRegistration(0, viewModelSelectedPage);


            // read viewModel.selectedPage.get()
            viewModelSelectedPageGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedPageGetJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.failure.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setCurrentTab(this.homeBooksTabs, viewModelSelectedPageGet);
        }
        // Listeners are attached only on a full rebind, and in this class only invalidateAll sets
        // that bit.
        if ((dirtyFlags & 0x10L) != 0) {

            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setListeners(this.homeBooksTabs, homeBooksTabscurrentTabAttrChanged, (null));
        }
        // Runs the included binding's work after its view model has been set in this same pass.
        executeBindingsOn(failure);
    }
}
