/*
 * Binds an EditorViewModel to the publish bottom sheet's views: three switches, a chip group with
 * its wrapper, a publish button, an image, a text view and the root's bottom padding. Changes to
 * the view model or its observable fields set bits in mDirtyFlags through onFieldChange.
 * executeBindings later reads those bits, recomputes only the values they cover and pushes the
 * results into the views. Switch toggles flow back through the three InverseBindingListener fields
 * into the matching KObservableField, and clicks go through numbered OnClickListener callbacks
 * into _internalCallbackOnClick. Each callback and inverse listener does nothing while mViewModel
 * is null.
 */
package cz.norsavo.brirarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.rallemex.grimoire.wand.InsetsWand;
import com.rallemex.teanity.util.KObservableField;

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.ui.editor.EditorViewModel;

import java.util.List;

/**
 * Implements OnClickListener.Listener so that the three click callbacks built in the constructor
 * can route to _internalCallbackOnClick by their source id.
 */
public class IncludeBottomSheetPublishBindingImpl extends IncludeBottomSheetPublishBinding implements cz.norsavo.brirarel.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout embeds no other bindings, so hasPendingBindings only has to check
     * this object's own flags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to the slots in the bindings array for views that carry no binding
     * expression. The label goes in slot 9 and the divider in slot 10; mapBindings uses these
     * slots to find them.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sheet_tags_label, 9);
        sViewsWithIds.put(R.id.sheet_divider, 10);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView boundImageView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView boundTextView;
    // listeners
    private final android.view.View.OnClickListener mCallbackPublish;
    private final android.view.View.OnClickListener mCallbackTags;
    private final android.view.View.OnClickListener mCallbackRationale;
    /**
     * Two-way path for sheetComments: when the user toggles it, writes isChecked into
     * viewModel.areCommentsAllowed. That change comes back through onFieldChange as bit 0x1, and
     * the next pass feeds the value back to setChecked.
     */
    private InverseBindingListener sheetCommentsCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.areCommentsAllowed.value
            //         is viewModel.areCommentsAllowed.set((Boolean) callbackArg_0)
            boolean callbackArg_0 = sheetComments.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.areCommentsAllowed
            KObservableField<Boolean> viewModelAreCommentsAllowed = null;
            // viewModel
            EditorViewModel viewModel = mViewModel;
            // viewModel.areCommentsAllowed.set((Boolean) callbackArg_0)
            boolean viewModelAreCommentsAllowedJavaLangBooleanCallbackArg0 = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAreCommentsAllowed = viewModel.getAreCommentsAllowed();

                viewModelAreCommentsAllowedJavaLangBooleanCallbackArg0 = (viewModelAreCommentsAllowed) != (null);
                if (viewModelAreCommentsAllowedJavaLangBooleanCallbackArg0) {




                    viewModelAreCommentsAllowed.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way path as sheetCommentsCheckedListener, but for sheetShareFacebook and
     * viewModel.isSharingFacebook. The write-back later raises bit 0x4.
     */
    private InverseBindingListener sheetShareFacebookCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isSharingFacebook.value
            //         is viewModel.isSharingFacebook.set((Boolean) callbackArg_0)
            boolean callbackArg_0 = sheetShareFacebook.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isSharingFacebook
            KObservableField<Boolean> viewModelIsSharingFacebook = null;
            // viewModel
            EditorViewModel viewModel = mViewModel;
            // viewModel.isSharingFacebook.set((Boolean) callbackArg_0)
            boolean viewModelIsSharingFacebookJavaLangBooleanCallbackArg0 = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsSharingFacebook = viewModel.isSharingFacebook();

                viewModelIsSharingFacebookJavaLangBooleanCallbackArg0 = (viewModelIsSharingFacebook) != (null);
                if (viewModelIsSharingFacebookJavaLangBooleanCallbackArg0) {




                    viewModelIsSharingFacebook.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way path for sheetShareInstagram and viewModel.isSharingInstagram. The write-back
     * later raises bit 0x2.
     */
    private InverseBindingListener sheetShareInstagramCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isSharingInstagram.value
            //         is viewModel.isSharingInstagram.set((Boolean) callbackArg_0)
            boolean callbackArg_0 = sheetShareInstagram.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isSharingInstagram
            KObservableField<Boolean> viewModelIsSharingInstagram = null;
            // viewModel
            EditorViewModel viewModel = mViewModel;
            // viewModel.isSharingInstagram.set((Boolean) callbackArg_0)
            boolean viewModelIsSharingInstagramJavaLangBooleanCallbackArg0 = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsSharingInstagram = viewModel.isSharingInstagram();

                viewModelIsSharingInstagramJavaLangBooleanCallbackArg0 = (viewModelIsSharingInstagram) != (null);
                if (viewModelIsSharingInstagramJavaLangBooleanCallbackArg0) {




                    viewModelIsSharingInstagram.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Public entry point: mapBindings walks the root and fills an 11-slot array, slots 0 to 10,
     * which the private constructor then casts into typed view fields.
     */
    public IncludeBottomSheetPublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The slot indices here must match the ones mapBindings filled: slots 9 and 10 come from
     * sViewsWithIds, and the others come from tags in the layout. The 5 passed to super is the
     * number of local observable slots, ids 0 to 4, used by updateRegistration and onFieldChange.
     */
    private IncludeBottomSheetPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.chip.ChipGroup) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (android.view.View) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            );
        // Clears the tags that mapBindings relied on to locate views, so the views carry no
        // leftover tag once they are bound.
        this.bottomSheetRoot.setTag(null);
        this.boundImageView = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.boundImageView.setTag(null);
        this.boundTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.boundTextView.setTag(null);
        this.sheetChips.setTag(null);
        this.sheetChipsWrapper.setTag(null);
        this.sheetComments.setTag(null);
        this.sheetPublish.setTag(null);
        this.sheetShareFacebook.setTag(null);
        this.sheetShareInstagram.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        mCallbackPublish = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 3);
        // The ids given to these callbacks (3 for publish, 1 for tags, 2 for rationale) are the
        // case labels in _internalCallbackOnClick and must stay in step with it.
        mCallbackTags = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 1);
        mCallbackRationale = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial value of mDirtyFlags with bit 0x80 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: bit 0x80 is in every mask that executeBindings tests, so this
        // one bit alone forces every value and every listener to be recomputed.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this object's own flags count, because sIncludes is null and there are no child
            // bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 35 is recognised, and it is routed to setViewModel. Any other id
        // returns false and leaves the state unchanged.
        if (35 == variableId) {
            setViewModel((cz.norsavo.brirarel.ui.editor.EditorViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.norsavo.brirarel.ui.editor.EditorViewModel ViewModel) {
        // Registers the new view model in local slot 4 before storing it, which replaces any
        // listener held on the previous one. A null model simply leaves slot 4 unobserved.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every recompute mask except 0x80, so swapping the view model
            // re-reads every field, including the insets and loading.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(cz.norsavo.brirarel.BR.viewModel);
        super.requestRebind();
    }

    /**
     * The localFieldId values are the slots passed to updateRegistration: 0 comments, 1 Instagram,
     * 2 Facebook, 3 tags, 4 the view model itself. The return value reports whether a dirty bit
     * was set. Any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAreCommentsAllowed((com.rallemex.teanity.util.KObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSharingInstagram((com.rallemex.teanity.util.KObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSharingFacebook((com.rallemex.teanity.util.KObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelTags((com.rallemex.teanity.util.KObservableField<java.util.List<java.lang.String>>) object, fieldId);
            case 4 :
                return onChangeViewModel((cz.norsavo.brirarel.ui.editor.EditorViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all is treated as a change, since a KObservableField is watched as a whole; any
     * other fieldId is ignored and returns false.
     */
    private boolean onChangeViewModelAreCommentsAllowed(com.rallemex.teanity.util.KObservableField<java.lang.Boolean> ViewModelAreCommentsAllowed, int fieldId) {
        if (fieldId == cz.norsavo.brirarel.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSharingInstagram(com.rallemex.teanity.util.KObservableField<java.lang.Boolean> ViewModelIsSharingInstagram, int fieldId) {
        if (fieldId == cz.norsavo.brirarel.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSharingFacebook(com.rallemex.teanity.util.KObservableField<java.lang.Boolean> ViewModelIsSharingFacebook, int fieldId) {
        if (fieldId == cz.norsavo.brirarel.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTags(com.rallemex.teanity.util.KObservableField<java.util.List<java.lang.String>> ViewModelTags, int fieldId) {
        if (fieldId == cz.norsavo.brirarel.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Unlike the field slots, the view model itself reports individual properties. BR._all marks
     * everything through bit 0x10, while ids 20 and 23 mark only bits 0x20 and 0x40, so only the
     * padding or the publish button's enabled state is recomputed.
     */
    private boolean onChangeViewModel(cz.norsavo.brirarel.ui.editor.EditorViewModel ViewModel, int fieldId) {
        if (fieldId == cz.norsavo.brirarel.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // viewModel.insets
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // viewModel.loading
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two stages. First it reads the values that the low eight dirty bits cover, which
     * may add the derived bits 0x100 to 0x800. Then it writes to the views under each mask. The
     * derived bits live only in the local copy and never in mDirtyFlags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock, so any change that arrives while the
        // views are being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditorViewModel viewModel = mViewModel;
        boolean viewModelAreCommentsAllowedGet = false;
        InsetsWand viewModelInsets = null;
        int viewModelInsetsImeBottom = 0;
        boolean viewModelInsetsImeVisible = false;
        boolean viewModelIsSharingInstagramGet = false;
        boolean viewModelIsSharingFacebookGet = false;
        KObservableField<List<String>> viewModelTags = null;
        List<String> viewModelTagsValue = null;
        int viewModelTagsValueSize = 0;
        boolean viewModelTagsNotEmpty = false;
        boolean viewModelLoading = false;
        int viewModelInsetsSystemBarsBottom = 0;
        boolean viewModelTagsEmpty = false;
        boolean sheetPublishEnabled = false;
        int bottomSheetRootPaddingBottom = 0;

        // 0xff covers bits 0 to 7, the only bits mDirtyFlags can hold, so this skips every read
        // when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0x91 is bits 0x1, 0x10 and 0x80: the comments field, a new view model, or a full
            // invalidation. updateRegistration also moves the observer over to whatever field
            // object the current view model returns.
            if ((dirtyFlags & 0x91L) != 0) {

                        // read viewModel.areCommentsAllowed
                        KObservableField<Boolean> viewModelAreCommentsAllowed = null;
                        if (viewModel != null) {
                            viewModelAreCommentsAllowed = viewModel.getAreCommentsAllowed();
                        }
                        updateRegistration(0, viewModelAreCommentsAllowed);
                        // read viewModel.areCommentsAllowed.value
                        viewModelAreCommentsAllowedGet = ViewDataBinding.safeUnbox(viewModelAreCommentsAllowed != null ? viewModelAreCommentsAllowed.get() : null);
            }


            // 0xb0 is bits 0x10, 0x20 and 0x80. With no view model or no IME insets, the IME
            // bottom stays 0, so it counts as hidden and bit 0x400 is set.
            if ((dirtyFlags & 0xb0L) != 0) {

                        // read viewModel.insets
                        if (viewModel != null) {
                            viewModelInsets = viewModel.getInsets();
                        }
                        // read viewModel.insets.ime
                        Insets viewModelInsetsIme = null;
                        if (viewModelInsets != null) {
                            viewModelInsetsIme = viewModelInsets.getIme();
                        }
                        // read viewModel.insets.ime.bottom
                        if (viewModelInsetsIme != null) {
                            viewModelInsetsImeBottom = viewModelInsetsIme.bottom;
                        }
                        // read (viewModel.insets.ime.bottom) > (0)
                        viewModelInsetsImeVisible = (viewModelInsetsImeBottom) > (0);
                    // Picks the branch for the padding. Bit 0x800 means the IME bottom alone is
                    // used. Bit 0x400 means the system bars bottom is read later, under its own
                    // check.
                    if(viewModelInsetsImeVisible) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
            }


            // 0x92 is bits 0x2, 0x10 and 0x80. A null field or a null value unboxes to false, so
            // the switch shows unchecked.
            if ((dirtyFlags & 0x92L) != 0) {

                        // read viewModel.isSharingInstagram
                        KObservableField<Boolean> viewModelIsSharingInstagram = null;
                        if (viewModel != null) {
                            viewModelIsSharingInstagram = viewModel.isSharingInstagram();
                        }
                        updateRegistration(1, viewModelIsSharingInstagram);
                        // read viewModel.isSharingInstagram.value
                        viewModelIsSharingInstagramGet = ViewDataBinding.safeUnbox(viewModelIsSharingInstagram != null ? viewModelIsSharingInstagram.get() : null);
            }


            // 0x94 is bits 0x4, 0x10 and 0x80, and the read follows the same null-to-false rule as
            // the Instagram field.
            if ((dirtyFlags & 0x94L) != 0) {

                        // read viewModel.isSharingFacebook
                        KObservableField<Boolean> viewModelIsSharingFacebook = null;
                        if (viewModel != null) {
                            viewModelIsSharingFacebook = viewModel.isSharingFacebook();
                        }
                        updateRegistration(2, viewModelIsSharingFacebook);
                        // read viewModel.isSharingFacebook.value
                        viewModelIsSharingFacebookGet = ViewDataBinding.safeUnbox(viewModelIsSharingFacebook != null ? viewModelIsSharingFacebook.get() : null);
            }


            // 0x98 is bits 0x8, 0x10 and 0x80. A null tags field or a null list leaves the size at
            // 0, so viewModelTagsNotEmpty is false.
            if ((dirtyFlags & 0x98L) != 0) {

                        // read viewModel.tags
                        if (viewModel != null) {
                            viewModelTags = viewModel.getTags();
                        }
                        updateRegistration(3, viewModelTags);
                        // read viewModel.tags.value
                        if (viewModelTags != null) {
                            viewModelTagsValue = viewModelTags.get();
                        }
                        // read viewModel.tags.value.size
                        if (viewModelTagsValue != null) {
                            viewModelTagsValueSize = viewModelTagsValue.size();
                        }
                        // read viewModel.tags.value.size != 0
                        viewModelTagsNotEmpty = (viewModelTagsValueSize) != (0);
            }


            // 0xd8 adds bit 0x40 (loading) to the tags bits, because the publish button's enabled
            // state depends on both loading and tags.
            if ((dirtyFlags & 0xd8L) != 0) {

                        // read viewModel.loading
                        if (viewModel != null) {
                            viewModelLoading = viewModel.getLoading();
                        }
                    // Bit 0x100 (not loading) is the only path that computes whether the tags are
                    // empty. While loading, that check is skipped and viewModelTagsEmpty stays
                    // false.
                    if(viewModelLoading) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
            }
        }

        // Reached only when the IME bottom is 0 or less. If the insets or the system bars are
        // null, the bottom stays 0.
        if ((dirtyFlags & 0x400L) != 0) {

                // read viewModel.insets.systemBars.bottom
                Insets viewModelInsetsSystemBars = null;
                if (viewModelInsets != null) {
                    viewModelInsetsSystemBars = viewModelInsets.getSystemBars();
                }
                if (viewModelInsetsSystemBars != null) {
                    viewModelInsetsSystemBarsBottom = viewModelInsetsSystemBars.bottom;
                }
        }

        // Re-reads the tags here because this block can run when only the loading bit is dirty, in
        // which case the 0x98 block did not fetch the list. The registration in slot 3 is renewed
        // to match.
        if ((dirtyFlags & 0x100L) != 0) {

                // read viewModel.tags.value.size == 0
                if (viewModel != null) {
                    viewModelTags = viewModel.getTags();
                }
                updateRegistration(3, viewModelTags);
                if (viewModelTags != null) {
                    viewModelTagsValue = viewModelTags.get();
                }
                // Falls back to viewModelTagsValueSize when the list is null. That value is 0, or
                // a size computed earlier, so a null list counts as empty.
                viewModelTagsEmpty = (viewModelTagsValue != null ? viewModelTagsValue.size() : viewModelTagsValueSize) == (0);
        }

        // Worked cases: loading true gives false. Not loading with an empty or null list gives
        // false. Not loading with two tags gives !(false || false), which is true.
        if ((dirtyFlags & 0xd8L) != 0) {

                // read !(viewModel.loading || viewModel.tags.value.isEmpty())
                sheetPublishEnabled = !(viewModelLoading || viewModelTagsEmpty);
        }

        // Example: IME bottom 300 gives a padding of 300 plus the l1 dimension. IME bottom 0 with
        // system bars bottom 48 gives 48 plus l1, so the sheet stays above whichever inset is
        // showing.
        if ((dirtyFlags & 0xb0L) != 0) {

                // read (if (viewModel.insets.ime.bottom > 0) viewModel.insets.ime.bottom else viewModel.insets.systemBars.bottom) + (int) bottomSheetRoot.getResources().getDimension(R.dimen.l1)
                bottomSheetRootPaddingBottom = ((viewModelInsetsImeVisible) ? (viewModelInsetsImeBottom) : (viewModelInsetsSystemBarsBottom)) + (int) bottomSheetRoot.getResources().getDimension(R.dimen.l1);

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.bottomSheetRoot, bottomSheetRootPaddingBottom);
        }
        // The text and image get viewModelTagsNotEmpty, and the chips get the list itself, which
        // may be null, together with the style and colour resources that setTags uses.
        if ((dirtyFlags & 0x98L) != 0) {

            com.rallemex.teanity.databinding.AdaptersGenericKt.setInvisible(this.boundTextView, viewModelTagsNotEmpty);
            com.rallemex.teanity.databinding.AdaptersGenericKt.setInvisible(this.boundImageView, viewModelTagsNotEmpty);
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setTags(this.sheetChips, viewModelTagsValue, R.style.TextAppearance, R.color.colorTagInactive, R.color.colorTextInactive);
        }
        // Bit 0x80 is set only by invalidateAll, so listeners and the compound drawable are
        // installed once per full invalidation rather than on every field change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.boundImageView.setOnClickListener(mCallbackRationale);
            this.sheetChipsWrapper.setOnClickListener(mCallbackTags);
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setCompoundDrawables(this.sheetComments, R.drawable.ic_comments, null, null, null);
            // Only the InverseBindingListener is passed and the plain checked-change listener is
            // null, so user toggles reach the view model solely through the three listener fields.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.sheetComments, null, sheetCommentsCheckedListener);
            this.sheetPublish.setOnClickListener(mCallbackPublish);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.sheetShareFacebook, null, sheetShareFacebookCheckedListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.sheetShareInstagram, null, sheetShareInstagramCheckedListener);
        }
        // CompoundButtonBindingAdapter.setChecked changes the switch only when the value differs,
        // so the echo of a user toggle coming back from the view model does not loop.
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sheetComments, viewModelAreCommentsAllowedGet);
        }
        // Shares the 0xd8 mask with the computation of sheetPublishEnabled, so the button state is
        // written whenever loading, tags or the view model changes.
        if ((dirtyFlags & 0xd8L) != 0) {

            this.sheetPublish.setEnabled(sheetPublishEnabled);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sheetShareFacebook, viewModelIsSharingFacebookGet);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sheetShareInstagram, viewModelIsSharingInstagramGet);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with in the constructor. Each case
        // reads mViewModel into a local once and does nothing if it is null, so a click after the
        // model is cleared is dropped.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                EditorViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSheetPublishClicked();
                }
                break;
            }
            // Id 1 belongs to mCallbackTags, which is set on sheetChipsWrapper, so a tap on the
            // chip area calls onTagsClicked.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                EditorViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTagsClicked();
                }
                break;
            }
            // Id 2 belongs to mCallbackRationale, which is set on boundImageView, so tapping the
            // image calls showTagsRationale.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                EditorViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showTagsRationale();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.areCommentsAllowed
        flag 1 (0x2L): viewModel.isSharingInstagram
        flag 2 (0x4L): viewModel.isSharingFacebook
        flag 3 (0x8L): viewModel.tags
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): viewModel.insets
        flag 6 (0x40L): viewModel.loading
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.loading ? false : true
        flag 9 (0x200L): viewModel.loading ? true : false
        flag 10 (0x400L): viewModel.insets.ime.bottom > 0 ? false : true
        flag 11 (0x800L): viewModel.insets.ime.bottom > 0 ? true : false
    flag mapping end*/
}
