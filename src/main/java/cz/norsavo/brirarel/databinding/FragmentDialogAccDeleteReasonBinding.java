/*
 * Abstract binding for the fragment_dialog_acc_delete_reason layout. It exposes the layout's
 * RecyclerView and the bindable viewModel and view variables. Its static inflate and bind entry
 * points all pass that layout id to the data binding library, with either the given component or
 * the default one.
 */
package cz.norsavo.brirarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.ui.settings.manageaccount.deleteaccount.bottompicker.ReasonListDialog;
import cz.norsavo.brirarel.ui.settings.manageaccount.deleteaccount.bottompicker.ReasonListViewModel;

public abstract class FragmentDialogAccDeleteReasonBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * Set through the subclass's setViewModel and returned as is by getViewModel.
   */
  @Bindable
  protected ReasonListViewModel mViewModel;

  @Bindable
  protected ReasonListDialog mView;

  /**
   * _localFieldCount is the number of local observation ids the concrete binding uses.
   */
  protected FragmentDialogAccDeleteReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  public abstract void setViewModel(@Nullable ReasonListViewModel viewModel);

  @Nullable
  public ReasonListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable ReasonListDialog view);

  @Nullable
  public ReasonListDialog getView() {
    return mView;
  }

  /**
   * Uses the default binding component from DataBindingUtil. attachToRoot decides whether the
   * inflated view is added to root.
   */
  @NonNull
  public static FragmentDialogAccDeleteReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogAccDeleteReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogAccDeleteReasonBinding>inflateInternal(inflater, R.layout.fragment_dialog_acc_delete_reason, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogAccDeleteReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root is null and attachToRoot is false here, so the view is inflated without a parent.
   */
  @Deprecated
  @NonNull
  public static FragmentDialogAccDeleteReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogAccDeleteReasonBinding>inflateInternal(inflater, R.layout.fragment_dialog_acc_delete_reason, null, false, component);
  }

  @NonNull
  public static FragmentDialogAccDeleteReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding the library returns for this layout id to this type.
   */
  @Deprecated
  @NonNull
  public static FragmentDialogAccDeleteReasonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDialogAccDeleteReasonBinding)bind(component, view, R.layout.fragment_dialog_acc_delete_reason);
  }
}
