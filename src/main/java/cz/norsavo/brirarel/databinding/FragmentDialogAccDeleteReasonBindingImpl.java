/*
 * Binds the reason-list dialog's layout to a ReasonListViewModel, observed under local id 0. The
 * view model's loading property decides which of the progress bar and the recycler gets a setGone
 * flag of true. Changes set bits in mDirtyFlags under the lock, and executeBindings takes and
 * clears those bits before applying the flags. The view variable is only stored and plays no part
 * in binding.
 */
package cz.norsavo.brirarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDialogAccDeleteReasonBindingImpl extends FragmentDialogAccDeleteReasonBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no id-only views, so the bindings array holds just the three bound views at
     * indices 0 to 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with 0x8. Each
     * bit's meaning is given by the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;
    /**
     * Creates an instance of the {@code FragmentDialogAccDeleteReasonBinding}.
     *
     * @param bindingComponent The bindingComponent instance that bindings use for dependency injection. This instance is particularly useful if there are two-way bindings. Provide {@code null} to use the default binding component.
     * @param root             The root view of the inflated layout.
     */
    public FragmentDialogAccDeleteReasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentDialogAccDeleteReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observation id, 0, used for the view model.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in the 0xd mask, so the first pass applies the loading state.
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
        // 34 binds view and 35 binds viewModel. Any other id returns false.
        if (34 == variableId) {
            setView((cz.norsavo.brirarel.ui.settings.manageaccount.deleteaccount.bottompicker.ReasonListDialog) variable);
        }
        else if (35 == variableId) {
            setViewModel((cz.norsavo.brirarel.ui.settings.manageaccount.deleteaccount.bottompicker.ReasonListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable cz.norsavo.brirarel.ui.settings.manageaccount.deleteaccount.bottompicker.ReasonListDialog View) {
        // Only stores the reference: no bit is set and no rebind is requested, so changing the
        // view alone never updates the layout.
        this.mView = View;
    }

    @Override
    public void setViewModel(@Nullable cz.norsavo.brirarel.ui.settings.manageaccount.deleteaccount.bottompicker.ReasonListViewModel viewModel) {
        // Registers the view model under local id 0, so onFieldChange receives its property
        // changes.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((cz.norsavo.brirarel.ui.settings.manageaccount.deleteaccount.bottompicker.ReasonListViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks the whole view model as changed (0x1). Field id 23 sets 0x4, the bit the
     * flag mapping names viewModel.loading. Both bits are in executeBindings' 0xd mask; any other
     * field id returns false.
     */
    private boolean onChangeViewModel(cz.norsavo.brirarel.ui.settings.manageaccount.deleteaccount.bottompicker.ReasonListViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 23) {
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
        // Copies and clears under the lock, so a change during binding sets a fresh bit for
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        cz.norsavo.brirarel.ui.settings.manageaccount.deleteaccount.bottompicker.ReasonListViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelGetLoadingNot = false;
        boolean viewModelGetLoading = false;

        // 0xd combines the view model, loading and full-refresh bits; 0x2, the view bit, is left
        // out. With a null view model, loading reads as false. Example: loading true gives the
        // progress bar false and the recycler true; loading false gives the progress bar true and
        // the recycler false.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.loading
                    viewModelGetLoading = (viewModel != null) ? viewModel.getLoading() : false;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading).not()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelGetLoadingNot = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelGetLoading)
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading)
                    ;
            }
        }
        // batch finished

        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            com.rallemex.teanity.databinding.AdaptersGenericKt.setGone(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelGetLoadingNot);
            // The recycler receives the loading value itself, which is always the opposite of the
            // progress bar's flag.
            com.rallemex.teanity.databinding.AdaptersGenericKt.setGone(this.recycler, viewModelGetLoading);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): view
        flag 2 (0x4L): viewModel.loading
        flag 3 (0x8L): null
    flag mapping end*/
}
