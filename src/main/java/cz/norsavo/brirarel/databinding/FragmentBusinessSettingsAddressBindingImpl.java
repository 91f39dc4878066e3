/*
 * Connects the business-address settings views to a SettingsBusinessSettingsAddressViewModel. It
 * copies the model's observable address fields, their error texts, the loading and loaded flags
 * and the system-bar insets into the views, and copies edited text back into the model. Changes
 * arrive through observers set up with updateRegistration and routed by onFieldChange, which set
 * bits in mDirtyFlags. requestRebind later runs executeBindings, which takes those bits, clears
 * them and updates only the views whose masks overlap them. Six InverseBindingListener fields push
 * typed text into the matching KObservableField, and a toolbar navigation click goes through
 * mCallback74 to _internalCallbackOnClick and then onBackClick.
 */
package cz.norsavo.brirarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.norsavo.brirarel.R;

/**
 * Implements the click Listener so that the OnClickListener stored in mCallback74 can call back
 * into _internalCallbackOnClick with its source id.
 */
public class FragmentBusinessSettingsAddressBindingImpl extends FragmentBusinessSettingsAddressBinding implements cz.norsavo.brirarel.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because no included layouts are mapped; it is passed as such to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Slot 0 of the bindings array, the root layout; it is kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Slot 14 of the bindings array; executeBindings toggles it with the inverse of the model's
     * loading flag.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView14;
    /**
     * Created once in the constructor with source id 1 and attached to the toolbar navigation
     * during the full-invalidation pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    /**
     * Holds one bit per change source: 0x1 to 0x400 for the eleven KObservableField slots 0 to 10,
     * 0x800 for the view model itself, 0x1000, 0x2000 and 0x4000 for its properties 20, 22 and 23,
     * and 0x8000 for full invalidation. It starts at -1, with every bit set, until the
     * constructor's invalidateAll narrows it to 0x8000.
     */
    private long mDirtyFlags = -1;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, with their slots in the bindings
        // array; slots 15 to 17 are handed to the superclass constructor but get no tag clearing
        // or updates here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 15);
        sViewsWithIds.put(R.id.apartment, 16);
        sViewsWithIds.put(R.id.address_Country_title, 17);
    }

    // two-way binding: writes edited text back into the view model fields
    private androidx.databinding.InverseBindingListener apartmentInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text watcher installed in executeBindings reports a change in
        // apartmentInput. It reads the text as a String and stores it in viewModel.apartment. If
        // there is no view model, or its apartment field is null, the edit is dropped. The store
        // notifies the observer on slot 2, which sets bit 0x4, and the next rebind writes the same
        // string back; TextViewBindingAdapter.setText leaves unchanged text alone, so the cursor
        // does not jump.
        @Override
        public void onChange() {
            // inverse of viewModel.apartment.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(apartmentInput);
            // mViewModel is read once into a local so that the null check and the later call see
            // the same object even if setViewModel replaces it meanwhile.
            cz.norsavo.brirarel.ui.settings.business.address.SettingsBusinessSettingsAddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                com.rallemex.teanity.util.KObservableField<java.lang.String> viewModelApartment = viewModel.getApartment();
                if (viewModelApartment != null) {
                    viewModelApartment.set(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cityInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same flow as the apartment listener, for cityInput and viewModel.city; the store comes
        // back through slot 10 as bit 0x400.
        @Override
        public void onChange() {
            // inverse of viewModel.city.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cityInput);
            cz.norsavo.brirarel.ui.settings.business.address.SettingsBusinessSettingsAddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                com.rallemex.teanity.util.KObservableField<java.lang.String> viewModelCity = viewModel.getCity();
                if (viewModelCity != null) {
                    viewModelCity.set(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener countryInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same flow as the apartment listener, for countryInput and viewModel.country; the store
        // comes back through slot 7 as bit 0x80.
        @Override
        public void onChange() {
            // inverse of viewModel.country.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(countryInput);
            cz.norsavo.brirarel.ui.settings.business.address.SettingsBusinessSettingsAddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                com.rallemex.teanity.util.KObservableField<java.lang.String> viewModelCountry = viewModel.getCountry();
                if (viewModelCountry != null) {
                    viewModelCountry.set(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener provinceInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same flow as the apartment listener, for provinceInput and viewModel.province; the store
        // comes back through slot 8 as bit 0x100.
        @Override
        public void onChange() {
            // inverse of viewModel.province.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(provinceInput);
            cz.norsavo.brirarel.ui.settings.business.address.SettingsBusinessSettingsAddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                com.rallemex.teanity.util.KObservableField<java.lang.String> viewModelProvince = viewModel.getProvince();
                if (viewModelProvince != null) {
                    viewModelProvince.set(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener streetInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same flow as the apartment listener, for streetInput and viewModel.street; the store
        // comes back through slot 6 as bit 0x40.
        @Override
        public void onChange() {
            // inverse of viewModel.street.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(streetInput);
            cz.norsavo.brirarel.ui.settings.business.address.SettingsBusinessSettingsAddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                com.rallemex.teanity.util.KObservableField<java.lang.String> viewModelStreet = viewModel.getStreet();
                if (viewModelStreet != null) {
                    viewModelStreet.set(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener zipInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same flow as the apartment listener, for zipInput and viewModel.zip; the store comes
        // back through slot 0 as bit 0x1.
        @Override
        public void onChange() {
            // inverse of viewModel.zip.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(zipInput);
            cz.norsavo.brirarel.ui.settings.business.address.SettingsBusinessSettingsAddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                com.rallemex.teanity.util.KObservableField<java.lang.String> viewModelZip = viewModel.getZip();
                if (viewModelZip != null) {
                    viewModelZip.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the root view tree once and fills an array of 18 slots, indices 0 to 17.
     * Views carrying a binding tag go in by their tag index, and views listed in sViewsWithIds go
     * in by their mapped index.
     */
    public FragmentBusinessSettingsAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentBusinessSettingsAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of observer slots the base class reserves, matching the
        // localFieldIds 0 to 11 passed to updateRegistration. Each cast must match the view type
        // in the layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, 12
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            );
        // Clears the binding tags that mapBindings used to find each bound view, so no layout tag
        // is left on them afterwards.
        this.apartmentInput.setTag(null);
        this.city.setTag(null);
        this.cityInput.setTag(null);
        this.country.setTag(null);
        this.countryInput.setTag(null);
        // The root and the progress bar have no superclass field, so they are kept in this class's
        // own fields.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.ProgressBar) bindings[14];
        this.mboundView14.setTag(null);
        this.province.setTag(null);
        this.provinceInput.setTag(null);
        this.settingsScrollWrapper.setTag(null);
        this.street.setTag(null);
        this.streetInput.setTag(null);
        this.toolbar.setTag(null);
        this.zip.setTag(null);
        this.zipInput.setTag(null);
        // Attaches this binding to the root view, so binding lookups from the root view find this
        // object.
        setRootTag(root);
        // listeners
        mCallback74 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 1);
        // Runs last so that the inverse listeners and mCallback74 already exist; the
        // full-invalidation pass attaches them, and an earlier call would attach a null click
        // callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8000 is part of every mask tested in executeBindings,
                // so this one bit makes every view rebind and reinstalls the text watchers and the
                // navigation listener.
                mDirtyFlags = 0x8000L;
        }
        // Schedules executeBindings instead of running it immediately, so several changes made in
        // a row are bound in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel
        if (35 == variableId) {
            setViewModel((cz.norsavo.brirarel.ui.settings.business.address.SettingsBusinessSettingsAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.norsavo.brirarel.ui.settings.business.address.SettingsBusinessSettingsAddressViewModel ViewModel) {
        // Slot 11 observes the view model itself; registering a new model removes the observer
        // from the previous one, and null only unregisters.
        updateRegistration(11, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x800 is part of every mask except the 0x8000-only block, so all values are read
            // again from the new model, but the watchers are not reinstalled.
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that the viewModel variable changed.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration for the object that
        // changed. Each handler sets that slot's dirty bit. A true result tells the base class to
        // request a rebind; an unknown slot returns false and nothing is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelZip((com.rallemex.teanity.util.KObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCityError((com.rallemex.teanity.util.KObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelApartment((com.rallemex.teanity.util.KObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelStreetError((com.rallemex.teanity.util.KObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCountryError((com.rallemex.teanity.util.KObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelZipError((com.rallemex.teanity.util.KObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelStreet((com.rallemex.teanity.util.KObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelCountry((com.rallemex.teanity.util.KObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelProvince((com.rallemex.teanity.util.KObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelProvinceError((com.rallemex.teanity.util.KObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelCity((com.rallemex.teanity.util.KObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModel((cz.norsavo.brirarel.ui.settings.business.address.SettingsBusinessSettingsAddressViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelZip(com.rallemex.teanity.util.KObservableField<java.lang.String> ViewModelZip, int fieldId) {
        // Only a whole-object change, fieldId 0, marks bit 0x1; any other property id returns
        // false and causes no rebind. The handlers below follow the same rule, each with its own
        // bit.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCityError(com.rallemex.teanity.util.KObservableField<java.lang.String> ViewModelCityError, int fieldId) {
        // Bit 0x2 drives the city layout's error text and error flag through the 0x8802 mask.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelApartment(com.rallemex.teanity.util.KObservableField<java.lang.String> ViewModelApartment, int fieldId) {
        // Bit 0x4 re-reads apartment text through the 0x8804 mask.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStreetError(com.rallemex.teanity.util.KObservableField<java.lang.String> ViewModelStreetError, int fieldId) {
        // Bit 0x8 refreshes the street error through the 0x8808 mask.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountryError(com.rallemex.teanity.util.KObservableField<java.lang.String> ViewModelCountryError, int fieldId) {
        // Bit 0x10 refreshes the country error through the 0x8810 mask.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelZipError(com.rallemex.teanity.util.KObservableField<java.lang.String> ViewModelZipError, int fieldId) {
        // Bit 0x20 refreshes the zip error through the 0x8820 mask.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStreet(com.rallemex.teanity.util.KObservableField<java.lang.String> ViewModelStreet, int fieldId) {
        // Bit 0x40 re-reads street text through the 0x8840 mask.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountry(com.rallemex.teanity.util.KObservableField<java.lang.String> ViewModelCountry, int fieldId) {
        // Bit 0x80 re-reads country text through the 0x8880 mask.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProvince(com.rallemex.teanity.util.KObservableField<java.lang.String> ViewModelProvince, int fieldId) {
        // Bit 0x100 re-reads province text through the 0x8900 mask.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProvinceError(com.rallemex.teanity.util.KObservableField<java.lang.String> ViewModelProvinceError, int fieldId) {
        // Bit 0x200 refreshes the province error through the 0x8a00 mask.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCity(com.rallemex.teanity.util.KObservableField<java.lang.String> ViewModelCity, int fieldId) {
        // Bit 0x400 re-reads city text through the 0x8c00 mask.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cz.norsavo.brirarel.ui.settings.business.address.SettingsBusinessSettingsAddressViewModel ViewModel, int fieldId) {
        // fieldId 0 marks the whole model through bit 0x800. Ids 20, 22 and 23 set bits 0x1000,
        // 0x2000 and 0x4000, which feed the insets block (0x9800), the loaded block (0xa800) and
        // the loading block (0xc800). Any other model property id returns false, so changes to
        // those properties do not rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are read and reset under the lock in one step, so a change that arrives during
        // this pass sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so that every block in this pass uses the same model even if setViewModel
        // runs concurrently.
        cz.norsavo.brirarel.ui.settings.business.address.SettingsBusinessSettingsAddressViewModel viewModel = mViewModel;
        // These locals keep their defaults of null, 0 or false when the model or a field is null.
        // A missing model therefore yields empty text, disabled errors, top padding 0, and true
        // for both inverted visibility flags.
        com.rallemex.teanity.util.KObservableField<java.lang.String> viewModelZip = null;
        int viewModelInsetsGetSystemBarsTop = 0;
        java.lang.String viewModelCityErrorGet = null;
        java.lang.String viewModelApartmentGet = null;
        com.rallemex.teanity.util.KObservableField<java.lang.String> viewModelStreetError = null;
        java.lang.String viewModelStreetErrorGet = null;
        com.rallemex.teanity.util.KObservableField<java.lang.String> viewModelCountryError = null;
        boolean viewModelCountryErrorGetLengthInt0 = false;
        java.lang.String viewModelCountryErrorGet = null;
        com.rallemex.teanity.util.KObservableField<java.lang.String> viewModelZipError = null;
        java.lang.String viewModelZipErrorGet = null;
        boolean viewModelLoaded = false;
        com.rallemex.teanity.util.KObservableField<java.lang.String> viewModelStreet = null;
        boolean viewModelStreetErrorGetLengthInt0 = false;
        boolean viewModelZipErrorGetLengthInt0 = false;
        com.rallemex.teanity.util.KObservableField<java.lang.String> viewModelCountry = null;
        java.lang.String viewModelStreetGet = null;
        com.rallemex.teanity.util.KObservableField<java.lang.String> viewModelProvince = null;
        java.lang.String viewModelCountryGet = null;
        com.rallemex.teanity.util.KObservableField<java.lang.String> viewModelProvinceError = null;
        java.lang.String viewModelProvinceGet = null;
        com.rallemex.teanity.util.KObservableField<java.lang.String> viewModelCityError = null;
        boolean viewModelProvinceErrorGetLengthInt0 = false;
        com.rallemex.teanity.util.KObservableField<java.lang.String> viewModelCity = null;
        java.lang.String viewModelZipGet = null;
        boolean viewModelLoading = false;
        boolean viewModelLoadingInv = false;
        java.lang.String viewModelProvinceErrorGet = null;
        boolean viewModelCityErrorGetLengthInt0 = false;
        java.lang.String viewModelCityGet = null;
        boolean viewModelLoadedInv = false;
        com.rallemex.teanity.util.KObservableField<java.lang.String> viewModelApartment = null;
        int viewModelProvinceErrorGetLength = 0;
        androidx.core.graphics.Insets viewModelInsetsGetSystemBars = null;
        com.rallemex.grimoire.wand.InsetsWand viewModelInsets = null;
        int viewModelZipErrorGetLength = 0;
        int viewModelCityErrorGetLength = 0;
        int viewModelCountryErrorGetLength = 0;
        int viewModelStreetErrorGetLength = 0;

        // Every bit this class sets lies within 0xffff, so the read phase runs whenever any bit is
        // dirty.
        if ((dirtyFlags & 0xffffL) != 0) {


            // loaded is read again on a model swap (0x800), on property 22 (0x2000) or on full
            // invalidation (0x8000).
            if ((dirtyFlags & 0xa800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loaded
                        viewModelLoaded = viewModel.getLoaded();
                    }


                    // read !viewModel.loaded
                    viewModelLoadedInv = !viewModelLoaded;
            }
            // Each field mask is 0x8800 plus the field's own bit; a typed zip change sets only
            // 0x1, and 0x1 & 0x8801 is nonzero, so only zip is re-read here.
            if ((dirtyFlags & 0x8801L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.zip
                        viewModelZip = viewModel.getZip();
                    }
                    // Registers before reading, so slot 0 always observes the field object that
                    // was just read; if the model now returns a different field, the observer
                    // moves to it, and null unregisters the slot.
                    updateRegistration(0, viewModelZip);


                    if (viewModelZip != null) {
                        // read viewModel.zip.get()
                        viewModelZipGet = viewModelZip.get();
                    }
            }
            // The insets are not registered as observables; they are read again only for property
            // 20 on the model, a model swap or full invalidation.
            if ((dirtyFlags & 0x9800L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.insets
                        viewModelInsets = viewModel.getInsets();
                    }


                    if (viewModelInsets != null) {
                        // read viewModel.insets.systemBars
                        viewModelInsetsGetSystemBars = viewModelInsets.getSystemBars();
                    }


                    // A null insets object or a null systemBars leaves the top at 0; a systemBars
                    // top of 48 gives the toolbar 48 pixels of top padding.
                    if (viewModelInsetsGetSystemBars != null) {
                        // read viewModel.insets.systemBars.top
                        viewModelInsetsGetSystemBarsTop = viewModelInsetsGetSystemBars.top;
                    }
            }
            if ((dirtyFlags & 0x8802L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.cityError
                        viewModelCityError = viewModel.getCityError();
                    }
                    // Slot 1 observes the cityError field, so setting a new error string sets bit
                    // 0x2.
                    updateRegistration(1, viewModelCityError);


                    if (viewModelCityError != null) {
                        // read viewModel.cityError.get()
                        viewModelCityErrorGet = viewModelCityError.get();
                    }


                    // read viewModel.cityError.get().length()
                    viewModelCityErrorGetLength = ((viewModelCityErrorGet) != null) ? (viewModelCityErrorGet).length() : 0;


                    // read viewModel.cityError.get().length() > 0
                    viewModelCityErrorGetLengthInt0 = (viewModelCityErrorGetLength) > (0);
            }
            if ((dirtyFlags & 0x8804L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.apartment
                        viewModelApartment = viewModel.getApartment();
                    }
                    updateRegistration(2, viewModelApartment);


                    if (viewModelApartment != null) {
                        // read viewModel.apartment.get()
                        viewModelApartmentGet = viewModelApartment.get();
                    }
            }
            if ((dirtyFlags & 0x8808L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.streetError
                        viewModelStreetError = viewModel.getStreetError();
                    }
                    // Error fields follow the same read, measure and compare steps as cityError,
                    // each on its own slot and bit.
                    updateRegistration(3, viewModelStreetError);


                    if (viewModelStreetError != null) {
                        // read viewModel.streetError.get()
                        viewModelStreetErrorGet = viewModelStreetError.get();
                    }


                    // read viewModel.streetError.get().length()
                    viewModelStreetErrorGetLength = ((viewModelStreetErrorGet) != null) ? (viewModelStreetErrorGet).length() : 0;


                    // read viewModel.streetError.get().length() > 0
                    viewModelStreetErrorGetLengthInt0 = (viewModelStreetErrorGetLength) > (0);
            }
            if ((dirtyFlags & 0x8810L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.countryError
                        viewModelCountryError = viewModel.getCountryError();
                    }
                    updateRegistration(4, viewModelCountryError);


                    if (viewModelCountryError != null) {
                        // read viewModel.countryError.get()
                        viewModelCountryErrorGet = viewModelCountryError.get();
                    }


                    // read viewModel.countryError.get().length()
                    viewModelCountryErrorGetLength = ((viewModelCountryErrorGet) != null) ? (viewModelCountryErrorGet).length() : 0;


                    // read viewModel.countryError.get().length() > 0
                    viewModelCountryErrorGetLengthInt0 = (viewModelCountryErrorGetLength) > (0);
            }
            if ((dirtyFlags & 0x8820L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.zipError
                        viewModelZipError = viewModel.getZipError();
                    }
                    updateRegistration(5, viewModelZipError);


                    if (viewModelZipError != null) {
                        // read viewModel.zipError.get()
                        viewModelZipErrorGet = viewModelZipError.get();
                    }


                    // read viewModel.zipError.get().length()
                    viewModelZipErrorGetLength = ((viewModelZipErrorGet) != null) ? (viewModelZipErrorGet).length() : 0;


                    // read viewModel.zipError.get().length() > 0
                    viewModelZipErrorGetLengthInt0 = (viewModelZipErrorGetLength) > (0);
            }
            if ((dirtyFlags & 0xc800L) != 0) {


                    // loading is read again on a model swap, on property 23 (0x4000) or on full
                    // invalidation.
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }


                    // read !viewModel.loading
                    viewModelLoadingInv = !viewModelLoading;
            }
            if ((dirtyFlags & 0x8840L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.street
                        viewModelStreet = viewModel.getStreet();
                    }
                    updateRegistration(6, viewModelStreet);


                    if (viewModelStreet != null) {
                        // read viewModel.street.get()
                        viewModelStreetGet = viewModelStreet.get();
                    }
            }
            if ((dirtyFlags & 0x8880L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.country
                        viewModelCountry = viewModel.getCountry();
                    }
                    updateRegistration(7, viewModelCountry);


                    if (viewModelCountry != null) {
                        // read viewModel.country.get()
                        viewModelCountryGet = viewModelCountry.get();
                    }
            }
            if ((dirtyFlags & 0x8900L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.province
                        viewModelProvince = viewModel.getProvince();
                    }
                    updateRegistration(8, viewModelProvince);


                    if (viewModelProvince != null) {
                        // read viewModel.province.get()
                        viewModelProvinceGet = viewModelProvince.get();
                    }
            }
            if ((dirtyFlags & 0x8a00L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.provinceError
                        viewModelProvinceError = viewModel.getProvinceError();
                    }
                    updateRegistration(9, viewModelProvinceError);


                    if (viewModelProvinceError != null) {
                        // read viewModel.provinceError.get()
                        viewModelProvinceErrorGet = viewModelProvinceError.get();
                    }


                    // read viewModel.provinceError.get().length()
                    viewModelProvinceErrorGetLength = ((viewModelProvinceErrorGet) != null) ? (viewModelProvinceErrorGet).length() : 0;


                    // read viewModel.provinceError.get().length() > 0
                    viewModelProvinceErrorGetLengthInt0 = (viewModelProvinceErrorGetLength) > (0);
            }
            if ((dirtyFlags & 0x8c00L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.city
                        viewModelCity = viewModel.getCity();
                    }
                    updateRegistration(10, viewModelCity);


                    if (viewModelCity != null) {
                        // read viewModel.city.get()
                        viewModelCityGet = viewModelCity.get();
                    }
            }
        }
        // Each view update uses the same mask as the read that produced its value. Views whose
        // inputs were not re-read are skipped, so their unread default locals are never applied.
        if ((dirtyFlags & 0x8804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.apartmentInput, viewModelApartmentGet);
        }
        // Runs only when 0x8000 is set, at construction or on a later invalidateAll: the text
        // watchers feed the inverse listeners, and the toolbar navigation gets mCallback74.
        // setViewModel alone does not repeat this step.
        if ((dirtyFlags & 0x8000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.apartmentInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, apartmentInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cityInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cityInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.countryInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, countryInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.provinceInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, provinceInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.streetInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, streetInputandroidTextAttrChanged);
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setOnNavigationClickedListener(this.toolbar, mCallback74);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.zipInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, zipInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x8802L) != 0) {

            // The error text is set even when it is empty or null; setErrorEnabled then decides
            // from its length whether the error is enabled.
            this.city.setError(viewModelCityErrorGet);
            this.city.setErrorEnabled(viewModelCityErrorGetLengthInt0);
        }
        if ((dirtyFlags & 0x8c00L) != 0) {

            // The watcher on cityInput stays attached during this call, so a real text change here
            // also runs cityInputandroidTextAttrChanged and writes the same value back to the
            // model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityInput, viewModelCityGet);
        }
        if ((dirtyFlags & 0x8810L) != 0) {

            this.country.setError(viewModelCountryErrorGet);
            this.country.setErrorEnabled(viewModelCountryErrorGetLengthInt0);
        }
        if ((dirtyFlags & 0x8880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryInput, viewModelCountryGet);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            // The progress bar receives !loading, so its gone flag is true whenever the model
            // reports it is not loading.
            com.rallemex.teanity.databinding.AdaptersGenericKt.setGone(this.mboundView14, viewModelLoadingInv);
        }
        if ((dirtyFlags & 0x8a00L) != 0) {

            this.province.setError(viewModelProvinceErrorGet);
            this.province.setErrorEnabled(viewModelProvinceErrorGetLengthInt0);
        }
        if ((dirtyFlags & 0x8900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.provinceInput, viewModelProvinceGet);
        }
        if ((dirtyFlags & 0xa800L) != 0) {

            // The scroll wrapper receives !loaded, so its gone flag is true until the model
            // reports it is loaded.
            com.rallemex.teanity.databinding.AdaptersGenericKt.setGone(this.settingsScrollWrapper, viewModelLoadedInv);
        }
        if ((dirtyFlags & 0x8808L) != 0) {

            this.street.setError(viewModelStreetErrorGet);
            this.street.setErrorEnabled(viewModelStreetErrorGetLengthInt0);
        }
        if ((dirtyFlags & 0x8840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.streetInput, viewModelStreetGet);
        }
        if ((dirtyFlags & 0x9800L) != 0) {

            // The toolbar's top padding follows the system-bar inset that was read above.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.toolbar, viewModelInsetsGetSystemBarsTop);
        }
        if ((dirtyFlags & 0x8820L) != 0) {

            this.zip.setError(viewModelZipErrorGet);
            this.zip.setErrorEnabled(viewModelZipErrorGetLengthInt0);
        }
        if ((dirtyFlags & 0x8801L) != 0) {

            // Zip text is refreshed on slot 0 changes (0x1), a model swap or full invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zipInput, viewModelZipGet);
        }
    }
    /**
     * sourceId is not checked, because id 1 in mCallback74 is the only callback created.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cz.norsavo.brirarel.ui.settings.business.address.SettingsBusinessSettingsAddressViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A navigation click while no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onBackClick();
        }
    }
}
