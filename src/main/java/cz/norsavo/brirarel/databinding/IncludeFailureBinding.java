package cz.norsavo.brirarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirarel.arch.BaseViewModel;

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.model.IFailure;

/**
 * Abstract binding for the failure layout. It holds a BaseViewModel and an IFailure, and
 * subclasses supply the setters.
 */
public abstract class IncludeFailureBinding extends ViewDataBinding {
  @Bindable
  protected BaseViewModel mViewModel;

  @Bindable
  protected IFailure mFailure;

  /**
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  protected IncludeFailureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFailure(@Nullable IFailure failure);

  public IFailure getFailure() {
    return mFailure;
  }

  @NonNull
  public static IncludeFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the default component, and whether the result is attached depends on
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   *   DataBindingComponent)}
   */
  @Deprecated
  @NonNull
  public static IncludeFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding is always inflated from R.layout.include_failure.
    return ViewDataBinding.<IncludeFailureBinding>inflateInternal(inflater, R.layout.include_failure, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   *   DataBindingComponent)}
   */
  @Deprecated
  @NonNull
  public static IncludeFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and not attached. The caller has to add it to a
    // container.
    return ViewDataBinding.<IncludeFailureBinding>inflateInternal(inflater, R.layout.include_failure, null, false, component);
  }

  public static IncludeFailureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link DataBindingUtil#bind(Object, View, int)}
   */
  @Deprecated
  public static IncludeFailureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.include_failure.
    return (IncludeFailureBinding)bind(component, view, R.layout.include_failure);
  }
}
