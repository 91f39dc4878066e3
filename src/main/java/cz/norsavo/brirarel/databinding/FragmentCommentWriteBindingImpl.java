/*
 * Binds the comment-writing screen to a WriteCommentViewModel and keeps the text field and the
 * view model's comment in sync in both directions. The publish button is enabled only for a
 * non-empty comment while not loading, two views switch on the loading flag, and button and
 * toolbar clicks go to the view model. Setters and observer callbacks only set bits in mDirtyFlags
 * and request a rebind; executeBindings later snapshots those bits and updates just the affected
 * views. The comment field and the view model are observed under local ids 0 and 1, and the
 * included failure layout gets the same view model and is rebound at the end of each pass.
 */
package cz.norsavo.brirarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.norsavo.brirarel.generated.callback.OnClickListener;

public class FragmentCommentWriteBindingImpl extends FragmentCommentWriteBinding implements cz.norsavo.brirarel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) contains the include_failure layout, whose binding lands in slot 5 of
        // the seven-slot bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_failure"},
            new int[] {5},
            new int[] {cz.norsavo.brirarel.R.layout.include_failure});
        // Slot 6 holds the app bar, a view with an id but no expressions, so that the base class
        // field appbarLayout can still be filled from the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cz.norsavo.brirarel.R.id.appbar_layout, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final cz.norsavo.brirarel.databinding.IncludeFailureBinding mboundView01;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback15;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text of mboundView3 changes and copies it into viewModel.comment, doing
        // nothing if the view model or its comment field is null; if that field notifies its
        // observers, onFieldChange marks bit 0x1 and a rebind follows.
        @Override
        public void onChange() {
            // Inverse of viewModel.comment.get()
            //         is viewModel.comment.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel
            cz.norsavo.brirarel.ui.comments.WriteCommentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.comment
            com.rallemex.teanity.util.KObservableField<java.lang.String> viewModelComment = null;
            // viewModel.comment != null
            boolean viewModelCommentJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelComment = viewModel.getComment();

                viewModelCommentJavaLangObjectNull = (viewModelComment) != (null);
                if (viewModelCommentJavaLangObjectNull) {

                    viewModelComment.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bit 0x1 means the comment field changed, 0x2 the view model was replaced or reported any
     * property, 0x4 its loading property changed, and 0x8 a full invalidation; 0x10 and 0x20 are
     * only ever set on the local copy inside executeBindings. It starts with all bits set, but the
     * constructor's invalidateAll overwrites that with 0x8.
     */
    private long mDirtyFlags = -1L;
    public FragmentCommentWriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

        // mapBindings fills seven slots: 0 root, 1 toolbar, 2 publish button, 3 text field, 4
        // linear layout, 5 included failure binding, 6 app bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCommentWriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers the comment field (id 0) and the view model (id 1),
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Tags are cleared once each bound view has been captured into its field.
        this.mboundView0.setTag(null);
        this.mboundView01 = (cz.norsavo.brirarel.databinding.IncludeFailureBinding) bindings[5];
        // Links the included failure binding to this one as its container.
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new OnClickListener(this, 2);
        // Ids 1 and 2 are the values _internalCallbackOnClick switches on: 1 for the toolbar
        // navigation, 2 for the publish button.
        mCallback15 = new OnClickListener(this, 1);
        // Schedules the first full pass; listeners, the text watcher and the keyboard request are
        // installed whenever bit 0x8 is set, as it is here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the constructor's -1 and any pending bits
                // with the single full-rebind bit, which falls inside every mask that
                // executeBindings checks except 0x20.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so its views rebind in the same pass through
        // executeBindingsOn.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending when any bit is set here or when the included failure binding
            // reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than 11, so callers can tell the variable does
        // not belong to this layout.
        boolean variableSet = true;
        // variable id of viewModel
        if (11 == variableId) {
            setViewModel((cz.norsavo.brirarel.ui.comments.WriteCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.norsavo.brirarel.ui.comments.WriteCommentViewModel ViewModel) {
        // Moves observation to the new view model under local id 1, so changes on the previous one
        // no longer reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's own viewModel property (id 11) before scheduling
        // the rebind.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the included binding so its lifecycle-aware bindings follow the
        // same owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by local id: 0 is the comment field registered in executeBindings, 1 the view
        // model registered in setViewModel; returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelComment((com.rallemex.teanity.util.KObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((cz.norsavo.brirarel.ui.comments.WriteCommentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelComment(com.rallemex.teanity.util.KObservableField<java.lang.String> ViewModelComment, int fieldId) {
        // any property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 marks the whole view model dirty (0x2) and id 6 marks only loading (0x4); any
     * other property id returns false and causes no rebind.
     */
    private boolean onChangeViewModel(cz.norsavo.brirarel.ui.comments.WriteCommentViewModel ViewModel, int fieldId) {
        // any property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // loading
        else if (fieldId == 6) {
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
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.comment
        com.rallemex.teanity.util.KObservableField<java.lang.String> viewModelComment = null;
        // viewModel.loading
        boolean viewModelLoading = false;
        // !viewModelLoading
        boolean viewModelLoadingViewModelLoading = false;
        // viewModel.comment.get()
        java.lang.String viewModelCommentGet = null;
        // viewModel.comment.get().length() > 0
        boolean viewModelCommentGetViewModelCommentGetLengthGtInt0 = false;
        // publish is enabled only for a non-empty comment while not loading
        boolean publishEnabled = false;
        // viewModel
        cz.norsavo.brirarel.ui.comments.WriteCommentViewModel viewModel = mViewModel;

        // Mask 0xf means any of the four real bits forces the comment to be re-read and classified
        // as empty or non-empty.
        if ((dirtyFlags & 0xfL) != 0) {

            // Loading is re-read here only when the view model, its loading flag or everything
            // changed (0xe).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    viewModelLoadingViewModelLoading = !viewModelLoading;
            }

                if (viewModel != null) {
                    // read viewModel.comment
                    viewModelComment = viewModel.getComment();
                }
                // Re-registers under local id 0 on each pass, so if the view model now returns a
                // different comment field object, observation moves to it.
                updateRegistration(0, viewModelComment);

                if (viewModelComment != null) {
                    // read viewModel.comment.get()
                    viewModelCommentGet = viewModelComment.get();
                }

                // read viewModel.comment.get().length() > 0
                viewModelCommentGetViewModelCommentGetLengthGtInt0 = ((viewModelCommentGet != null ? viewModelCommentGet.length() : 0) > 0);
            // Bit 0x20 (non-empty) or 0x10 (empty) exists only in this local copy and decides
            // whether loading is needed for the publish state.
            if (viewModelCommentGetViewModelCommentGetLengthGtInt0) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        // For a non-empty comment, loading is read even when only bit 0x1 was dirty, because the
        // enabled state depends on it; for example, typing "a" with loading false gives !loading
        // true.
        if ((dirtyFlags & 0x20L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                viewModelLoadingViewModelLoading = !viewModelLoading;
        }
        if ((dirtyFlags & 0xfL) != 0) {

                // Example: comment "hi" with loading false gives length 2 > 0, then !false, so the
                // button is enabled; an empty or null comment gives false whatever loading is.
                publishEnabled = ((viewModelCommentGetViewModelCommentGetLengthGtInt0) ? (viewModelLoadingViewModelLoading) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // Runs only when the view model was replaced or everything was invalidated (0xa), and
            // passes the same view model as both variables of the included layout.
            this.mboundView01.setFailure(viewModel);
            this.mboundView01.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            this.mboundView2.setEnabled(publishEnabled);
        }
        // Apart from the initial -1, bit 0x8 comes only from invalidateAll, so the click
        // listeners, the keyboard request and the text watcher are installed on full rebinds and
        // not on ordinary changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback16);
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setShowKeyboard(this.mboundView3, true);
            // Only the after-change inverse listener is passed; the three null callbacks add no
            // other text hooks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setOnNavigationClickedListener(this.toolbar, mCallback15);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // mboundView3 gets loading and mboundView4 its negation, so the two views take
            // opposite states.
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setGoneAlpha(this.mboundView3, viewModelLoading);
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setGoneAlpha(this.mboundView4, viewModelLoadingViewModelLoading);
        }
        // Mask 0xb (comment, view model or full) pushes the comment text into the field; a change
        // to loading alone leaves the text untouched.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCommentGet);
        }
        // Flushes the included failure binding's own pending changes after this layout's views are
        // set.
        executeBindingsOn(mboundView01);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cz.norsavo.brirarel.ui.comments.WriteCommentViewModel viewModel = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId 2 comes from the publish button's listener and 1 from the toolbar navigation
        // listener; with a null view model either click does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.publishClicked();
                }
                break;
            }
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.backPressed();
                }
                break;
            }
        }
    }
}
