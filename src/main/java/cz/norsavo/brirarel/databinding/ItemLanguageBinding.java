/*
 * Declares the abstract binding for the item_language layout: one bound text view, plus view-model
 * and Language fields that a subclass fills through its setters. Static inflate and bind factories
 * create the binding. The shorter overloads pass DataBindingUtil's default component to the forms
 * that take one, which inflate or bind against R.layout.item_language.
 */
package cz.norsavo.brirarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.model.Language;
import cz.norsavo.brirarel.ui.login.agreement.ProfileDetailsViewModel;

public abstract class ItemLanguageBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView text1;

  @Bindable
  protected ProfileDetailsViewModel mViewModel;

  @Bindable
  protected Language mItem;

  /**
   * Receives views that the subclass has already mapped. _localFieldCount tells ViewDataBinding
   * how many observable fields the subclass may register.
   */
  protected ItemLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text1 = text1;
  }

  /**
   * The setters are abstract so the subclass decides whether a new value marks bindings dirty. The
   * getters only return the stored field.
   */
  public abstract void setViewModel(@Nullable ProfileDetailsViewModel viewModel);

  @Nullable
  public ProfileDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setItem(@Nullable Language item);

  @Nullable
  public Language getItem() {
    return mItem;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_language, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach, so the caller must add the returned root view to a
   * parent itself.
   */
  @NonNull
  @Deprecated
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_language, null, false, component);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_language, because bind looks up the binding
    // by that layout id.
    return (ItemLanguageBinding)bind(component, view, R.layout.item_language);
  }
}
