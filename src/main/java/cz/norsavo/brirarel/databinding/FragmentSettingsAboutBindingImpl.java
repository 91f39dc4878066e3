/*
 * Binds a settings screen (coordinator layout, toolbar, scroll view, text field, character counter
 * and progress bar) to a SettingsAboutViewModel. Setting the view model, or change notifications
 * from it and from its aboutMe field, set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads those bits, pulls current values from the view model and pushes only
 * the affected view groups. Text typed into the field flows back through an inverse listener into
 * aboutMe. The toolbar's navigation click is routed through a generated callback to onBackClick.
 */
package cz.norsavo.brirarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.norsavo.brirarel.R;

public class FragmentSettingsAboutBindingImpl extends FragmentSettingsAboutBinding implements cz.norsavo.brirarel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The app bar layout has an id rather than a binding tag, so this map tells mapBindings to
        // store it at slot 6, which the constructor hands to the superclass as the app bar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    // OnChangeListener
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.aboutMe.get()
            //         is viewModel.aboutMe.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel
            cz.norsavo.brirarel.ui.settings.about.SettingsAboutViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.aboutMe
            com.rallemex.teanity.util.KObservableField<java.lang.String> viewModelAboutMe = null;
            // viewModel.aboutMe != null
            boolean viewModelAboutMeJavaLangObjectNull = false;



            // The text is written back only when both the view model and its aboutMe field exist;
            // with either one null the edit stays in the view and nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAboutMe = viewModel.getAboutMe();

                viewModelAboutMeJavaLangObjectNull = (viewModelAboutMe) != (null);
                if (viewModelAboutMeJavaLangObjectNull) {




                    // If aboutMe notifies the listener registered in executeBindings, the change
                    // reaches onChangeViewModelAboutMe through slot 0 and sets bit 0x1, so the
                    // counter text and color are recomputed for the new length.
                    viewModelAboutMe.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x10
     * before any binding runs. Bits: 0x1 aboutMe content, 0x2 view model replaced or fully
     * changed, 0x4 view model property 20, 0x8 view model property 23, 0x10 full invalidation.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // OnClickListeners
    private final android.view.View.OnClickListener mCallback70;

    public FragmentSettingsAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 7-slot array: slots 0 to 5 from the
        // layout's binding tags and slot 6 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields this binding tracks: slot 0 for the
        // aboutMe field and slot 1 for the view model itself, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Each tag was needed only to find the view during mapping, so it is cleared once the
        // reference is stored.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.core.widget.NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback70 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; without it the views keep their layout defaults until
        // something else marks them dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, yet every group in executeBindings tests a mask that includes
                // 0x10. This forces all views to be rebound, including the listeners installed
                // only on that bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the generated id for the viewModel variable; any other id is ignored and reported
        // by returning false.
        if (35 == variableId) {
            setViewModel((cz.norsavo.brirarel.ui.settings.about.SettingsAboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.norsavo.brirarel.ui.settings.about.SettingsAboutViewModel ViewModel) {
        // Moves slot 1's change registration from the old view model to the new one, so
        // onChangeViewModel hears from the object that is about to be stored.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in all three data masks (0x13, 0x1a, 0x16), so a new view model refreshes
            // text, counter, loading and padding together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAboutMe((com.rallemex.teanity.util.KObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((cz.norsavo.brirarel.ui.settings.about.SettingsAboutViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a blanket change (BR._all) on aboutMe marks 0x1; notifications for any other property
     * id are not handled and return false.
     */
    private boolean onChangeViewModelAboutMe(com.rallemex.teanity.util.KObservableField<java.lang.String> ViewModelAboutMe, int fieldId) {
        if (fieldId == cz.norsavo.brirarel.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Property 20 sets 0x4, which only the insets mask 0x16 contains. Property 23 sets 0x8, which
     * only the loading mask 0x1a contains. Either notification therefore rebinds just one group.
     */
    private boolean onChangeViewModel(cz.norsavo.brirarel.ui.settings.about.SettingsAboutViewModel ViewModel, int fieldId) {
        if (fieldId == cz.norsavo.brirarel.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while the
            // views are being updated sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.norsavo.brirarel.ui.settings.about.SettingsAboutViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the view model, or any value on the path
        // to a property, is null.
        int viewModelMaxLength = 0;
        boolean androidTextviewTextColorCountVieBooleanTrueValue = false;
        int androidTextviewTextColorCountVieBooleanTrueAndroidColorHoloRedDarkAndroidIntColorColorTextInactive = 0;
        androidx.core.graphics.Insets insetsImeViewModelIsCompatTypeIme = null;
        boolean androidInsetsImeBottomGt0 = false;
        androidx.core.graphics.Insets insetsSystemBarsViewModelIsCompatTypeSystemBars = null;
        int systemBarsTopInsetsSystemBarsViewModelIsCompatTypeSystemBarsTop = 0;
        int imeBottomImeBottomInsetsImeViewModelIsCompatTypeIme = 0;
        int systemBarsBottomInsetsSystemBarsViewModelIsCompatTypeSystemBarsBottom = 0;
        int mboundView2PaddingBottom = 0;
        boolean viewModelLoadingBoolean = false;
        java.lang.String stringCharactersLimit = null;
        // viewModel.aboutMe.length() > viewModel.maxLength
        boolean viewModelAboutMeLengthViewModelMaxLength1 = false;
        float mboundView2PaddingBottomAndroidDimenL1AndroidScrollViewGetResourcesGetI = 0;
        com.rallemex.grimoire.wand.InsetsWand viewModelGetInsets = null;
        float androidDimenL1MboundView2PaddingBottom = 0;
        androidx.core.graphics.Insets viewModelIsCompatTypeIme = null;
        androidx.core.graphics.Insets viewModelIsCompatTypeSystemBars = null;
        int viewModelAboutMeLength = 0;
        android.content.res.Resources androidScrollViewGetResourceGetResourcesGetS = null;
        java.lang.String viewModelAboutMe = null;
        com.rallemex.teanity.util.KObservableField<java.lang.String> viewModelAboutMe1 = null;

        // 0x1f covers bits 0x1 through 0x10; if none is set all reads are skipped, and the apply
        // blocks below test the same sub-masks.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoadingBoolean = viewModel.getLoading();
                    }


                // read !viewModel.loading
                viewModelLoadingBoolean = !viewModelLoadingBoolean;
            }
            if ((dirtyFlags & 0x13L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.maxLength
                        viewModelMaxLength = viewModel.getMaxLength();
                    }


                    if (viewModel != null) {
                        // read viewModel.aboutMe
                        viewModelAboutMe1 = viewModel.getAboutMe();
                    }

                    // Re-registering on each pass moves the slot 0 listener to whatever aboutMe
                    // field the current view model returns, so a replaced view model does not
                    // leave its old field watched.
                    updateRegistration(0, viewModelAboutMe1);


                    if (viewModelAboutMe1 != null) {
                        // read viewModel.aboutMe.get()
                        viewModelAboutMe = viewModelAboutMe1.get();
                    }


                    // A null text counts as length 0 and a missing view model gives maxLength 0.
                    // With no data the comparison is 0 > 0, which is false, so the counter stays
                    // in the inactive color.
                    if (viewModelAboutMe != null) {
                        // read viewModel.aboutMe.length()
                        viewModelAboutMeLength = viewModelAboutMe.length();
                    }


                    // read viewModel.aboutMe.length() > viewModel.maxLength
                    viewModelAboutMeLengthViewModelMaxLength1 = (viewModelAboutMeLength) > (viewModelMaxLength);
                if((dirtyFlags & 0x13L) != 0) {
                    if(viewModelAboutMeLengthViewModelMaxLength1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }





                    androidTextviewTextColorCountVieBooleanTrueValue = viewModelAboutMeLengthViewModelMaxLength1;
                // Example: 12 characters against maxLength 10 gives 12 > 10, so the counter turns
                // holo_red_dark. At exactly 10 it keeps colorTextInactive, so reaching the limit
                // is not flagged.
                if (androidTextviewTextColorCountVieBooleanTrueValue) {
                    androidTextviewTextColorCountVieBooleanTrueAndroidColorHoloRedDarkAndroidIntColorColorTextInactive = android.R.color.holo_red_dark;
                }
                else {
                    androidTextviewTextColorCountVieBooleanTrueAndroidColorHoloRedDarkAndroidIntColorColorTextInactive = R.color.colorTextInactive;
                }
                // read androidx.databinding.ViewDataBinding.getColorFromResource(mboundView4, viewModel.aboutMe.length() > viewModel.maxLength?android.R.color.holo_red_dark : R.color.colorTextInactive)
                androidTextviewTextColorCountVieBooleanTrueAndroidColorHoloRedDarkAndroidIntColorColorTextInactive = getColorFromResource(mboundView4, androidTextviewTextColorCountVieBooleanTrueAndroidColorHoloRedDarkAndroidIntColorColorTextInactive);



                // read mboundView4.getResources().getString(R.string.characters_limit, viewModel.aboutMe.length(), viewModel.maxLength)
                stringCharactersLimit = mboundView4.getResources().getString(R.string.characters_limit, viewModelAboutMeLength, viewModelMaxLength);
            }
            // Runs when the view model changes, when property 20 fires or on full invalidation;
            // missing insets leave every inset value at 0.
            if ((dirtyFlags & 0x16L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.insets
                        viewModelGetInsets = viewModel.getInsets();
                    }

                    if (viewModelGetInsets != null) {
                        // read viewModel.insets.ime
                        viewModelIsCompatTypeIme = viewModelGetInsets.getIme();
                    }
                    if (viewModelGetInsets != null) {
                        // read viewModel.insets.systemBars
                        viewModelIsCompatTypeSystemBars = viewModelGetInsets.getSystemBars();
                    }


                    // read viewModel.insets.ime
                    insetsImeViewModelIsCompatTypeIme = viewModelIsCompatTypeIme;
                    // read viewModel.insets.systemBars
                    insetsSystemBarsViewModelIsCompatTypeSystemBars = viewModelIsCompatTypeSystemBars;


                    if (insetsImeViewModelIsCompatTypeIme != null) {
                        // read viewModel.insets.ime.bottom
                        imeBottomImeBottomInsetsImeViewModelIsCompatTypeIme = insetsImeViewModelIsCompatTypeIme.bottom;
                    }
                    if (insetsSystemBarsViewModelIsCompatTypeSystemBars != null) {
                        // read viewModel.insets.systemBars.bottom
                        systemBarsBottomInsetsSystemBarsViewModelIsCompatTypeSystemBarsBottom = insetsSystemBarsViewModelIsCompatTypeSystemBars.bottom;
                    }
                    if (insetsSystemBarsViewModelIsCompatTypeSystemBars != null) {
                        // read viewModel.insets.systemBars.top
                        systemBarsTopInsetsSystemBarsViewModelIsCompatTypeSystemBarsTop = insetsSystemBarsViewModelIsCompatTypeSystemBars.top;
                    }


                    // read viewModel.insets.ime.bottom > 0
                    androidInsetsImeBottomGt0 = (imeBottomImeBottomInsetsImeViewModelIsCompatTypeIme) > (0);


                // read mboundView2.getResources()
                androidScrollViewGetResourceGetResourcesGetS = mboundView2.getResources();
                // read mboundView2.getResources().getDimension(R.dimen.l1)
                androidDimenL1MboundView2PaddingBottom = androidScrollViewGetResourceGetResourcesGetS.getDimension(R.dimen.l1);


                // the l1 dimension, truncated to whole pixels
                mboundView2PaddingBottom = (int) androidDimenL1MboundView2PaddingBottom;
                if((dirtyFlags & 0x16L) != 0) {
                    if(androidInsetsImeBottomGt0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read viewModel.insets.ime.bottom > 0 ? viewModel.insets.ime.bottom : viewModel.insets.systemBars.bottom
                if (androidInsetsImeBottomGt0) {
                    // The keyboard's bottom inset replaces the system bar bottom inset rather than
                    // adding to it; the system bar value is used only while the IME bottom is 0.
                    mboundView2PaddingBottomAndroidDimenL1AndroidScrollViewGetResourcesGetI = imeBottomImeBottomInsetsImeViewModelIsCompatTypeIme;
                }
                else {
                    mboundView2PaddingBottomAndroidDimenL1AndroidScrollViewGetResourcesGetI = systemBarsBottomInsetsSystemBarsViewModelIsCompatTypeSystemBarsBottom;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // The progress bar's visibility follows the negated loading value computed in the 0x1a
            // group.
            com.rallemex.teanity.databinding.AdaptersGenericKt.setGone(this.mboundView5, viewModelLoadingBoolean);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Color and counter text are applied together because both come from the same length
            // comparison in the 0x13 group.
            this.mboundView4.setTextColor(androidTextviewTextColorCountVieBooleanTrueAndroidColorHoloRedDarkAndroidIntColorColorTextInactive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringCharactersLimit);
            // TextViewBindingAdapter.setText skips the update when the content is unchanged, so
            // echoing back the value the inverse listener just stored does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAboutMe);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The navigation click and the text watcher do not depend on view model data, so they
            // are installed only on a full invalidation (0x10) rather than on every change.
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setOnNavigationClickedListener(this.toolbar, mCallback70);
            // Only the after-change inverse listener is attached; it runs
            // mboundView3androidTextAttrChanged, which writes the text back to aboutMe.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The padding adds the l1 dimension, truncated to whole pixels, to the chosen inset.
            // Example: l1 = 16.0 px with IME bottom 300 gives 316. With the IME bottom at 0 and a
            // system bar bottom of 48, it gives 64.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView2, mboundView2PaddingBottom + (int) mboundView2PaddingBottomAndroidDimenL1AndroidScrollViewGetResourcesGetI);
            // The toolbar's top padding is the system bars' top inset, or 0 when no insets are
            // available.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.toolbar, systemBarsTopInsetsSystemBarsViewModelIsCompatTypeSystemBarsTop);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cz.norsavo.brirarel.ui.settings.about.SettingsAboutViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Runs only while a view model is set; a navigation click before then is ignored.
            viewModel.onBackClick();
        }
    }
}
