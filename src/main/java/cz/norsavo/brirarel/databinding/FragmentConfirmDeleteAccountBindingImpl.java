/*
 * Binds the confirm-delete-account screen to a ConfirmDeleteAccountViewModel. Two checkboxes are
 * two-way bound to the checkOne and checkTwo state flows, and a button takes its enabled state
 * from isContinueEnabled and calls onConfirmClick. The toolbar's navigation click calls
 * onBackClick, and top and bottom padding come from the view model's system-bar insets. Changes
 * arrive through setViewModel or onFieldChange, which set bits in mDirtyFlags and request a
 * rebind. executeBindings then reads and clears those bits under the instance lock and touches
 * only the views whose bits were set. Checkbox toggles travel back through the two inverse
 * listeners into the flows, whose emissions mark the checkboxes dirty again.
 */
package cz.norsavo.brirarel.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.norsavo.brirarel.R;

/**
 * Implements the generated click Listener so that both click callbacks end up in
 * _internalCallbackOnClick, told apart by the source id each callback was created with.
 */
public class FragmentConfirmDeleteAccountBindingImpl extends FragmentConfirmDeleteAccountBinding implements cz.norsavo.brirarel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings gets null here.
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 6, 7 and 8 are found by id, and the
        // views in slots 1 to 5 and the root in slot 0 are found through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 6);
        sViewsWithIds.put(R.id.delete_acc_title, 7);
        sViewsWithIds.put(R.id.delete_acc_description, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Slot 5 is the confirm button; its click handler and its enabled state are both set in
     * executeBindings.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView5;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback140;
    /**
     * mCallback140 carries source id 1 (toolbar navigation, onBackClick) and mCallback141 carries
     * source id 2 (button, onConfirmClick).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback141;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener deleteAccCheckOneandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the first checkbox's checked state changes; it writes the new state into
        // checkOne and does nothing if the view model or its flow is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.checkOne.value
            boolean viewModelCheckOne = deleteAccCheckOne.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.checkOne != null
            boolean viewModelCheckOneValueViewModelCheckOne = false;
            // viewModel.checkOne
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelCheckOne1 = null;
            // viewModel
            cz.norsavo.brirarel.ui.settings.manageaccount.deleteaccount.confirmdelete.ConfirmDeleteAccountViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCheckOne1 = viewModel.getCheckOne();

                viewModelCheckOneValueViewModelCheckOne = (viewModelCheckOne1) != (null);
                if (viewModelCheckOneValueViewModelCheckOne) {




                    // Setting the value makes the flow emit, which marks flag 0x1 and later calls
                    // setChecked with the same state; CompoundButtonBindingAdapter.setChecked only
                    // changes the view when the state differs, so this does not loop.
                    viewModelCheckOne1.setValue(((boolean) (viewModelCheckOne)));
                }
            }
        }
    };
    /**
     * Mirrors the first checkbox's listener for the second checkbox and checkTwo.
     */
    private androidx.databinding.InverseBindingListener deleteAccCheckTwoandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.checkTwo.value
            boolean viewModelCheckTwo = deleteAccCheckTwo.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.checkTwo != null
            boolean viewModelCheckTwoValueViewModelCheckTwo = false;
            // viewModel
            cz.norsavo.brirarel.ui.settings.manageaccount.deleteaccount.confirmdelete.ConfirmDeleteAccountViewModel viewModel = mViewModel;
            // viewModel.checkTwo
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelCheckTwo1 = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCheckTwo1 = viewModel.getCheckTwo();

                viewModelCheckTwoValueViewModelCheckTwo = (viewModelCheckTwo1) != (null);
                if (viewModelCheckTwoValueViewModelCheckTwo) {




                    viewModelCheckTwo1.setValue(((boolean) (viewModelCheckTwo)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, so hasPendingBindings reports true before invalidateAll replaces
     * the value; the bit meanings are listed in the flag mapping at the end.
     */
    private long mDirtyFlags = -1L;

    public FragmentConfirmDeleteAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Walks the root view and fills a 9-element array, slots 0 to 8, with the tagged and
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentConfirmDeleteAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 4 is the number of observed local fields: slots 0 to 2 are the flows registered in
        // executeBindings and slot 3 is the view model.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[3]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        // Clearing the tags that mapBindings used to find these views leaves them untagged
        // afterwards.
        this.deleteAccCheckOne.setTag(null);
        this.deleteAccCheckTwo.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.google.android.material.button.MaterialButton) bindings[5];
        this.mboundView5.setTag(null);
        this.settingsScrollWrapper.setTag(null);
        this.toolbar.setTag(null);
        // Links this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback140 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 1);
        mCallback141 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 2);
        // Schedules the first full pass, which is also the only pass that attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs flag 0x20 alone; every mask in executeBindings (0x29, 0x38,
            // 0x2a, 0x2c, 0x20) includes 0x20, so, for example, 0x20 & 0x29 = 0x20 runs every
            // block.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the variable id this class also passes to notifyPropertyChanged in setViewModel;
        // any other id returns false so the caller knows it was not handled here.
        if (35 == variableId) {
            setViewModel((cz.norsavo.brirarel.ui.settings.manageaccount.deleteaccount.confirmdelete.ConfirmDeleteAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable cz.norsavo.brirarel.ui.settings.manageaccount.deleteaccount.confirmdelete.ConfirmDeleteAccountViewModel ViewModel) {
        // Registers the new view model in slot 3, replacing the previous one, so its property
        // changes reach onChangeViewModel.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x8 is part of masks 0x29, 0x38, 0x2a and 0x2c, so a new view model refreshes
            // every value derived from it but not the listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids are the registration slots; true means a dirty bit was set and a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckOne((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsContinueEnabled((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCheckTwo((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModel((cz.norsavo.brirarel.ui.settings.manageaccount.deleteaccount.confirmdelete.ConfirmDeleteAccountViewModel) object, fieldId);
        }
        return false;
    }
    // Listener for viewModel.checkOne
    private boolean onChangeViewModelCheckOne(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelCheckOne, int fieldId) {
        // Only field id 0, a change of the whole flow value, is handled; other ids return false
        // and set no bit.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    // Listener for viewModel.isContinueEnabled
    private boolean onChangeViewModelIsContinueEnabled(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsContinueEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    // Listener for viewModel.checkTwo
    private boolean onChangeViewModelCheckTwo(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelCheckTwo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    // Listener for viewModel
    private boolean onChangeViewModel(cz.norsavo.brirarel.ui.settings.manageaccount.deleteaccount.confirmdelete.ConfirmDeleteAccountViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // Field id 20 sets only 0x10, which matches mask 0x38 (0x10 & 0x38 = 0x10) but none of
            // the others, so it refreshes just the paddings.
            case 20: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change that arrives during
            // this pass sets fresh bits for a later rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.checkOne.value
        boolean viewModelCheckOneValue1 = false;
        // viewModel.isContinueEnabled
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsContinueEnabled = null;
        // viewModel.isContinueEnabled.value
        java.lang.Boolean viewModelIsContinueEnabledValue1 = null;
        // viewModel.checkOne
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelCheckOne = null;
        // viewModel.insets.systemBars.bottom
        int viewModelInsetsSystemBarsBottom = 0;
        // viewModel.checkOne.value
        java.lang.Boolean viewModelCheckOneValue = null;
        // viewModel.insets.systemBars.top
        int viewModelInsetsSystemBarsTop = 0;
        // viewModel.checkTwo
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelCheckTwo = null;
        // viewModel
        cz.norsavo.brirarel.ui.settings.manageaccount.deleteaccount.confirmdelete.ConfirmDeleteAccountViewModel viewModel = mViewModel;
        // viewModel.checkTwo.value
        java.lang.Boolean viewModelCheckTwoValue = null;
        // viewModel.insets
        com.rallemex.grimoire.wand.InsetsWand viewModelInsets = null;
        // viewModel.checkTwo.value
        boolean viewModelCheckTwoValue1 = false;
        // viewModel.insets.systemBars
        androidx.core.graphics.Insets viewModelInsetsSystemBars = null;
        // viewModel.isContinueEnabled.value
        boolean viewModelIsContinueEnabledValue = false;

        // 0x3f covers all six flags; the reads below happen only if at least one is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x29 is checkOne (0x1), the view model (0x8) and the first pass (0x20).
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkOne
                        viewModelCheckOne = viewModel.getCheckOne();
                    }
                    // Re-registers slot 0 with the current flow, or with null when there is no
                    // view model, so the binding follows the flow the view model now returns.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelCheckOne);


                    // A null view model, flow or value leaves the unboxed result false, so the
                    // checkbox shows unchecked.
                    if (viewModelCheckOne != null) {
                        // read viewModel.checkOne.value
                        viewModelCheckOneValue = viewModelCheckOne.getValue();
                    }


                    // read viewModel.checkOne.value
                    viewModelCheckOneValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckOneValue);
            }
            // 0x38 is the view model, insets (0x10) and the first pass; the insets are not
            // observed as a flow, so they are reread only on these bits.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.insets
                        viewModelInsets = viewModel.getInsets();
                    }


                    if (viewModelInsets != null) {
                        // read viewModel.insets.systemBars
                        viewModelInsetsSystemBars = viewModelInsets.getSystemBars();
                    }


                    // If the view model, its insets or systemBars is null, both paddings stay 0.
                    if (viewModelInsetsSystemBars != null) {
                        // read viewModel.insets.systemBars.bottom
                        viewModelInsetsSystemBarsBottom = viewModelInsetsSystemBars.bottom;
                        // read viewModel.insets.systemBars.top
                        viewModelInsetsSystemBarsTop = viewModelInsetsSystemBars.top;
                    }
            }
            // 0x2a is isContinueEnabled (0x2), the view model and the first pass; slot 1 is
            // registered with the current flow or null.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isContinueEnabled
                        viewModelIsContinueEnabled = viewModel.isContinueEnabled();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsContinueEnabled);


                    if (viewModelIsContinueEnabled != null) {
                        // read viewModel.isContinueEnabled.value
                        viewModelIsContinueEnabledValue1 = viewModelIsContinueEnabled.getValue();
                    }


                    // read viewModel.isContinueEnabled.value
                    viewModelIsContinueEnabledValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsContinueEnabledValue1);
            }
            // 0x2c is checkTwo (0x4), the view model and the first pass, mirroring the checkOne
            // block with slot 2.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkTwo
                        viewModelCheckTwo = viewModel.getCheckTwo();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelCheckTwo);


                    if (viewModelCheckTwo != null) {
                        // read viewModel.checkTwo.value
                        viewModelCheckTwoValue = viewModelCheckTwo.getValue();
                    }


                    // read viewModel.checkTwo.value
                    viewModelCheckTwoValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckTwoValue);
            }
        }
        // The apply phase uses the same masks as the read phase, so a view is written only when
        // its values were read on this pass.
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.deleteAccCheckOne, viewModelCheckOneValue1);
        }
        // Listeners are attached only when 0x20 is set, which only invalidateAll does; they read
        // mViewModel when an event fires, so a new view model needs no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.deleteAccCheckOne, (android.widget.CompoundButton.OnCheckedChangeListener)null, deleteAccCheckOneandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.deleteAccCheckTwo, (android.widget.CompoundButton.OnCheckedChangeListener)null, deleteAccCheckTwoandroidCheckedAttrChanged);
            this.mboundView5.setOnClickListener(mCallback141);
            // The toolbar's navigation click goes through the app's own binding adapter with the
            // callback for source id 1.
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setOnNavigationClickedListener(this.toolbar, mCallback140);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.deleteAccCheckTwo, viewModelCheckTwoValue1);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // With no view model or flow, the unboxed value is false and the button stays
            // disabled.
            this.mboundView5.setEnabled(viewModelIsContinueEnabledValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The bottom system-bar inset pads the scroll wrapper and the top inset pads the
            // toolbar.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.settingsScrollWrapper, viewModelInsetsSystemBarsBottom);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.toolbar, viewModelInsetsSystemBarsTop);
        }
    }

    /**
     * Dispatches clicks by source id: 1 calls onBackClick and 2 calls onConfirmClick; a click is
     * ignored when no view model is set, and so is any other id.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cz.norsavo.brirarel.ui.settings.manageaccount.deleteaccount.confirmdelete.ConfirmDeleteAccountViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onBackClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onConfirmClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.checkOne
        flag 1 (0x2L): viewModel.isContinueEnabled
        flag 2 (0x4L): viewModel.checkTwo
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.insets
        flag 5 (0x20L): null
    flag mapping end*/
}
