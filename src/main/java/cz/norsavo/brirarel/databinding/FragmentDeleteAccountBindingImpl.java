/*
 * Keeps the delete-account screen's views in step with a SettingsDeleteAccountViewModel and sends
 * user input back to it. The view model and seven of its StateFlows are each observed under a
 * local id. A change sets one bit in mDirtyFlags and requests a rebind. executeBindings takes and
 * clears those bits under the lock, rereads and re-registers only the sources whose bits are set,
 * and then updates text, visibility, color, enabled state and padding. In the other direction, the
 * inverse text listener writes the edited reason into anotherReasonText, and three click callbacks
 * dispatch by id to the view model's back, picker and continue actions.
 */
package cz.norsavo.brirarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.norsavo.brirarel.R;

/**
 * Implementing the callback Listener lets each click listener built in the constructor call back
 * into _internalCallbackOnClick with its own id.
 */
public class FragmentDeleteAccountBindingImpl extends FragmentDeleteAccountBinding implements cz.norsavo.brirarel.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Views that have an id but no binding expression take the slots after the bound views 0
        // to 8, so the bindings array runs from 0 to 12. The private constructor reads these four
        // at indices 9, 10, 11 and 12.
        sViewsWithIds.put(R.id.appbar_layout, 9);
        sViewsWithIds.put(R.id.content_layout, 10);
        sViewsWithIds.put(R.id.delete_acc_title, 11);
        sViewsWithIds.put(R.id.delete_acc_description, 12);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Index 8 of the bindings array. Its enabled state follows reasonSelected, and its click goes
     * to callback id 3.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback133;
    /**
     * The ids 1, 2 and 3 given to these listeners are the cases of _internalCallbackOnClick: 1 is
     * the toolbar navigation click, 2 the reason picker and 3 the button at index 8.
     */
    private final android.view.View.OnClickListener mCallback134;
    private final android.view.View.OnClickListener mCallback135;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener deleteAccAnotherInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when deleteAccAnotherInput's text changes: it reads the current text and stores it
        // in viewModel.anotherReasonText. If the view model or that flow is null, the edit is not
        // stored anywhere. Storing a new value makes the flow emit, which sets bit 0x8 and leads
        // the next executeBindings to put the same text back on the input.
        @Override
        public void onChange() {
            // Inverse of viewModel.anotherReasonText.value
            //         is viewModel.anotherReasonText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(deleteAccAnotherInput);
            // localize variables for thread safety
            // viewModel.anotherReasonText
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelAnotherReasonText = null;
            // viewModel
            final cz.norsavo.brirarel.ui.settings.manageaccount.deleteaccount.SettingsDeleteAccountViewModel viewModel = mViewModel;
            // viewModel.anotherReasonText != null
            boolean viewModelAnotherReasonTextJavaLangObjectNull = false;



            // The same boolean is reused for both null checks: first the view model, then its
            // anotherReasonText flow.
            viewModelAnotherReasonTextJavaLangObjectNull = (viewModel != null);
            if (viewModelAnotherReasonTextJavaLangObjectNull) {


                viewModelAnotherReasonText = viewModel.getAnotherReasonText();

                viewModelAnotherReasonTextJavaLangObjectNull = (viewModelAnotherReasonText) != (null);
                if (viewModelAnotherReasonTextJavaLangObjectNull) {




                    viewModelAnotherReasonText.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Holds one bit per observed source, as given by the flag mapping at the end of the class. It
     * starts with every bit set, but the constructor's invalidateAll replaces it with 0x200 before
     * any binding runs. After construction, every read and write of it happens inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * Creates an instance of the {@code FragmentDeleteAccountBinding}.
     *
     * @param bindingComponent The bindingComponent instance that bindings use for dependency injection. This instance is particularly useful if there are two-way bindings. Provide {@code null} to use the default binding component.
     * @param root             The root view of the inflated layout.
     */
    public FragmentDeleteAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array: one slot for each index from 0 to 12 read in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDeleteAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local observation ids, 0 to 7. These match the cases in onFieldChange
        // and the ids passed to updateRegistration and updateStateFlowRegistration.
        super(bindingComponent, root, 8
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        // Clearing the tags after the views are found leaves the tag free on each bound view.
        this.deleteAccAnotherInput.setTag(null);
        this.deleteAccAnotherSubtitle.setTag(null);
        this.deleteAccAnotherTitle.setTag(null);
        this.deleteAccLengthHint.setTag(null);
        this.deleteAccReasonPicker.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (com.google.android.material.button.MaterialButton) bindings[8];
        this.mboundView8.setTag(null);
        this.scrollWrapper.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback133 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 1);
        mCallback134 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 2);
        mCallback135 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 3);
        // Sets the full-refresh bit and requests a rebind, so the first executeBindings fills
        // every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x200 is part of every mask tested in executeBindings,
                // so any bits dropped here are covered by the refresh anyway.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the full-refresh bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the id under which viewModel is bound, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id leaves the binding unchanged and returns false.
        if (35 == variableId) {
            setViewModel((cz.norsavo.brirarel.ui.settings.manageaccount.deleteaccount.SettingsDeleteAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.norsavo.brirarel.ui.settings.manageaccount.deleteaccount.SettingsDeleteAccountViewModel viewModel) {
        // Observes the view model itself under local id 7, so its property changes reach
        // onChangeViewModel through onFieldChange.
        updateRegistration(7, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x80 is in every mask that reads a flow or the insets, so a new view model makes
            // the next pass reread and re-register all of them. It is not needed in the 0x200-only
            // listener mask, because the click callbacks and the inverse listener read mViewModel
            // at the moment they fire.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change to the handler for the source registered under that local id. Each
        // handler sets that source's bit and returns true, or returns false for a field id it does
        // not track; an unknown local id also returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReasonSelected((kotlinx.coroutines.flow.MutableStateFlow<cz.norsavo.brirarel.model.DeleteReason>) object, fieldId);
            case 1 :
                return onChangeViewModelIsAnotherReasonMaxShown((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelReasonPickerText((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAnotherReasonText((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAnotherReasonCharsLeft((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelIsAnotherReasonHintShown((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsSelectedAnotherReason((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModel((cz.norsavo.brirarel.ui.settings.manageaccount.deleteaccount.SettingsDeleteAccountViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets a bit here. It sets 0x1, the flag for reasonSelected, and any other id
     * returns false and marks nothing. The six handlers below follow the same pattern with bits
     * 0x2, 0x4, 0x8, 0x10, 0x20 and 0x40.
     */
    private boolean onChangeViewModelReasonSelected(kotlinx.coroutines.flow.MutableStateFlow<cz.norsavo.brirarel.model.DeleteReason> ViewModelReasonSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAnotherReasonMaxShown(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsAnotherReasonMaxShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReasonPickerText(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelReasonPickerText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnotherReasonText(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelAnotherReasonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnotherReasonCharsLeft(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelAnotherReasonCharsLeft, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAnotherReasonHintShown(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsAnotherReasonHintShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelectedAnotherReason(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsSelectedAnotherReason, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 marks the whole view model as changed (0x80), so all flows are reread. Field id
     * 20 sets 0x100, the bit the flag mapping names viewModel.insets. Of the read groups, only the
     * insets and padding group tests that bit.
     */
    private boolean onChangeViewModel(cz.norsavo.brirarel.ui.settings.manageaccount.deleteaccount.SettingsDeleteAccountViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears in one locked step. A change that arrives while the views are being
        // updated sets a fresh bit for a later pass instead of being wiped by the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        cz.norsavo.brirarel.ui.settings.manageaccount.deleteaccount.SettingsDeleteAccountViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsAnotherReasonHintShownGetValueToBoolean = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedAnotherReasonGetValueToBoolean = false;
        java.lang.Boolean viewModelIsAnotherReasonHintShownGetValue = null;
        java.lang.Boolean viewModelIsAnotherReasonMaxShownGetValue = null;
        int colorToInt = 0;
        boolean viewModelReasonSelectedGetValueJavaLangObjectNull = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsAnotherReasonHintShown = null;
        java.lang.Integer viewModelAnotherReasonCharsLeftGetValue = null;
        int viewModelInsetsGetBottom = 0;
        java.lang.Boolean viewModelIsSelectedAnotherReasonGetValue = null;
        java.lang.String viewModelReasonPickerTextGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsAnotherReasonMaxShown = null;
        java.lang.String viewModelAnotherReasonTextGetValue = null;
        int viewModelInsetsGetTop = 0;
        kotlinx.coroutines.flow.MutableStateFlow<cz.norsavo.brirarel.model.DeleteReason> viewModelReasonSelected = null;
        java.lang.String stringFormatDeleteAccLengthHintResourcesGetStringRStringTextFieldCharactersLeftViewModelAnotherReasonCharsLeftGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelReasonPickerText = null;
        cz.norsavo.brirarel.model.DeleteReason viewModelReasonSelectedGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsAnotherReasonMaxShownGetValueToBoolean = false;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelAnotherReasonText = null;
        androidx.core.graphics.Insets viewModelInsetsSystemBars = null;
        com.rallemex.grimoire.wand.InsetsWand viewModelInsets = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsAnotherReasonHintShownGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedAnotherReasonGetValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelAnotherReasonCharsLeft = null;
        java.lang.Integer viewModelAnotherReasonCharsLeftGetValueToInt = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsSelectedAnotherReason = null;

        // 0x3ff covers bits 0 to 9, so any pending source bit, the view model bit or the
        // full-refresh bit leads into the reads.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x380 combines the view model, insets and full-refresh bits. The insets are read
            // directly rather than observed as a flow, and a null view model, insets or systemBars
            // leaves both paddings at 0. Example: systemBars top 24 and bottom 48 give the toolbar
            // a top padding of 24 and the scroll wrapper a bottom padding of 48.
            if ((dirtyFlags & 0x380L) != 0) {
                    // read viewModel.insets
                    viewModelInsets = (viewModel != null) ? viewModel.getInsets() : null;


                    if (viewModelInsets != null) {
                        // read viewModel.insets.systemBars
                        viewModelInsetsSystemBars = viewModelInsets.getSystemBars();
                    }


                    if (viewModelInsetsSystemBars != null) {
                        // read viewModel.insets.systemBars.bottom
                        viewModelInsetsGetBottom = viewModelInsetsSystemBars.bottom;
                        // read viewModel.insets.systemBars.top
                        viewModelInsetsGetTop = viewModelInsetsSystemBars.top;
                    }
            }

            // updateStateFlowRegistration points local id 0 at whatever flow the view model now
            // returns, so later emissions from it reach onChangeViewModelReasonSelected. The
            // button's enabled flag is true only when the current DeleteReason value is non-null;
            // a null view model or flow leaves it false.
            if ((dirtyFlags & 0x281L) != 0) {

                    // read viewModel.reasonSelected
                    viewModelReasonSelected = (viewModel != null) ? viewModel.getReasonSelected() : null;

                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelReasonSelected);


                    if (viewModelReasonSelected != null) {
                        // read viewModel.reasonSelected.value
                        viewModelReasonSelectedGetValue = viewModelReasonSelected.getValue();
                    }


                    // read viewModel.reasonSelected.value != null
                    viewModelReasonSelectedGetValueJavaLangObjectNull = (viewModelReasonSelectedGetValue) != (null);
            }
            // A null view model, flow or value unboxes to false. When the value is true, the
            // length hint gets colorError; when false, it gets colorPrimary.
            if ((dirtyFlags & 0x282L) != 0) {

                    // read viewModel.isAnotherReasonMaxShown
                    viewModelIsAnotherReasonMaxShown = (viewModel != null) ? viewModel.isAnotherReasonMaxShown() : null;

                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsAnotherReasonMaxShown);


                    if (viewModelIsAnotherReasonMaxShown != null) {
                        // read viewModel.isAnotherReasonMaxShown.value
                        viewModelIsAnotherReasonMaxShownGetValue = viewModelIsAnotherReasonMaxShown.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAnotherReasonMaxShown.value)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsAnotherReasonMaxShownGetValueToBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAnotherReasonMaxShownGetValue);
                if ((dirtyFlags & 0x282L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsAnotherReasonMaxShownGetValueToBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAnotherReasonMaxShown.value) ? @color/colorError : @color/colorPrimary
                    colorToInt = getColorFromResource(this.deleteAccLengthHint, androidxDatabindingViewDataBindingSafeUnboxViewModelIsAnotherReasonMaxShownGetValueToBoolean ? R.color.colorError : R.color.colorPrimary);
            }
            // A null view model or flow leaves the picker text null, which is then set as the
            // picker's text.
            if ((dirtyFlags & 0x284L) != 0) {

                    // read viewModel.reasonPickerText
                    viewModelReasonPickerText = (viewModel != null) ? viewModel.getReasonPickerText() : null;

                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelReasonPickerText);


                    if (viewModelReasonPickerText != null) {
                        // read viewModel.reasonPickerText.value
                        viewModelReasonPickerTextGetValue = viewModelReasonPickerText.getValue();
                    }
            }
            // Re-registers local id 3 on the current anotherReasonText flow and reads its value
            // for the input. A null view model or flow gives null text.
            if ((dirtyFlags & 0x288L) != 0) {

                    // read viewModel.anotherReasonText
                    viewModelAnotherReasonText = (viewModel != null) ? viewModel.getAnotherReasonText() : null;

                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelAnotherReasonText);


                    if (viewModelAnotherReasonText != null) {
                        // read viewModel.anotherReasonText.value
                        viewModelAnotherReasonTextGetValue = viewModelAnotherReasonText.getValue();
                    }
            }
            // The Integer value is passed as the only argument to String.format with the
            // text_field_characters_left string, so the hint shows the count through that
            // resource's placeholder. For example, a value of 12 is formatted into the string as
            // 12.
            if ((dirtyFlags & 0x290L) != 0) {

                    // read viewModel.anotherReasonCharsLeft
                    viewModelAnotherReasonCharsLeft = (viewModel != null) ? viewModel.getAnotherReasonCharsLeft() : null;

                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelAnotherReasonCharsLeft);


                    if (viewModelAnotherReasonCharsLeft != null) {
                        // read viewModel.anotherReasonCharsLeft.value
                        viewModelAnotherReasonCharsLeftGetValue = viewModelAnotherReasonCharsLeft.getValue();
                    }


                    // read viewModel.anotherReasonCharsLeft.value.toInt()
                    viewModelAnotherReasonCharsLeftGetValueToInt = viewModelAnotherReasonCharsLeftGetValue;
                    // read @string/text_field_characters_left
                    stringFormatDeleteAccLengthHintResourcesGetStringRStringTextFieldCharactersLeftViewModelAnotherReasonCharsLeftGetValue = java.lang.String.format(deleteAccLengthHint.getResources().getString(R.string.text_field_characters_left)
                    // read viewModel.anotherReasonCharsLeft.value.toInt()
                     , (viewModelAnotherReasonCharsLeftGetValueToInt));
            }
            // The hint-shown value is unboxed, with null giving false, and then negated. The
            // negation is what setGone receives, so the flag for the length hint is true whenever
            // the hint value is false, null or unavailable.
            if ((dirtyFlags & 0x2a0L) != 0) {

                    // read viewModel.isAnotherReasonHintShown
                    viewModelIsAnotherReasonHintShown = (viewModel != null) ? viewModel.isAnotherReasonHintShown() : null;

                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelIsAnotherReasonHintShown);


                    if (viewModelIsAnotherReasonHintShown != null) {
                        // read viewModel.isAnotherReasonHintShown.value
                        viewModelIsAnotherReasonHintShownGetValue = viewModelIsAnotherReasonHintShown.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAnotherReasonHintShown.value)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsAnotherReasonHintShownGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAnotherReasonHintShownGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAnotherReasonHintShown.value).not()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsAnotherReasonHintShownGetValueToBoolean = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelIsAnotherReasonHintShownGetValue);
            }
            // Uses the same unbox-and-negate step as the hint. The negated isSelectedAnotherReason
            // value is passed to setGone for the input and both of its titles, so all three always
            // receive the same flag.
            if ((dirtyFlags & 0x2c0L) != 0) {

                    // read viewModel.isSelectedAnotherReason
                    viewModelIsSelectedAnotherReason = (viewModel != null) ? viewModel.isSelectedAnotherReason() : null;

                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelIsSelectedAnotherReason);


                    if (viewModelIsSelectedAnotherReason != null) {
                        // read viewModel.isSelectedAnotherReason.value
                        viewModelIsSelectedAnotherReasonGetValue = viewModelIsSelectedAnotherReason.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelectedAnotherReason.value)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedAnotherReasonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelectedAnotherReasonGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelectedAnotherReason.value).not()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedAnotherReasonGetValueToBoolean = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedAnotherReasonGetValue);
            }
        }
        // batch finished

        if ((dirtyFlags & 0x2c0L) != 0) {
            // api target 1

            com.rallemex.teanity.databinding.AdaptersGenericKt.setGone(this.deleteAccAnotherInput, androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedAnotherReasonGetValueToBoolean);
            com.rallemex.teanity.databinding.AdaptersGenericKt.setGone(this.deleteAccAnotherSubtitle, androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedAnotherReasonGetValueToBoolean);
            com.rallemex.teanity.databinding.AdaptersGenericKt.setGone(this.deleteAccAnotherTitle, androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedAnotherReasonGetValueToBoolean);
        }
        // Runs for bit 0x8, the view model bit or a full refresh. Text typed by the user comes
        // back here once the inverse listener has stored it in the flow.
        if ((dirtyFlags & 0x288L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deleteAccAnotherInput, viewModelAnotherReasonTextGetValue);
        }
        // Only the full-refresh bit attaches listeners, so they are set once per invalidateAll and
        // stay in place when the view model is replaced. The text watcher is what drives
        // deleteAccAnotherInputandroidTextAttrChanged.
        if ((dirtyFlags & 0x200L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.deleteAccAnotherInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, deleteAccAnotherInputandroidTextAttrChanged);
            this.deleteAccReasonPicker.setOnClickListener(mCallback134);
            this.mboundView8.setOnClickListener(mCallback135);
            // The toolbar's navigation click goes to callback id 1, which calls onBackClick.
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setOnNavigationClickedListener(this.toolbar, mCallback133);
        }
        // Each apply block tests the same mask as the read block that computed its value, so no
        // value is applied in a pass without having been computed in that pass.
        if ((dirtyFlags & 0x2a0L) != 0) {
            // api target 1

            com.rallemex.teanity.databinding.AdaptersGenericKt.setGone(this.deleteAccLengthHint, androidxDatabindingViewDataBindingSafeUnboxViewModelIsAnotherReasonHintShownGetValueToBoolean);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deleteAccLengthHint, stringFormatDeleteAccLengthHintResourcesGetStringRStringTextFieldCharactersLeftViewModelAnotherReasonCharsLeftGetValue);
        }
        // Applies the color resolved above: colorError when the max flag is true, colorPrimary
        // otherwise.
        if ((dirtyFlags & 0x282L) != 0) {
            // api target 1

            this.deleteAccLengthHint.setTextColor(colorToInt);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deleteAccReasonPicker, viewModelReasonPickerTextGetValue);
        }
        // Enables the button only when the reasonSelected value read above is non-null.
        if ((dirtyFlags & 0x281L) != 0) {
            // api target 1

            this.mboundView8.setEnabled(viewModelReasonSelectedGetValueJavaLangObjectNull);
        }
        // The bottom system-bar inset pads the scroll wrapper, and the top inset pads the toolbar.
        if ((dirtyFlags & 0x380L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.scrollWrapper, viewModelInsetsGetBottom);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.toolbar, viewModelInsetsGetTop);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View sourceView) {
        // localize variables for thread safety
        // viewModel
        cz.norsavo.brirarel.ui.settings.manageaccount.deleteaccount.SettingsDeleteAccountViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read once into a local before the switch. With a null view model every
        // click is ignored, and an id other than 1, 2 or 3 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.reasonPickerClicked();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onContinueClick();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.reasonSelected
        flag 1 (0x2L): viewModel.isAnotherReasonMaxShown
        flag 2 (0x4L): viewModel.reasonPickerText
        flag 3 (0x8L): viewModel.anotherReasonText
        flag 4 (0x10L): viewModel.anotherReasonCharsLeft
        flag 5 (0x20L): viewModel.isAnotherReasonHintShown
        flag 6 (0x40L): viewModel.isSelectedAnotherReason
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): viewModel.insets
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.isAnotherReasonMaxShown.value false
        flag 11 (0x800L): viewModel.isAnotherReasonMaxShown.value true
    flag mapping end*/
}
