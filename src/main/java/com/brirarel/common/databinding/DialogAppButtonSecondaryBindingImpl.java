/*
 * Binds a secondary dialog button, a single text view that is also the layout root, to an
 * AppDialogButtonViewModel and a DialogInterface. Setters set a bit in mDirtyFlags and request a
 * rebind. executeBindings then takes those bits and updates the view. A click hands the view and
 * the current dialog to the view model.
 */
package com.brirarel.common.databinding;

import android.content.DialogInterface;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brirarel.common.BR;
import com.brirarel.common.dialog.AppDialogButtonViewModel;

public class DialogAppButtonSecondaryBindingImpl extends DialogAppButtonSecondaryBinding implements com.brirarel.common.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // listeners
  private final android.view.View.OnClickListener mCallback1;

  public DialogAppButtonSecondaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The layout has one bound view, the root text view, so mapBindings is asked for one slot and
    // bindings[0] is that view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private DialogAppButtonSecondaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
      );
    this.root.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.brirarel.common.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 means a full rebind. It is assigned rather than ORed in, because a full rebind
        // also covers the 0x1 and 0x2 bits.
        mDirtyFlags = 0x4L;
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
    // An unknown id returns false, so the caller can tell this binding has no such variable.
    if (BR.viewModel == variableId) {
      setViewModel((AppDialogButtonViewModel) variable);
    }
    else if (BR.dialog == variableId) {
      setDialog((DialogInterface) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AppDialogButtonViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
  @Override
  public void setDialog(@Nullable DialogInterface Dialog) {
    this.mDialog = Dialog;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.dialog);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing the flags under the lock means a setter that runs during binding sets
      // a fresh bit and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.brirarel.common.dialog.AppDialogButtonViewModel viewModel = mViewModel;
    java.lang.CharSequence viewModelText = null;
    android.content.DialogInterface dialog = mDialog;

    // Mask 0x5 is viewModel (0x1) or full rebind (0x4), so flags of 0x2 alone, from setDialog,
    // update nothing. The dialog is only read on click. A null view model leaves the text null.
    if ((dirtyFlags & 0x5L) != 0) {

                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }
    }
    if ((dirtyFlags & 0x4L) != 0) {
        this.root.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.root, viewModelText);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // dialog
    android.content.DialogInterface dialog = mDialog;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    com.brirarel.common.dialog.AppDialogButtonViewModel viewModel = mViewModel;

    // Both variables are read at click time, so the dialog passed is whichever was set last. With
    // no view model the click does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {

        viewModel.onClick(callbackArg_0, dialog);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
