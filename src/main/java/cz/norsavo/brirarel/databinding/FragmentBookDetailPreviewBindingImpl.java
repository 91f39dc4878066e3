/*
 * Binds the book preview screen to a BookDetailPreviewViewModel. The view model's loading flag
 * switches between the progress bar and the PDF view, its system bar insets pad the toolbar's top,
 * and the toolbar navigation click calls onBackClick. setViewModel and property changes reported
 * by the view model OR bits into mDirtyFlags under the instance lock and request a rebind.
 * executeBindings takes and clears those bits, rereads only the properties they cover and updates
 * only the matching views.
 */
package cz.norsavo.brirarel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.norsavo.brirarel.R;

public class FragmentBookDetailPreviewBindingImpl extends FragmentBookDetailPreviewBinding implements cz.norsavo.brirarel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the app bar has no binding expression, yet it is still mapped, to slot 4.
        sViewsWithIds.put(R.id.appbar_layout, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final ProgressBar loadingProgress;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackBack;

    public FragmentBookDetailPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root coordinator, 1 toolbar, 2 PDF view, 3 progress bar and 4 app bar,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBookDetailPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.rajat.pdfviewer.PdfRendererView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.loadingProgress = (ProgressBar) bindings[3];
        this.loadingProgress.setTag(null);
        this.pdfPreviewDetailBook.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackBack = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 1);
        // Called after the listener is created, so the first executeBindings can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only the initial-bindings bit, and every mask in executeBindings includes
                // it, so every view is refreshed on the next pass.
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
        // 35 is the view model variable id, also sent to notifyPropertyChanged; other ids return
        // false.
        if (35 == variableId) {
            setViewModel((cz.norsavo.brirarel.ui.bookdetail.preview.BookDetailPreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.norsavo.brirarel.ui.bookdetail.preview.BookDetailPreviewViewModel ViewModel) {
        // Shifts the observer in slot 0 to the new view model, so its property changes reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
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
                return onChangeViewModel((cz.norsavo.brirarel.ui.bookdetail.preview.BookDetailPreviewViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cz.norsavo.brirarel.ui.bookdetail.preview.BookDetailPreviewViewModel ViewModel, int fieldId) {
        // _all marks the whole view model; id 20 marks insets and id 23 marks loading, per the
        // flag mapping. Other properties return false and trigger nothing.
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving mid-pass sets new bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoading = false;
        boolean viewModelLoadingNot = false;
        int viewModelInsetsGetPaddingTop = 0;
        androidx.core.graphics.Insets viewModelInsetsGetSystemBars = null;
        com.rallemex.grimoire.wand.InsetsWand viewModelInsetsWand = null;
        cz.norsavo.brirarel.ui.bookdetail.preview.BookDetailPreviewViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is the view model, insets and initial bits. A change to loading alone (0x4)
            // skips the insets read and leaves the toolbar padding as it was.
            if ((dirtyFlags & 0xbL) != 0) {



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
            // 0xd is the view model, loading and initial bits, so an insets change alone (0x2)
            // leaves visibility untouched.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                // read !viewModel.loading
                viewModelLoadingNot = !viewModelLoading;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // the progress shows only while loading, the preview only when loaded
            com.rallemex.teanity.databinding.AdaptersGenericKt.setGone(this.loadingProgress, viewModelLoadingNot);
            com.rallemex.teanity.databinding.AdaptersGenericKt.setGone(this.pdfPreviewDetailBook, viewModelLoading);
        }
        // The back listener never changes, so it is attached on the initial pass only.
        if ((dirtyFlags & 0x8L) != 0) {

            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setOnNavigationClickedListener(this.toolbar, mCallbackBack);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // For example, system bars with top 24 give the toolbar a top padding of 24; a null
            // anywhere in the chain gives 0.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.toolbar, viewModelInsetsGetPaddingTop);
        }
    }
    /**
     * Only one listener exists, so sourceId is not checked and every click goes to onBackClick.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cz.norsavo.brirarel.ui.bookdetail.preview.BookDetailPreviewViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once, so the check and the call use the same object; with no view
        // model the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onBackClick();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.insets
        flag 2 (0x4L): viewModel.loading
        flag 3 (0x8L): initial bindings
    flag mapping end*/
}
