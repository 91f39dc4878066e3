/*
 * Declares the typed handle for the report dialog layout, holding two bindable variables: a
 * ReportViewModel and a ReportDialog. The layout marks no view by id, so the constructor takes
 * only the base-class arguments. Callers inflate or bind through the static factories, then set
 * both variables via the abstract setters that a subclass implements.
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

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.ui.report.ReportDialog;
import cz.norsavo.brirarel.ui.report.ReportViewModel;

public abstract class FragmentDialogReportBinding extends ViewDataBinding {
  @Bindable
  protected ReportViewModel mViewModel;

  @Bindable
  protected ReportDialog mView;

  /**
   * _localFieldCount is the number of observable sources a subclass may register;
   * FragmentDialogReportBindingImpl passes 1.
   */
  protected FragmentDialogReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ReportViewModel viewModel);

  @Nullable
  public ReportViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable ReportDialog view);

  @Nullable
  public ReportDialog getView() {
    return mView;
  }

  /**
   * Delegates to the component overload with the default component, which inflates
   * fragment_dialog_report.
   */
  @NonNull
  public static FragmentDialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogReportBinding>inflateInternal(inflater, R.layout.fragment_dialog_report, root, attachToRoot, component);
  }

  /**
   * The result has no parent, so its root must be added to a view hierarchy by the caller.
   */
  @NonNull
  public static FragmentDialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogReportBinding>inflateInternal(inflater, R.layout.fragment_dialog_report, null, false, component);
  }

  /**
   * Attaches to an existing view inflated from fragment_dialog_report instead of inflating anew.
   */
  public static FragmentDialogReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDialogReportBinding)bind(component, view, R.layout.fragment_dialog_report);
  }
}
