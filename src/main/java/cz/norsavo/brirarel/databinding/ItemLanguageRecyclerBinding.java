/*
 * Declares the abstract binding for the item_language_recycler row. It holds three views
 * (selection marker, subtitle, title) and keeps a SettingsLanguageViewModel and a LanguageRvItem
 * in bindable fields for the subclass to fill. Static factories inflate or bind the
 * item_language_recycler layout. The shorter inflate and bind overloads supply DataBindingUtil's
 * default component and delegate to the deprecated forms that take a component.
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
import cz.norsavo.brirarel.model.LanguageRvItem;
import cz.norsavo.brirarel.ui.settings.language.SettingsLanguageViewModel;

public abstract class ItemLanguageRecyclerBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView languageSelectionMarker;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView languageSubtitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView languageTitle;

  @Bindable
  protected SettingsLanguageViewModel mViewModel;

  @Bindable
  protected LanguageRvItem mItem;

  /**
   * Views arrive in the order marker, subtitle, title, taken from the subclass's tag-indexed
   * array. Swapping parameters here would wire text to the wrong views.
   */
  protected ItemLanguageRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView languageSelectionMarker,
      androidx.appcompat.widget.AppCompatTextView languageSubtitle,
      androidx.appcompat.widget.AppCompatTextView languageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageSelectionMarker = languageSelectionMarker;
    this.languageSubtitle = languageSubtitle;
    this.languageTitle = languageTitle;
  }

  /**
   * Abstract so the subclass can register the view model for change notifications and mark its
   * dirty bit. getViewModel only returns the stored field.
   */
  public abstract void setViewModel(@Nullable SettingsLanguageViewModel viewModel);

  @Nullable
  public SettingsLanguageViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setItem(@Nullable LanguageRvItem item);

  @Nullable
  public LanguageRvItem getItem() {
    return mItem;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller attaches the
   * returned root view itself.
   */
  @NonNull
  public static ItemLanguageRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_language_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLanguageRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_language_recycler, null, false, component);
  }

  @NonNull
  public static ItemLanguageRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLanguageRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_language_recycler.
    return (ItemLanguageRecyclerBinding)bind(component, view, R.layout.item_language_recycler);
  }
}
