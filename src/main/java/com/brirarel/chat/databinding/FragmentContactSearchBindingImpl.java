/*
 * Keeps the contact-search screen's views in step with a ContactSearchViewModel and sends user
 * input back to it. Setters and observer callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings then reads the flags and updates only the views whose inputs changed. Two-way
 * text binding runs in both directions. The query StateFlow is written into searchInput.
 * searchInputandroidTextAttrChanged writes typed text back into that flow. Toolbar navigation
 * clicks go through mCallback2 to _internalCallbackOnClick, which calls the view model. Window
 * insets from the view model become padding and margins that keep content clear of the system bars
 * and the keyboard.
 */
package com.brirarel.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brirarel.chat.BR;
import com.brirarel.chat.generated.callback.OnClickListener;

public class FragmentContactSearchBindingImpl extends FragmentContactSearchBinding implements OnClickListener.Listener {

    /**
     * Both are null, so mapBindings has no included layouts to expand and finds all six views by
     * their binding tags rather than by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.MaterialToolbar mboundView3;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private androidx.databinding.InverseBindingListener searchInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.query.getValue()
            String viewModelQueryGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            // viewModel
            com.brirarel.chat.ui.contact.ContactSearchViewModel viewModel = mViewModel;
            // viewModel.query != null
            boolean viewModelQueryJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.query
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelQuery = null;

            // If no view model is set, or it has no query flow, the typed text is not stored
            // anywhere. The EditText keeps it, but nothing else sees it.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelQuery = viewModel.getQuery();

                viewModelQueryJavaLangObjectNull = (viewModelQuery) != (null);
                if (viewModelQueryJavaLangObjectNull) {




                    viewModelQuery.setValue(((java.lang.String) (viewModelQueryGetValue)));
                }
            }
        }
    };
    // -1 marks every binding as dirty
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = null;
    }

    public FragmentContactSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                            @NonNull View root) {
        // 6 is the number of views in the layout. The resulting array holds them by index: 0 root,
        // 1 content list, 2 progress bar, 3 toolbar, 4 search input, 5 snackbar anchor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentContactSearchBindingImpl(DataBindingComponent bindingComponent,
                                             View root, Object[] bindings) {
        // 2 is the number of observed local fields. Slot 0 is the query StateFlow and slot 1 is
        // the view model itself; onFieldChange uses the same numbering.
        super(bindingComponent, root, 2
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (android.view.View) bindings[5]
        );
        // Clears the tags that mapBindings used to locate each view, which leaves the views' tags
        // free for other uses.
        this.content.setTag(null);
        this.contentLoading.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.appbar.MaterialToolbar) bindings[3];
        this.mboundView3.setTag(null);
        this.searchInput.setTag(null);
        this.snackbarAnchor.setTag(null);
        // Attaches this binding to the root view so that the root can be mapped back to the
        // binding later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.brirarel.chat.generated.callback.OnClickListener(this, 1);
        // invalidate target to trigger first binding
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x10, the full-refresh bit. Every mask in executeBindings includes 0x10,
            // so every binding runs, and listeners are attached only when this bit is set.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the flags, and again after any
            // setter or observed change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.brirarel.chat.ui.contact.ContactSearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.brirarel.chat.ui.contact.ContactSearchViewModel ViewModel) {
        // Moves observer slot 1 to the new view model, so that its insets and loading
        // notifications reach onChangeViewModel. Passing null unregisters the old one.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x2 is the view-model bit. It is included in the query, insets and loading masks, so
            // a new view model refreshes all three.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the registrations: 0 comes from updateStateFlowRegistration and 1
        // from updateRegistration in setViewModel.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelQuery(
                        (kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModel((com.brirarel.chat.ui.contact.ContactSearchViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelQuery(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelQuery, int fieldId) {
        // A new value from the query flow sets only 0x1. Only the 0x13 mask contains it, so only
        // the search text is rewritten.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(com.brirarel.chat.ui.contact.ContactSearchViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.insets) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.loading) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed under the lock. A change that arrives while bindings
            // run sets fresh bits and is handled by the next pass, not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.brirarel.chat.ui.contact.ContactSearchViewModel.query
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelQuery = null;
        // field com.brirarel.chat.ui.contact.ContactSearchViewModel.query.getValue()
        java.lang.String viewModelQueryGetValue = null;
        // field Insets.bottom
        int insetsImeBottom = 0;
        // ime.bottom > 0 ? ime.bottom : systemBars.bottom
        int insetsSystemBarsBottom = 0;
        // viewModel.loading
        boolean viewModelLoading = false;
        // field.bottom + field.bottom
        int viewModelInsetsSystemBarsBottomViewModelInsetsImeBottom = 0;
        // viewModel.insets
        com.rallemex.grimoire.wand.InsetsWand viewModelInsets = null;
        // viewModel.insets.systemBars
        androidx.core.graphics.Insets viewModelInsetsSystemBars = null;
        // field.bottom
        int viewModelInsetsSystemBarsBottom = 0;
        // field.top
        int viewModelInsetsSystemBarsTop = 0;
        // viewModel.insets.ime
        androidx.core.graphics.Insets viewModelInsetsIme = null;
        // viewModel
        com.brirarel.chat.ui.contact.ContactSearchViewModel viewModel = mViewModel;

        // 0x1f covers all five input bits. Inside, loading is read only when bit 0x2, 0x8 or 0x10
        // (0x1a) is set, and it falls back to false without a view model.
        if ((dirtyFlags & 0x1fL) != 0) {



                // read viewModel.loading
                viewModelLoading = ((dirtyFlags & 0x1aL) != 0) ? (viewModel != null) ? viewModel.getLoading() : false : false;
            // The query block runs for 0x1, 0x2 or 0x10. It re-registers the current flow and
            // reads its value; with no view model or flow the text becomes null.
            if ((dirtyFlags & 0x13L) != 0) {


                    // read viewModel.query
                    viewModelQuery = (viewModel != null) ? viewModel.getQuery() : null;
                    // Points observer slot 0 at the current query flow, so that later emissions
                    // call onFieldChange with id 0. It follows view-model swaps because this is
                    // re-run whenever bit 0x2 is set.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelQuery);


                    // read viewModel.query.getValue()
                    viewModelQueryGetValue = (viewModelQuery != null) ? viewModelQuery.getValue() : null;
            }
            // The insets block runs for 0x2, 0x4 or 0x10. A missing view model, insets object or
            // Insets value falls back to 0 for that edge.
            if ((dirtyFlags & 0x16L) != 0) {


                    // read viewModel.insets
                    viewModelInsets = (viewModel != null) ? viewModel.getInsets() : null;


                    // read viewModel.insets.systemBars
                    viewModelInsetsSystemBars = (viewModelInsets != null) ? viewModelInsets.getSystemBars() : null;
                    // read viewModel.insets.ime
                    viewModelInsetsIme = (viewModelInsets != null) ? viewModelInsets.getIme() : null;


                    // read viewModel.insets.systemBars.bottom
                    viewModelInsetsSystemBarsBottom = (viewModelInsetsSystemBars != null) ? viewModelInsetsSystemBars.bottom : 0;
                    // read viewModel.insets.systemBars.top
                    viewModelInsetsSystemBarsTop = (viewModelInsetsSystemBars != null) ? viewModelInsetsSystemBars.top : 0;
                    // read viewModel.insets.ime.bottom
                    insetsImeBottom = (viewModelInsetsIme != null) ? viewModelInsetsIme.bottom : 0;


                    // read viewModel.insets.systemBars.bottom + viewModel.insets.ime.bottom
                    viewModelInsetsSystemBarsBottomViewModelInsetsImeBottom = (viewModelInsetsSystemBarsBottom) + (insetsImeBottom);


                    // read viewModel.insets.ime.bottom > 0
                    boolean viewModelInsetsImeBottomJavaLangInt0 = (insetsImeBottom) > (0);
                    if ((dirtyFlags & 0x16L) != 0) {
                        if (viewModelInsetsImeBottomJavaLangInt0) {
                                dirtyFlags |= 0x40L;
                        } else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // read viewModel.insets.ime.bottom > 0 ? viewModel.insets.ime.bottom : viewModel.insets.systemBars.bottom
                    insetsSystemBarsBottom = viewModelInsetsImeBottomJavaLangInt0 ? insetsImeBottom : viewModelInsetsSystemBarsBottom;
                }
        }
        // Worked example: with ime.bottom 300, systemBars.bottom 48 and systemBars.top 24, content
        // gets bottom padding 300, contentLoading gets margin 300, the toolbar gets top padding 24
        // and snackbarAnchor gets margin 348. With the keyboard hidden (ime 0), those values
        // become 48, 0, 24 and 48.
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.content, insetsSystemBarsBottom);
            com.brirarel.chat.binding.ViewKt.setMarginBottom(this.contentLoading, insetsImeBottom);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView3, viewModelInsetsSystemBarsTop);
            com.brirarel.chat.binding.ViewKt.setMarginBottom(this.snackbarAnchor, viewModelInsetsSystemBarsBottomViewModelInsetsImeBottom);
        }
        // Shows or hides the progress indicator from viewModel.loading. It is false when no view
        // model is set.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.brirarel.chat.binding.ViewKt.setVisibilityBool(this.contentLoading, viewModelLoading);
        }
        // Listeners are installed only on a full refresh. A later setViewModel does not need to
        // reinstall them, because both listeners read mViewModel when they fire.
        if ((dirtyFlags & 0x10L) != 0) {

            com.brirarel.chat.binding.ToolbarKt.setNavigationListener(this.mboundView3, mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Writes the flow's value into the field. This is the forward half of the loop whose
            // inverse is searchInputandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelQueryGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.brirarel.chat.ui.contact.ContactSearchViewModel viewModel = mViewModel;
        // There is only one callback, so sourceId is not checked. A navigation click with no view
        // model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onBackClick();
        }
    }

}
