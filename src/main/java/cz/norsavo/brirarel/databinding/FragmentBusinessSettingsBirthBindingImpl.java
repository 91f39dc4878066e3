/*
 * Connects a birth-details settings screen to its view model in both directions: values in the
 * view model's observable fields fill five text inputs, and user edits are written back through
 * one inverse listener per input. Error fields turn error messages on and off on the input
 * layouts, and the view model's loading, loaded and insets properties control two views'
 * visibility and the toolbar's top padding. Each change notification only sets a bit in
 * mDirtyFlags through onFieldChange. A later executeBindings pass takes those bits and updates
 * just the views that depend on them. The constructor calls invalidateAll so that the first pass
 * sets every view and installs the text watchers and the navigation click callback.
 */
package cz.norsavo.brirarel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.databinding.InverseBindingListener;

import com.rallemex.grimoire.wand.InsetsWand;
import com.rallemex.teanity.databinding.AdaptersGenericKt;
import com.rallemex.teanity.util.KObservableField;

import cz.norsavo.brirarel.R;

/**
 * Implements the click-listener interface so the toolbar's navigation click can come back through
 * _internalCallbackOnClick with a numeric source id.
 */
public class FragmentBusinessSettingsBirthBindingImpl extends FragmentBusinessSettingsBirthBinding implements cz.norsavo.brirarel.generated.callback.OnClickListener.Listener {

    /**
     * No other layouts are included, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to fixed slots in the bindings array; views
     * that carry expressions take slots 0 to 13 and are found by their tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 14 to 24 follow the bound views, so the array needs 25 entries, which is the size
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 14);
        sViewsWithIds.put(R.id.birth_group, 15);
        sViewsWithIds.put(R.id.date_of_birth_title, 16);
        sViewsWithIds.put(R.id.date_of_birth_group, 17);
        sViewsWithIds.put(R.id.day_pair, 18);
        sViewsWithIds.put(R.id.birth_day, 19);
        sViewsWithIds.put(R.id.month_pair, 20);
        sViewsWithIds.put(R.id.month, 21);
        sViewsWithIds.put(R.id.year_pair, 22);
        sViewsWithIds.put(R.id.year, 23);
        sViewsWithIds.put(R.id.address_Country_title, 24);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    /**
     * The root layout (slot 0) and the progress bar (slot 13) are kept here and not passed to the
     * superclass constructor.
     */
    @NonNull
    private final android.widget.ProgressBar loadingIndicator;
    // listeners
    private final View.OnClickListener mCallback;
    /**
     * Reverse path for the country input: when its text changes, the text is read and written into
     * viewModel.birthCountry.
     */
    private InverseBindingListener countryInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.birthCountry.get()
            //         is viewModel.birthCountry.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(countryInput);
            // localize variables for thread safety
            // viewModel.birthCountry
            KObservableField<java.lang.String> viewModelBirthCountry = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            cz.norsavo.brirarel.ui.settings.business.birth.SettingsBusinessSettingsBirthViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model set, the edit is dropped and the text stays only in the view.
            if (viewModelJavaLangObjectNull) {




                // The field is read from mViewModel each time the listener runs, so it follows a
                // view model that was swapped after the watchers were installed.
                viewModelBirthCountry = viewModel.getBirthCountry();

                boolean viewModelBirthCountryJavaLangObjectNull = false;
                viewModelBirthCountryJavaLangObjectNull = (viewModelBirthCountry) != (null);
                if (viewModelBirthCountryJavaLangObjectNull) {


                    // Setting the field makes it notify, which sets flag 0x10 and rebinds the same
                    // text into the input; the library's setText skips text whose contents have
                    // not changed, so the two directions do not loop.
                    viewModelBirthCountry.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reverse path for the day input into viewModel.birthDay; it follows the same null checks as
     * the country listener.
     */
    private InverseBindingListener dayInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.birthDay.get()
            //         is viewModel.birthDay.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dayInput);
            // localize variables for thread safety
            // viewModel.birthDay
            KObservableField<java.lang.String> viewModelBirthDay = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            cz.norsavo.brirarel.ui.settings.business.birth.SettingsBusinessSettingsBirthViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // The field object is looked up again on every edit instead of being cached, so a
                // replaced field object receives the text.
                viewModelBirthDay = viewModel.getBirthDay();

                boolean viewModelBirthDayJavaLangObjectNull = false;
                viewModelBirthDayJavaLangObjectNull = (viewModelBirthDay) != (null);
                if (viewModelBirthDayJavaLangObjectNull) {


                    // This write notifies slot 7, which sets flag 0x80 and leads to a rebind of
                    // dayInput.
                    viewModelBirthDay.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reverse path for the month input into viewModel.birthMonth; a null view model or a null
     * field drops the edit.
     */
    private InverseBindingListener monthInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.birthMonth.get()
            //         is viewModel.birthMonth.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(monthInput);
            // localize variables for thread safety
            // viewModel.birthMonth
            KObservableField<java.lang.String> viewModelBirthMonth = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            cz.norsavo.brirarel.ui.settings.business.birth.SettingsBusinessSettingsBirthViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelBirthMonth = viewModel.getBirthMonth();

                boolean viewModelBirthMonthJavaLangObjectNull = false;
                viewModelBirthMonthJavaLangObjectNull = (viewModelBirthMonth) != (null);
                if (viewModelBirthMonthJavaLangObjectNull) {


                    // This write notifies slot 1, which sets flag 0x2 and rebinds monthInput.
                    viewModelBirthMonth.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reverse path for the place-of-birth input into viewModel.birthPlace.
     */
    private InverseBindingListener placeOfBirthInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.birthPlace.get()
            //         is viewModel.birthPlace.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(placeOfBirthInput);
            // localize variables for thread safety
            // viewModel.birthPlace
            KObservableField<java.lang.String> viewModelBirthPlace = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            cz.norsavo.brirarel.ui.settings.business.birth.SettingsBusinessSettingsBirthViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelBirthPlace = viewModel.getBirthPlace();

                boolean viewModelBirthPlaceJavaLangObjectNull = false;
                viewModelBirthPlaceJavaLangObjectNull = (viewModelBirthPlace) != (null);
                if (viewModelBirthPlaceJavaLangObjectNull) {


                    // This write notifies slot 6, which sets flag 0x40 and rebinds
                    // placeOfBirthInput.
                    viewModelBirthPlace.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reverse path for the year input into viewModel.birthYear.
     */
    private InverseBindingListener yearInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.birthYear.get()
            //         is viewModel.birthYear.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(yearInput);
            // localize variables for thread safety
            // viewModel.birthYear
            KObservableField<java.lang.String> viewModelBirthYear = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            cz.norsavo.brirarel.ui.settings.business.birth.SettingsBusinessSettingsBirthViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelBirthYear = viewModel.getBirthYear();

                boolean viewModelBirthYearJavaLangObjectNull = false;
                viewModelBirthYearJavaLangObjectNull = (viewModelBirthYear) != (null);
                if (viewModelBirthYearJavaLangObjectNull) {


                    // This write notifies slot 8, which sets flag 0x100 and rebinds yearInput.
                    viewModelBirthYear.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree under root once and puts each view found by tag or by id
     * into its slot in a 25-entry array.
     */
    public FragmentBusinessSettingsBirthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentBusinessSettingsBirthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of observable slots, ids 0 to 10, used by updateRegistration. The
        // casts below hand the views to the superclass constructor by position, so their order
        // must match that constructor's parameters.
        super(bindingComponent, root, 11
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.LinearLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.LinearLayout) bindings[22]
            );
        // Bound views are located through their tags; clearing each tag after lookup leaves the
        // views untagged from here on.
        this.country.setTag(null);
        this.countryInput.setTag(null);
        this.dayDescription.setTag(null);
        this.dayInput.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingIndicator = (android.widget.ProgressBar) bindings[13];
        this.loadingIndicator.setTag(null);
        this.monthDescription.setTag(null);
        this.monthInput.setTag(null);
        this.placeOfBirth.setTag(null);
        this.placeOfBirthInput.setTag(null);
        this.settingsScrollWrapper.setTag(null);
        this.toolbar.setTag(null);
        this.yearDescription.setTag(null);
        this.yearInput.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // listeners
        mCallback = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 1);
        // Schedules the first full binding pass, which also installs the text watchers and the
        // navigation listener.
        invalidateAll();
    }

    /**
     * Marks everything dirty and asks for a rebind; executeBindings does the actual work later.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 14 is set here. Every mask tested in executeBindings includes 0x4000,
                // so this single bit is enough to make every view refresh, and it is also the only
                // bit that installs the watchers.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Reports whether a rebind is still due; no included bindings need checking, so only this
     * object's flags matter.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by the binding framework to pass variables by numeric id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the id of the viewModel variable
        if (35 == variableId) {
            setViewModel((cz.norsavo.brirarel.ui.settings.business.birth.SettingsBusinessSettingsBirthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.norsavo.brirarel.ui.settings.business.birth.SettingsBusinessSettingsBirthViewModel ViewModel) {
        // Observing the view model as slot 10 means its property changes arrive in
        // onChangeViewModel; registering a new object drops the observer on the previous one.
        updateRegistration(10, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 10 is part of every per-field mask, so a new view model causes all its fields to
            // be read again and registered again on the next pass. The watchers are not
            // reinstalled, and they do not need to be, because they read mViewModel when they run.
            mDirtyFlags |= 0x400L;
        }
        // Tells anything observing this binding that its viewModel variable (id 35) has changed.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    /**
     * Sends a change from observable slot N to a handler that sets bit 1 << N. For example, slot 4
     * (birthCountry) sets 0x10.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBirthMonthError((KObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBirthMonth((KObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBirthYearError((KObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBirthPlaceError((KObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelBirthCountry((KObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelBirthDayError((KObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelBirthPlace((KObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelBirthDay((KObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelBirthYear((KObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelBirthCountryError((KObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModel((cz.norsavo.brirarel.ui.settings.business.birth.SettingsBusinessSettingsBirthViewModel) object, fieldId);
        }
        // Slots outside 0 to 10 cause no rebind.
        return false;
    }
    private boolean onChangeViewModelBirthMonthError(KObservableField<java.lang.String> ViewModelBirthMonthError, int fieldId) {
        // Only property id 0, the id for the whole object changing, marks this field dirty; any
        // other property id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthMonth(KObservableField<java.lang.String> ViewModelBirthMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthYearError(KObservableField<java.lang.String> ViewModelBirthYearError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthPlaceError(KObservableField<java.lang.String> ViewModelBirthPlaceError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthCountry(KObservableField<java.lang.String> ViewModelBirthCountry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthDayError(KObservableField<java.lang.String> ViewModelBirthDayError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthPlace(KObservableField<java.lang.String> ViewModelBirthPlace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthDay(KObservableField<java.lang.String> ViewModelBirthDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthYear(KObservableField<java.lang.String> ViewModelBirthYear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthCountryError(KObservableField<java.lang.String> ViewModelBirthCountryError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps view model property ids to their own flags, so that a change to one property refreshes
     * only the views that depend on it.
     */
    private boolean onChangeViewModel(cz.norsavo.brirarel.ui.settings.business.birth.SettingsBusinessSettingsBirthViewModel ViewModel, int fieldId) {
        // A change to the whole view model sets bit 10, which, like setViewModel, makes every
        // field be read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // viewModel.insets
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // viewModel.loaded
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // viewModel.loading
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the view model for each flag group that is dirty, then applies the values to the
     * views; both phases test the same masks.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoadedInvLoadedingInvoke = false;
        java.lang.String viewModelBirthMonthErrorGet = null;
        boolean viewModelBirthMonthErrorLength0 = false;
        cz.norsavo.brirarel.ui.settings.business.birth.SettingsBusinessSettingsBirthViewModel viewModel = mViewModel;
        java.lang.String viewModelBirthMonthGet = null;
        KObservableField<java.lang.String> viewModelBirthMonthError = null;
        java.lang.String viewModelBirthYearErrorGet = null;
        KObservableField<java.lang.String> viewModelBirthCountry = null;
        java.lang.String viewModelBirthCountryGet = null;
        java.lang.String viewModelBirthDayGet = null;
        java.lang.String viewModelBirthDayErrorGet = null;
        KObservableField<java.lang.String> viewModelBirthDay = null;
        KObservableField<java.lang.String> viewModelBirthMonth = null;
        java.lang.String viewModelBirthCountryErrorGet = null;
        java.lang.String viewModelBirthYearGet = null;
        KObservableField<java.lang.String> viewModelBirthYear = null;
        int viewModelBirthMonthErrorLength = 0;
        boolean viewModelLoadingInvoke = false;
        KObservableField<java.lang.String> viewModelBirthDayError = null;
        boolean viewModelBirthPlaceErrorLength0 = false;
        int viewModelBirthYearErrorLength = 0;
        boolean viewModelBirthDayErrorLength0 = false;
        Insets viewModelInsetsGetSystemBars = null;
        boolean viewModelBirthCountryErrorLength0 = false;
        KObservableField<java.lang.String> viewModelBirthCountryError = null;
        boolean viewModelBirthYearErrorLength0 = false;
        KObservableField<java.lang.String> viewModelBirthPlace = null;
        int viewModelInsetsGetSystemBarsTop = 0;
        int viewModelBirthPlaceErrorLength = 0;
        InsetsWand viewModelInsets = null;
        KObservableField<java.lang.String> viewModelBirthPlaceError = null;
        java.lang.String viewModelBirthPlaceErrorGet = null;
        int viewModelBirthDayErrorLength = 0;
        java.lang.String viewModelBirthPlaceGet = null;
        int viewModelBirthCountryErrorLength = 0;
        KObservableField<java.lang.String> viewModelBirthYearError = null;

        // 0x7fff covers bits 0 to 14, so any dirty flag at all causes values to be read.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // 0x5400 is the first pass, a new view model, or loaded changing.
            if ((dirtyFlags & 0x5400L) != 0) {

                    // read viewModel.loaded
                    if (viewModel != null) {
                        // Without a view model the value stays false; after the inversion below it
                        // becomes true.
                        viewModelLoadedInvLoadedingInvoke = viewModel.getLoaded();
                    }


                    // read viewModel.loaded ? false : true
                    viewModelLoadedInvLoadedingInvoke = viewModelLoadedInvLoadedingInvoke ^ true;
            }
            // 0x4401 is the first pass, a new view model, or the month error field changing.
            if ((dirtyFlags & 0x4401L) != 0) {

                    // read viewModel.birthMonthError
                    if (viewModel != null) {
                        viewModelBirthMonthError = viewModel.getBirthMonthError();
                    }
                    // Registration runs even for null. This keeps slot 0 pointing at whatever
                    // field object the current view model holds, or clears it.
                    updateRegistration(0, viewModelBirthMonthError);


                    if (viewModelBirthMonthError != null) {
                        // read viewModel.birthMonthError.get()
                        viewModelBirthMonthErrorGet = viewModelBirthMonthError.get();
                    }


                    // read viewModel.birthMonthError.get().length() > 0
                    viewModelBirthMonthErrorLength = viewModelBirthMonthErrorGet != null ? viewModelBirthMonthErrorGet.length() : 0;
                    // Both null and an empty string give length 0 and turn the error display off;
                    // a message such as "Invalid" has length 7 and turns it on.
                    viewModelBirthMonthErrorLength0 = viewModelBirthMonthErrorLength > 0;
            }
            // 0x4c00 is the first pass, a new view model, or insets changing. Each link in the
            // chain is checked for null, so the top padding falls back to 0.
            if ((dirtyFlags & 0x4c00L) != 0) {

                    // read viewModel.insets
                    if (viewModel != null) {
                        viewModelInsets = viewModel.getInsets();
                    }


                    // read viewModel.insets.getSystemBars()
                    if (viewModelInsets != null) {
                        viewModelInsetsGetSystemBars = viewModelInsets.getSystemBars();
                    }


                    // read viewModel.insets.getSystemBars().top
                    if (viewModelInsetsGetSystemBars != null) {
                        viewModelInsetsGetSystemBarsTop = viewModelInsetsGetSystemBars.top;
                    }
            }
            // 0x4402 is the first pass, a new view model, or the month field changing; a null
            // field leaves the text null.
            if ((dirtyFlags & 0x4402L) != 0) {

                    // read viewModel.birthMonth
                    if (viewModel != null) {
                        viewModelBirthMonth = viewModel.getBirthMonth();
                    }
                    updateRegistration(1, viewModelBirthMonth);


                    if (viewModelBirthMonth != null) {
                        // read viewModel.birthMonth.get()
                        viewModelBirthMonthGet = viewModelBirthMonth.get();
                    }
            }
            // 0x4404 is the first pass, a new view model, or the year error field changing; the
            // error display is on only for a non-empty message.
            if ((dirtyFlags & 0x4404L) != 0) {

                    // read viewModel.birthYearError
                    if (viewModel != null) {
                        viewModelBirthYearError = viewModel.getBirthYearError();
                    }
                    updateRegistration(2, viewModelBirthYearError);


                    if (viewModelBirthYearError != null) {
                        // read viewModel.birthYearError.get()
                        viewModelBirthYearErrorGet = viewModelBirthYearError.get();
                    }


                    // read viewModel.birthYearError.get().length() > 0
                    viewModelBirthYearErrorLength = viewModelBirthYearErrorGet != null ? viewModelBirthYearErrorGet.length() : 0;
                    viewModelBirthYearErrorLength0 = viewModelBirthYearErrorLength > 0;
            }
            // 0x4408 is the first pass, a new view model, or the place error field changing.
            if ((dirtyFlags & 0x4408L) != 0) {

                    // read viewModel.birthPlaceError
                    if (viewModel != null) {
                        viewModelBirthPlaceError = viewModel.getBirthPlaceError();
                    }
                    updateRegistration(3, viewModelBirthPlaceError);


                    if (viewModelBirthPlaceError != null) {
                        // read viewModel.birthPlaceError.get()
                        viewModelBirthPlaceErrorGet = viewModelBirthPlaceError.get();
                    }


                    // read viewModel.birthPlaceError.get().length() > 0
                    viewModelBirthPlaceErrorLength = viewModelBirthPlaceErrorGet != null ? viewModelBirthPlaceErrorGet.length() : 0;
                    viewModelBirthPlaceErrorLength0 = viewModelBirthPlaceErrorLength > 0;
            }
            // 0x4410 is the first pass, a new view model, or the country field changing.
            if ((dirtyFlags & 0x4410L) != 0) {

                    // read viewModel.birthCountry
                    if (viewModel != null) {
                        viewModelBirthCountry = viewModel.getBirthCountry();
                    }
                    updateRegistration(4, viewModelBirthCountry);


                    if (viewModelBirthCountry != null) {
                        // read viewModel.birthCountry.get()
                        viewModelBirthCountryGet = viewModelBirthCountry.get();
                    }
            }
            // 0x4420 is the first pass, a new view model, or the day error field changing.
            if ((dirtyFlags & 0x4420L) != 0) {

                    // read viewModel.birthDayError
                    if (viewModel != null) {
                        viewModelBirthDayError = viewModel.getBirthDayError();
                    }
                    updateRegistration(5, viewModelBirthDayError);


                    if (viewModelBirthDayError != null) {
                        // read viewModel.birthDayError.get()
                        viewModelBirthDayErrorGet = viewModelBirthDayError.get();
                    }


                    // read viewModel.birthDayError.get().length() > 0
                    viewModelBirthDayErrorLength = viewModelBirthDayErrorGet != null ? viewModelBirthDayErrorGet.length() : 0;
                    viewModelBirthDayErrorLength0 = viewModelBirthDayErrorLength > 0;
            }
            // 0x4440 is the first pass, a new view model, or the place field changing.
            if ((dirtyFlags & 0x4440L) != 0) {

                    // read viewModel.birthPlace
                    if (viewModel != null) {
                        viewModelBirthPlace = viewModel.getBirthPlace();
                    }
                    updateRegistration(6, viewModelBirthPlace);


                    if (viewModelBirthPlace != null) {
                        // read viewModel.birthPlace.get()
                        viewModelBirthPlaceGet = viewModelBirthPlace.get();
                    }
            }
            // 0x6400 is the first pass, a new view model, or loading changing; with no view model
            // the value ends up true after the inversion.
            if ((dirtyFlags & 0x6400L) != 0) {

                    // read viewModel.loading
                    if (viewModel != null) {
                        viewModelLoadingInvoke = viewModel.getLoading();
                    }


                    // read viewModel.loading ? false : true
                    viewModelLoadingInvoke = viewModelLoadingInvoke ^ true;
            }
            // 0x4480 is the first pass, a new view model, or the day field changing.
            if ((dirtyFlags & 0x4480L) != 0) {

                    // read viewModel.birthDay
                    if (viewModel != null) {
                        viewModelBirthDay = viewModel.getBirthDay();
                    }
                    updateRegistration(7, viewModelBirthDay);


                    if (viewModelBirthDay != null) {
                        // read viewModel.birthDay.get()
                        viewModelBirthDayGet = viewModelBirthDay.get();
                    }
            }
            // 0x4500 is the first pass, a new view model, or the year field changing.
            if ((dirtyFlags & 0x4500L) != 0) {

                    // read viewModel.birthYear
                    if (viewModel != null) {
                        viewModelBirthYear = viewModel.getBirthYear();
                    }
                    updateRegistration(8, viewModelBirthYear);


                    if (viewModelBirthYear != null) {
                        // read viewModel.birthYear.get()
                        viewModelBirthYearGet = viewModelBirthYear.get();
                    }
            }
            // 0x4600 is the first pass, a new view model, or the country error field changing.
            if ((dirtyFlags & 0x4600L) != 0) {

                    // read viewModel.birthCountryError
                    if (viewModel != null) {
                        viewModelBirthCountryError = viewModel.getBirthCountryError();
                    }
                    updateRegistration(9, viewModelBirthCountryError);


                    if (viewModelBirthCountryError != null) {
                        // read viewModel.birthCountryError.get()
                        viewModelBirthCountryErrorGet = viewModelBirthCountryError.get();
                    }


                    // read viewModel.birthCountryError.get().length() > 0
                    viewModelBirthCountryErrorLength = viewModelBirthCountryErrorGet != null ? viewModelBirthCountryErrorGet.length() : 0;
                    viewModelBirthCountryErrorLength0 = viewModelBirthCountryErrorLength > 0;
            }
        }
        // From here on each view is touched only when its source bit (or bit 10 or bit 14) is set
        // in the copied flags.
        if ((dirtyFlags & 0x4600L) != 0) {

            // The message is set even when it is null, and the enabled state is then set from the
            // length check, so an empty message also turns the error area off.
            this.country.setError(viewModelBirthCountryErrorGet);
            this.country.setErrorEnabled(viewModelBirthCountryErrorLength0);
        }
        if ((dirtyFlags & 0x4410L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryInput, viewModelBirthCountryGet);
        }
        // Runs only on a pass started by invalidateAll. The watchers call the inverse listeners
        // above, and the toolbar's navigation click is sent to mCallback, which carries source id
        // 1.
        if ((dirtyFlags & 0x4000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.countryInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, countryInputListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dayInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dayInputListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.monthInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, monthInputListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.placeOfBirthInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, placeOfBirthInputListener);
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setOnNavigationClickedListener(this.toolbar, mCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.yearInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, yearInputListener);
        }
        // Same error pattern for the day layout, with flag 0x20 as its source.
        if ((dirtyFlags & 0x4420L) != 0) {

            this.dayDescription.setError(viewModelBirthDayErrorGet);
            this.dayDescription.setErrorEnabled(viewModelBirthDayErrorLength0);
        }
        // Writes the day text; an unchanged text is skipped by the adapter, which keeps the cursor
        // stable while the user types.
        if ((dirtyFlags & 0x4480L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayInput, viewModelBirthDayGet);
        }
        // The indicator receives the inverted loading value: loading true gives false, and loading
        // false gives true.
        if ((dirtyFlags & 0x6400L) != 0) {

            AdaptersGenericKt.setGone(this.loadingIndicator, viewModelLoadingInvoke);
        }
        // Same error pattern for the month layout, with flag 0x1 as its source.
        if ((dirtyFlags & 0x4401L) != 0) {

            this.monthDescription.setError(viewModelBirthMonthErrorGet);
            this.monthDescription.setErrorEnabled(viewModelBirthMonthErrorLength0);
        }
        if ((dirtyFlags & 0x4402L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthInput, viewModelBirthMonthGet);
        }
        // Same error pattern for the place layout, with flag 0x8 as its source.
        if ((dirtyFlags & 0x4408L) != 0) {

            this.placeOfBirth.setError(viewModelBirthPlaceErrorGet);
            this.placeOfBirth.setErrorEnabled(viewModelBirthPlaceErrorLength0);
        }
        if ((dirtyFlags & 0x4440L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeOfBirthInput, viewModelBirthPlaceGet);
        }
        // The scroll wrapper receives the inverted loaded value, which is true until the view
        // model reports that it has loaded.
        if ((dirtyFlags & 0x5400L) != 0) {

            AdaptersGenericKt.setGone(this.settingsScrollWrapper, viewModelLoadedInvLoadedingInvoke);
        }
        // The toolbar's top padding follows the top system-bar inset. For example, an inset top of
        // 63 gives 63 pixels of padding, and 0 is used when any link in the chain is null.
        if ((dirtyFlags & 0x4c00L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.toolbar, viewModelInsetsGetSystemBarsTop);
        }
        // Same error pattern for the year layout, with flag 0x4 as its source.
        if ((dirtyFlags & 0x4404L) != 0) {

            this.yearDescription.setError(viewModelBirthYearErrorGet);
            this.yearDescription.setErrorEnabled(viewModelBirthYearErrorLength0);
        }
        if ((dirtyFlags & 0x4500L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yearInput, viewModelBirthYearGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cz.norsavo.brirarel.ui.settings.business.birth.SettingsBusinessSettingsBirthViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId is not checked, since callback 1 is the only one created. With no view model
        // set, the navigation click does nothing.
        if (viewModelJavaLangObjectNull) {


            // The view model is read when the click happens, so the click reaches the view model
            // that is current at that moment.
            viewModel.onBackClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.birthMonthError
        flag 1 (0x2L): viewModel.birthMonth
        flag 2 (0x4L): viewModel.birthYearError
        flag 3 (0x8L): viewModel.birthPlaceError
        flag 4 (0x10L): viewModel.birthCountry
        flag 5 (0x20L): viewModel.birthDayError
        flag 6 (0x40L): viewModel.birthPlace
        flag 7 (0x80L): viewModel.birthDay
        flag 8 (0x100L): viewModel.birthYear
        flag 9 (0x200L): viewModel.birthCountryError
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): viewModel.insets
        flag 12 (0x1000L): viewModel.loaded
        flag 13 (0x2000L): viewModel.loading
        flag 14 (0x4000L): null
    flag mapping end*/
}
