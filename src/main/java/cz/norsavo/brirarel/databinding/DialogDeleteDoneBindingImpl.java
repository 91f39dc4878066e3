/*
 * Concrete binding for the delete-done dialog, where no view takes a value from the view model.
 * Construction takes the root frame layout from slot 0 and the body, action button and close icon
 * from slots 1 to 3 through sViewsWithIds, then invalidateAll marks bit 0x2. executeBindings only
 * clears the flags, so each binding pass leaves the views exactly as inflated.
 */
package cz.norsavo.brirarel.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.ui.settings.manageaccount.deleteaccount.deletedonedialog.DeleteDoneDialogViewModel;

public class DialogDeleteDoneBindingImpl extends DialogDeleteDoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final FrameLayout rootLayout;
    /**
     * Starts at -1 so hasPendingBindings is true until the first pass; invalidateAll then narrows
     * it to 0x2.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the four-slot bindings array handed to the private
        // constructor.
        sViewsWithIds.put(R.id.dialog_body, 1);
        sViewsWithIds.put(R.id.dialog_action, 2);
        sViewsWithIds.put(R.id.dialog_close, 3);
    }
    public DialogDeleteDoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @SuppressLint("unchecked")
    private DialogDeleteDoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers slot 0, the only slot onFieldChange handles.
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[2]
            , (TextView) bindings[1]
            , (ImageView) bindings[3]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setViewModel((DeleteDoneDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeleteDoneDialogViewModel ViewModel) {
        // Only stores the reference. No observation is registered and no rebind is requested,
        // since no view reads the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DeleteDoneDialogViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DeleteDoneDialogViewModel ViewModel, int fieldId) {
        // Sets bit 0x1 only for a change to all properties; executeBindings never reads any bit
        // here.
        if (fieldId == cz.norsavo.brirarel.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing every bit makes hasPendingBindings false again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
