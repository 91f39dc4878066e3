/*
 * Concrete binding for the subscribed dialog, whose only bound value is the animated logo. The
 * constructor takes the root frame layout from slot 0 and the logo from slot 1, neither having an
 * sViewsWithIds entry, and takes the body, start button and close icon from slots 2 to 4 by id.
 * invalidateAll then sets bit 0x2. executeBindings loads the congrats GIF resource into the logo
 * only when that bit is present, so setting the view model never reloads it.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.ui.unsubscribed.subscribeddialog.SubscribedDialogViewModel;
import cz.norsavo.brirarel.util.DataBindingAdaptersKt;

public class DialogSubscribedBindingImpl extends DialogSubscribedBinding  {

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
        // Slot numbers start at 2 because slots 0 and 1 are the root layout and the logo, which
        // are located without an id entry.
        sViewsWithIds.put(R.id.dialog_body, 2);
        sViewsWithIds.put(R.id.start_button, 3);
        sViewsWithIds.put(R.id.dialog_close, 4);
    }
    public DialogSubscribedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @SuppressLint("unchecked")
    private DialogSubscribedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: body 2, close
        // 4, logo 1, start button 3.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (ImageView) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (MaterialButton) bindings[3]
            );
        this.logoImage.setTag(null);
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
            setViewModel((SubscribedDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SubscribedDialogViewModel ViewModel) {
        // Only stores the reference, with no observation and no rebind, since the one bound view
        // does not read the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SubscribedDialogViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(SubscribedDialogViewModel ViewModel, int fieldId) {
        // Sets bit 0x1 only for a change to all properties. That bit is outside the 0x2 test in
        // executeBindings, so it never reloads the GIF.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a request arriving mid-pass is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // invalidateAll is what sets bit 0x2 here. So the GIF is applied on the first pass and
        // again after each later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            DataBindingAdaptersKt.setRawGif(this.logoImage, R.raw.congrats_gif);
        }
    }
}
