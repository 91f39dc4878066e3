/*
 * Declares the binding for the banner item layout: a public banner image view plus two bindable
 * inputs, the BannerItem shown and a BannerAction that receives clicks. Static inflate and bind
 * methods work from R.layout.item_banner and return the concrete binding. The abstract setters are
 * implemented by the subclass, which also schedules the rebind.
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

import com.google.android.material.imageview.ShapeableImageView;

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.model.presentation.BannerItem;
import cz.norsavo.brirarel.presentation.action.BannerAction;

public abstract class ItemBannerBinding extends ViewDataBinding {
  /**
   * The only view exposed to callers; the layout's other views stay private in
   * ItemBannerBindingImpl.
   */
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView bannerImage;

  @Bindable
  protected BannerItem mItem;

  @Bindable
  protected BannerAction mViewModel;

  /**
   * The subclass supplies bannerImage from its mapped views, so this final field is set before any
   * binding runs.
   */
  protected ItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView bannerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
  }

  public abstract void setItem(@Nullable BannerItem item);

  @Nullable
  public BannerItem getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable BannerAction viewModel);

  @Nullable
  public BannerAction getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component for the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBannerBinding>inflateInternal(inflater, R.layout.item_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<ItemBannerBinding>inflateInternal(inflater, R.layout.item_banner, null, false, component);
  }

  public static ItemBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_banner layout for the cast to hold.
    return (ItemBannerBinding)bind(component, view, R.layout.item_banner);
  }
}
