/*
 * Binds the search screen's views to a SearchViewModel: the query text field, the tab strip, the
 * toolbar menu and padding, the result list, a progress bar, two status texts and an included
 * failure layout. State flows and view-model properties are observed by local field id, and each
 * recognised change sets a bit in mDirtyFlags through onFieldChange and schedules a rebind.
 * executeBindings takes and clears those bits under the lock, re-reads only the values whose masks
 * they hit, pushes them to the views and then runs the included binding. Edits in the query field
 * and tab changes flow back into the view model's mutable flows, and navigation clicks and
 * dropdown selections call view-model methods.
 */
package cz.norsavo.brirarel.databinding;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.AutoCompleteTextViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.brirarel.arch.adapter.GenericAdapter;
import com.rallemex.grimoire.wand.InsetsWand;
import com.rallemex.teanity.databinding.AdaptersGenericKt;

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.ui.search.SearchViewModel;
import cz.norsavo.brirarel.util.DataBindingAdaptersKt;
import cz.norsavo.brirarel.util.PoemDividerDecoration;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The two listener interfaces let the callback objects built in the constructor route clicks and
 * dropdown selections into the _internalCallback methods at the end of the class.
 */
public class FragmentSearchBindingImpl extends FragmentSearchBinding implements cz.norsavo.brirarel.generated.callback.OnClickListener.Listener, cz.norsavo.brirarel.generated.callback.OnItemSelected.Listener {

    /**
     * Slot layout for mapBindings: the root of the included failure layout goes into slot 9 of the
     * 11, under the parent view in slot 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id instead of by binding tag; the app bar lands in slot 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(
                11);
        sIncludes.setIncludes(4,
                new String[]{"include_failure"},
                new int[]{9},
                new int[]{R.layout.include_failure});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 10);
    }

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    /**
     * Status text in slot 6: it shows the error text resource and is visible only when the list is
     * empty, the query is valid and the view model reports loaded.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    /**
     * Progress indicator, gone whenever loading is false.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView7;
    /**
     * Second status text, visible only when the list is empty and the query is not valid.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    /**
     * Navigation-click callback with source id 1; it ends in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback130;
    /**
     * Dropdown item-selected callback with source id 2; it ends in
     * _internalCallbackOnItemSelected.
     */
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback131;
    /**
     * Two-way path for the query field: after each text change it copies the field's text into
     * viewModel.query, and does nothing while the view model or the flow is null. The new flow
     * value then sets bit 0x2 through the local field 1 registration, and the text written back is
     * skipped by the text adapter when it is unchanged, so the edit does not loop.
     */
    private androidx.databinding.InverseBindingListener searchQueryAutocompleteandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.query.value
            //         is viewModel.query.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchQueryAutocomplete);
            // localize variables for thread safety
            // viewModel
            SearchViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.query
            kotlinx.coroutines.flow.MutableStateFlow<String> viewModelQuery = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelQuery = viewModel.getQuery();

                boolean viewModelQueryJavaLangObjectNull = false;


                viewModelQueryJavaLangObjectNull = (viewModelQuery) != (null);
                if (viewModelQueryJavaLangObjectNull) {




                    viewModelQuery.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way path for the tabs: reads the current tab index through getCurrentTab and stores it
     * in viewModel.selectedPage, which then sets bit 0x10 and reapplies the selected tab and the
     * list decoration.
     */
    private androidx.databinding.InverseBindingListener searchTabscurrentTabAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedPage.value
            //         is viewModel.selectedPage.setValue((java.lang.Integer) callbackArg_0)
            int callbackArg_0 = cz.norsavo.brirarel.util.DataBindingAdaptersKt.getCurrentTab(searchTabs);
            // localize variables for thread safety
            // viewModel
            SearchViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.selectedPage
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> viewModelSelectedPage = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSelectedPage = viewModel.getSelectedPage();

                boolean viewModelSelectedPageJavaLangObjectNull = false;


                viewModelSelectedPageJavaLangObjectNull = (viewModelSelectedPage) != (null);
                if (viewModelSelectedPageJavaLangObjectNull) {




                    viewModelSelectedPage.setValue(((int) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, so nothing reads as clean before the constructor's invalidateAll
     * replaces it with 0x800.
     */
    private long mDirtyFlags = -1L;

    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 11-slot array using the includes
        // and id tables above; the private constructor then picks views out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 local fields are ids 0 to 6, the same ids switched on in onFieldChange.
        super(bindingComponent, root, 7
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (cz.norsavo.brirarel.databinding.IncludeFailureBinding) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Makes the included failure binding send its rebind requests through this binding.
        setContainedBinding(this.failure);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The tags used to locate views during mapping are cleared once the views are held in
        // fields; setRootTag then links the root view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.recycler.setTag(null);
        this.searchQueryAutocomplete.setTag(null);
        this.searchTabs.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback130 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 come back as sourceId; the callback methods do not check them.
        mCallback131 = new cz.norsavo.brirarel.generated.callback.OnItemSelected(this, 2);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x800 alone is enough because every mask tested in the first
                // pass of executeBindings includes it, so all values are re-read and all listeners
                // attached.
                mDirtyFlags = 0x800L;
        }
        // The included layout is invalidated too, so it also binds everything on the next pass.
        failure.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if this binding or the included one still has dirty bits.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 34 stores the fragment and id 35 the view model; any other id returns false so the
        // caller knows it was not handled.
        if (34 == variableId) {
            setView((cz.norsavo.brirarel.ui.search.SearchFragment) variable);
        }
        else if (35 == variableId) {
            setViewModel((cz.norsavo.brirarel.ui.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable cz.norsavo.brirarel.ui.search.SearchFragment View) {
        this.mView = View;
    }

    @Override
    public void setViewModel(@Nullable cz.norsavo.brirarel.ui.search.SearchViewModel ViewModel) {
        // Registers the view model as local field 5 so its property notifications reach
        // onChangeViewModel; a null argument drops the old registration.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every value mask of executeBindings, so a new view model makes every
            // bound value be re-read; only the listener attachment under 0x800 is skipped.
            mDirtyFlags |= 0x20L;
        }
        // Announces the new view model under id 35, the id setVariable uses for it.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle owner.
        failure.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsQueryValid((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelQuery((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelErrorText((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelItems((kotlinx.coroutines.flow.StateFlow<java.util.List<com.brirarel.arch.adapter.GenericAdapter.ViewTyped>>) object, fieldId);
            case 4 :
                return onChangeViewModelSelectedPage((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModel((cz.norsavo.brirarel.ui.search.SearchViewModel) object, fieldId);
            case 6 :
                return onChangeFailure((cz.norsavo.brirarel.databinding.IncludeFailureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsQueryValid(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsQueryValid, int fieldId) {
        // Field id 0 means the flow's value changed; bit 0x1 drives the toolbar menu and both
        // status-text visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuery(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelQuery, int fieldId) {
        // Bit 0x2 refreshes only the query text.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorText(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelErrorText, int fieldId) {
        // Bit 0x4 refreshes the text of the first status view.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(kotlinx.coroutines.flow.StateFlow<java.util.List<com.brirarel.arch.adapter.GenericAdapter.ViewTyped>> ViewModelItems, int fieldId) {
        // Bit 0x8 re-reads the item list and both status-text visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedPage(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> ViewModelSelectedPage, int fieldId) {
        // Bit 0x10 refreshes the selected tab and the list decoration.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cz.norsavo.brirarel.ui.search.SearchViewModel ViewModel, int fieldId) {
        // A whole-object change re-reads everything tied to the view model, while each numbered
        // property id touches one group: 20 sets 0x100 (toolbar top padding, mask 0x920), 23 sets
        // 0x200 (progress bar and list visibility, mask 0xa20) and 22 sets 0x400 (first status
        // text visibility, mask 0xc29).
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFailure(cz.norsavo.brirarel.databinding.IncludeFailureBinding Failure, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the bits under the lock means a change arriving while binding sets
        // fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses a single view model even if setViewModel runs
        // meanwhile.
        SearchViewModel viewModel = mViewModel;
        int viewModelTabUSERSTab = 0;
        InsetsWand viewModelInsets = null;
        Insets viewModelInsetsSystemBars = null;
        int viewModelInsetsSystemBarsTop = 0;
        StateFlow<Boolean> viewModelIsQueryValid = null;
        Boolean viewModelIsQueryValidValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsQueryValid = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsQueryValidGoneNot = false;
        int viewModelMenuRes = 0;
        MutableStateFlow<String> viewModelQuery = null;
        String viewModelQueryGetValue = null;
        StateFlow<Integer> viewModelErrorText = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelErrorText = 0;
        StateFlow<List<GenericAdapter.ViewTyped>> viewModelItems = null;
        List<GenericAdapter.ViewTyped> viewModelItemsGetValue = null;
        boolean viewModelItemsGetValueIsEmpty = false;
        boolean viewModelItemsNotEmpty = false;
        boolean viewModelItemsNotEmpty_1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingInvLoading = false;
        MutableStateFlow<Integer> viewModelSelectedPage = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedPage = 0;
        boolean viewModelSelectedPageUSERInvSelectedPageUSER = false;
        PoemDividerDecoration viewModelDynamicDecoration = null;
        boolean viewModelLoaded = false;
        boolean viewModelLoadedNot = false;
        boolean viewModelIsQueryValidNotOrLoadedNot = false;
        boolean mboundView6Gone = false;
        boolean mboundView8Gone = false;

        // The USERS tab value is needed only for the selected-page comparison, so it shares that
        // group's mask 0x830.
        if ((dirtyFlags & 0x830L) != 0) {
                // read SearchViewModel.Tab.USERS.tab
                viewModelTabUSERSTab = SearchViewModel.Tab.USERS.getTab();
        }

        // 0xf3f is the union of every mask in this first pass; if none of those bits is set the
        // whole block is skipped.
        if ((dirtyFlags & 0xf3fL) != 0) {


            // Group 0x920 covers a new view model, property 20 and a full bind; the top inset
            // stays 0 if the view model, its insets or the system bars are null.
            if ((dirtyFlags & 0x920L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.insets
                        viewModelInsets = viewModel.getInsets();
                    }
                    if (viewModelInsets != null) {
                        // read viewModel.insets.systemBars
                        viewModelInsetsSystemBars = viewModelInsets.getSystemBars();
                    }
                    if (viewModelInsetsSystemBars != null) {
                        // read viewModel.insets.systemBars.top
                        viewModelInsetsSystemBarsTop = viewModelInsetsSystemBars.top;
                    }
            }
            if ((dirtyFlags & 0x821L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isQueryValid
                        viewModelIsQueryValid = viewModel.isQueryValid();
                    }
                    // Re-registers local field 0 on whichever flow is current; a null flow drops
                    // the old subscription, so a replaced view model stops driving this binding.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsQueryValid);

                    if (viewModelIsQueryValid != null) {
                        // read viewModel.isQueryValid.value
                        viewModelIsQueryValidValue = viewModelIsQueryValid.getValue();
                    }
                    // read ViewDataBinding.safeUnbox(viewModel.isQueryValid.value)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsQueryValid = ViewDataBinding.safeUnbox(viewModelIsQueryValidValue);
                // A null flow or null value unboxes to false, which selects menu_empty; bits
                // 0x2000 and 0x1000 record which branch was taken.
                if ((dirtyFlags & 0x821L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsQueryValid) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read isQueryValid ? @menu/menu_search : @menu/menu_empty
                    viewModelMenuRes = androidxDatabindingViewDataBindingSafeUnboxViewModelIsQueryValid ? R.menu.menu_search : R.menu.menu_empty;
            }
            if ((dirtyFlags & 0x822L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.query
                        viewModelQuery = viewModel.getQuery();
                    }
                    // Same registration scheme for the query flow, at local field 1.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelQuery);

                    if (viewModelQuery != null) {
                        // read viewModel.query.value
                        viewModelQueryGetValue = viewModelQuery.getValue();
                    }
            }
            if ((dirtyFlags & 0x824L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorText
                        viewModelErrorText = viewModel.getErrorText();
                    }
                    // Local field 2; a missing flow or value unboxes to 0 before it is set as the
                    // status text resource.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelErrorText);

                    // read ViewDataBinding.safeUnbox(viewModel.errorText.value)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelErrorText = ViewDataBinding.safeUnbox(viewModelErrorText != null ? viewModelErrorText.getValue() : null);
            }
            // Mask 0xc29 also holds 0x400 because the first status text depends on the loaded
            // state as well as the items. A null list leaves the isEmpty result false, so it
            // counts as not empty and both status texts are gone.
            if ((dirtyFlags & 0xc29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelItems);

                    if (viewModelItems != null) {
                        // read viewModel.items.value
                        viewModelItemsGetValue = viewModelItems.getValue();
                    }
                    if (viewModelItemsGetValue != null) {
                        // read viewModel.items.value.isEmpty()
                        viewModelItemsGetValueIsEmpty = viewModelItemsGetValue.isEmpty();
                    }
                    // read viewModel.items.value.isEmpty().not()
                    viewModelItemsNotEmpty = !viewModelItemsGetValueIsEmpty;
                // Bit 0x10000 marks an empty list; only then does the second pass evaluate the
                // query and loaded terms for the first status text, matching the short-circuit of
                // notEmpty || rest.
                if ((dirtyFlags & 0xc29L) != 0) {
                    if (viewModelItemsNotEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // Same result for the second status text under its own mask 0x829; bit 0x4000
                // (empty list) makes the second pass fetch isQueryValid.
                if ((dirtyFlags & 0x829L) != 0) {

                        // read viewModel.items.value.isEmpty().not()
                        viewModelItemsNotEmpty_1 = !viewModelItemsGetValueIsEmpty;
                    if ((dirtyFlags & 0x829L) != 0) {
                        if (viewModelItemsNotEmpty_1) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                }
            }
            // Loading is read as a plain property, not a flow, so it refreshes only on property
            // 23, a new view model or a full bind; with no view model it stays false.
            if ((dirtyFlags & 0xa20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = viewModel.getLoading();
                    }
                    // read viewModel.isLoading.not()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingInvLoading = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading;
            }
            if ((dirtyFlags & 0x830L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedPage
                        viewModelSelectedPage = viewModel.getSelectedPage();
                    }
                    // Local field 4 follows the selected page.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelSelectedPage);

                    // read ViewDataBinding.safeUnbox(viewModel.selectedPage.value)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedPage = ViewDataBinding.safeUnbox(viewModelSelectedPage != null ? viewModelSelectedPage.getValue() : null);
                    // read viewModel.selectedPage.value != Tab.USERS.tab
                    viewModelSelectedPageUSERInvSelectedPageUSER = (androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedPage) != (viewModelTabUSERSTab);
                if ((dirtyFlags & 0x830L) != 0) {
                    // Bit 0x200000 marks a page other than the USERS tab; a page equal to it
                    // leaves the decoration null.
                    if (viewModelSelectedPageUSERInvSelectedPageUSER) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                // A new 1dp divider is built for the recycler on every pass that reaches this with
                // a non-USERS page.
                if (viewModelSelectedPageUSERInvSelectedPageUSER) {
                    // read PoemDividerDecoration.create1dp(recycler)
                    viewModelDynamicDecoration = PoemDividerDecoration.create1dp(recycler);
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x14000L) != 0) {

                // Second pass, entered only when a status-text branch saw an empty list (0x4000 or
                // 0x10000); it fetches isQueryValid and re-registers field 0 so the visibility
                // results below can use it.
                if (viewModel != null) {
                    // read viewModel.isQueryValid
                    viewModelIsQueryValid = viewModel.isQueryValid();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsQueryValid);

                if (viewModelIsQueryValid != null) {
                    // read viewModel.isQueryValid.value
                    viewModelIsQueryValidValue = viewModelIsQueryValid.getValue();
                }
                // read ViewDataBinding.safeUnbox(viewModel.isQueryValid.value)
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsQueryValid = ViewDataBinding.safeUnbox(viewModelIsQueryValidValue);
            if ((dirtyFlags & 0x821L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsQueryValid) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // For the first status text: with an empty list, 0x40000 is set only when the query is
            // valid, and only then is the loaded state read.
            if ((dirtyFlags & 0x10000L) != 0) {

                    // read viewModel.isQueryValid.value.not()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsQueryValidGoneNot = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsQueryValid;
                if ((dirtyFlags & 0x10000L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsQueryValidGoneNot) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
        }

        // The second status text is gone when the list is non-empty or the query is valid; for
        // example, an empty list with an invalid query gives false, so the text is shown.
        if ((dirtyFlags & 0x829L) != 0) {

                // read viewModel.items.value.isEmpty().not() || isQueryValid
                mboundView8Gone = viewModelItemsNotEmpty_1 ? true : androidxDatabindingViewDataBindingSafeUnboxViewModelIsQueryValid;
        }
        // With no view model, loaded stays false, so loadedNot is true and the first status text
        // is gone.
        if ((dirtyFlags & 0x40000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoaded
                    viewModelLoaded = viewModel.getLoaded();
                }
                // read viewModel.isLoaded.not()
                viewModelLoadedNot = !viewModelLoaded;
        }
        if ((dirtyFlags & 0x10000L) != 0) {

                // read isQueryValid.not() || viewModel.isLoaded.not()
                viewModelIsQueryValidNotOrLoadedNot = androidxDatabindingViewDataBindingSafeUnboxViewModelIsQueryValidGoneNot ? true : viewModelLoadedNot;
        }
        // Trace: an empty list, a valid query and loaded true make every term false, so the text
        // in slot 6 is shown; with three items it is gone at once and neither isQueryValid nor
        // loaded is re-read.
        if ((dirtyFlags & 0xc29L) != 0) {

                // read viewModel.items.value.isEmpty().not() || (isQueryValid.not() || viewModel.isLoaded.not())
                mboundView6Gone = viewModelItemsNotEmpty ? true : viewModelIsQueryValidNotOrLoadedNot;
        }
        // batch finished

        if ((dirtyFlags & 0x820L) != 0) {
            // api target 1

            this.failure.setFailure(viewModel);
            // Only on a new view model or a full bind, the same view model is passed to both
            // variables of the included failure layout.
            this.failure.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xc29L) != 0) {
            // api target 1

            AdaptersGenericKt.setGone(this.mboundView6, mboundView6Gone);
        }
        if ((dirtyFlags & 0x824L) != 0) {
            // api target 1

            this.mboundView6.setText(androidxDatabindingViewDataBindingSafeUnboxViewModelErrorText);
        }
        // The progress bar is gone when not loading; the recycler is only made invisible while
        // loading, so it keeps its place in the layout.
        if ((dirtyFlags & 0xa20L) != 0) {
            // api target 1

            AdaptersGenericKt.setGone(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingInvLoading);
            AdaptersGenericKt.setInvisible(this.recycler, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading);
        }
        if ((dirtyFlags & 0x829L) != 0) {
            // api target 1

            AdaptersGenericKt.setGone(this.mboundView8, mboundView8Gone);
        }
        // A null decoration is passed on the USERS tab; safeUnbox turns a null page into 0 before
        // the tab is selected.
        if ((dirtyFlags & 0x830L) != 0) {
            // api target 1

            DataBindingAdaptersKt.setBindingDecoration(this.recycler, viewModelDynamicDecoration);
            DataBindingAdaptersKt.setCurrentTab(this.searchTabs, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedPage);
        }
        if ((dirtyFlags & 0x822L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.searchQueryAutocomplete, viewModelQueryGetValue);
        }
        // These listeners depend on no bound value, so they are attached only on a full bind, not
        // on every change.
        if ((dirtyFlags & 0x800L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextWatcher(this.searchQueryAutocomplete, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, searchQueryAutocompleteandroidTextAttrChanged);
            // A dropdown choice goes through mCallback131 to viewModel.onItemSelected.
            AutoCompleteTextViewBindingAdapter.setOnItemSelectedListener(this.searchQueryAutocomplete, mCallback131, null);
            // Tab changes notify the inverse listener that writes selectedPage.
            DataBindingAdaptersKt.setListeners(this.searchTabs, searchTabscurrentTabAttrChanged, null);
            DataBindingAdaptersKt.setOnNavigationClickedListener(this.toolbar, mCallback130);
        }
        // The toolbar shows menu_search when the query is valid and menu_empty otherwise.
        if ((dirtyFlags & 0x821L) != 0) {
            // api target 1

            DataBindingAdaptersKt.setToolbarMenu(this.toolbar, viewModelMenuRes);
        }
        // Toolbar top padding equals the system bar top inset, so the toolbar sits below the
        // status bar.
        if ((dirtyFlags & 0x920L) != 0) {
            // api target 1

            ViewBindingAdapter.setPaddingTop(this.toolbar, viewModelInsetsSystemBarsTop);
        }
        // Runs the included failure binding's pending work after this binding's own views are set.
        executeBindingsOn(failure);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        SearchViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A navigation click becomes onBackClick; it is ignored while no view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onBackClick();
        }
    }
    @Override
    public final void _internalCallbackOnItemSelected(int sourceId , AdapterView view, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        SearchViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Forwards the dropdown's AdapterView and chosen position; the row view and row id are
        // dropped, and nothing happens without a view model.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onItemSelected(view, callbackArg_2);
        }
    }
}
