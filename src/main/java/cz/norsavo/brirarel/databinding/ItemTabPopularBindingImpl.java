/*
 * Binds a header layout (a FrameLayout holding the spinner popularRange and the text view
 * popularTitle) to a HomePoemViewModel. Setters and observer callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits, rereads only the view model
 * values whose bits are set, and pushes them into the views. The spinner works both ways: the
 * model's selectedRangePosition drives the spinner selection, and
 * popularRangeandroidSelectedItemPositionAttrChanged writes the user's choice back into the same
 * MutableStateFlow. The selected page decides which of the two views gets the gone flag.
 */
package cz.norsavo.brirarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.AdapterViewBindingAdapter;

import com.rallemex.teanity.databinding.AdaptersGenericKt;

import cz.norsavo.brirarel.R;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ItemTabPopularBindingImpl extends ItemTabPopularBinding  {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no id-only view list for
     * this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // Inverse Binding Event Handlers

    private InverseBindingListener popularRangeandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        // Runs when the spinner selection changes; the listener is installed by the
        // full-invalidation block in executeBindings. It copies the spinner position into
        // viewModel.selectedRangePosition. If the view model or its flow is null, the position is
        // dropped and nothing is written.
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedRangePosition.value
            int selectedItemPositionViewModelSelectedRangePositionValueInt = popularRange.getSelectedItemPosition();
            // testing if viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.selectedRangePosition.setValue(((int) selectedItemPosition))
            boolean viewModelValueRetrievedFlag = false;
            // viewModelSelectedRangePositionValue
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> viewModelSelectedRangePositionValue = null;
            // viewModel
            cz.norsavo.brirarel.ui.home.poems.HomePoemViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelSelectedRangePositionValue = viewModel.getSelectedRangePosition();

                viewModelValueRetrievedFlag = (viewModelSelectedRangePositionValue) != (null);
                if (viewModelValueRetrievedFlag) {




                    // The int position is boxed to Integer because the flow holds Integer values.
                    viewModelSelectedRangePositionValue.setValue(((java.lang.Integer) selectedItemPositionViewModelSelectedRangePositionValueInt));
                }
            }
        }
    };
    // Non Binding Fields
    private long mDirtyFlags = -1L;

    /**
     * bindings comes from mapBindings in tree order: index 0 is the root FrameLayout, 1 the title
     * text view, 2 the spinner. The 4 passed to super is the number of observer slots, 0 to 3,
     * used by updateRegistration and updateStateFlowRegistration. Tags are cleared after mapping,
     * and invalidateAll schedules the first full bind.
     */
    private ItemTabPopularBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.popularRange.setTag(null);
        this.popularTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /***
     * Constructor needed for the component
     * @param bindingComponent
     * @param root
     */
    public ItemTabPopularBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of bound views mapBindings collects from the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Replaces the flags with 0x10 rather than OR-ing it in, which loses nothing. Every mask
     * tested in executeBindings (0x19, 0x1a, 0x1c, 0x10) contains 0x10, so a full invalidation
     * rereads every value and also runs the setup that only 0x10 triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a rebind is still owed. This includes the -1 start value, which holds
     * until the constructor's invalidateAll.
     */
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
     * Only variable id 35 is accepted, and it is routed to setViewModel. Any other id returns
     * false so the caller knows the layout has no such variable. An object of the wrong type for
     * id 35 fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setViewModel((cz.norsavo.brirarel.ui.home.poems.HomePoemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(3, ...) moves the observer from the old view model to the new one before
     * the field is replaced; a null view model just removes it. Bit 0x8 then forces every
     * model-dependent block in executeBindings to run, because 0x19, 0x1a and 0x1c all contain
     * 0x8.
     */
    @Override
    public void setViewModel(@Nullable cz.norsavo.brirarel.ui.home.poems.HomePoemViewModel ViewModel) {
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    /**
     * Maps each observer slot to its dirty bit: slot 0 (selectedRangePosition flow) to 0x1, slot 1
     * (itemsRange list) to 0x2, slot 2 (selectedPage field) to 0x4, and slot 3 (the view model) to
     * 0x8. Returning true lets the base class schedule a rebind. An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedRangePosition((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelItemsRange((androidx.databinding.ObservableArrayList<cz.norsavo.brirarel.model.Poems.Period>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedPage((com.rallemex.teanity.util.KObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModel((cz.norsavo.brirarel.ui.home.poems.HomePoemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * This and the three handlers below react only to fieldId 0. Any other id returns false, sets
     * no bit and causes no rebind.
     */
    private boolean onChangeViewModelSelectedRangePosition(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> ViewModelSelectedRangePosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemsRange(androidx.databinding.ObservableArrayList<cz.norsavo.brirarel.model.Poems.Period> ViewModelItemsRange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedPage(com.rallemex.teanity.util.KObservableField<java.lang.Integer> ViewModelSelectedPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cz.norsavo.brirarel.ui.home.poems.HomePoemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The dirty bits are copied and cleared under the lock before any reads. Changes that arrive
     * during the bind therefore set fresh bits and cause another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedRangePositionValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedPageGet = 0;
        androidx.databinding.ObservableArrayList<cz.norsavo.brirarel.model.Poems.Period> viewModelItemsRange = null;
        java.lang.Integer viewModelSelectedRangePositionValue = null;
        cz.norsavo.brirarel.ui.home.poems.HomePoemViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedPageGet1 = false;
        boolean popularTitleGone_popularRangeGone = false;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> viewModelSelectedRangePosition = null;
        OnItemBind<cz.norsavo.brirarel.model.Poems.Period> viewModelRangeItemBinding = null;
        java.lang.Integer viewModelSelectedPageGet = null;
        com.rallemex.teanity.util.KObservableField<java.lang.Integer> viewModelSelectedPage = null;

        // 0x1f covers all five bits. The reads below are split by mask, so a change to only
        // itemsRange (0x2) rereads the list and item binding but not the flows.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1: full invalidation, a new view model, or a new
            // selectedRangePosition value. Slot 0 is re-registered each time so the binding
            // follows whatever flow the view model now returns. A null view model or flow leaves
            // the value null, safeUnbox turns that into 0, and the spinner is set to position 0.
            if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.selectedRangePosition
                            viewModelSelectedRangePosition = viewModel.getSelectedRangePosition();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelSelectedRangePosition);


                        if (viewModelSelectedRangePosition != null) {
                            // read viewModel.selectedRangePosition.value
                            viewModelSelectedRangePositionValue = viewModelSelectedRangePosition.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedRangePosition.value)
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedRangePositionValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedRangePositionValue);
            }
            // 0x1a adds the itemsRange bit 0x2. Registering the list in slot 1 means list changes
            // set 0x2 and rebind the spinner adapter.
            if ((dirtyFlags & 0x1aL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.itemsRange
                            viewModelItemsRange = viewModel.getItemsRange();
                            // read viewModel.rangeItemBinding
                            viewModelRangeItemBinding = viewModel.getRangeItemBinding();
                        }
                        updateRegistration(1, viewModelItemsRange);
            }
            // 0x1c adds the selectedPage bit 0x4. Example: if selectedPage holds 1,
            // ...SelectedPageGet1 is true and popularTitleGone_popularRangeGone is false, so
            // setGone receives true for popularTitle and false for popularRange. Any other value,
            // including a null that unboxes to 0, swaps the two flags.
            if ((dirtyFlags & 0x1cl) != 0) {



                        if (viewModel != null) {
                            // read viewModel.selectedPage
                            viewModelSelectedPage = viewModel.getSelectedPage();
                        }
                        updateRegistration(2, viewModelSelectedPage);


                        if (viewModelSelectedPage != null) {
                            // read viewModel.selectedPage.get()
                            viewModelSelectedPageGet = viewModelSelectedPage.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedPage.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedPageGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedPageGet);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedPage.get()) == 1
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedPageGet1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedPageGet) == (1);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedPage.get()) == 1 ? false : true
                popularTitleGone_popularRangeGone = androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedPageGet1 ? false : true;
            }
        }

        // The two views always receive opposite flags, because one flag is the negation of the
        // other.
        if ((dirtyFlags & 0x1cl) != 0) {

            AdaptersGenericKt.setGone(this.popularRange, popularTitleGone_popularRangeGone);
            AdaptersGenericKt.setGone(this.popularTitle, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedPageGet1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            AdapterViewBindingAdapter.setSelectedItemPosition(this.popularRange, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedRangePositionValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Feeds itemsRange to the spinner through the view model's rangeItemBinding, with
            // R.layout.item_dropdown as the dropdown layout. The null arguments leave the other
            // adapter options unset.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.popularRange, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelRangeItemBinding), null, viewModelItemsRange, null, R.layout.item_dropdown, null, null);
        }
        // Only invalidateAll sets 0x10. The selection listener and the fixed letter spacing are
        // therefore applied on a full invalidation, not on each value change.
        if ((dirtyFlags & 0x10L) != 0) {

            AdapterViewBindingAdapter.setOnItemSelectedListener(this.popularRange, null, null, popularRangeandroidSelectedItemPositionAttrChanged);
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setLetterSpacing(this.popularTitle, 0.08928572f);
        }
    }
}
