/*
 * Connects the screen for users without an account to an UnregisteredViewModel, passing the
 * screen's clicks back to it. Unlike a binding that mirrors state, it pushes no view model values
 * into the views: the only work in executeBindings is attaching four click listeners on a full
 * refresh. setViewModel marks the view model as changed and asks for a rebind, but that bit alone
 * changes no views, because the listeners read mViewModel only when a click arrives. Access to
 * mDirtyFlags is guarded by synchronizing on this binding.
 */
package cz.norsavo.brirarel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.generated.callback.OnClickListener;
import cz.norsavo.brirarel.ui.unregistered.UnregisteredViewModel;

public class FragmentUnregisteredBindingImpl extends FragmentUnregisteredBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    /**
     * Bits: 0x1 means the view model was replaced, and 0x2 means a full refresh with listener
     * setup. The field starts as -1L and is set to 0x2 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no binding expressions take slots 5 to 8 in the bindings array,
        // after slots 0 to 4 used by the root and the four views that get listeners.
        sViewsWithIds.put(R.id.appbar_layout, 5);
        sViewsWithIds.put(R.id.unregistered_title, 6);
        sViewsWithIds.put(R.id.unregistered_message, 7);
        sViewsWithIds.put(R.id.unregistered_account_prompt, 8);
    }

    public FragmentUnregisteredBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 9 is the bindings array size: slots 0 to 4 for tagged views plus slots 5 to 8 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentUnregisteredBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot order does not follow argument order: toolbar is slot 1, unregisteredGetStarted
        // slot 2, unregisteredLogin slot 3 and unregisteredDismiss slot 4.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        this.unregisteredDismiss.setTag(null);
        this.unregisteredGetStarted.setTag(null);
        this.unregisteredLogin.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback3 = new OnClickListener(this, 3);
        this.mCallback4 = new OnClickListener(this, 4);
        this.mCallback2 = new OnClickListener(this, 1);
        this.mCallback5 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment drops a pending 0x1 bit, which changes nothing here because no
                // view depends on that bit.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 11 is the variable id for the view model, the same id passed to notifyPropertyChanged.
        // Any other id returns false and leaves the binding unchanged.
        if (11 == variableId) {
            setViewModel((UnregisteredViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable UnregisteredViewModel ViewModel) {
        // Re-registers the change listener in slot 0 on the new view model. A null argument only
        // removes the old registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((UnregisteredViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(UnregisteredViewModel ViewModel, int fieldId) {
        // Only fieldId 0, meaning all properties may have changed, is acted on. Other property
        // changes return false because no view reads them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change during this pass starts a new pass
            // rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.norsavo.brirarel.ui.unregistered.UnregisteredViewModel viewModel = mViewModel;
        // Only a full refresh attaches listeners. A pass with only 0x1 set does nothing, since the
        // callbacks read mViewModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            // The toolbar's listener goes through the setOnNavigationClickedListener adapter
            // instead of setOnClickListener.
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setOnNavigationClickedListener(this.toolbar, mCallback2);
            this.unregisteredDismiss.setOnClickListener(mCallback4);
            this.unregisteredGetStarted.setOnClickListener(mCallback5);
            this.unregisteredLogin.setOnClickListener(mCallback3);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel once and skips the call when it is null, so clicks with no
        // view model set are ignored. Ids 1 and 4 both lead to backPressed.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel
                cz.norsavo.brirarel.ui.unregistered.UnregisteredViewModel viewModel1 = mViewModel;


                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {


                    viewModel1.backPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel
                cz.norsavo.brirarel.ui.unregistered.UnregisteredViewModel viewModel1 = mViewModel;


                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {


                    viewModel1.registrationClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel
                cz.norsavo.brirarel.ui.unregistered.UnregisteredViewModel viewModel1 = mViewModel;


                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {


                    viewModel1.loginClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel
                cz.norsavo.brirarel.ui.unregistered.UnregisteredViewModel viewModel1 = mViewModel;


                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {


                    viewModel1.backPressed();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
