/*
 * Binds a book list page to a HomeBookTabViewModel. A SwipeRefreshLayout around the RecyclerView
 * shows the view model's loading value, a pull-to-refresh calls refreshFromUser, and reaching the
 * list bottom calls fetchMoreItems. The view model is observed in slot 0: fieldId 0 sets bit 0x1
 * and fieldId 23 sets bit 0x2, and either one reruns the loading read in executeBindings. A full
 * invalidation (bit 0x4) also installs the color scheme, the refresh listener, a divider
 * decoration and the load-more listener.
 */
package cz.norsavo.brirarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.norsavo.brirarel.R;

public class PageHomeBookBindingImpl extends PageHomeBookBinding implements cz.norsavo.brirarel.generated.callback.OnBottomReachedListener.Listener, cz.norsavo.brirarel.generated.callback.OnRefreshListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView1;
    // listeners
    @Nullable
    private final cz.norsavo.brirarel.util.OnBottomReachedListener mCallback69;
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback68;

    // Non Binding Fields
    private long mDirtyFlags = -1L;

    /**
     * bindings index 0 is the root FrameLayout, 1 the SwipeRefreshLayout and 2 the RecyclerView.
     * The two callbacks carry source ids 2 and 1 and route to _internalCallbackOnLoadMore and
     * _internalCallbackOnRefresh on this object.
     */
    private PageHomeBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new cz.norsavo.brirarel.generated.callback.OnBottomReachedListener(this, 2);
        mCallback68 = new cz.norsavo.brirarel.generated.callback.OnRefreshListener(this, 1);
        invalidateAll();
    }

    /***
     * Constructor needed for the component
     * @param bindingComponent
     * @param root
     */
    public PageHomeBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * 0x4 runs both blocks in executeBindings, because 0x7 contains it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only variable id 35 is handled, through setViewModel; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setViewModel((cz.norsavo.brirarel.ui.home.books.HomeBookTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the slot 0 registration to the new view model and sets 0x1, so the next bind reads
     * loading from it.
     */
    @Override
    public void setViewModel(@Nullable cz.norsavo.brirarel.ui.home.books.HomeBookTabViewModel ViewModel) {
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
                return onChangeViewModel((cz.norsavo.brirarel.ui.home.books.HomeBookTabViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x1 and fieldId 23 sets 0x2. Both fall under mask 0x7, so they cause the same
     * rebind work. Any other property id returns false and triggers nothing.
     */
    private boolean onChangeViewModel(cz.norsavo.brirarel.ui.home.books.HomeBookTabViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are taken and cleared under the lock, so updates during the bind start a new pass.
     * With no view model, viewModelLoading stays false and setRefreshing receives false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoading = false;
        cz.norsavo.brirarel.ui.home.books.HomeBookTabViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
        }
        // This setup doesn't read the view model and runs only on full invalidation. create1dp
        // builds the decoration from the recycler itself.
        if ((dirtyFlags & 0x4L) != 0) {

            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setColorScheme(this.mboundView1, R.array.colorScheme);
            this.mboundView1.setOnRefreshListener(mCallback68);
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setBindingDecoration(this.recycler, cz.norsavo.brirarel.util.PoemDividerDecoration.create1dp(recycler));
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setLoadMoreListener(this.recycler, mCallback69);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setRefreshing(viewModelLoading);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnLoadMore(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cz.norsavo.brirarel.ui.home.books.HomeBookTabViewModel viewModel = mViewModel;



        // Bottom-reached events that arrive while no view model is set are dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.fetchMoreItems();
        }
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cz.norsavo.brirarel.ui.home.books.HomeBookTabViewModel viewModel = mViewModel;



        // A pull-to-refresh with no view model set is dropped without calling anything.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.refreshFromUser();
        }
    }
}
