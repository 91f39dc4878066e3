/*
 * Binds the main activity layout to a MainViewModel. The bottom navigation view and the floating
 * action button take the bottom system-bar inset, as padding and as margin respectively, and a
 * click on the button calls featherClicked. Dirty bits are 0x1 for a new model or all properties,
 * 0x4 for insets and 0x8 for a full invalidation. executeBindings reads them once, clears them,
 * and applies only the updates their masks select.
 */
package cz.norsavo.brirarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.norsavo.brirarel.R;

public class ActivityMainBindingImpl extends ActivityMainBinding implements cz.norsavo.brirarel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The snackbar target and the divider are bound by id only. mapBindings places them at
        // indices 3 and 4 of the views array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.snackbar_target, 3);
        sViewsWithIds.put(R.id.main_divider, 4);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views in total: three bound through layout tags and two found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array order is fixed by mapBindings: 0 container, 1 bottom nav, 2 button, 3 snackbar
        // target, 4 divider. The superclass constructor takes them in a different order, hence the
        // mixed indices.
        super(bindingComponent, root, 1
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // Only the three tag-mapped views have their tags cleared. The two id-mapped views keep
        // their ids.
        this.bottomNavView.setTag(null);
        this.container.setTag(null);
        this.navigationFab.setTag(null);
        setRootTag(root);
        // listeners
        mCallback73 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is included in the 0xd mask and also gates the click listener, so one
                // full invalidation refreshes everything.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two variables are accepted, view and viewModel. Any other id returns false.
        if (cz.norsavo.brirarel.BR.view == variableId) {
            setView((cz.norsavo.brirarel.ui.MainActivity) variable);
        }
        else if (cz.norsavo.brirarel.BR.viewModel == variableId) {
            setViewModel((cz.norsavo.brirarel.ui.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable cz.norsavo.brirarel.ui.MainActivity View) {
        this.mView = View;
    }
    public void setViewModel(@Nullable cz.norsavo.brirarel.ui.MainViewModel ViewModel) {
        // Registers the model as observable slot 0, so its changes arrive through onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cz.norsavo.brirarel.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((cz.norsavo.brirarel.ui.MainViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cz.norsavo.brirarel.ui.MainViewModel ViewModel, int fieldId) {
        // BR._all sets 0x1 and BR.insets sets 0x4. Any other property of the model does not
        // trigger a rebind.
        if (fieldId == cz.norsavo.brirarel.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == cz.norsavo.brirarel.BR.insets) {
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
            // Snapshot and clear under the lock, as in the other bindings, so concurrent changes
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int insetsSystemBarsBottom = 0;
        cz.norsavo.brirarel.ui.MainViewModel viewModel = mViewModel;
        com.rallemex.grimoire.wand.InsetsWand viewModelInsets = null;
        androidx.core.graphics.Insets insetsSystemBars = null;

        // The mask 0xd is 0x8, 0x4 and 0x1. For example, an insets change sets 0x4, and 0x4 & 0xd
        // is nonzero, so the inset is re-read.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.insets
                    viewModelInsets = viewModel.getInsets();
                }

                // read viewModel.insets.systemBars
                insetsSystemBars = ((viewModelInsets) != null) ? viewModelInsets.getSystemBars() : null;

                // Missing insets leave the bottom value at 0, which clears the padding and the
                // margin.
                if (insetsSystemBars != null) {
                    // read viewModel.insets.systemBars.bottom
                    insetsSystemBarsBottom = insetsSystemBars.bottom;
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.bottomNavView, insetsSystemBarsBottom);
            // The same bottom inset that pads the bottom navigation becomes the button's bottom
            // margin.
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setMarginBottom(this.navigationFab, insetsSystemBarsBottom);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached once per full invalidation. The callback looks up the current model at
            // click time, so it needs no rebind when the model changes.
            this.navigationFab.setOnClickListener(mCallback73);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        cz.norsavo.brirarel.ui.MainViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // Clicks are ignored while no view model is bound.
        if (viewModelJavaLangObjectNull) {
            viewModel.featherClicked();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
