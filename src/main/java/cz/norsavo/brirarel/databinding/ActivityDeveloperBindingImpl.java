/*
 * Keeps the developer screen in sync with a DeveloperViewModel. Two switches mirror the chat-flow
 * and bookmark-flow flags in both directions. The toolbar and scroll view take padding from the
 * view model's system-bar insets, and the toolbar navigation click calls onBackClick. Changes set
 * bits in mDirtyFlags: 0x1 for a new model or all properties, 0x2 insets, 0x4 chat flow, 0x8
 * bookmark flow, and 0x10 for a full invalidation. executeBindings later consumes those bits and
 * updates only the views whose masks match. The listeners push switch state back into the same
 * view model.
 */
package cz.norsavo.brirarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

public class ActivityDeveloperBindingImpl extends ActivityDeveloperBinding implements cz.norsavo.brirarel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.MaterialToolbar mboundView1;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView2;
    @NonNull
    private final com.google.android.material.switchmaterial.SwitchMaterial mboundView3;
    @NonNull
    private final com.google.android.material.switchmaterial.SwitchMaterial mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    // listeners
    private InverseBindingListener mboundView3androidCheckedAttrChanged = new InverseBindingListener() {
        // Called when switch 3 changes its checked state. It writes the new value into the view
        // model, and does nothing if no model is set yet.
        @Override
        public void onChange() {
            // Inverse of viewModel.isChatFlowComplete
            //         is viewModel.setChatFlowComplete((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView3.isChecked();
            // viewModel
            cz.norsavo.brirarel.ui.developer.DeveloperViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setChatFlowComplete(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Same as the listener above, but for switch 4 and the bookmark-flow flag.
     */
    private InverseBindingListener mboundView4androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isBookmarkFlowComplete
            //         is viewModel.setBookmarkFlowComplete((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView4.isChecked();
            // viewModel
            cz.norsavo.brirarel.ui.developer.DeveloperViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setBookmarkFlowComplete(((boolean) (callbackArg_0)));
            }
        }
    };

    public ActivityDeveloperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 5 views of the layout into an array indexed 0 to 4. No included layouts or
        // extra id lookups are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityDeveloperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observable field slot. Slot 0 is the view model, and it is registered in
        // setViewModel.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing each view's tag keeps the binding from seeing these views as unbound.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.MaterialToolbar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.core.widget.NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10. Every mask in executeBindings includes 0x10, so a full
                // invalidation reruns every binding and also attaches the listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, so the caller knows the
        // variable is not part of this layout.
        if (cz.norsavo.brirarel.BR.viewModel == variableId) {
            setViewModel((cz.norsavo.brirarel.ui.developer.DeveloperViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cz.norsavo.brirarel.ui.developer.DeveloperViewModel ViewModel) {
        // Observes the new model as field 0, so its property-change events arrive in
        // onFieldChange. This also drops the observer on any previous model.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cz.norsavo.brirarel.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. Changes from any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((cz.norsavo.brirarel.ui.developer.DeveloperViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cz.norsavo.brirarel.ui.developer.DeveloperViewModel ViewModel, int fieldId) {
        // BR._all sets 0x1, which is part of every property mask, so all model-driven views
        // refresh. Each named property sets just its own bit.
        if (fieldId == cz.norsavo.brirarel.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == cz.norsavo.brirarel.BR.insets) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == cz.norsavo.brirarel.BR.chatFlowComplete) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == cz.norsavo.brirarel.BR.bookmarkFlowComplete) {
            synchronized(this) {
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
            // The bits are read and cleared under the lock. A change that arrives while binding
            // runs sets fresh bits and triggers a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelChatFlowComplete = false;
        int insetsSystemBarsTop = 0;
        cz.norsavo.brirarel.ui.developer.DeveloperViewModel viewModel = mViewModel;
        boolean viewModelBookmarkFlowComplete = false;
        int insetsSystemBarsBottom = 0;
        com.rallemex.grimoire.wand.InsetsWand viewModelInsets = null;
        androidx.core.graphics.Insets insetsSystemBars = null;

        // 0x1f covers every bit. It skips all model reads when nothing relevant changed.
        if ((dirtyFlags & 0x1fL) != 0) {

                // The mask 0x15 is 0x10, 0x4 and 0x1. For example, a chat-flow change sets 0x4,
                // and 0x4 & 0x15 is nonzero, so the flag is re-read.
                if ((dirtyFlags & 0x15L) != 0 && viewModel != null) {
                    // read viewModel.chatFlowComplete
                    viewModelChatFlowComplete = viewModel.isChatFlowComplete();
                }

                // The mask 0x13 is 0x10, 0x2 and 0x1. An insets change alone (0x2) reaches this
                // block but not the two switch blocks.
                if ((dirtyFlags & 0x13L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.insets
                        viewModelInsets = viewModel.getInsets();
                    }

                    // read viewModel.insets.systemBars
                    insetsSystemBars = ((viewModelInsets) != null) ? viewModelInsets.getSystemBars() : null;

                    // If the model, its insets or the system bars are missing, both paddings stay
                    // 0.
                    if (insetsSystemBars != null) {
                        // read viewModel.insets.systemBars.bottom
                        insetsSystemBarsBottom = insetsSystemBars.bottom;
                        // read viewModel.insets.systemBars.top
                        insetsSystemBarsTop = insetsSystemBars.top;
                    }
                }

                // The mask 0x19 is 0x10, 0x8 and 0x1, for the bookmark-flow switch.
                if ((dirtyFlags & 0x19L) != 0 && viewModel != null) {
                    // read viewModel.bookmarkFlowComplete
                    viewModelBookmarkFlowComplete = viewModel.isBookmarkFlowComplete();
                }
        }
        // Listeners are attached only on a full invalidation, because they never depend on model
        // values.
        if ((dirtyFlags & 0x10L) != 0) {
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setOnNavigationClickedListener(this.mboundView1, (android.view.View.OnClickListener)mCallback36);
            // A null plain listener is passed together with the inverse listener. Checked changes
            // on switch 3 therefore reach the view model through
            // mboundView3androidCheckedAttrChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView3androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView4, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView4androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // The top inset pads the toolbar, and the bottom inset pads the scroll view.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView1, insetsSystemBarsTop);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView2, insetsSystemBarsBottom);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, viewModelChatFlowComplete);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, viewModelBookmarkFlowComplete);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        cz.norsavo.brirarel.ui.developer.DeveloperViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // The click is dropped if no view model is bound.
        if (viewModelJavaLangObjectNull) {
            viewModel.onBackClick();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
