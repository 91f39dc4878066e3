/*
 * Declares the abstract binding for the book preview layout, holding the app bar, the PDF renderer
 * view and the toolbar, plus the view model field that a subclass sets through setViewModel. The
 * static inflate and bind factories build instances for R.layout.fragment_book_detail_preview. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads that accept one.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.rajat.pdfviewer.PdfRendererView;

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.ui.bookdetail.preview.BookDetailPreviewViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentBookDetailPreviewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final PdfRendererView pdfPreviewDetailBook;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Protected so the subclass writes it inside setViewModel; getViewModel returns it as is, and it
   * is null until set.
   */
  @Bindable
  protected BookDetailPreviewViewModel mViewModel;

  /**
   * The subclass passes its count of observed fields as _localFieldCount.
   */
  protected FragmentBookDetailPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, PdfRendererView pdfPreviewDetailBook, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.pdfPreviewDetailBook = pdfPreviewDetailBook;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable BookDetailPreviewViewModel viewModel);

  @Nullable
  public BookDetailPreviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBookDetailPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookDetailPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the preview layout under root, attaching it only when attachToRoot
    // is true, and returns its binding.
    return ViewDataBinding.<FragmentBookDetailPreviewBinding>inflateInternal(inflater, R.layout.fragment_book_detail_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookDetailPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookDetailPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false inflate the layout detached, with no parent to attach to.
    return ViewDataBinding.<FragmentBookDetailPreviewBinding>inflateInternal(inflater, R.layout.fragment_book_detail_preview, null, false, component);
  }

  @NonNull
  public static FragmentBookDetailPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookDetailPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the preview layout for this cast to hold.
    return (FragmentBookDetailPreviewBinding)bind(component, view, R.layout.fragment_book_detail_preview);
  }
}
