/*
 * Binds the editor screen's views to an EditorViewModel through Android data binding. The
 * constructor resolves the inflated views into numbered slots, attaches the two included layouts,
 * builds numbered callback objects and calls invalidateAll. setViewModel and changes in observed
 * fields set bits in mDirtyFlags. executeBindings later reads and clears those bits, pulls the
 * matching values from the view model and pushes them into the views and the included bindings.
 * User events come back through the numbered callbacks into the _internalCallback methods, which
 * route them by source id to the current view model. The dirty-flag word is the shared state, and
 * it is guarded by synchronizing on this binding.
 */
package cz.norsavo.brirarel.databinding;

import android.view.View;

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.generated.callback.OnClickListener;

public class FragmentEditorBindingImpl extends FragmentEditorBinding implements cz.norsavo.brirarel.generated.callback.OnClickListener.Listener, cz.norsavo.brirarel.generated.callback.Function0.Listener, cz.norsavo.brirarel.generated.callback.OnDataAdjustListener.Listener, cz.norsavo.brirarel.generated.callback.OnProgressChangedListener.Listener {

    /**
     * Built once in the static block and handed to mapBindings so it can place the two included
     * layouts in their slots.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no bound expression to slots 20 to 25, so mapBindings can still
     * find those views for the superclass fields.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 26 is the size of the bindings array and matches the count passed to mapBindings in the
        // public constructor; slots 0 to 25 are all filled.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // Both includes sit under the view in slot 0, the root CoordinatorLayout, and land in
        // slots 18 and 19 in the listed order.
        sIncludes.setIncludes(0, 
            new String[] {"include_bottom_sheet_publish", "include_failure"},
            new int[] {18, 19},
            new int[] {R.layout.include_bottom_sheet_publish,
                R.layout.include_failure});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 20);
        sViewsWithIds.put(R.id.editor_appbar_overlay, 21);
        sViewsWithIds.put(R.id.editor_toolbar, 22);
        sViewsWithIds.put(R.id.editor_divider, 23);
        sViewsWithIds.put(R.id.editor_divider_2, 24);
        sViewsWithIds.put(R.id.editor_sheet_overlay, 25);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    /**
     * These views exist only in this class: the content layout comes from slot 3, the failure
     * include from 19, the publish button from 2 and the progress bar from 17.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    private final cz.norsavo.brirarel.databinding.IncludeFailureBinding includeFailureBinding;
    private final com.google.android.material.button.MaterialButton publishButton;
    private final android.widget.ProgressBar loadingProgress;
    // listeners
    private final OnClickListener mAlignClickListener;
    /**
     * Each click listener carries a source id that _internalCallbackOnClick switches on; for
     * example, the cancel listener carries 15, which turns alignment mode off.
     */
    private final OnClickListener mAlignCancelClickListener;
    private final OnClickListener mAlignCenterClickListener;
    private final OnClickListener mAlignLeftClickListener;
    private final OnClickListener mAlignWhereverClickListener;
    private final OnClickListener mBackClickListener;
    private final OnClickListener mBodyClickListener;
    private final OnClickListener mBoldClickListener;
    private final OnClickListener mHeadingClickListener;
    private final OnClickListener mIndentClickListener;
    /**
     * Source ids 3 and 4 route the web view's data-adjust and progress events to the view model;
     * mFocusListener, id 5, is the touch callback that pulls focus to the web view.
     */
    private final cz.norsavo.brirarel.util.OnDataAdjustListener mDataAdjustListener;
    private final cz.norsavo.brirarel.util.OnProgressChangedListener mProgressChangedListener;
    private final OnClickListener mItalicClickListener;
    private final OnClickListener mPublishClickListener;
    private final OnClickListener mQuoteClickListener;
    private final kotlin.jvm.functions.Function0 mFocusListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Inflation entry point: mapBindings walks the root's view tree and fills a 26-slot array
     * using the include and id tables, and the private constructor then unpacks that array.
     */
    public FragmentEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the superclass its typed views by slot. The order of the casts must match the
     * superclass constructor's parameters, and each slot number must match where mapBindings
     * placed that view.
     */
    private FragmentEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching the local field ids 0 to 6 handled in
        // onFieldChange and passed to updateRegistration.
        super(bindingComponent, root, 7
            , (com.google.android.material.appbar.AppBarLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.view.View) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (cz.norsavo.brirarel.databinding.IncludeBottomSheetPublishBinding) bindings[18]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.view.View) bindings[25]
            , (cz.norsavo.brirarel.widget.text.EmojiEditText) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (cz.norsavo.brirarel.ui.editor.NoSuggestionsWebView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clears the marker tags that inflation left on each bound view, so the views no longer
        // carry the layout's binding markers.
        this.editorAlignment.setTag(null);
        this.editorAlignmentCancel.setTag(null);
        this.editorAlignmentCenter.setTag(null);
        this.editorAlignmentLeft.setTag(null);
        this.editorAlignmentWherever.setTag(null);
        this.editorBody.setTag(null);
        this.editorBold.setTag(null);
        // Ties the included bottom sheet binding to this parent, which then drives it from
        // invalidateAll, hasPendingBindings and executeBindings.
        setContainedBinding(this.editorBottomSheet);
        this.editorHeading.setTag(null);
        this.editorIndent.setTag(null);
        this.editorItalic.setTag(null);
        this.editorQuote.setTag(null);
        this.editorTitle.setTag(null);
        this.editorView.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.contentLayout.setTag(null);
        this.includeFailureBinding = (cz.norsavo.brirarel.databinding.IncludeFailureBinding) bindings[19];
        setContainedBinding(this.includeFailureBinding);
        this.loadingProgress = (android.widget.ProgressBar) bindings[17];
        this.loadingProgress.setTag(null);
        this.publishButton = (com.google.android.material.button.MaterialButton) bindings[2];
        this.publishButton.setTag(null);
        this.toolbar.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from its view.
        setRootTag(root);
        // listeners
        mAlignClickListener = new OnClickListener(this, 16);
        // Source ids do not follow layout order: align is 16 and its cancel is 15, the left,
        // center and wherever buttons take 12 to 14, and ids 1 and 2 belong to back and publish.
        mAlignCancelClickListener = new OnClickListener(this, 15);
        mAlignCenterClickListener = new OnClickListener(this, 13);
        mAlignLeftClickListener = new OnClickListener(this, 12);
        mAlignWhereverClickListener = new OnClickListener(this, 14);
        mBodyClickListener = new OnClickListener(this, 9);
        mBoldClickListener = new OnClickListener(this, 6);
        mHeadingClickListener = new OnClickListener(this, 8);
        mIndentClickListener = new OnClickListener(this, 10);
        mItalicClickListener = new OnClickListener(this, 7);
        mQuoteClickListener = new OnClickListener(this, 11);
        mBackClickListener = new OnClickListener(this, 1);
        mPublishClickListener = new OnClickListener(this, 2);
        // Ids 3, 4 and 5 belong to the non-click callbacks, so the click ids skip over them.
        mProgressChangedListener = new cz.norsavo.brirarel.generated.callback.OnProgressChangedListener(this, 4);
        mDataAdjustListener = new cz.norsavo.brirarel.generated.callback.OnDataAdjustListener(this, 3);
        mFocusListener = new cz.norsavo.brirarel.generated.callback.Function0(this, 5);
        // Must run after every listener is built, because the first executeBindings pass attaches
        // them under the 0x400 flag.
        invalidateAll();
    }

    /**
     * Replaces the constructor's all-ones flag word with the single bit 0x400. Every mask in
     * executeBindings includes that bit, so the next pass recomputes every value and attaches the
     * listeners. Both includes are invalidated as well before a rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        editorBottomSheet.invalidateAll();
        includeFailureBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports outstanding work when any local dirty bit is set or when either included binding
     * still has pending bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (editorBottomSheet.hasPendingBindings()) {
            return true;
        }
        if (includeFailureBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 35 is the variable id this layout uses for viewModel. Any other id returns false, which
     * tells the caller the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setViewModel((cz.norsavo.brirarel.ui.editor.EditorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the view model in local slot 6 so its property changes reach onChangeViewModel. It
     * then marks bit 0x40, which every viewModel-dependent mask contains, notifies observers of
     * variable 35 and schedules a rebind.
     */
    @Override
    public void setViewModel(cz.norsavo.brirarel.ui.editor.EditorViewModel ViewModel) {
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    /**
     * Forwards the owner to both includes so all three bindings observe under the same lifecycle
     * owner.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        editorBottomSheet.setLifecycleOwner(lifecycleOwner);
        includeFailureBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change from a registered observable by its local slot, which is the number
     * given to updateRegistration. A handler returns true only when it marked a dirty bit, and
     * that result tells the framework a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleET((com.rallemex.teanity.util.KObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsAlignmentActive((com.rallemex.teanity.util.KObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeEditorBottomSheet((cz.norsavo.brirarel.databinding.IncludeBottomSheetPublishBinding) object, fieldId);
            case 3 :
                return onChangeViewModelIsSelectionActive((com.rallemex.teanity.util.KObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelAlignment((com.rallemex.teanity.util.KObservableField<cz.norsavo.brirarel.model.TextAlign>) object, fieldId);
            case 5 :
                return onChangeViewModelIsSheetVisible((com.rallemex.teanity.util.KObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModel((cz.norsavo.brirarel.ui.editor.EditorViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole observable changed; bit 0x1 then makes executeBindings reread the
     * title text. Other field ids are ignored.
     */
    private boolean onChangeViewModelTitleET(com.rallemex.teanity.util.KObservableField<java.lang.String> ViewModelTitleET, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds the 0x44a mask, which recomputes whether the alignment button is gone.
     */
    private boolean onChangeViewModelIsAlignmentActive(com.rallemex.teanity.util.KObservableField<java.lang.Boolean> ViewModelIsAlignmentActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Records bit 0x4 when the included bottom sheet binding reports a whole-object change.
     */
    private boolean onChangeEditorBottomSheet(cz.norsavo.brirarel.databinding.IncludeBottomSheetPublishBinding EditorBottomSheet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 triggers a reread of the selection flag and, through the 0x44a mask, a recompute of
     * the alignment button's visibility.
     */
    private boolean onChangeViewModelIsSelectionActive(com.rallemex.teanity.util.KObservableField<java.lang.Boolean> ViewModelIsSelectionActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 makes executeBindings reread the alignment and apply it to the title field.
     */
    private boolean onChangeViewModelAlignment(com.rallemex.teanity.util.KObservableField<cz.norsavo.brirarel.model.TextAlign> ViewModelAlignment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 rereads the sheet flag that controls the publish button.
     */
    private boolean onChangeViewModelIsSheetVisible(com.rallemex.teanity.util.KObservableField<java.lang.Boolean> ViewModelIsSheetVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Besides a whole-object change (0x40), the view model reports bindable properties by id: 20
     * maps to 0x80 for insets, 22 to 0x100 for loaded and 23 to 0x200 for loading. These bits
     * match the masks that read those getters in executeBindings.
     */
    private boolean onChangeViewModel(cz.norsavo.brirarel.ui.editor.EditorViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 22) {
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
        return false;
    }

    /**
     * Snapshots and clears the dirty word under the lock, so changes that arrive during the pass
     * set fresh bits for the next pass. Values are computed first and then applied to views, with
     * each step gated by a mask of the bits it depends on.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.norsavo.brirarel.ui.editor.EditorViewModel viewModel = mViewModel;
        // These defaults stand in whenever the view model or a nested value is null: false, 0 or
        // null.
        boolean editorAlignmentGone = false;
        int viewModelInsetsImeBottom = 0;
        boolean viewModelInsetsImeVisible = false;
        boolean viewModelIsSelectionActiveGet = false;
        java.lang.String viewModelTitleETGet = null;
        boolean viewModelLoadedNot = false;
        androidx.core.graphics.Insets viewModelInsetsSystemBars = null;
        cz.norsavo.brirarel.model.TextAlign viewModelAlignmentGet = null;
        int viewModelInsetsSystemBarsTop = 0;
        boolean viewModelLoadingNot = false;
        boolean viewModelIsSheetVisibleGet = false;
        boolean viewModelIsAlignmentActiveGet = false;
        int contentMarginBottom = 0;

        // 0x7fb covers every source bit except 0x4. The derived bits 0x800 to 0x4000 are set
        // inside this block, so the later checks for them must come after it.
        if ((dirtyFlags & 0x7fbL) != 0) {
            // 0x540 combines loaded (0x100), the view model (0x40) and full invalidation (0x400);
            // a null view model counts as not loaded.
            if ((dirtyFlags & 0x540L) != 0) {
                    // read !(viewModel.loaded)
                    viewModelLoadedNot = !((viewModel != null) ? viewModel.getLoaded() : false);
            }
            if ((dirtyFlags & 0x441L) != 0) {
                    // read viewModel.titleET
                    com.rallemex.teanity.util.KObservableField<java.lang.String> viewModelTitleET = (viewModel != null) ? viewModel.getTitleET() : null;
                    // Re-registers slot 0 on the current title field, so a replaced field object
                    // stops being observed and the new one is watched.
                    updateRegistration(0, viewModelTitleET);

                    // read viewModel.titleET.get()
                    viewModelTitleETGet = (viewModelTitleET != null) ? viewModelTitleET.get() : null;
            }
            // 0x4c0 adds the insets property bit 0x80. A null insets holder or a null inset yields
            // 0 for both the keyboard bottom and the system bar top.
            if ((dirtyFlags & 0x4c0L) != 0) {
                    // read viewModel.insets
                    com.rallemex.grimoire.wand.InsetsWand viewModelInsets = (viewModel != null) ? viewModel.getInsets() : null;

                    // read viewModel.insets.ime
                    androidx.core.graphics.Insets viewModelInsetsIme = (viewModelInsets != null) ? viewModelInsets.getIme() : null;

                    // read viewModel.insets.systemBars
                    viewModelInsetsSystemBars = (viewModelInsets != null) ? viewModelInsets.getSystemBars() : null;

                    // read viewModel.insets.ime.bottom
                    viewModelInsetsImeBottom = (viewModelInsetsIme != null) ? viewModelInsetsIme.bottom : 0;

                    // read viewModel.insets.systemBars.top
                    viewModelInsetsSystemBarsTop = (viewModelInsetsSystemBars != null) ? viewModelInsetsSystemBars.top : 0;

                    // Example: a keyboard bottom inset of 300 marks the keyboard visible and sets
                    // 0x4000. An inset of 0 sets 0x2000 instead, and that bit later selects the
                    // system bar bottom as the margin.
                    viewModelInsetsImeVisible = viewModelInsetsImeBottom > 0;
                if(viewModelInsetsImeVisible) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // 0x640 combines loading (0x200) with the view model and full-invalidation bits; a
            // null view model counts as not loading.
            if ((dirtyFlags & 0x640L) != 0) {
                    // read !(viewModel.loading)
                    viewModelLoadingNot = !((viewModel != null) ? viewModel.getLoading() : false);
            }
            if ((dirtyFlags & 0x44aL) != 0) {
                    // read viewModel.isSelectionActive
                    com.rallemex.teanity.util.KObservableField<java.lang.Boolean> viewModelIsSelectionActive = (viewModel != null) ? viewModel.isSelectionActive() : null;
                    // Slot 3 watches the selection flag; a null Boolean unboxes to false through
                    // safeUnbox.
                    updateRegistration(3, viewModelIsSelectionActive);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelectionActive.get())
                    viewModelIsSelectionActiveGet = androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsSelectionActive != null) ? viewModelIsSelectionActive.get() : null);
                // When a selection is active, bit 0x1000 is set and the alignment flag below is
                // neither read nor registered, because the button is gone either way. When no
                // selection is active, 0x800 triggers that read.
                if(viewModelIsSelectionActiveGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x450L) != 0) {
                    // read viewModel.alignment
                    com.rallemex.teanity.util.KObservableField<cz.norsavo.brirarel.model.TextAlign> viewModelAlignment = (viewModel != null) ? viewModel.getAlignment() : null;
                    // Slot 4 watches alignment; the raw value, which may be null, is handed to
                    // setAlignment.
                    updateRegistration(4, viewModelAlignment);

                    // read viewModel.alignment.get()
                    viewModelAlignmentGet = (viewModelAlignment != null) ? viewModelAlignment.get() : null;
            }
            if ((dirtyFlags & 0x460L) != 0) {
                    // read viewModel.isSheetVisible
                    com.rallemex.teanity.util.KObservableField<java.lang.Boolean> viewModelIsSheetVisible = (viewModel != null) ? viewModel.isSheetVisible() : null;
                    // Slot 5 watches the sheet flag, whose value is later passed to setGone for
                    // the publish button.
                    updateRegistration(5, viewModelIsSheetVisible);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSheetVisible.get())
                    viewModelIsSheetVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsSheetVisible != null) ? viewModelIsSheetVisible.get() : null);
            }
        }
        // alignment activity is only read while no selection is active
        if ((dirtyFlags & 0x800L) != 0) {
                // read viewModel.isAlignmentActive
                com.rallemex.teanity.util.KObservableField<java.lang.Boolean> viewModelIsAlignmentActive = (viewModel != null) ? viewModel.isAlignmentActive() : null;
                // Slot 1 is registered only when this branch runs, that is, while no selection is
                // active.
                updateRegistration(1, viewModelIsAlignmentActive);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAlignmentActive.get())
                viewModelIsAlignmentActiveGet = androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsAlignmentActive != null) ? viewModelIsAlignmentActive.get() : null);
        }
        // Reached only when no keyboard is showing: a system bar bottom inset of 48 gives a margin
        // of 48. With no system bar insets the margin stays 0.
        if ((dirtyFlags & 0x2000L) != 0 && viewModelInsetsSystemBars != null) {
                // read viewModel.insets.systemBars.bottom
                contentMarginBottom = viewModelInsetsSystemBars.bottom;
        }
        // Example: selection false and alignment mode true gives gone true. Selection true gives
        // gone true without reading alignment mode, whose local then stays false.
        if ((dirtyFlags & 0x44aL) != 0) {
                // read viewModel.isSelectionActive.get() || viewModel.isAlignmentActive.get()
                editorAlignmentGone = viewModelIsSelectionActiveGet || viewModelIsAlignmentActiveGet;
        }
        // The system bar margin chosen above is replaced here when the keyboard is visible. When
        // the insets bits are clean the margin stays 0, and the margin setter below is skipped as
        // well.
        if ((dirtyFlags & 0x4c0L) != 0) {
            // with the keyboard shown, the content sits above it
            if (viewModelInsetsImeVisible) {
                contentMarginBottom = viewModelInsetsImeBottom;
            }
        }
        else {
            contentMarginBottom = 0;
        }

        if ((dirtyFlags & 0x44aL) != 0) {
            com.rallemex.teanity.databinding.AdaptersGenericKt.setGone(this.editorAlignment, editorAlignmentGone);
        }
        // Runs only on full invalidation, so the listeners are attached once after invalidateAll
        // rather than on every property change.
        if ((dirtyFlags & 0x400L) != 0) {
            this.editorAlignment.setOnClickListener(mAlignClickListener);
            this.editorAlignmentCancel.setOnClickListener(mAlignCancelClickListener);
            this.editorAlignmentCenter.setOnClickListener(mAlignCenterClickListener);
            this.editorAlignmentLeft.setOnClickListener(mAlignLeftClickListener);
            this.editorAlignmentWherever.setOnClickListener(mAlignWhereverClickListener);
            this.editorBody.setOnClickListener(mBodyClickListener);
            this.editorBold.setOnClickListener(mBoldClickListener);
            this.editorHeading.setOnClickListener(mHeadingClickListener);
            this.editorIndent.setOnClickListener(mIndentClickListener);
            this.editorItalic.setOnClickListener(mItalicClickListener);
            this.editorQuote.setOnClickListener(mQuoteClickListener);
            // Only the after-change slot is filled, with the inverse listener that copies each
            // edit of the title back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editorTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editorTitleTextAttrChanged);
            // Hands mFocusListener to the touch adapter, so touching the web view can pull focus
            // to it.
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setOnTouchListener(this.editorView, mFocusListener);
            this.publishButton.setOnClickListener(mPublishClickListener);
            // Back navigation from the toolbar reaches the view model through source id 1.
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setOnNavigationClickedListener(this.toolbar, mBackClickListener);
        }
        if ((dirtyFlags & 0x450L) != 0) {
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setAlignment(this.editorTitle, viewModelAlignmentGet);
        }
        // Runs when the view model object itself changes. The view model is pushed into both
        // includes, and the failure include receives it both as failure and as view model. The web
        // view gets the editor page path, both callbacks, the view model and the asset base URL.
        if ((dirtyFlags & 0x440L) != 0) {
            this.editorBottomSheet.setViewModel(viewModel);
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setUrl(this.editorView, "html/editor.html", mProgressChangedListener, viewModel, mDataAdjustListener, "file:///android_asset/html/");
            this.includeFailureBinding.setFailure(viewModel);
            this.includeFailureBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // text the inverse listener just wrote back does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editorTitle, viewModelTitleETGet);
        }
        // setGone receives !loaded for the web view, so its value flips as soon as the view model
        // reports loaded.
        if ((dirtyFlags & 0x540L) != 0) {
            com.rallemex.teanity.databinding.AdaptersGenericKt.setGone(this.editorView, viewModelLoadedNot);
        }
        // The progress bar is driven the same way by !loading.
        if ((dirtyFlags & 0x640L) != 0) {
            com.rallemex.teanity.databinding.AdaptersGenericKt.setGone(this.loadingProgress, viewModelLoadingNot);
        }
        if ((dirtyFlags & 0x460L) != 0) {
            com.rallemex.teanity.databinding.AdaptersGenericKt.setGone(this.publishButton, viewModelIsSheetVisibleGet);
        }
        // Both inset-driven values are applied together: the content's bottom margin from the
        // keyboard or the system bars, and the toolbar's top padding from the system bar top
        // inset.
        if ((dirtyFlags & 0x4c0L) != 0) {
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setMarginBottom(this.contentLayout, contentMarginBottom);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.toolbar, viewModelInsetsSystemBarsTop);
        }
        // The includes execute after this binding has handed them the view model, so they bind
        // with the current one in the same pass.
        executeBindingsOn(editorBottomSheet);
        executeBindingsOn(includeFailureBinding);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cz.norsavo.brirarel.ui.editor.EditorViewModel viewModel = mViewModel;

        // mViewModel is read once into a local, so a concurrent setViewModel cannot swap it during
        // dispatch. Every case does nothing when no view model is set.
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.onBackClick();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.onPublishClicked();
                }
                break;
            }
            case 6: {
                if (viewModel != null) {
                    viewModel.onBoldClicked();
                }
                break;
            }
            case 7: {
                if (viewModel != null) {
                    viewModel.onItalicClicked();
                }
                break;
            }
            // Source 8 comes from the heading button and calls onBiggerClicked.
            case 8: {
                if (viewModel != null) {
                    viewModel.onBiggerClicked();
                }
                break;
            }
            // Source 9 comes from the body button and calls onSmallerClicked.
            case 9: {
                if (viewModel != null) {
                    viewModel.onSmallerClicked();
                }
                break;
            }
            case 10: {
                if (viewModel != null) {
                    viewModel.onIndentClicked();
                }
                break;
            }
            case 11: {
                if (viewModel != null) {
                    viewModel.onQuoteClicked();
                }
                break;
            }
            case 12: {
                if (viewModel != null) {
                    viewModel.onAlignLeftClicked();
                }
                break;
            }
            case 13: {
                if (viewModel != null) {
                    viewModel.onAlignCenterClicked();
                }
                break;
            }
            case 14: {
                if (viewModel != null) {
                    viewModel.onAlignWhereverClicked();
                }
                break;
            }
            // 15 is the cancel button and leaves alignment mode; 16, the alignment button below,
            // enters it.
            case 15: {
                if (viewModel != null) {
                    viewModel.setAlignmentActive(false);
                }
                break;
            }
            case 16: {
                if (viewModel != null) {
                    viewModel.setAlignmentActive(true);
                }
                break;
            }
            // Ids 3 to 5 never arrive here, because they were given to the other callback types.
            default: {
            }
        }
    }
    /**
     * Ignores sourceId, since 5 is the only id of this callback type. It requests focus from touch
     * only when the web view lacks focus, and returns null rather than a Unit instance.
     */
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId ) {
        // localize variables for thread safety
        cz.norsavo.brirarel.ui.editor.NoSuggestionsWebView editorView1 = editorView;

        if (editorView1 != null) {
            editorView1.hasFocus();
            if (!editorView1.hasFocus()) {
                // read editorView.requestFocusFromTouch()
                editorView1.requestFocusFromTouch();
            }
        }
        return null;
    }
    /**
     * Passes the web view's data through the view model's onDataAdjust and returns the result;
     * with no view model it returns null.
     */
    @Override
    public final java.lang.String _internalCallbackOnDataAdjust(int sourceId , java.lang.String data) {
        // localize variables for thread safety
        // viewModel.onDataAdjust(data)
        java.lang.String viewModelOnDataAdjustData = null;
        // viewModel
        cz.norsavo.brirarel.ui.editor.EditorViewModel viewModel1 = mViewModel;

        if (viewModel1 != null) {
            viewModelOnDataAdjustData = viewModel1.onDataAdjust(data);
        }
        return viewModelOnDataAdjustData;
    }
    /**
     * Forwards the web view's progress value to the view model; the value is dropped when no view
     * model is set.
     */
    @Override
    public final void _internalCallbackOnProgressChanged(int sourceId , int progress) {
        // localize variables for thread safety
        // viewModel
        cz.norsavo.brirarel.ui.editor.EditorViewModel viewModel = mViewModel;

        if (viewModel != null) {
            viewModel.onProgressChanged(progress);
        }
    }
    /**
     * Inverse binding for the title, attached as the after-text-changed watcher during full
     * invalidation. It reads the field's current text and stores it in titleET, and does nothing
     * when the view model or the field is null.
     */
    private androidx.databinding.InverseBindingListener editorTitleTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited title back into viewModel.titleET
            // localize variables for thread safety
            // viewModel.titleET
            com.rallemex.teanity.util.KObservableField<java.lang.String> viewModelTitleET = null;
            // editorTitle.getTextString()
            java.lang.String editorTitleGetTextString = null;
            // viewModel
            cz.norsavo.brirarel.ui.editor.EditorViewModel viewModel = mViewModel;

            // read editorTitle.getTextString()
            editorTitleGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editorTitle);
            if (viewModel != null) {
                // read viewModel.titleET
                viewModelTitleET = viewModel.getTitleET();
                if (viewModelTitleET != null) {
                    viewModelTitleET.set(editorTitleGetTextString);
                }
            }
        }
    };
}
