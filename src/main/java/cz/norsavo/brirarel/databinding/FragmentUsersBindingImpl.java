/*
 * Binds the users list screen to a UsersViewModel. The model is observed as the only local field,
 * 0, and each property change it reports is recorded as a bit in mDirtyFlags. executeBindings
 * turns those bits into targeted updates: title and top padding on the toolbar, bottom padding and
 * visibility on the recycler, and visibility of the progress bar and of the layout in slot 4. The
 * one-time pass after invalidateAll attaches the toolbar back listener and the recycler's
 * load-more listener, which call back into _internalCallbackOnClick and
 * _internalCallbackOnLoadMore.
 */
package cz.norsavo.brirarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.norsavo.brirarel.generated.callback.OnBottomReachedListener;
import cz.norsavo.brirarel.generated.callback.OnClickListener;

public class FragmentUsersBindingImpl extends FragmentUsersBinding implements OnClickListener.Listener, OnBottomReachedListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views: mapBindings fills a 5-slot array, and every slot from 0 to 4
        // is a bound view captured below.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.Toolbar mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final cz.norsavo.brirarel.util.OnBottomReachedListener mCallback24;

    public FragmentUsersBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentUsersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local observable field, slot 0, and setViewModel registers the model into
        // it.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.Toolbar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 1);
        mCallback24 = new OnBottomReachedListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is the full-invalidation bit. Every mask in executeBindings (0x21, 0x23, 0x25,
            // 0x29, 0x31) contains it, and it alone attaches the two listeners.
            mDirtyFlags = 0x20L;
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
        // 35: viewModel
        if (35 == variableId) {
            setViewModel((cz.norsavo.brirarel.ui.users.UsersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.norsavo.brirarel.ui.users.UsersViewModel ViewModel) {
        // Bit 0x1 is in every value mask, so a new model makes the next pass read title, insets,
        // loading, loaded and failed together.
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
                return onChangeViewModel((cz.norsavo.brirarel.ui.users.UsersViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cz.norsavo.brirarel.ui.users.UsersViewModel ViewModel, int fieldId) {
        // Each notified property sets its own bit. For example, a loading change (23) sets 0x8,
        // which only mask 0x29 matches, so just the progress bar is updated. Id 0 sets 0x1 like
        // setViewModel and refreshes all of them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // insets
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // loaded
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // loading
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // failed
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes that arrive during this pass
        // are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoadedViewsCommonRecyclerExtGoneViewModelLoaded = false;
        int viewModelTitle = 0;
        androidx.core.graphics.Insets viewModelInsetsSystemBars = null;
        boolean viewModelLoadingViewsCommonRecyclerExtGoneViewModelLoading = false;
        boolean viewModelFailedViewsCommonRecyclerExtGoneViewModelFailed = false;
        int viewModelInsetsSystemBarsBottom = 0;
        cz.norsavo.brirarel.ui.users.UsersViewModel viewModel = mViewModel;
        boolean viewModelLoading = false;
        boolean viewModelFailed = false;
        com.rallemex.grimoire.wand.InsetsWand viewModelInsets = null;
        boolean viewModelLoadedViewsCommonRecyclerExtGoneViewModelLoaded1 = false;
        int viewModelInsetsSystemBarsTop = 0;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x29 is 0x20 | 0x8 | 0x1. With no model, loading reads as false, so the
            // negation passed to the progress bar's setGone is true.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // read !viewModel.loading
                    viewModelLoadingViewsCommonRecyclerExtGoneViewModelLoading = !viewModelLoading;
            }
            // The suffix-1 local holds getLoaded, and the other local holds its negation, which
            // the recycler's setGoneAlpha receives; for example, loaded false gives true.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loaded
                        viewModelLoadedViewsCommonRecyclerExtGoneViewModelLoaded1 = viewModel.getLoaded();
                    }
                    // read !viewModel.loaded
                    viewModelLoadedViewsCommonRecyclerExtGoneViewModelLoaded = !viewModelLoadedViewsCommonRecyclerExtGoneViewModelLoaded1;
            }
            // failed is inverted the same way before it reaches setGoneAlpha on the layout in slot
            // 4.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.failed
                        viewModelFailed = viewModel.getFailed();
                    }
                    // read !viewModel.failed
                    viewModelFailedViewsCommonRecyclerExtGoneViewModelFailed = !viewModelFailed;
            }
            // title is an int handed to Toolbar.setTitle(int) below, which takes a string resource
            // id.
            if ((dirtyFlags & 0x21L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
            // Mask 0x23 covers an insets change (0x2) as well as a new model and full
            // invalidation. Missing insets or systemBars leave both padding values at 0.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.insets
                        viewModelInsets = viewModel.getInsets();
                    }

                    if (viewModelInsets != null) {
                        // read viewModel.insets.systemBars
                        viewModelInsetsSystemBars = viewModelInsets.getSystemBars();
                    }


                    if (viewModelInsetsSystemBars != null) {
                        // read viewModel.insets.systemBars.bottom
                        viewModelInsetsSystemBarsBottom = viewModelInsetsSystemBars.bottom;
                        // read viewModel.insets.systemBars.top
                        viewModelInsetsSystemBarsTop = viewModelInsetsSystemBars.top;
                    }
            }
        }
        // This runs only after invalidateAll: back navigation goes through mCallback23, and
        // reaching the list's bottom goes through mCallback24.
        if ((dirtyFlags & 0x20L) != 0) {

            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setOnNavigationClickedListener(this.mboundView1, mCallback23);
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setLoadMoreListener(this.recycler, mCallback24);
        }
        // The top inset pads the toolbar and the bottom inset pads the recycler.
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView1, viewModelInsetsSystemBarsTop);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.recycler, viewModelInsetsSystemBarsBottom);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView1.setTitle(viewModelTitle);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            com.rallemex.teanity.databinding.AdaptersGenericKt.setGone(this.mboundView3, viewModelLoadingViewsCommonRecyclerExtGoneViewModelLoading);
        }
        // The slot-4 layout gets the negation of failed, so failed true passes false to
        // setGoneAlpha.
        if ((dirtyFlags & 0x31L) != 0) {

            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setGoneAlpha(this.mboundView4, viewModelFailedViewsCommonRecyclerExtGoneViewModelFailed);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setGoneAlpha(this.recycler, viewModelLoadedViewsCommonRecyclerExtGoneViewModelLoaded);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int __rIndex, android.view.View __rViewArg) {
        // localize variables for thread safety
        // viewModel
        cz.norsavo.brirarel.ui.users.UsersViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A back click while no model is set is dropped.
        if (viewModelJavaLangObjectNull) {


            viewModel.onBackClick();
        }
    }
    /**
     * Called when the recycler reports that its bottom was reached. It asks the model for more
     * items, or does nothing if no model is set.
     */
    @Override
    public final void _internalCallbackOnLoadMore(int sourceId) {
        // localize variables for thread safety
        // viewModel
        cz.norsavo.brirarel.ui.users.UsersViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.fetchMoreItems();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
