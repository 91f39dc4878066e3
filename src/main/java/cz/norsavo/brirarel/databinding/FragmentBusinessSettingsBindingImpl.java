/*
 * Connects a business-settings screen's views to a SettingsBusinessSettingsViewModel through
 * Android data binding. The view model's observable fields fill text inputs, checkboxes, error
 * labels, visibility and toolbar padding, and user edits flow back into those same fields. Change
 * notifications arrive through onFieldChange, which ORs one bit per source into mDirtyFlags;
 * requestRebind then leads the framework to executeBindings, which snapshots and clears the bits
 * and refreshes only the views whose masks overlap them. Inverse binding listeners copy each edit
 * or toggle from a view into its field, and four click callbacks forward toolbar navigation and
 * edit-button taps to view model methods. Every path reads the current view model from mViewModel
 * and skips its work when that view model or the needed field is null.
 */
package cz.norsavo.brirarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import cz.norsavo.brirarel.R;

/**
 * Implements the generated OnClickListener.Listener so that the four click callbacks built in the
 * constructor can hand each tap, tagged with its source id, back to _internalCallbackOnClick. The
 * class keeps no state besides the views, listeners, current view model and dirty bits, and every
 * refresh goes through the single executeBindings pass.
 */
public class FragmentBusinessSettingsBindingImpl extends FragmentBusinessSettingsBinding implements cz.norsavo.brirarel.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no included bindings
     * to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource id of each view that has no binding expression to its slot in the bindings
     * array. Slots 0 to 19 hold the bound views, which mapBindings finds by their binding tags,
     * and slots 20 to 41 hold these id-only views, which gives the 42 slots passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The 22 entries fill slots 20 to 41. Each slot number must match the index the private
        // constructor casts for that view; if the two disagree, a view is cast to the wrong type
        // and the cast throws, or the wrong widget ends up in a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 20);
        sViewsWithIds.put(R.id.details_group, 21);
        sViewsWithIds.put(R.id.business_settings_explanation, 22);
        sViewsWithIds.put(R.id.personal_detail, 23);
        sViewsWithIds.put(R.id.personal_details_title, 24);
        sViewsWithIds.put(R.id.name_pair, 25);
        sViewsWithIds.put(R.id.personal_detail_name, 26);
        sViewsWithIds.put(R.id.birth_pair, 27);
        sViewsWithIds.put(R.id.personal_detail_date_of_birth, 28);
        sViewsWithIds.put(R.id.artistic_trio, 29);
        sViewsWithIds.put(R.id.artistic_name, 30);
        sViewsWithIds.put(R.id.contact_detail, 31);
        sViewsWithIds.put(R.id.business_settings_contact_details, 32);
        sViewsWithIds.put(R.id.address_pair, 33);
        sViewsWithIds.put(R.id.business_settings_contact_details_state, 34);
        sViewsWithIds.put(R.id.email_trio, 35);
        sViewsWithIds.put(R.id.invoicing_email, 36);
        sViewsWithIds.put(R.id.phone, 37);
        sViewsWithIds.put(R.id.payment_details, 38);
        sViewsWithIds.put(R.id.business_settings_payment_details, 39);
        sViewsWithIds.put(R.id.address_Country_title, 40);
        sViewsWithIds.put(R.id.tax_id_description, 41);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    /**
     * Bindings slot 19, held only here rather than in the superclass; its visibility follows the
     * view model's loading property through dirty bit 0x10000.
     */
    @NonNull
    private final android.widget.ProgressBar loadingIndicator;
    /**
     * Bindings slot 3; in the first full pass it receives mCallback137, whose source id 2 routes
     * taps to toNameClicked.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton nameEditButton;
    /**
     * Bindings slot 4; it receives mCallback138, whose source id 3 routes taps to toBirthClicked.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton birthEditButton;
    /**
     * Bindings slot 8; it receives mCallback139, whose source id 4 routes taps to
     * toAddressClicked.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton addressEditButton;
    // listeners
    private final View.OnClickListener mCallback136;
    /**
     * The four callbacks carry source ids 1 to 4 and are attached only in the pass that sees bit
     * 0x20000: mCallback136 goes to the toolbar navigation, 137 to the name button, 138 to the
     * birth button and 139 to the address button.
     */
    private final View.OnClickListener mCallback137;
    private final View.OnClickListener mCallback138;
    private final View.OnClickListener mCallback139;
    /**
     * Runs when the artistic-name checkbox changes state, because executeBindings registers it
     * through CompoundButtonBindingAdapter.setListeners. It reads isChecked and stores it in
     * sameAsAuthorName. That field's change notification then sets bit 0x10, and the next pass
     * writes the same value back with setChecked.
     */
    private InverseBindingListener artisticNameCheckboxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sameAsAuthorName.get()
            //         is viewModel.sameAsAuthorName.set((boolean) callbackArg_0)
            boolean callbackArg_0 = artisticNameCheckbox.isChecked();
            // localize variables for thread safety
            // viewModel.sameAsAuthorName != null
            boolean viewModelSameAsAuthorNameJavaLangObjectNull = false;
            // viewModel.sameAsAuthorName
            com.rallemex.teanity.util.KObservableField<java.lang.Boolean> viewModelSameAsAuthorName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            cz.norsavo.brirarel.ui.settings.business.SettingsBusinessSettingsViewModel viewModel = mViewModel;

            // When no view model is bound, or it returns a null sameAsAuthorName field, the toggle
            // is not stored anywhere and the field keeps its previous value.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelSameAsAuthorName = viewModel.getSameAsAuthorName();
                viewModelSameAsAuthorNameJavaLangObjectNull = (viewModelSameAsAuthorName) != (null);
                if (viewModelSameAsAuthorNameJavaLangObjectNull) {
                    viewModelSameAsAuthorName.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Registered as the after-text-changed hook of the artistic-name input. Each text change
     * copies the whole current text into artisticName, so the field always mirrors the full
     * string, not the single edit.
     */
    private InverseBindingListener artisticNameInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.artisticName.get()
            //         is viewModel.artisticName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(artisticNameInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.artisticName != null
            boolean viewModelArtisticNameJavaLangObjectNull = false;
            // viewModel
            cz.norsavo.brirarel.ui.settings.business.SettingsBusinessSettingsViewModel viewModel = mViewModel;
            // viewModel.artisticName
            com.rallemex.teanity.util.KObservableField<java.lang.String> viewModelArtisticName = null;

            // Storing the text notifies bit 0x800, and the next pass calls setText with the same
            // string. TextViewBindingAdapter.setText returns early when the text is unchanged, so
            // the edit does not echo back into this listener.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelArtisticName = viewModel.getArtisticName();
                viewModelArtisticNameJavaLangObjectNull = (viewModelArtisticName) != (null);
                if (viewModelArtisticNameJavaLangObjectNull) {
                    viewModelArtisticName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the country input's text into taxCountry. The opposite direction is bit 0x100, which
     * writes that same field back into countryInput, so both directions share one field.
     */
    private InverseBindingListener countryInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.taxCountry.get()
            //         is viewModel.taxCountry.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(countryInput);
            // localize variables for thread safety
            // viewModel
            cz.norsavo.brirarel.ui.settings.business.SettingsBusinessSettingsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.taxCountry != null
            boolean viewModelTaxCountryJavaLangObjectNull = false;
            // viewModel.taxCountry
            com.rallemex.teanity.util.KObservableField<java.lang.String> viewModelTaxCountry = null;

            // With no view model, or a null taxCountry field, the typed country is dropped. The
            // view then shows text the view model never saw until a later pass overwrites it.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelTaxCountry = viewModel.getTaxCountry();
                viewModelTaxCountryJavaLangObjectNull = (viewModelTaxCountry) != (null);
                if (viewModelTaxCountryJavaLangObjectNull) {
                    viewModelTaxCountry.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Runs when the invoicing-email checkbox changes state and stores isChecked in sameAsEmail.
     * Bit 0x400 then refreshes the checkbox from that field.
     */
    private InverseBindingListener invoicingEmailCheckboxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sameAsEmail.get()
            //         is viewModel.sameAsEmail.set((boolean) callbackArg_0)
            boolean callbackArg_0 = invoicingEmailCheckbox.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sameAsEmail != null
            boolean viewModelSameAsEmailJavaLangObjectNull = false;
            // viewModel
            cz.norsavo.brirarel.ui.settings.business.SettingsBusinessSettingsViewModel viewModel = mViewModel;
            // viewModel.sameAsEmail
            com.rallemex.teanity.util.KObservableField<java.lang.Boolean> viewModelSameAsEmail = null;

            // Skipped entirely when the view model or its sameAsEmail field is null, so a toggle
            // made before a view model is bound is lost.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelSameAsEmail = viewModel.getSameAsEmail();
                viewModelSameAsEmailJavaLangObjectNull = (viewModelSameAsEmail) != (null);
                if (viewModelSameAsEmailJavaLangObjectNull) {
                    viewModelSameAsEmail.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the invoicing email input into the view model's email field. This is the same field
     * that bit 0x4 reads back into this input; the email error label uses the separate emailError
     * field under bit 0x1.
     */
    private InverseBindingListener invoicingEmailInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(invoicingEmailInput);
            // localize variables for thread safety
            // viewModel.email
            com.rallemex.teanity.util.KObservableField<java.lang.String> viewModelEmail = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel
            cz.norsavo.brirarel.ui.settings.business.SettingsBusinessSettingsViewModel viewModel = mViewModel;

            // Only the value field is written here. Its error field is not touched, so any
            // validation message stays as it is until the view model itself changes emailError.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelEmail = viewModel.getEmail();
                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {
                    viewModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the PayPal input's text into payPalID; bit 0x1000 carries changes of that field back
     * into paypalInput.
     */
    private InverseBindingListener paypalInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.payPalID.get()
            //         is viewModel.payPalID.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(paypalInput);
            // localize variables for thread safety
            // viewModel.payPalID != null
            boolean viewModelPayPalIDJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            cz.norsavo.brirarel.ui.settings.business.SettingsBusinessSettingsViewModel viewModel = mViewModel;
            // viewModel.payPalID
            com.rallemex.teanity.util.KObservableField<java.lang.String> viewModelPayPalID = null;

            // A missing view model or payPalID field makes the edit a no-op; nothing is thrown.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPayPalID = viewModel.getPayPalID();
                viewModelPayPalIDJavaLangObjectNull = (viewModelPayPalID) != (null);
                if (viewModelPayPalIDJavaLangObjectNull) {
                    viewModelPayPalID.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the phone input's text into phoneNr; bit 0x2 carries that field back into phoneInput.
     * The phone error label follows the separate phoneError field under bit 0x40.
     */
    private InverseBindingListener phoneInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNr.get()
            //         is viewModel.phoneNr.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
            // localize variables for thread safety
            // viewModel.phoneNr != null
            boolean viewModelPhoneNrJavaLangObjectNull = false;
            // viewModel
            cz.norsavo.brirarel.ui.settings.business.SettingsBusinessSettingsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneNr
            com.rallemex.teanity.util.KObservableField<java.lang.String> viewModelPhoneNr = null;

            // Same two-step null guard as the other inverse listeners: first the view model, then
            // the field it returns.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPhoneNr = viewModel.getPhoneNr();
                viewModelPhoneNrJavaLangObjectNull = (viewModelPhoneNr) != (null);
                if (viewModelPhoneNrJavaLangObjectNull) {
                    viewModelPhoneNr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the tax id input's text into taxID; bit 0x80 carries that field back into taxIdInput.
     * The tax id input has no error binding in this class.
     */
    private InverseBindingListener taxIdInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.taxID.get()
            //         is viewModel.taxID.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(taxIdInput);
            // localize variables for thread safety
            // viewModel.taxID
            com.rallemex.teanity.util.KObservableField<java.lang.String> viewModelTaxID = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.taxID != null
            boolean viewModelTaxIDJavaLangObjectNull = false;
            // viewModel
            cz.norsavo.brirarel.ui.settings.business.SettingsBusinessSettingsViewModel viewModel = mViewModel;

            // A null view model or taxID field leaves the edit unstored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelTaxID = viewModel.getTaxID();
                viewModelTaxIDJavaLangObjectNull = (viewModelTaxID) != (null);
                if (viewModelTaxIDJavaLangObjectNull) {
                    viewModelTaxID.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Entry point used when the layout is inflated. mapBindings walks the root's view tree and
     * fills a 42-slot array, finding bound views by their tags and id-only views through
     * sViewsWithIds. The private constructor then casts each slot to its type.
     */
    public FragmentBusinessSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the superclass 37 typed views and the count 14, which is the number of local
     * observable ids (0 to 13) that updateRegistration and onFieldChange use. The remaining five
     * views (slots 0, 3, 4, 8 and 19) are kept in this class's own fields. Together these cover
     * all 42 slots.
     */
    private FragmentBusinessSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 14
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (android.widget.LinearLayout) bindings[33]
            , (com.google.android.material.appbar.AppBarLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (android.widget.LinearLayout) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[38]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[41]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        // The layout gives each bound view a binding tag that mapBindings uses to find it. Once
        // the views sit in fields, the tags are reset to null. All twenty bound views, slots 0 to
        // 19, are reset, while id-only views such as the tax id layout in slot 41 are left alone.
        this.artisticNameCheckbox.setTag(null);
        this.artisticNameDescription.setTag(null);
        this.artisticNameInput.setTag(null);
        this.country.setTag(null);
        this.countryInput.setTag(null);
        this.invoicingEmailCheckbox.setTag(null);
        this.invoicingEmailDescription.setTag(null);
        this.invoicingEmailInput.setTag(null);
        // These five views are assigned after the super call because the superclass does not
        // declare them.
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingIndicator = (android.widget.ProgressBar) bindings[19];
        this.loadingIndicator.setTag(null);
        this.nameEditButton = (com.google.android.material.button.MaterialButton) bindings[3];
        this.nameEditButton.setTag(null);
        this.birthEditButton = (com.google.android.material.button.MaterialButton) bindings[4];
        this.birthEditButton.setTag(null);
        this.addressEditButton = (com.google.android.material.button.MaterialButton) bindings[8];
        this.addressEditButton.setTag(null);
        this.paypalDescription.setTag(null);
        this.paypalInput.setTag(null);
        this.phoneDescription.setTag(null);
        this.phoneInput.setTag(null);
        this.settingsScrollWrapper.setTag(null);
        this.taxIdInput.setTag(null);
        this.toolbar.setTag(null);
        // Attaches this binding to the root view so the framework can find it from the view later.
        setRootTag(root);
        // listeners
        mCallback136 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 1);
        // Each generated OnClickListener keeps this binding and a source id, and on a click calls
        // _internalCallbackOnClick with that id. The ids 1 to 4 created here must match the cases
        // in that switch, or a tap reaches no view model method.
        mCallback137 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 2);
        mCallback138 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 3);
        mCallback139 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 4);
        // Must come after every field and callback is assigned, because the pass it schedules
        // reads those fields to attach listeners and click handlers.
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, the pending bits with 0x20000, the full-refresh bit, which also
     * discards the initial -1L. Every write block in executeBindings tests a mask that contains
     * 0x20000, so this one bit refreshes every view. It is also the only bit that wires the
     * inverse listeners and click callbacks.
     */
    @Override
    public void invalidateAll() {
        // The assignment happens under the same lock that onFieldChange handlers and
        // executeBindings use, so a concurrent OR or snapshot sees either the old or the new
        // value, never a mix.
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set. For example, after setViewModel ORs 0x2000 it stays
     * true until executeBindings clears the flags.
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
     * Accepts only variable id 35, the id setViewModel also notifies. Any other id returns false
     * and the value is ignored, so callers can tell that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setViewModel((cz.norsavo.brirarel.ui.settings.business.SettingsBusinessSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new view model as local observable 13 and releases the registration on the
     * previous one, so only the current view model's own property changes reach onFieldChange case
     * 13. Passing null unregisters, and the next pass gives every bound view null, false or 0.
     */
    @Override
    public void setViewModel(@Nullable cz.norsavo.brirarel.ui.settings.business.SettingsBusinessSettingsViewModel ViewModel) {
        updateRegistration(13, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2000 is in every field mask (0x22000 plus the field's own bit) and in the
            // insets, loaded and loading masks. A new view model therefore re-reads every field
            // object and refreshes every bound view.
            mDirtyFlags |= 0x2000L;
        }
        // Notifies property callbacks registered on this binding that variable 35 changed, then
        // requests a pass to apply the new view model.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    /**
     * Maps a local observable id to its handler. Ids 0 to 12 are the view model's observable
     * fields, in the order executeBindings registers them, and id 13 is the view model itself.
     * Each handler ORs one dirty bit and returns true only for property ids it tracks, which makes
     * the framework request a rebind. For example, phoneNr is id 1, so its change sets 0x2. An id
     * outside 0 to 13 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailError((com.rallemex.teanity.util.KObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneNr((com.rallemex.teanity.util.KObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((com.rallemex.teanity.util.KObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPayPalIDError((com.rallemex.teanity.util.KObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSameAsAuthorName((com.rallemex.teanity.util.KObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelTaxCountryError((com.rallemex.teanity.util.KObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPhoneError((com.rallemex.teanity.util.KObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelTaxID((com.rallemex.teanity.util.KObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelTaxCountry((com.rallemex.teanity.util.KObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelArtisticNameError((com.rallemex.teanity.util.KObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelSameAsEmail((com.rallemex.teanity.util.KObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelArtisticName((com.rallemex.teanity.util.KObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelPayPalID((com.rallemex.teanity.util.KObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModel((cz.norsavo.brirarel.ui.settings.business.SettingsBusinessSettingsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only property id 0, the data binding id for a change to the whole object, marks bit 0x1. Any
     * other id returns false and schedules nothing. Bit 0x1 refreshes the invoicing email layout's
     * error text and its enabled flag.
     */
    private boolean onChangeViewModelEmailError(com.rallemex.teanity.util.KObservableField<java.lang.String> ViewModelEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 refreshes only the phone input's text; the phone error label depends on bit 0x40
     * instead.
     */
    private boolean onChangeViewModelPhoneNr(com.rallemex.teanity.util.KObservableField<java.lang.String> ViewModelPhoneNr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 rewrites the invoicing email input's text; the email error label depends on bit 0x1
     * instead.
     */
    private boolean onChangeViewModelEmail(com.rallemex.teanity.util.KObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes the PayPal layout's error text and whether its error is enabled.
     */
    private boolean onChangeViewModelPayPalIDError(com.rallemex.teanity.util.KObservableField<java.lang.String> ViewModelPayPalIDError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-reads the boolean and re-checks the artistic-name checkbox; a null value unboxes
     * to false.
     */
    private boolean onChangeViewModelSameAsAuthorName(com.rallemex.teanity.util.KObservableField<java.lang.Boolean> ViewModelSameAsAuthorName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes the country layout's error text and its enabled flag.
     */
    private boolean onChangeViewModelTaxCountryError(com.rallemex.teanity.util.KObservableField<java.lang.String> ViewModelTaxCountryError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes the phone layout's error text and its enabled flag.
     */
    private boolean onChangeViewModelPhoneError(com.rallemex.teanity.util.KObservableField<java.lang.String> ViewModelPhoneError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 rewrites the tax id input's text.
     */
    private boolean onChangeViewModelTaxID(com.rallemex.teanity.util.KObservableField<java.lang.String> ViewModelTaxID, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 rewrites the country input's text.
     */
    private boolean onChangeViewModelTaxCountry(com.rallemex.teanity.util.KObservableField<java.lang.String> ViewModelTaxCountry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 refreshes the artistic-name layout's error text and its enabled flag.
     */
    private boolean onChangeViewModelArtisticNameError(com.rallemex.teanity.util.KObservableField<java.lang.String> ViewModelArtisticNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 re-checks the invoicing-email checkbox from sameAsEmail.
     */
    private boolean onChangeViewModelSameAsEmail(com.rallemex.teanity.util.KObservableField<java.lang.Boolean> ViewModelSameAsEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 rewrites the artistic-name input's text.
     */
    private boolean onChangeViewModelArtisticName(com.rallemex.teanity.util.KObservableField<java.lang.String> ViewModelArtisticName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 rewrites the PayPal input's text.
     */
    private boolean onChangeViewModelPayPalID(com.rallemex.teanity.util.KObservableField<java.lang.String> ViewModelPayPalID, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles notifications from the view model object itself. Property id 0 sets 0x2000 and leads
     * to a re-read of everything. Ids 20, 22 and 23 set 0x4000, 0x8000 and 0x10000, which the
     * executeBindings masks pair with insets, loaded and loading. Any other property id returns
     * false, so it causes no rebind.
     */
    private boolean onChangeViewModel(cz.norsavo.brirarel.ui.settings.business.SettingsBusinessSettingsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads each needed value when that value's mask overlaps the
     * snapshot, then it writes those values into the views under the same masks. Each field mask
     * is the field's own bit ORed with 0x2000 (view model set) and 0x20000 (full refresh).
     * Example: if only phoneNr changed, the snapshot is 0x2. 0x2 & 0x22002 is nonzero, so
     * phoneInput gets the new text, while 0x2 & 0x22001 is zero, so the email error label is left
     * as it is.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen together under the lock. A notification that arrives while
        // views are being written ORs a fresh bit and requests another pass, instead of being
        // wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or a field is null: null
        // strings, false booleans and a top inset of 0.
        java.lang.String viewModelPhoneErrorGet = null;
        java.lang.String viewModelEmailGet = null;
        java.lang.String viewModelPayPalIDErrorGet = null;
        boolean viewModelSameAsAuthorNameGet = false;
        java.lang.String viewModelTaxCountryErrorGet = null;
        int insetsSystemBarsGetTop = 0;
        androidx.core.graphics.Insets insetsSystemBarsGet = null;
        java.lang.String viewModelTaxIDGet = null;
        boolean viewModelSameAsEmailGet = false;
        java.lang.String viewModelArtisticNameErrorGet = null;
        java.lang.String viewModelTaxCountryGet = null;
        java.lang.String viewModelPayPalIDGet = null;
        java.lang.String viewModelArtisticNameGet = null;
        boolean viewModelLoaded = false;
        boolean viewModelLoadedBooleanNot = false;
        boolean viewModelLoading = false;
        boolean viewModelLoadingBooleanNot = false;
        java.lang.String viewModelEmailErrorGet = null;
        cz.norsavo.brirarel.ui.settings.business.SettingsBusinessSettingsViewModel viewModel = mViewModel;
        com.rallemex.grimoire.wand.InsetsWand insets = null;
        boolean viewModelPhoneErrorJavaLangObjectNull = false;
        com.rallemex.teanity.util.KObservableField<java.lang.String> viewModelPhoneNr = null;
        com.rallemex.teanity.util.KObservableField<java.lang.String> viewModelPhoneError = null;
        com.rallemex.teanity.util.KObservableField<java.lang.String> viewModelEmail = null;
        com.rallemex.teanity.util.KObservableField<java.lang.String> viewModelPayPalIDError = null;
        com.rallemex.teanity.util.KObservableField<java.lang.Boolean> viewModelSameAsAuthorName = null;
        boolean viewModelTaxCountryErrorJavaLangObjectNull = false;
        com.rallemex.teanity.util.KObservableField<java.lang.String> viewModelTaxCountryError = null;
        java.lang.String viewModelPhoneNrGet = null;
        com.rallemex.teanity.util.KObservableField<java.lang.String> viewModelTaxID = null;
        com.rallemex.teanity.util.KObservableField<java.lang.Boolean> viewModelSameAsEmail = null;
        boolean viewModelArtisticNameErrorJavaLangObjectNull = false;
        com.rallemex.teanity.util.KObservableField<java.lang.String> viewModelTaxCountry = null;
        boolean viewModelPayPalIDErrorJavaLangObjectNull = false;
        com.rallemex.teanity.util.KObservableField<java.lang.String> viewModelArtisticNameError = null;
        boolean viewModelArtisticNameErrorStringLengthGtInt0 = false;
        com.rallemex.teanity.util.KObservableField<java.lang.String> viewModelArtisticName = null;
        boolean viewModelTaxCountryErrorStringLengthGtInt0 = false;
        com.rallemex.teanity.util.KObservableField<java.lang.String> viewModelEmailError = null;
        boolean viewModelPhoneErrorStringLengthGtInt0 = false;
        boolean viewModelPayPalIDErrorStringLengthGtInt0 = false;
        boolean viewModelEmailErrorStringLengthGtInt0 = false;
        boolean viewModelEmailErrorJavaLangObjectNull = false;
        com.rallemex.teanity.util.KObservableField<java.lang.String> viewModelPayPalID = null;
        // 0x3ffff covers all 18 dirty bits, 0x1 through 0x20000, so the read phase is skipped only
        // when nothing is pending.
        if ((dirtyFlags & 0x3ffffL) != 0) {
            // Mask 0x2a000 means the view model was replaced, its loaded property changed (0x8000)
            // or a full refresh is due. With no view model, loaded stays false, so the negation
            // passed on is true.
            if ((dirtyFlags & 0x2a000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loaded
                        viewModelLoaded = viewModel.getLoaded();
                    }
                    // read !(viewModel.loaded)
                    viewModelLoadedBooleanNot = !viewModelLoaded;
            }
            // Each field block re-registers the current field object under its local id, even when
            // the view model is null. This releases the listener on a field left over from a
            // previous view model, and the current value is read only after that.
            if ((dirtyFlags & 0x22001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emailError
                        viewModelEmailError = viewModel.getEmailError();
                    }
                    updateRegistration(0, viewModelEmailError);
                    if (viewModelEmailError != null) {
                        // read viewModel.emailError.get()
                        viewModelEmailErrorGet = viewModelEmailError.get();
                    }
                    // read viewModel.emailError.get() != null
                    viewModelEmailErrorJavaLangObjectNull = (viewModelEmailErrorGet) != (null);
                    // The error is enabled only for a non-null, non-empty message. A null message
                    // and "" both leave the flag false, while "Invalid" (length 7) sets it true.
                    if (viewModelEmailErrorJavaLangObjectNull) {
                        // read viewModel.emailError.get().length()
                        viewModelEmailErrorStringLengthGtInt0 = (((viewModelEmailErrorGet).length()) > (0));
                    }
            }
            // Reads phoneNr under mask 0x22002 and registers it as local id 1, the id that
            // onFieldChange maps back to bit 0x2.
            if ((dirtyFlags & 0x22002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.phoneNr
                        viewModelPhoneNr = viewModel.getPhoneNr();
                    }
                    updateRegistration(1, viewModelPhoneNr);
                    if (viewModelPhoneNr != null) {
                        // read viewModel.phoneNr.get()
                        viewModelPhoneNrGet = viewModelPhoneNr.get();
                    }
            }
            // Reads email under mask 0x22004 and registers it as local id 2.
            if ((dirtyFlags & 0x22004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateRegistration(2, viewModelEmail);
                    if (viewModelEmail != null) {
                        // read viewModel.email.get()
                        viewModelEmailGet = viewModelEmail.get();
                    }
            }
            // loading is read straight from the view model, not from a registered field. Its value
            // therefore updates only when the view model sends property id 23 (bit 0x10000), is
            // replaced, or a full refresh runs.
            if ((dirtyFlags & 0x32000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // read !(viewModel.loading)
                    viewModelLoadingBooleanNot = !viewModelLoading;
            }
            // Same null-then-length pattern as the email error, for the PayPal error under local
            // id 3 and bit 0x8.
            if ((dirtyFlags & 0x22008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.payPalIDError
                        viewModelPayPalIDError = viewModel.getPayPalIDError();
                    }
                    updateRegistration(3, viewModelPayPalIDError);
                    if (viewModelPayPalIDError != null) {
                        // read viewModel.payPalIDError.get()
                        viewModelPayPalIDErrorGet = viewModelPayPalIDError.get();
                    }
                    // read viewModel.payPalIDError.get() != null
                    viewModelPayPalIDErrorJavaLangObjectNull = (viewModelPayPalIDErrorGet) != (null);
                    if (viewModelPayPalIDErrorJavaLangObjectNull) {
                        // read viewModel.payPalIDError.get().length()
                        viewModelPayPalIDErrorStringLengthGtInt0 = (((viewModelPayPalIDErrorGet).length()) > (0));
                    }
            }
            // safeUnbox turns a null Boolean, including the null used when the field itself is
            // missing, into false, so the checkbox ends up unchecked instead of throwing on
            // unboxing.
            if ((dirtyFlags & 0x22010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sameAsAuthorName
                        viewModelSameAsAuthorName = viewModel.getSameAsAuthorName();
                    }
                    updateRegistration(4, viewModelSameAsAuthorName);
                    // read viewModel.sameAsAuthorName.get()
                    viewModelSameAsAuthorNameGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSameAsAuthorName != null ? viewModelSameAsAuthorName.get() : null);
            }
            // Country error under local id 5 and bit 0x20; an empty message leaves the country
            // layout's error disabled.
            if ((dirtyFlags & 0x22020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.taxCountryError
                        viewModelTaxCountryError = viewModel.getTaxCountryError();
                    }
                    updateRegistration(5, viewModelTaxCountryError);
                    if (viewModelTaxCountryError != null) {
                        // read viewModel.taxCountryError.get()
                        viewModelTaxCountryErrorGet = viewModelTaxCountryError.get();
                    }
                    // read viewModel.taxCountryError.get() != null
                    viewModelTaxCountryErrorJavaLangObjectNull = (viewModelTaxCountryErrorGet) != (null);
                    if (viewModelTaxCountryErrorJavaLangObjectNull) {
                        // read viewModel.taxCountryError.get().length()
                        viewModelTaxCountryErrorStringLengthGtInt0 = (((viewModelTaxCountryErrorGet).length()) > (0));
                    }
            }
            // Phone error under local id 6 and bit 0x40, using the same null and length checks.
            if ((dirtyFlags & 0x22040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.phoneError
                        viewModelPhoneError = viewModel.getPhoneError();
                    }
                    updateRegistration(6, viewModelPhoneError);
                    if (viewModelPhoneError != null) {
                        // read viewModel.phoneError.get()
                        viewModelPhoneErrorGet = viewModelPhoneError.get();
                    }
                    // read viewModel.phoneError.get() != null
                    viewModelPhoneErrorJavaLangObjectNull = (viewModelPhoneErrorGet) != (null);
                    if (viewModelPhoneErrorJavaLangObjectNull) {
                        // read viewModel.phoneError.get().length()
                        viewModelPhoneErrorStringLengthGtInt0 = (((viewModelPhoneErrorGet).length()) > (0));
                    }
            }
            // Reads taxID under mask 0x22080 and registers it as local id 7.
            if ((dirtyFlags & 0x22080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.taxID
                        viewModelTaxID = viewModel.getTaxID();
                    }
                    updateRegistration(7, viewModelTaxID);
                    if (viewModelTaxID != null) {
                        // read viewModel.taxID.get()
                        viewModelTaxIDGet = viewModelTaxID.get();
                    }
            }
            // Reads taxCountry under mask 0x22100 and registers it as local id 8; the country
            // input shows this value.
            if ((dirtyFlags & 0x22100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.taxCountry
                        viewModelTaxCountry = viewModel.getTaxCountry();
                    }
                    updateRegistration(8, viewModelTaxCountry);
                    if (viewModelTaxCountry != null) {
                        // read viewModel.taxCountry.get()
                        viewModelTaxCountryGet = viewModelTaxCountry.get();
                    }
            }
            // Artistic-name error under local id 9 and bit 0x200, using the same null and length
            // checks.
            if ((dirtyFlags & 0x22200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.artisticNameError
                        viewModelArtisticNameError = viewModel.getArtisticNameError();
                    }
                    updateRegistration(9, viewModelArtisticNameError);
                    if (viewModelArtisticNameError != null) {
                        // read viewModel.artisticNameError.get()
                        viewModelArtisticNameErrorGet = viewModelArtisticNameError.get();
                    }
                    // read viewModel.artisticNameError.get() != null
                    viewModelArtisticNameErrorJavaLangObjectNull = (viewModelArtisticNameErrorGet) != (null);
                    if (viewModelArtisticNameErrorJavaLangObjectNull) {
                        // read viewModel.artisticNameError.get().length()
                        viewModelArtisticNameErrorStringLengthGtInt0 = (((viewModelArtisticNameErrorGet).length()) > (0));
                    }
            }
            // Reads sameAsEmail under local id 10; as with the other checkbox, a null value
            // becomes false.
            if ((dirtyFlags & 0x22400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sameAsEmail
                        viewModelSameAsEmail = viewModel.getSameAsEmail();
                    }
                    updateRegistration(10, viewModelSameAsEmail);
                    // read viewModel.sameAsEmail.get()
                    viewModelSameAsEmailGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSameAsEmail != null ? viewModelSameAsEmail.get() : null);
            }
            // Reads artisticName under mask 0x22800 and registers it as local id 11.
            if ((dirtyFlags & 0x22800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.artisticName
                        viewModelArtisticName = viewModel.getArtisticName();
                    }
                    updateRegistration(11, viewModelArtisticName);
                    if (viewModelArtisticName != null) {
                        // read viewModel.artisticName.get()
                        viewModelArtisticNameGet = viewModelArtisticName.get();
                    }
            }
            // Reads payPalID under mask 0x23000 and registers it as local id 12, the last of the
            // field ids below the view model's 13.
            if ((dirtyFlags & 0x23000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.payPalID
                        viewModelPayPalID = viewModel.getPayPalID();
                    }
                    updateRegistration(12, viewModelPayPalID);
                    if (viewModelPayPalID != null) {
                        // read viewModel.payPalID.get()
                        viewModelPayPalIDGet = viewModelPayPalID.get();
                    }
            }
            // Reads the top system-bar inset through two nullable links; if the insets object or
            // its system bars are null, the toolbar's top padding becomes 0. For example, a top
            // inset of 63 pixels gives the toolbar 63 pixels of top padding. Insets are not
            // registered as a field, so this block reruns only on property id 20 (0x4000), a new
            // view model or a full refresh.
            if ((dirtyFlags & 0x26000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.insets
                        insets = viewModel.getInsets();
                    }
                    if (insets != null) {
                        // read viewModel.insets.getSystemBars()
                        insetsSystemBarsGet = insets.getSystemBars();
                    }
                    if (insetsSystemBarsGet != null) {
                        // read viewModel.insets.getSystemBars().top
                        insetsSystemBarsGetTop = insetsSystemBarsGet.top;
                    }
            }
        }

        // Only the checked state is written here; user toggles travel the other way through the
        // inverse listener wired under bit 0x20000.
        if ((dirtyFlags & 0x22010L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.artisticNameCheckbox, viewModelSameAsAuthorNameGet);
        }
        // Runs only when bit 0x20000 is set, which only invalidateAll sets. A later view model
        // (0x2000) reuses the listeners already attached, because each listener reads mViewModel
        // at the moment it fires rather than holding a view model of its own.
        if ((dirtyFlags & 0x20000L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.artisticNameCheckbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, artisticNameCheckboxandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.artisticNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, artisticNameInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.countryInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, countryInputandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.invoicingEmailCheckbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, invoicingEmailCheckboxandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.invoicingEmailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, invoicingEmailInputandroidTextAttrChanged);
            this.nameEditButton.setOnClickListener(mCallback137);
            this.birthEditButton.setOnClickListener(mCallback138);
            this.addressEditButton.setOnClickListener(mCallback139);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.paypalInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, paypalInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.taxIdInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, taxIdInputandroidTextAttrChanged);
            // The toolbar's navigation tap goes to callback source id 1, which
            // _internalCallbackOnClick sends to onBackClick.
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setOnNavigationClickedListener(this.toolbar, mCallback136);
        }
        // The message is passed even when null or empty; whether the error is shown comes from the
        // enabled flag computed by the length check in the read phase.
        if ((dirtyFlags & 0x22200L) != 0) {
            this.artisticNameDescription.setError(viewModelArtisticNameErrorGet);
            this.artisticNameDescription.setErrorEnabled(viewModelArtisticNameErrorStringLengthGtInt0);
        }
        // TextViewBindingAdapter.setText leaves the view untouched when the new text matches what
        // it already shows. A value that came from this input's own inverse listener therefore
        // does not fire the watcher again.
        if ((dirtyFlags & 0x22800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artisticNameInput, viewModelArtisticNameGet);
        }
        // Country layout error text and enabled flag, from the taxCountryError values read under
        // bit 0x20.
        if ((dirtyFlags & 0x22020L) != 0) {
            this.country.setError(viewModelTaxCountryErrorGet);
            this.country.setErrorEnabled(viewModelTaxCountryErrorStringLengthGtInt0);
        }
        if ((dirtyFlags & 0x22100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryInput, viewModelTaxCountryGet);
        }
        // Applies sameAsEmail, defaulting to unchecked when the value or the field is null.
        if ((dirtyFlags & 0x22400L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.invoicingEmailCheckbox, viewModelSameAsEmailGet);
        }
        // The invoicing email layout takes its error from emailError, the field read under bit
        // 0x1.
        if ((dirtyFlags & 0x22001L) != 0) {
            this.invoicingEmailDescription.setError(viewModelEmailErrorGet);
            this.invoicingEmailDescription.setErrorEnabled(viewModelEmailErrorStringLengthGtInt0);
        }
        if ((dirtyFlags & 0x22004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoicingEmailInput, viewModelEmailGet);
        }
        // The loading indicator receives the negation of loading. With no view model, loading is
        // false, so the indicator receives true.
        if ((dirtyFlags & 0x32000L) != 0) {
            com.rallemex.teanity.databinding.AdaptersGenericKt.setGone(this.loadingIndicator, viewModelLoadingBooleanNot);
        }
        // PayPal layout error text and enabled flag, from the values read under bit 0x8.
        if ((dirtyFlags & 0x22008L) != 0) {
            this.paypalDescription.setError(viewModelPayPalIDErrorGet);
            this.paypalDescription.setErrorEnabled(viewModelPayPalIDErrorStringLengthGtInt0);
        }
        if ((dirtyFlags & 0x23000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paypalInput, viewModelPayPalIDGet);
        }
        // Phone layout error text and enabled flag, from the values read under bit 0x40.
        if ((dirtyFlags & 0x22040L) != 0) {
            this.phoneDescription.setError(viewModelPhoneErrorGet);
            this.phoneDescription.setErrorEnabled(viewModelPhoneErrorStringLengthGtInt0);
        }
        if ((dirtyFlags & 0x22002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, viewModelPhoneNrGet);
        }
        // The scroll wrapper receives the negation of loaded. It is driven separately from the
        // loading indicator, so the two views change independently, each on its own property
        // notification.
        if ((dirtyFlags & 0x2a000L) != 0) {
            com.rallemex.teanity.databinding.AdaptersGenericKt.setGone(this.settingsScrollWrapper, viewModelLoadedBooleanNot);
        }
        if ((dirtyFlags & 0x22080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taxIdInput, viewModelTaxIDGet);
        }
        // Applies the inset computed in the read phase as the toolbar's top padding; only the top
        // edge is changed.
        if ((dirtyFlags & 0x26000L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.toolbar, insetsSystemBarsGetTop);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cz.norsavo.brirarel.ui.settings.business.SettingsBusinessSettingsViewModel viewModel = mViewModel;

        // Dispatches by the source id given to each OnClickListener in the constructor: 1 is
        // toolbar navigation to onBackClick, 2 the name button to toNameClicked, 3 the birth
        // button to toBirthClicked, and 4 the address button to toAddressClicked. A tap while no
        // view model is bound does nothing, and an id outside 1 to 4 matches no case and is
        // ignored.
        switch(sourceId) {
            // Source id 4 comes from mCallback139 on the address edit button.
            case 4: {
                if ((viewModel) != (null)) {
                    viewModel.toAddressClicked();
                }
                break;
            }
            // Source id 2 comes from mCallback137 on the name edit button.
            case 2: {
                if ((viewModel) != (null)) {
                    viewModel.toNameClicked();
                }
                break;
            }
            // Source id 1 comes from mCallback136, attached to the toolbar's navigation through
            // the app's adapter.
            case 1: {
                if ((viewModel) != (null)) {
                    viewModel.onBackClick();
                }
                break;
            }
            // Source id 3 comes from mCallback138 on the birth edit button.
            case 3: {
                if ((viewModel) != (null)) {
                    viewModel.toBirthClicked();
                }
                break;
            }
        }
    }
}
