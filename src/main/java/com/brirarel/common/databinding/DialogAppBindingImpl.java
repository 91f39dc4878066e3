/*
 * Applies an AppDialogViewModel to the dialog_app views: the title and message text, plus the
 * visibility of the title and of the scroll view around the message. Setting the view model, a
 * whole-object notification from it, or invalidateAll each sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits under the lock and rewrites the
 * views. The view model is registered as observable slot 0, so onFieldChange routes its
 * notifications to onChangeViewModel.
 */
package com.brirarel.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brirarel.common.BR;
import com.brirarel.common.R;
import com.brirarel.common.dialog.AppDialogViewModel;

public class DialogAppBindingImpl extends DialogAppBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the button container has an id; it maps to slot 4 of the bindings array, which the
    // constructor casts as bindings[4].
    sViewsWithIds.put(R.id.dialog_button_container, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ScrollView mboundView2;

  public DialogAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 5 view slots: 0 root layout, 1 title, 2 scroll view, 3 message, 4 button
    // container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[1]
      );
    // Clears the lookup tags from the bound views; setRootTag then ties this binding to the root
    // view.
    this.dialogMessage.setTag(null);
    this.dialogTitle.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.ScrollView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings runs even if no view model is ever set.
    // With a null view model both texts are null and the title and scroll view both go GONE.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x2 is the full-rebind bit, and on its own it passes every 0x3
        // test in executeBindings.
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
    if (BR.viewModel == variableId) {
      setViewModel((AppDialogViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AppDialogViewModel ViewModel) {
    // Moves observation from the old view model to the new one, so only the current object's
    // notifications reach onFieldChange.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 means the view model changed; executeBindings tests it together with 0x2.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only one registered, the one that setViewModel passes to updateRegistration.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModel((AppDialogViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(AppDialogViewModel ViewModel, int fieldId) {
      switch (fieldId) {
        // Only a whole-object notification (BR._all) triggers a rebind. A change to a single named
        // property returns false and leaves the views as they are.
        case BR._all: {
          synchronized(this) {
                mDirtyFlags |= 0x1L;
          }
          return true;
        }
      }
      return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears under the lock, so bits that another thread sets during this pass are
      // kept for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.CharSequence viewModelMessage = null;
    java.lang.CharSequence viewModelTitle = null;
    int viewModelMessageIsNullViewVISIBLEViewGONE = 0;
    boolean viewModelTitleIsNull = false;
    int viewModelTitleIsNullDialogTitleAndroidVisibles = 0;
    com.brirarel.common.dialog.AppDialogViewModel viewModel = mViewModel;
    boolean viewModelMessageIsNull = false;

    if ((dirtyFlags & 0x3L) != 0) {

        // With no view model both values stay null, so the title and the message both hide below.
        if (viewModel != null) {
          // read viewModel.message
          viewModelMessage = viewModel.getMessage();
          // read viewModel.title
          viewModelTitle = viewModel.getTitle();
        }
        viewModelMessageIsNull = (viewModelMessage) == (null);
        if((dirtyFlags & 0x3L) != 0) {
          if(viewModelMessageIsNull) {
                dirtyFlags |= 0x8L;
          }
          else {
                dirtyFlags |= 0x4L;
          }
        }

        viewModelTitleIsNull = (viewModelTitle) == (null);
        if((dirtyFlags & 0x3L) != 0) {
          if(viewModelTitleIsNull) {
                dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x10L;
          }
        }

        viewModelMessageIsNullViewVISIBLEViewGONE = ((viewModelMessageIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // 8 and 0 are View.GONE and View.VISIBLE. A null title gives 8, so the title collapses; a
        // message of "Hi" gives VISIBLE for the scroll view.
        viewModelTitleIsNullDialogTitleAndroidVisibles = ((viewModelTitleIsNull) ? (8) : (0));
    }
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogMessage, viewModelMessage);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogTitle, viewModelTitle);
        this.dialogTitle.setVisibility(viewModelTitleIsNullDialogTitleAndroidVisibles);
        // The message's visibility is applied to the scroll view that wraps it, not to the message
        // text view.
        this.mboundView2.setVisibility(viewModelMessageIsNullViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
