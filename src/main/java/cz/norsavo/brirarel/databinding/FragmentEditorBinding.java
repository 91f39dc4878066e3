/*
 * Binds the editor fragment's layout to typed view references and an editor view model. The static
 * inflate and bind methods pass the layout resource to ViewDataBinding, which builds a concrete
 * subclass. That subclass calls the protected constructor with each resolved view, and each view
 * is stored once in a final field. The view model lives in a protected bindable field that
 * getViewModel reads back. The abstract setter leaves storing it to the subclass. Overloads
 * without a component argument pass DataBindingUtil's default component, so every path ends in the
 * same inflate or bind call.
 */
package cz.norsavo.brirarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.ui.editor.EditorViewModel;
import cz.norsavo.brirarel.ui.editor.NoSuggestionsWebView;
import cz.norsavo.brirarel.widget.text.EmojiEditText;

/**
 * Abstract so the inflate and bind helpers can return a layout-specific subclass while callers use
 * only this type and its public view fields.
 */
public abstract class FragmentEditorBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final AppCompatImageView editorAlignment;

  @NonNull
  public final AppCompatImageView editorAlignmentCancel;

  @NonNull
  public final AppCompatImageView editorAlignmentCenter;

  @NonNull
  public final AppCompatImageView editorAlignmentLeft;

  @NonNull
  public final AppCompatImageView editorAlignmentWherever;

  @NonNull
  public final View editorAppbarOverlay;

  @NonNull
  public final AppCompatImageView editorBody;

  @NonNull
  public final AppCompatImageView editorBold;

  /**
   * A nested binding for an included layout, so its views are reached through this object rather
   * than as fields here.
   */
  @NonNull
  public final IncludeBottomSheetPublishBinding editorBottomSheet;

  @NonNull
  public final View editorDivider;

  @NonNull
  public final View editorDivider2;

  @NonNull
  public final AppCompatImageView editorHeading;

  @NonNull
  public final AppCompatImageView editorIndent;

  @NonNull
  public final AppCompatImageView editorItalic;

  @NonNull
  public final AppCompatImageView editorQuote;

  @NonNull
  public final View editorSheetOverlay;

  @NonNull
  public final EmojiEditText editorTitle;

  @NonNull
  public final ConstraintLayout editorToolbar;

  @NonNull
  public final NoSuggestionsWebView editorView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Marked bindable so that layout expressions can be notified when it changes; it stays null
   * until a view model is set, which is why the getter is nullable.
   */
  @Bindable
  protected EditorViewModel mViewModel;

  /**
   * The first three arguments go straight to ViewDataBinding; the rest are the already-resolved
   * views, each assigned once to its final field.
   */
  protected FragmentEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, AppCompatImageView editorAlignment,
      AppCompatImageView editorAlignmentCancel, AppCompatImageView editorAlignmentCenter,
      AppCompatImageView editorAlignmentLeft, AppCompatImageView editorAlignmentWherever,
      View editorAppbarOverlay, AppCompatImageView editorBody, AppCompatImageView editorBold,
      IncludeBottomSheetPublishBinding editorBottomSheet, View editorDivider, View editorDivider2,
      AppCompatImageView editorHeading, AppCompatImageView editorIndent,
      AppCompatImageView editorItalic, AppCompatImageView editorQuote, View editorSheetOverlay,
      EmojiEditText editorTitle, ConstraintLayout editorToolbar, NoSuggestionsWebView editorView,
      Toolbar toolbar) {
    // Java requires the superclass constructor to run before any of the field assignments below.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.editorAlignment = editorAlignment;
    this.editorAlignmentCancel = editorAlignmentCancel;
    this.editorAlignmentCenter = editorAlignmentCenter;
    this.editorAlignmentLeft = editorAlignmentLeft;
    this.editorAlignmentWherever = editorAlignmentWherever;
    this.editorAppbarOverlay = editorAppbarOverlay;
    this.editorBody = editorBody;
    this.editorBold = editorBold;
    this.editorBottomSheet = editorBottomSheet;
    this.editorDivider = editorDivider;
    this.editorDivider2 = editorDivider2;
    this.editorHeading = editorHeading;
    this.editorIndent = editorIndent;
    this.editorItalic = editorItalic;
    this.editorQuote = editorQuote;
    this.editorSheetOverlay = editorSheetOverlay;
    this.editorTitle = editorTitle;
    this.editorToolbar = editorToolbar;
    this.editorView = editorView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable EditorViewModel viewModel);

  @Nullable
  public EditorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is whatever was last registered
    // through setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean) inflate(inflater, root, attachToRoot)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and the caller attaches the view later.
    return ViewDataBinding.<FragmentEditorBinding>inflateInternal(inflater, R.layout.fragment_editor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * Use {@link #inflate(LayoutInflater) inflate(inflater)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false yields a detached view with no parent layout parameters.
    return ViewDataBinding.<FragmentEditorBinding>inflateInternal(inflater, R.layout.fragment_editor, null, false, component);
  }

  @NonNull
  public static FragmentEditorBinding bind(@NonNull View view) {
    // Binds to a view that already exists instead of inflating a new one, again using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * Use {@link #bind(View) bind(view)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding looked up for the
    // fragment_editor layout.
    return (FragmentEditorBinding)bind(component, view, R.layout.fragment_editor);
  }
}
