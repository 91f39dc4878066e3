/*
 * Binds one banner card (image, title, message, action button and close icon) to a BannerItem, and
 * routes button and close clicks to a BannerAction. setItem records bit 0x1, setViewModel 0x2 and
 * invalidateAll 0x4. executeBindings refreshes content when 0x1 or 0x4 is set (mask 0x5) and
 * attaches listeners only on 0x4. Click handlers read the current item and action at click time.
 */
package cz.norsavo.brirarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemBannerBindingImpl extends ItemBannerBinding implements cz.norsavo.brirarel.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final com.google.android.material.card.MaterialCardView cardView;
  @NonNull
  private final android.widget.TextView titleView;
  @NonNull
  private final android.widget.TextView messageView;
  @NonNull
  private final com.google.android.material.button.MaterialButton buttonView;
  @NonNull
  private final android.widget.ImageView closeView;
  // listeners
  private final android.view.View.OnClickListener mCallback10;
  private final android.view.View.OnClickListener mCallback9;
  // dirty flag
  private  long mDirtyFlags = -1L;

  public ItemBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six views: the card at index 0, bannerImage at 1, then title, message, button and close icon
    // at 2 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No observed slots; bannerImage goes to the superclass, which holds that public field.
    super(bindingComponent, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        );
    this.bannerImage.setTag(null);
    this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.cardView.setTag(null);
    this.titleView = (android.widget.TextView) bindings[2];
    this.titleView.setTag(null);
    this.messageView = (android.widget.TextView) bindings[3];
    this.messageView.setTag(null);
    this.buttonView = (com.google.android.material.button.MaterialButton) bindings[4];
    this.buttonView.setTag(null);
    this.closeView = (android.widget.ImageView) bindings[5];
    this.closeView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback10 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 2);
    mCallback9 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 falls inside mask 0x5 and is the only bit that attaches listeners, so the
        // constructor's call sets both content and listeners.
        mDirtyFlags = 0x4L;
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
    // 21: item
    if (21 == variableId) {
      setItem((cz.norsavo.brirarel.model.presentation.BannerItem) variable);
    }
    // 35: viewModel
    else if (35 == variableId) {
      setViewModel((cz.norsavo.brirarel.presentation.action.BannerAction) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable cz.norsavo.brirarel.model.presentation.BannerItem Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable cz.norsavo.brirarel.presentation.action.BannerAction ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 is outside mask 0x5, so a new action requests a rebind but changes no view; the
      // click handlers pick it up from mViewModel.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No slots are registered, so changes inside the item are not seen; views refresh only through
    // setItem or invalidateAll.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    cz.norsavo.brirarel.model.presentation.BannerItem item = mItem;
    boolean itemHasTitle = false;
    java.lang.String bannerImageLight = null;
    java.lang.String itemBannerButton = null;
    cz.norsavo.brirarel.model.Banner itemBanner = null;
    java.lang.String itemBannerMessage = null;
    boolean itemHasButton = false;
    boolean itemHasImage = false;
    boolean itemIsLight = false;
    java.lang.String bannerImageDark = null;
    java.lang.String bannerImageUrl = null;
    java.lang.String itemBannerTitle = null;

    if ((dirtyFlags & 0x5L) != 0) {



        // With a null item every flag stays false and every string null, so the image, title and
        // button get false and all texts are cleared.
        if (item != null) {
          // read item.hasTitle
          itemHasTitle = item.getHasTitle();
          // read item.hasButton
          itemHasButton = item.getHasButton();
          // read item.isLight(bannerImage)
          itemIsLight = item.isLight(this.bannerImage);
          // read item.hasImage
          itemHasImage = item.getHasImage();
          // read item.banner
          itemBanner = item.getBanner();
        }
        if ((dirtyFlags & 0x5L) != 0) {
          if(itemIsLight) {
            // 0x10 selects the light image and 0x8 the dark one, so only the chosen URL getter is
            // called.
            dirtyFlags |= 0x10L;
          }
          else {
            dirtyFlags |= 0x8L;
          }
        }
        // A null banner on a non-null item leaves title, message and button text null.
        if (itemBanner != null) {
          // read item.banner.message
          itemBannerMessage = itemBanner.getMessage();
          // read item.banner.button
          itemBannerButton = itemBanner.getButton();
          // read item.banner.title
          itemBannerTitle = itemBanner.getTitle();
        }
    }
    if ((dirtyFlags & 0x10L) != 0) {
        if (itemBanner != null) {
          // read item.banner.imageLight
          bannerImageLight = itemBanner.getImageLight();
        }
    }
    if ((dirtyFlags & 0x8L) != 0) {
        if (itemBanner != null) {
          // read item.banner.imageDark
          bannerImageDark = itemBanner.getImageDark();
        }
    }

    if ((dirtyFlags & 0x5L) != 0) {
        // read item.isLight(bannerImage) ? item.banner.imageLight : item.banner.imageDark
        bannerImageUrl = itemIsLight ? bannerImageLight : bannerImageDark;
    }

    if ((dirtyFlags & 0x5L) != 0) {
      // hasImage, not whether the URL is null, is what goes to setGoneUnless for the image.
      com.rallemex.teanity.databinding.AdaptersGenericKt.setGoneUnless(this.bannerImage, itemHasImage);
      cz.norsavo.brirarel.util.DataBindingAdaptersKt.setImageUrl(this.bannerImage, bannerImageUrl);
      com.rallemex.teanity.databinding.AdaptersGenericKt.setGoneUnless(this.titleView, itemHasTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemBannerTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, itemBannerMessage);
      com.rallemex.teanity.databinding.AdaptersGenericKt.setGoneUnless(this.buttonView, itemHasButton);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonView, itemBannerButton);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // The listener objects never change, so they are set only on a full invalidate rather than
      // on every item change.
      this.buttonView.setOnClickListener(mCallback9);
      this.closeView.setOnClickListener(mCallback10);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        // item
        cz.norsavo.brirarel.model.presentation.BannerItem item = mItem;
        // viewModel
        cz.norsavo.brirarel.presentation.action.BannerAction viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          // The item is passed as it stands, possibly null; with no action set the close click
          // does nothing.
          viewModel.onBannerClose(item);
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // viewModel
        cz.norsavo.brirarel.presentation.action.BannerAction viewModel = mViewModel;
        // item
        cz.norsavo.brirarel.model.presentation.BannerItem item = mItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          // As with close, the current mItem is passed, and the click does nothing when no action
          // is set.
          viewModel.onBannerLinkClick(item);
        }
        break;
      }
    }
  }
}
