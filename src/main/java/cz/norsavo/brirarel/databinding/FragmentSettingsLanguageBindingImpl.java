/*
 * Binds a SettingsLanguageViewModel to the language settings views through a bit set of dirty
 * flags. Setters and change callbacks OR bits into mDirtyFlags under the object's lock and request
 * a rebind. executeBindings then takes and clears the bits and reads the model's loading, loaded,
 * items and insets state only for groups whose mask matches. It writes the results to the views
 * and both includes, then runs the includes' own bindings. Bit 0x80 comes from invalidateAll and
 * is in every mask, so a full invalidation rewrites everything, including the toolbar navigation
 * listener.
 */
package cz.norsavo.brirarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.norsavo.brirarel.BR;
import cz.norsavo.brirarel.R;

public class FragmentSettingsLanguageBindingImpl extends FragmentSettingsLanguageBinding implements cz.norsavo.brirarel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: index 2 contains the two includes, whose bindings land at indices 5 and 6,
        // and appbar_layout is located by id into index 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, 
            new String[] {"include_no_items", "include_failure"},
            new int[] {5, 6},
            new int[] {cz.norsavo.brirarel.R.layout.include_no_items,
                cz.norsavo.brirarel.R.layout.include_failure});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cz.norsavo.brirarel.R.id.appbar_layout, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    /**
     * Created once in the constructor with source id 1; clicks reach _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback132;

    // runtime
    private long mDirtyFlags = -1L;

    public FragmentSettingsLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed slots, matching onFieldChange: 0 the empty include, 1 the view model, 2
        // the failure include, 3 the items StateFlow.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (cz.norsavo.brirarel.databinding.IncludeNoItemsBinding) bindings[5]
            , (cz.norsavo.brirarel.databinding.IncludeFailureBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.setContainedBinding(this.empty);
        this.setContainedBinding(this.failure);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tags mapBindings used to find these views; the root gets its binding tag
        // through setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.settingsLanguageRecycler.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback132 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 1);
        // The first pass therefore writes every view, because mDirtyFlags holds -1 only until this
        // call replaces it with 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; 0x80 alone suffices because every mask in
                // executeBindings contains it.
                mDirtyFlags = 0x80L;
        }
        empty.invalidateAll();
        failure.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock first, and the includes are asked only when this
            // binding has nothing pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (empty.hasPendingBindings()) {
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
        // Only the id that setViewModel announces is accepted. Any other id returns false and
        // stores nothing, and a wrongly typed value fails at the cast.
        if (35 == variableId) {
            setViewModel((cz.norsavo.brirarel.ui.settings.language.SettingsLanguageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cz.norsavo.brirarel.ui.settings.language.SettingsLanguageViewModel ViewModel) {
        // Slot 1 switches its observation to the new model, so that model's property changes route
        // to onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in every mask except the bare 0x80 test, so a new model refreshes all
            // model-driven views but does not reattach the navigation listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        empty.setLifecycleOwner(lifecycleOwner);
        failure.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the runtime a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmpty((cz.norsavo.brirarel.databinding.IncludeNoItemsBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((cz.norsavo.brirarel.ui.settings.language.SettingsLanguageViewModel) object, fieldId);
            case 2 :
                return onChangeFailure((cz.norsavo.brirarel.databinding.IncludeFailureBinding) object, fieldId);
            case 3 :
                return onChangeViewModelItems((kotlinx.coroutines.flow.StateFlow<java.util.List<cz.norsavo.brirarel.model.LanguageRvItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmpty(cz.norsavo.brirarel.databinding.IncludeNoItemsBinding EmptyStateBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cz.norsavo.brirarel.ui.settings.language.SettingsLanguageViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 20) {
            // Bit 0x10 is tested only by mask 0x92, so this change refreshes just the insets
            // paddings.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 23) {
            // Bit 0x20 is tested only by mask 0xa2, which covers the progress bar and list
            // visibility from the loading flag.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 22) {
            // Bit 0x40 is tested only by mask 0xc2, which passes the loaded flag to the empty
            // include.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFailure(cz.norsavo.brirarel.databinding.IncludeFailureBinding FailureStateBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(kotlinx.coroutines.flow.StateFlow<java.util.List<cz.norsavo.brirarel.model.LanguageRvItem>> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Set when the items flow emits; mask 0x8a then recomputes the list size.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change arriving mid-pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlinx.coroutines.flow.StateFlow<java.util.List<cz.norsavo.brirarel.model.LanguageRvItem>> viewModelItems = null;
        java.util.List<cz.norsavo.brirarel.model.LanguageRvItem> viewModelItemsValue = null;
        int viewModelInsetsSystemBarsBottom = 0;
        int viewModelInsetsSystemBarsTop = 0;
        int settingsLanguageRecyclerPaddingBottom = 0;
        boolean Boolean1 = false;
        androidx.core.graphics.Insets viewModelInsetsSystemBars1 = null;
        // Read once, so one pass works against a single model even if setViewModel runs meanwhile.
        cz.norsavo.brirarel.ui.settings.language.SettingsLanguageViewModel viewModel = mViewModel;
        boolean viewModelLoaded = false;
        int viewModelItemsSize = 0;
        com.rallemex.grimoire.wand.InsetsWand viewModelInsets1 = null;
        boolean viewModelLoading = false;

        // Mask 0xa2 is 0x80, 0x20 and 0x2. With a null model loading stays false, so Boolean1 is
        // true.
        if ((dirtyFlags & 0xa2l) != 0) {


                if (viewModel != null) {
                    // read viewModel.getLoading()
                    viewModelLoading = viewModel.getLoading();
                }


                // read !viewModel.getLoading()
                Boolean1 = !viewModelLoading;
        }
        if ((dirtyFlags & 0xc2l) != 0) {



                if (viewModel != null) {
                    // read viewModel.getLoaded()
                    viewModelLoaded = viewModel.getLoaded();
                }
        }
        // Mask 0x8a is 0x80, 0x8 and 0x2. The size stays 0 when the model, its flow or the flow's
        // current list is null; a three-item list gives 3.
        if ((dirtyFlags & 0x8al) != 0) {



                if (viewModel != null) {
                    // read viewModel.getItems()
                    viewModelItems = viewModel.getItems();
                }
                // Runs on every matching pass before the value is read, so slot 3 tracks whichever
                // flow the current model returns, null included.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelItems);
                if (viewModelItems != null) {
                    // read viewModel.getItems().getValue()
                    viewModelItemsValue = viewModelItems.getValue();
                }
                if (viewModelItemsValue != null) {
                    // read viewModel.getItems().getValue().size()
                    viewModelItemsSize = viewModelItemsValue.size();
                }
        }
        // Mask 0x92 is 0x80, 0x10 and 0x2. A missing model, insets or system bars leave both
        // insets at 0. For example, a bottom inset of 48 px plus an l0_50 of 8 px gives a bottom
        // padding of 56; the dimension is truncated by the int cast.
        if ((dirtyFlags & 0x92l) != 0) {



                if (viewModel != null) {
                    // read viewModel.getInsets()
                    viewModelInsets1 = viewModel.getInsets();
                }
                if (viewModelInsets1 != null) {
                    // read viewModel.getInsets().getSystemBars()
                    viewModelInsetsSystemBars1 = viewModelInsets1.getSystemBars();
                }
                if (viewModelInsetsSystemBars1 != null) {
                    // read viewModel.getInsets().getSystemBars().bottom
                    viewModelInsetsSystemBarsBottom = viewModelInsetsSystemBars1.bottom;
                    // read viewModel.getInsets().getSystemBars().top
                    viewModelInsetsSystemBarsTop = viewModelInsetsSystemBars1.top;
                }
                // read viewModel.getInsets().getSystemBars().bottom + @dimen/l0_50
                settingsLanguageRecyclerPaddingBottom = viewModelInsetsSystemBarsBottom + (int) settingsLanguageRecycler.getResources().getDimension(R.dimen.l0_50);
        }

        if ((dirtyFlags & 0x8al) != 0) {
            empty.setSize(viewModelItemsSize);
        }
        if ((dirtyFlags & 0xc2l) != 0) {
            empty.setLoaded(viewModelLoaded);
        }
        // The same model object is handed to the failure include as both its failure and its view
        // model.
        if ((dirtyFlags & 0x82l) != 0) {
            failure.setFailure(viewModel);
            failure.setViewModel(viewModel);
        }
        // The progress bar gets the negation of loading and the list gets loading itself, so the
        // two always receive opposite values.
        if ((dirtyFlags & 0xa2l) != 0) {
            com.rallemex.teanity.databinding.AdaptersGenericKt.setGone(this.mboundView4, Boolean1);
            com.rallemex.teanity.databinding.AdaptersGenericKt.setInvisible(this.settingsLanguageRecycler, viewModelLoading);
        }
        if ((dirtyFlags & 0x92l) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.settingsLanguageRecycler, settingsLanguageRecyclerPaddingBottom);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.toolbar, viewModelInsetsSystemBarsTop);
        }
        // Only bit 0x80 reaches here, so the listener is attached on the first pass and after
        // invalidateAll, never on a plain model change.
        if ((dirtyFlags & 0x80l) != 0) {
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setOnNavigationClickedListener(this.toolbar, mCallback132);
        }
        // The includes run after this pass has pushed new values into them, so they bind with
        // those values.
        executeBindingsOn(empty);
        executeBindingsOn(failure);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cz.norsavo.brirarel.ui.settings.language.SettingsLanguageViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read at click time, so the listener created once reaches the latest model.
        // With no model the click does nothing, and sourceId is not consulted.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onBackClick();
        }
    }

}
