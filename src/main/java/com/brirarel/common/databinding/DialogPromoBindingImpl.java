/*
 * Fills the promo dialog from its view model: each value read from the model sets an image or a
 * text and hides that view when the value is 0 or empty. Setting the view model registers it for
 * change callbacks, marks its dirty bit and requests a rebind; executeBindings then takes and
 * clears the flags under the lock and applies all seven properties in one pass. A change event
 * from the model rebinds only when it reports BR._all. Construction maps the views, clears their
 * tags and ends with a full invalidate, so the first pass binds everything.
 */
package com.brirarel.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brirarel.common.BR;
import com.brirarel.common.R;
import com.brirarel.common.promo.PromoDialogViewModel;

public class DialogPromoBindingImpl extends DialogPromoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the close button is found by id, at slot 8; the other views are found by their tags.
    sViewsWithIds.put(R.id.promo_close, 8);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * Maps nine slots, 0 to 8, from the inflated root using the layout's binding tags plus the id
   * table, then hands the array to the private constructor.
   */
  public DialogPromoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  /**
   * Slot numbers follow the casts below: root frame 0, icon 1, headline 2, logo 3, title 4,
   * message bold 5, message 6, action 7, and the close button 8 from the id table.
   */
  private DialogPromoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The single observed field is the view model, registered at local id 0.
    super(bindingComponent, root, 1
      , (com.google.android.material.button.MaterialButton) bindings[7]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.TextView) bindings[2]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[4]
      );
    // The root FrameLayout has no public field; it is kept here only so its tag can be cleared.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Tags used to locate views are cleared after mapping; promoClose is skipped because it was
    // located by id, not by tag.
    this.mboundView0.setTag(null);
    this.promoAction.setTag(null);
    this.promoHeadline.setTag(null);
    this.promoIcon.setTag(null);
    this.promoLogo.setTag(null);
    this.promoMessage.setTag(null);
    this.promoMessageBold.setTag(null);
    this.promoTitle.setTag(null);
    // Marks the root with this binding so DataBindingUtil can later find the binding from the
    // view.
    setRootTag(root);
    // Starting with the full-rebind bit makes the first executeBindings fill every view even while
    // the view model is still null, in which case all seven are hidden.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit and 0x1 is the view-model bit.
        mDirtyFlags = 0x2L;
    }
    // Schedules a binding pass instead of running one now, so several changes before it runs are
    // handled together.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit, full-rebind or view-model, means executeBindings still has work to do.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is accepted; any other id, BR.dialog for instance, returns false and
    // changes nothing.
    if (BR.viewModel == variableId) {
      setViewModel((PromoDialogViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PromoDialogViewModel ViewModel) {
    // Starts listening to the new model at local id 0, replacing any earlier registration; a null
    // model only removes it.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Only the view-model bit is set; executeBindings tests 0x3, so it reacts to this bit and to
      // a full rebind alike.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id 0 is the only registered field; callbacks for any other id are ignored.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModel((PromoDialogViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Returning true tells the base class the change needs a rebind; false drops the event.
   */
  private boolean onChangeViewModel(PromoDialogViewModel ViewModel, int fieldId) {
      switch (fieldId) {
        // The promo properties are not bindable, so only a whole-object change rebinds them.
        case BR._all: {
          synchronized(this) {
                mDirtyFlags |= 0x1L;
          }
          return true;
        }
      }
      return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and zeroed under the lock, so a change arriving during the pass sets fresh
    // bits and gets its own rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.CharSequence viewModelHeadline = null;
    java.lang.CharSequence viewModelTitle = null;
    java.lang.CharSequence viewModelMessageBold = null;
    java.lang.CharSequence viewModelMessage = null;
    java.lang.CharSequence viewModelButton = null;
    int viewModelIcon = 0;
    int viewModelLogo = 0;
    int viewModelIconInt0ViewGONEViewVISIBLE = 0;
    int viewModelLogoInt0ViewGONEViewVISIBLE = 0;
    int textUtilsIsEmptyViewModelHeadlineViewGONEViewVISIBLE = 0;
    int textUtilsIsEmptyViewModelTitleViewGONEViewVISIBLE = 0;
    int textUtilsIsEmptyViewModelMessageBoldViewGONEViewVISIBLE = 0;
    int textUtilsIsEmptyViewModelMessageViewGONEViewVISIBLE = 0;
    int textUtilsIsEmptyViewModelButtonViewGONEViewVISIBLE = 0;
    // The model is read once into a local, so a setViewModel during the pass cannot mix two
    // models' values.
    com.brirarel.common.promo.PromoDialogViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null model every value stays 0 or null, which below hides all seven views.
        if (viewModel != null) {
          // read viewModel.icon
          viewModelIcon = viewModel.getIcon();
          // read viewModel.logo
          viewModelLogo = viewModel.getLogo();
          // read viewModel.headline
          viewModelHeadline = viewModel.getHeadline();
          // read viewModel.title
          viewModelTitle = viewModel.getTitle();
          // read viewModel.messageBold
          viewModelMessageBold = viewModel.getMessageBold();
          // read viewModel.message
          viewModelMessage = viewModel.getMessage();
          // read viewModel.button
          viewModelButton = viewModel.getButton();
        }

        // A resource id of 0 or an empty text hides its view (8 is GONE, 0 is VISIBLE).
        viewModelIconInt0ViewGONEViewVISIBLE = ((viewModelIcon == 0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        viewModelLogoInt0ViewGONEViewVISIBLE = ((viewModelLogo == 0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // TextUtils.isEmpty treats null and zero-length text alike, so a missing headline and ""
        // both give GONE, while "Hi" gives VISIBLE.
        textUtilsIsEmptyViewModelHeadlineViewGONEViewVISIBLE = ((android.text.TextUtils.isEmpty(viewModelHeadline)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        textUtilsIsEmptyViewModelTitleViewGONEViewVISIBLE = ((android.text.TextUtils.isEmpty(viewModelTitle)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        textUtilsIsEmptyViewModelMessageBoldViewGONEViewVISIBLE = ((android.text.TextUtils.isEmpty(viewModelMessageBold)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        textUtilsIsEmptyViewModelMessageViewGONEViewVISIBLE = ((android.text.TextUtils.isEmpty(viewModelMessage)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        textUtilsIsEmptyViewModelButtonViewGONEViewVISIBLE = ((android.text.TextUtils.isEmpty(viewModelButton)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // Content and visibility are applied together; a hidden text view is still given its null or
    // empty text, so it does not keep an earlier model's words.
    if ((dirtyFlags & 0x3L) != 0) {
        // setImageResourceCompat takes the drawable resource id; when that id is 0 the next line
        // hides the view.
        com.brirarel.common.tool.binding.ImageViewKt.setImageResourceCompat(this.promoIcon, viewModelIcon);
        this.promoIcon.setVisibility(viewModelIconInt0ViewGONEViewVISIBLE);
        com.brirarel.common.tool.binding.ImageViewKt.setImageResourceCompat(this.promoLogo, viewModelLogo);
        this.promoLogo.setVisibility(viewModelLogoInt0ViewGONEViewVISIBLE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promoHeadline, viewModelHeadline);
        this.promoHeadline.setVisibility(textUtilsIsEmptyViewModelHeadlineViewGONEViewVISIBLE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promoTitle, viewModelTitle);
        this.promoTitle.setVisibility(textUtilsIsEmptyViewModelTitleViewGONEViewVISIBLE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promoMessageBold, viewModelMessageBold);
        this.promoMessageBold.setVisibility(textUtilsIsEmptyViewModelMessageBoldViewGONEViewVISIBLE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promoMessage, viewModelMessage);
        this.promoMessage.setVisibility(textUtilsIsEmptyViewModelMessageViewGONEViewVISIBLE);
        // The action button shows the model's button text and is gone when that text is empty.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promoAction, viewModelButton);
        this.promoAction.setVisibility(textUtilsIsEmptyViewModelButtonViewGONEViewVISIBLE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
