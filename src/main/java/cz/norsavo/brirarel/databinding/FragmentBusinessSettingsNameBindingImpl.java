/*
 * Keeps the name settings screen and its view model in step in both directions. Changes in the
 * model's observable fields and in the model itself set bits in mDirtyFlags through onFieldChange.
 * Each request schedules a rebind, and executeBindings then snapshots and clears those bits,
 * reading and re-registering only the dirty values before pushing them into the views. In the
 * other direction, text watchers installed on the first pass write user edits back into name,
 * lastName and title. The toolbar's navigation click reaches viewModel.onBackClick() through
 * mCallback1. The constructor must finish with invalidateAll so that first full pass runs.
 */
package cz.norsavo.brirarel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.graphics.Insets;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.rallemex.grimoire.wand.InsetsWand;
import com.rallemex.teanity.databinding.AdaptersGenericKt;
import com.rallemex.teanity.util.KObservableField;

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.generated.callback.OnClickListener;
import cz.norsavo.brirarel.ui.settings.business.name.SettingsBusinessSettingsNameViewModel;
import cz.norsavo.brirarel.util.DataBindingAdaptersKt;

/**
 * Implements OnClickListener.Listener so the click callback object can route back into
 * _internalCallbackOnClick.
 */
public class FragmentBusinessSettingsNameBindingImpl extends FragmentBusinessSettingsNameBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Root view from bindings slot 0; it has no public field because nothing outside this class
   * needs it.
   */
  @NonNull
  private final CoordinatorLayout coordinatorLayout;

  /**
   * Shown or hidden from viewModel.loading on each rebind that touches the 0x640 bits.
   */
  @NonNull
  private final ProgressBar progressBar;

  /**
   * Click callback with source id 1, attached to the toolbar's navigation button on the first full
   * rebind.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  /**
   * Invoked by the text watcher on nameInput after user edits. The edit is dropped when no view
   * model is set or its name field is null. Writing the field fires its change callback, which
   * sets flag 0x20 and re-runs setText on nameInput. TextViewBindingAdapter.setText leaves the
   * view alone when the text already matches, so this round trip does not loop.
   */
  private InverseBindingListener nameInputandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.name.text
      //         is viewModel.name.set((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(nameInput);
      // localize variables for thread safety
      // viewModel
      SettingsBusinessSettingsNameViewModel viewModel = mViewModel;
      // viewModel.name
      KObservableField<String> viewModelName = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.name != null
      boolean viewModelNameJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        // Fetched again on every edit instead of cached, so a replaced view model or field is
        // picked up.
        viewModelName = viewModel.getName();

        viewModelNameJavaLangObjectNull = (viewModelName) != (null);
        if (viewModelNameJavaLangObjectNull) {




          viewModelName.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Same write-back as for nameInput, but from surnameInput into viewModel.lastName; the echo
   * comes back through flag 0x1.
   */
  private InverseBindingListener surnameInputandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.lastName.text
      //         is viewModel.lastName.set((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(surnameInput);
      // localize variables for thread safety
      // viewModel
      SettingsBusinessSettingsNameViewModel viewModel = mViewModel;
      // viewModel.lastName
      KObservableField<String> viewModelLastName = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.lastName != null
      boolean viewModelLastNameJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelLastName = viewModel.getLastName();

        viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
        if (viewModelLastNameJavaLangObjectNull) {




          viewModelLastName.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Same write-back as for nameInput, but from titleInput into viewModel.title; the echo comes
   * back through flag 0x8.
   */
  private InverseBindingListener titleInputandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.title.text
      //         is viewModel.title.set((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(titleInput);
      // localize variables for thread safety
      // viewModel
      SettingsBusinessSettingsNameViewModel viewModel = mViewModel;
      // viewModel.title
      KObservableField<String> viewModelTitle = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.title != null
      boolean viewModelTitleJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelTitle = viewModel.getTitle();

        viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
        if (viewModelTitleJavaLangObjectNull) {




          viewModelTitle.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };

  static {
    sIncludes = null;
    // mapBindings fills slot 10 by looking up this id; every other view is found by its binding
    // tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar_layout, 10);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with the single
   * 0x400 bit.
   */
  private long mDirtyFlags = -1L;

  public FragmentBusinessSettingsNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots cover indices 0 to 10: slots 0 to 8 and 10 are views from the layout, and slot
    // 10 is the app bar found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentBusinessSettingsNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Seven local observable slots: 0 to 5 for the view model's KObservableFields and 6 for the
    // view model itself, matching the cases in onFieldChange.
    super(bindingComponent, root, 7
        , (com.google.android.material.appbar.AppBarLayout) bindings[10]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (com.google.android.material.textfield.TextInputLayout) bindings[7]
        , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[8]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
        );
    // Clears the binding tags mapBindings relied on, so the views carry no leftover tags once
    // located.
    this.lastNameDescription.setTag(null);
    this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.coordinatorLayout.setTag(null);
    this.progressBar = (android.widget.ProgressBar) bindings[9];
    this.progressBar.setTag(null);
    this.nameDescription.setTag(null);
    this.nameInput.setTag(null);
    this.settingsScrollWrapper.setTag(null);
    this.surnameInput.setTag(null);
    this.titleDescription.setTag(null);
    this.titleInput.setTag(null);
    this.toolbar.setTag(null);
    // Tags the root so that a later bind of the same view can find this binding.
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    // Must follow the field setup, because the first rebind installs the text watchers and the
    // click listener created above.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so earlier bits are discarded. 0x400 alone still passes every
      // update mask in executeBindings, and it is the only bit that installs the text watchers and
      // the navigation listener.
      mDirtyFlags = 0x400L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads under the same lock that every writer of mDirtyFlags uses; true while any bit waits
      // for executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 35 is the same property id that setViewModel announces with notifyPropertyChanged; any other
    // id is reported as not handled.
    if (35 == variableId) {
      setViewModel((SettingsBusinessSettingsNameViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable SettingsBusinessSettingsNameViewModel ViewModel) {
    // Moves the slot-6 observer to the new model, so the old model's property changes stop
    // reaching onChangeViewModel.
    updateRegistration(6, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x40 is part of every value mask in executeBindings, so a new model forces every field to
      // be re-read and re-registered.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given to updateRegistration; an unknown slot reports no
    // change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLastName((com.rallemex.teanity.util.KObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelNameError((com.rallemex.teanity.util.KObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelTitleError((com.rallemex.teanity.util.KObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelTitle((com.rallemex.teanity.util.KObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelLastNameError((com.rallemex.teanity.util.KObservableField<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeViewModelName((com.rallemex.teanity.util.KObservableField<java.lang.String>) object, fieldId);
      case 6 :
        return onChangeViewModel((cz.norsavo.brirarel.ui.settings.business.name.SettingsBusinessSettingsNameViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLastName(KObservableField<String> ViewModelLastName, int fieldId) {
    // Only property id 0 marks the field dirty; any other id returns false and nothing is rebound.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelNameError(KObservableField<String> ViewModelNameError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitleError(KObservableField<String> ViewModelTitleError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitle(KObservableField<String> ViewModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLastNameError(KObservableField<String> ViewModelLastNameError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelName(KObservableField<String> ViewModelName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(SettingsBusinessSettingsNameViewModel ViewModel, int fieldId) {
    // Id 0 marks the whole model dirty. Ids 20, 22 and 23 set only the insets (0x80), loaded
    // (0x100) and loading (0x200) bits, so a loading change re-runs only the 0x640 branch instead
    // of every field.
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

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears the flags under the lock; a change that arrives during the reads below
    // sets new bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field names
    SettingsBusinessSettingsNameViewModel viewModel = mViewModel;
    boolean viewModelLoading = false;
    boolean viewModelLoadingInvert = false;
    boolean viewModelLoaded = false;
    boolean viewModelLoadedInvert = false;
    KObservableField<String> viewModelLastName = null;
    String viewModelLastNameGet = null;
    InsetsWand viewModelInsets = null;
    Insets viewModelInsetsSystemBars = null;
    int viewModelInsetsSystemBarsTop = 0;
    KObservableField<String> viewModelNameError = null;
    String viewModelNameErrorGet = null;
    boolean viewModelNameErrorJavaLangObjectNullViewModelNameErrorGetLengthGt0 = false;
    KObservableField<String> viewModelTitleError = null;
    String viewModelTitleErrorGet = null;
    boolean viewModelTitleErrorJavaLangObjectNullViewModelTitleErrorGetLengthGt0 = false;
    KObservableField<String> viewModelTitle = null;
    String viewModelTitleGet = null;
    KObservableField<String> viewModelLastNameError = null;
    String viewModelLastNameErrorGet = null;
    boolean viewModelLastNameErrorJavaLangObjectNullViewModelLastNameErrorGetLengthGt0 = false;
    KObservableField<String> viewModelName = null;
    String viewModelNameGet = null;

    // 0x7ff covers all eleven bits; each inner mask pairs one value's bit with 0x40 (model
    // replaced) and 0x400 (full invalidate).
    if ((dirtyFlags & 0x7ffL) != 0) {

      // With no view model, loading stays false and the inverted value is true, so the progress
      // bar receives true.
      if ((dirtyFlags & 0x640L) != 0) {
        if (viewModel != null) {
          // read viewModel.loading
          viewModelLoading = viewModel.getLoading();
        }
        // read !viewModel.loading
        viewModelLoadingInvert = !(viewModelLoading);
      }
      // Same pattern for loaded: a null model yields false, and the scroll wrapper receives true.
      if ((dirtyFlags & 0x540L) != 0) {
        if (viewModel != null) {
          // read viewModel.loaded
          viewModelLoaded = viewModel.getLoaded();
        }
        // read !viewModel.loaded
        viewModelLoadedInvert = !(viewModelLoaded);
      }
      if ((dirtyFlags & 0x441L) != 0) {
        if (viewModel != null) {
          // read viewModel.lastName
          viewModelLastName = viewModel.getLastName();
        }
        // Registers the newly read field in slot 0, or clears the slot when it is null, so its
        // later changes set flag 0x1.
        updateRegistration(0, viewModelLastName);
        if (viewModelLastName != null) {
          // read viewModel.lastName.get()
          viewModelLastNameGet = viewModelLastName.get();
        }
      }
      // Each link in the insets chain may be null; any missing link leaves the top value at 0,
      // which then becomes the toolbar's top padding.
      if ((dirtyFlags & 0x4c0L) != 0) {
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
      if ((dirtyFlags & 0x442L) != 0) {
        if (viewModel != null) {
          // read viewModel.nameError
          viewModelNameError = viewModel.getNameError();
        }
        // Registers the error field in slot 1. The flag below is true only for a non-null string
        // of length one or more, so both null and an empty string turn the error display off.
        updateRegistration(1, viewModelNameError);
        if (viewModelNameError != null) {
          // read viewModel.nameError.get()
          viewModelNameErrorGet = viewModelNameError.get();
        }
        // read viewModel.nameError.get().length() > 0
        viewModelNameErrorJavaLangObjectNullViewModelNameErrorGetLengthGt0 = (viewModelNameErrorGet != null ? viewModelNameErrorGet.length() : 0) > (0);
      }
      if ((dirtyFlags & 0x444L) != 0) {
        if (viewModel != null) {
          // read viewModel.titleError
          viewModelTitleError = viewModel.getTitleError();
        }
        updateRegistration(2, viewModelTitleError);
        if (viewModelTitleError != null) {
          // read viewModel.titleError.get()
          viewModelTitleErrorGet = viewModelTitleError.get();
        }
        // read viewModel.titleError.get().length() > 0
        viewModelTitleErrorJavaLangObjectNullViewModelTitleErrorGetLengthGt0 = (viewModelTitleErrorGet != null ? viewModelTitleErrorGet.length() : 0) > (0);
      }
      if ((dirtyFlags & 0x448L) != 0) {
        if (viewModel != null) {
          // read viewModel.title
          viewModelTitle = viewModel.getTitle();
        }
        updateRegistration(3, viewModelTitle);
        if (viewModelTitle != null) {
          // read viewModel.title.get()
          viewModelTitleGet = viewModelTitle.get();
        }
      }
      if ((dirtyFlags & 0x450L) != 0) {
        if (viewModel != null) {
          // read viewModel.lastNameError
          viewModelLastNameError = viewModel.getLastNameError();
        }
        updateRegistration(4, viewModelLastNameError);
        if (viewModelLastNameError != null) {
          // read viewModel.lastNameError.get()
          viewModelLastNameErrorGet = viewModelLastNameError.get();
        }
        // read viewModel.lastNameError.get().length() > 0
        viewModelLastNameErrorJavaLangObjectNullViewModelLastNameErrorGetLengthGt0 = (viewModelLastNameErrorGet != null ? viewModelLastNameErrorGet.length() : 0) > (0);
      }
      if ((dirtyFlags & 0x460L) != 0) {
        if (viewModel != null) {
          // read viewModel.name
          viewModelName = viewModel.getName();
        }
        updateRegistration(5, viewModelName);
        if (viewModelName != null) {
          // read viewModel.name.get()
          viewModelNameGet = viewModelName.get();
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x450L) != 0) {
      // The error text and the error-enabled flag are updated together; an empty string sets the
      // text but disables the error display.
      this.lastNameDescription.setError(viewModelLastNameErrorGet);
      this.lastNameDescription.setErrorEnabled(viewModelLastNameErrorJavaLangObjectNullViewModelLastNameErrorGetLengthGt0);
    }
    if ((dirtyFlags & 0x640L) != 0) {
      AdaptersGenericKt.setGone(this.progressBar, viewModelLoadingInvert);
    }
    if ((dirtyFlags & 0x442L) != 0) {
      this.nameDescription.setError(viewModelNameErrorGet);
      this.nameDescription.setErrorEnabled(viewModelNameErrorJavaLangObjectNullViewModelNameErrorGetLengthGt0);
    }
    if ((dirtyFlags & 0x460L) != 0) {
      TextViewBindingAdapter.setText(this.nameInput, viewModelNameGet);
    }
    if ((dirtyFlags & 0x400L) != 0) {
      // Runs only when the 0x400 bit is set, so the watchers and the navigation listener are
      // attached once per full invalidate instead of on each field change.
      TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameInputandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.surnameInput, null, null, null, surnameInputandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.titleInput, null, null, null, titleInputandroidTextAttrChanged);
      DataBindingAdaptersKt.setOnNavigationClickedListener(this.toolbar, mCallback1);
    }
    if ((dirtyFlags & 0x540L) != 0) {
      AdaptersGenericKt.setGone(this.settingsScrollWrapper, viewModelLoadedInvert);
    }
    if ((dirtyFlags & 0x441L) != 0) {
      TextViewBindingAdapter.setText(this.surnameInput, viewModelLastNameGet);
    }
    if ((dirtyFlags & 0x444L) != 0) {
      this.titleDescription.setError(viewModelTitleErrorGet);
      this.titleDescription.setErrorEnabled(viewModelTitleErrorJavaLangObjectNullViewModelTitleErrorGetLengthGt0);
    }
    if ((dirtyFlags & 0x448L) != 0) {
      TextViewBindingAdapter.setText(this.titleInput, viewModelTitleGet);
    }
    if ((dirtyFlags & 0x4c0L) != 0) {
      // Applies the system-bar top inset as toolbar top padding; for example, a top inset of 24
      // gives 24 pixels of padding, and a missing inset gives 0.
      ViewBindingAdapter.setPaddingTop(this.toolbar, viewModelInsetsSystemBarsTop);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    cz.norsavo.brirarel.ui.settings.business.name.SettingsBusinessSettingsNameViewModel viewModel = mViewModel;



    // sourceId is not checked because mCallback1 is the only callback; a back click made while no
    // view model is set does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      viewModel.onBackClick();
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): viewModel.lastName
      flag 1 (0x2L): viewModel.nameError
      flag 2 (0x4L): viewModel.titleError
      flag 3 (0x8L): viewModel.title
      flag 4 (0x10L): viewModel.lastNameError
      flag 5 (0x20L): viewModel.name
      flag 6 (0x40L): viewModel
      flag 7 (0x80L): viewModel.insets
      flag 8 (0x100L): viewModel.loaded
      flag 9 (0x200L): viewModel.loading
      flag 10 (0x400L): null
    flag mapping end*/
  //end
}
