/*
 * Binds the book detail screen to a BookDetailViewModel. The logo and toolbar navigation clicks
 * call the view model, and the toolbar's top padding follows the view model's system bar insets.
 * Setting the view model, or a property change the view model reports, ORs a bit into mDirtyFlags
 * under the instance lock and requests a rebind. executeBindings then takes and clears those bits
 * and updates only the views they cover. Both clicks go through listener objects tagged with
 * source ids 1 and 2, which call back into _internalCallbackOnClick.
 */
package cz.norsavo.brirarel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.norsavo.brirarel.R;

public class FragmentBookDetailBindingImpl extends FragmentBookDetailBinding implements cz.norsavo.brirarel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression still get a field here: the app bar goes to bindings
        // slot 3 and the detail content list to slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 3);
        sViewsWithIds.put(R.id.detail_content, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView logoView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackBack;
    @Nullable
    private final android.view.View.OnClickListener mCallbackLogo;

    public FragmentBookDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped: 0 root coordinator, 1 toolbar, 2 logo, 3 app bar and 4 detail
        // content list, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBookDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; the view model is the only one, and setViewModel
        // registers it in slot 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.coordinatorLayout.setTag(null);
        this.logoView = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.logoView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackBack = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 1);
        mCallbackLogo = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 2);
        // Runs last, after both listeners exist, so the first pass of executeBindings can attach
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the initial-bindings bit stays set. The 0x7
                // mask in executeBindings still includes that bit, so the insets are reread as
                // well.
                mDirtyFlags = 0x4L;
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
        // 35 is the view model's variable id, the same id passed to notifyPropertyChanged; any
        // other id returns false so the caller knows the variable was not taken.
        if (35 == variableId) {
            setViewModel((cz.norsavo.brirarel.ui.bookdetail.BookDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.norsavo.brirarel.ui.bookdetail.BookDetailViewModel ViewModel) {
        // Moves the property observer in slot 0 to the new view model, so its changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps bits already pending from other changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((cz.norsavo.brirarel.ui.bookdetail.BookDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cz.norsavo.brirarel.ui.bookdetail.BookDetailViewModel ViewModel, int fieldId) {
        // _all means every property changed, so the whole view model bit is set. Id 20 sets only
        // the insets bit; any other property returns false and causes no rebind.
        if (fieldId == cz.norsavo.brirarel.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving while views are updated sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply whenever the view model, its insets or the system bars are null,
        // which gives the toolbar zero top padding.
        int viewModelInsetsGetPaddingTop = 0;
        androidx.core.graphics.Insets viewModelInsetsGetSystemBars = null;
        com.rallemex.grimoire.wand.InsetsWand viewModelInsetsWand = null;
        cz.norsavo.brirarel.ui.bookdetail.BookDetailViewModel viewModel = mViewModel;

        // 0x7 covers all three bits, so a view model swap, an insets change or the first pass each
        // rereads the inset. For example, system bars with top 48 give the toolbar a top padding
        // of 48.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.insets
                    viewModelInsetsWand = viewModel.getInsets();
                }


                if (viewModelInsetsWand != null) {
                    // read viewModel.insets.systemBars
                    viewModelInsetsGetSystemBars = viewModelInsetsWand.getSystemBars();
                }


                if (viewModelInsetsGetSystemBars != null) {
                    // read viewModel.insets.systemBars.top
                    viewModelInsetsGetPaddingTop = viewModelInsetsGetSystemBars.top;
                }
        }
        // Listeners are attached only on the initial pass because mCallbackLogo and mCallbackBack
        // are final and never change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.logoView.setOnClickListener(mCallbackLogo);
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setOnNavigationClickedListener(this.toolbar, mCallbackBack);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.toolbar, viewModelInsetsGetPaddingTop);
        }
    }
    // source 1: toolbar navigation, source 2: logo
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the toolbar navigation listener and source 2 the logo listener, as created
        // in the constructor; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                cz.norsavo.brirarel.ui.bookdetail.BookDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // mViewModel is read once into a local, so the null check and the call use the
                // same object; with no view model the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onBackClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                cz.norsavo.brirarel.ui.bookdetail.BookDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onLogoClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.insets
        flag 2 (0x4L): initial bindings
    flag mapping end*/
}
