/*
 * Binds the include_bottom_sheet_password layout to a LoginEmailViewModel. Setters and observed
 * fields set bits in mDirtyFlags and request a rebind; executeBindings later takes those bits and
 * recomputes only the views whose masks they touch. Four KObservableField properties and the view
 * model itself are observed as local fields 0 to 4, and onFieldChange maps each change to its own
 * bit. Text typed into the two edit fields is copied back into the email and username fields by
 * inverse listeners. Three click listeners route toolbar navigation, publish and the resend text
 * to view-model methods by source id. Bit 0x80 lies in every mask, so invalidateAll forces a full
 * pass that also attaches the listeners.
 */
package cz.norsavo.brirarel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.rallemex.grimoire.wand.InsetsWand;
import com.rallemex.teanity.databinding.AdaptersGenericKt;
import com.rallemex.teanity.util.KObservableField;

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.generated.callback.OnClickListener;
import cz.norsavo.brirarel.ui.login.email.LoginEmailViewModel;
import cz.norsavo.brirarel.util.DataBindingAdaptersKt;

public class IncludeBottomSheetPasswordBindingImpl extends IncludeBottomSheetPasswordBinding implements OnClickListener.Listener  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Views that have an id but no binding expression; only appbar_layout, placed at slot 10 of
     * the bindings array the private constructor reads.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 10);
    }

    /**
     * Created once with source ids 1, 2 and 3; each click comes back to _internalCallbackOnClick
     * with that id.
     */
    @NonNull
    private final View.OnClickListener mCallback109;

    @NonNull
    private final View.OnClickListener mCallback110;

    @NonNull
    private final View.OnClickListener mCallback111;

    /**
     * Edit fields inside the two wrappers, taken from bindings slots 5 and 7; the abstract base
     * exposes no field for them.
     */
    @NonNull
    private final TextInputEditText mboundView5;

    @NonNull
    private final TextInputEditText mboundView7;
    /**
     * Copies the email edit text into viewModel.email on every text change; nothing is written
     * when no view model is set or its email field is null.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(mboundView5);
            LoginEmailViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            if (viewModel != null) {
                KObservableField<String> viewModelEmail = viewModel.getEmail();
                viewModelJavaLangObjectNull = (viewModelEmail) != null;
                if (viewModelJavaLangObjectNull) {
                    viewModelEmail.set((java.lang.String) textString);
                }
            }
        }
    };
    /**
     * Same as the email listener but for the username edit text and viewModel.username.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(mboundView7);
            LoginEmailViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            if (viewModel != null) {
                KObservableField<String> viewModelUsername = viewModel.getUsername();
                viewModelJavaLangObjectNull = (viewModelUsername) != null;
                if (viewModelJavaLangObjectNull) {
                    viewModelUsername.set((java.lang.String) textString);
                }
            }
        }
    };

    /**
     * Pending work bits: 0x1 isUsername, 0x2 emailError, 0x4 email, 0x8 username, 0x10 view model,
     * 0x20 insets, 0x40 loading, 0x80 full rebind; bits from 0x100 up are only set on
     * executeBindings' local copy. The starting -1L is replaced by invalidateAll in the
     * constructor, and all access is under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public IncludeBottomSheetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Eleven slots cover bindings[0] through bindings[10], which the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private IncludeBottomSheetPasswordBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Local field count 5 matches ids 0 to 4 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5, (AppBarLayout) bindings[10], (ConstraintLayout) bindings[0], (MaterialTextView) bindings[3], (MaterialTextView) bindings[2], (AppCompatTextView) bindings[9], (TextInputLayout) bindings[4], (MaterialButton) bindings[8], (TextInputLayout) bindings[6], (MaterialToolbar) bindings[1]);
        this.bottomSheetRoot.setTag(null);
        this.explanationEmail.setTag(null);
        this.explanationUsername.setTag(null);
        this.mboundView5 = (TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextInputEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.resendConfirmation.setTag(null);
        this.sheetEmailWrapper.setTag(null);
        this.sheetPublish.setTag(null);
        this.sheetUsernameWrapper.setTag(null);
        this.toolbar.setTag(null);
        // Once the views are located their tags are cleared, and setRootTag ties the root view to
        // this binding.
        setRootTag(root);
        // listeners
        mCallback109 = new OnClickListener(this, 1);
        mCallback110 = new OnClickListener(this, 2);
        mCallback111 = new OnClickListener(this, 3);
        // Ensures the first executeBindings fills every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 is in every mask, so other pending bits would add
                // nothing to a full pass.
                mDirtyFlags = 128L;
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
        // 35 is the id this binding uses for its view model, also passed to notifyPropertyChanged;
        // any other id is ignored and reported with false.
        if (35 == variableId) {
            setViewModel((LoginEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginEmailViewModel ViewModel) {
        // Registration comes first so the new view model, or none when null, is observed as local
        // field 4. Bit 0x10 is in every mask except the listener-only 0x80 check, so every view
        // derived from the model refreshes.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning false tells the base
        // class no rebind is needed, as for unknown slots.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsUsername((KObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEmailError((KObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((KObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelUsername((KObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModel((LoginEmailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsUsername(KObservableField<Boolean> ViewModelIsUsername, int fieldId) {
        // Only fieldId 0 marks the field dirty; any other property id reported by the observable
        // is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailError(KObservableField<String> ViewModelEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(KObservableField<String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsername(KObservableField<String> ViewModelUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(LoginEmailViewModel ViewModel, int fieldId) {
        // fieldId 0 sets 0x10 and so refreshes everything that reads the view model, while insets
        // and loading get narrower bits that recompute only padding or field enablement.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // insets
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // loading
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Take and clear the pending bits in one locked step; changes arriving during this pass
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String ViewModelUsernameGet = null;
        boolean ViewModelIsUsername = false;
        boolean ViewModelIsUsernameNot = false;
        InsetsWand ViewModelInsets = null;
        String resendConfirmationText = null;
        int imeInsetsBottom = 0;
        int systemBarsInsetsBottom = 0;
        boolean imeInsetsBottomInt0 = false;
        KObservableField<String> ViewModelEmailError = null;
        String ViewModelEmailErrorGet = null;
        boolean ViewModelEmailErrorLength = false;
        KObservableField<String> ViewModelEmail = null;
        String ViewModelEmailGet = null;
        boolean ViewModelEmailLengthInt0 = false;
        boolean ViewModelUsernameLengthInt0 = false;
        boolean ViewModelLoadingEnable = false;
        boolean sheetPublishEnabled = false;
        int android_paddingBottom_float_l1 = 0;
        KObservableField<Boolean> ViewModelIsUsername1 = null;
        KObservableField<String> ViewModelUsername = null;
        LoginEmailViewModel ViewModel = mViewModel;

        // First the values are read for each touched group: 0x91 isUsername, 0xb0 insets, 0x92
        // email error, 0x9c publish enablement, 0xd0 loading, 0x98 username text. The views are
        // written further down.
        if ((dirtyFlags & 0xffL) != 0) {

            if ((dirtyFlags & 0x91L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.isUsername
                        ViewModelIsUsername1 = ViewModel.isUsername();
                    }
                    // Re-registering on every read keeps slot 0 observing the field object the
                    // model currently returns; a null field leaves the slot without an observed
                    // object.
                    updateRegistration(0, ViewModelIsUsername1);

                    // read safeUnbox(ViewModel.isUsername.get())
                    ViewModelIsUsername = ViewDataBinding.safeUnbox(ViewModelIsUsername1 != null ? ViewModelIsUsername1.get() : null);
                    ViewModelIsUsernameNot = !ViewModelIsUsername;

                    if ((dirtyFlags & 0x91L) != 0) {
                        if(ViewModelIsUsernameNot) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                    // When isUsername is false the text is forgot_email_address, otherwise
                    // email_password_use_email_instead.
                    resendConfirmationText = resendConfirmation.getResources().getString(ViewModelIsUsernameNot ? R.string.forgot_email_address : R.string.email_password_use_email_instead);
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.insets
                    ViewModelInsets = ViewModel.getInsets();
                }

                    Insets viewModelInsetsIme = null;
                    if (ViewModelInsets != null) {
                        // read ViewModel.insets.getIme()
                        viewModelInsetsIme = ViewModelInsets.getIme();
                    }
                    // A missing view model, insets object or IME inset gives 0.
                    imeInsetsBottom = (viewModelInsetsIme != null) ? viewModelInsetsIme.bottom : 0;

                    // keyboard is shown when the IME inset has a height
                    imeInsetsBottomInt0 = imeInsetsBottom > 0;
                    if ((dirtyFlags & 0xb0L) != 0) {
                        // 0x800 means the IME inset is used for padding; 0x400 routes control to
                        // the system-bars read below, so that read happens only when the IME
                        // bottom is not positive.
                        if(imeInsetsBottomInt0) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
            }
            if ((dirtyFlags & 0x92L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.emailError
                        ViewModelEmailError = ViewModel.getEmailError();
                    }
                    updateRegistration(1, ViewModelEmailError);

                    if (ViewModelEmailError != null) {
                        // read ViewModel.emailError.get()
                        ViewModelEmailErrorGet = ViewModelEmailError.get();
                    }

                    // Error display is on only for a message of length at least 1; null or empty
                    // disables it.
                    ViewModelEmailErrorLength = ((ViewModelEmailErrorGet != null) ? ViewModelEmailErrorGet.length() : 0) > 0;
            }
            if ((dirtyFlags & 0x9cL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.email
                        ViewModelEmail = ViewModel.getEmail();
                    }
                    updateRegistration(2, ViewModelEmail);

                    if (ViewModelEmail != null) {
                        // read ViewModel.email.get()
                        ViewModelEmailGet = ViewModelEmail.get();
                    }

                    ViewModelEmailLengthInt0 = ((ViewModelEmailGet != null) ? ViewModelEmailGet.length() : 0) > 0;
                    if ((dirtyFlags & 0x9cL) != 0) {
                        // 0x2000 marks a non-empty email, which alone enables publishing; 0x1000
                        // marks an empty one, and only then is the username length read below.
                        if(ViewModelEmailLengthInt0) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                // read !ViewModel.loading
                ViewModelLoadingEnable = !((ViewModel != null) && ViewModel.getLoading());
            }
            if ((dirtyFlags & 0x98L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.username
                        ViewModelUsername = ViewModel.getUsername();
                    }
                    updateRegistration(3, ViewModelUsername);

                    if (ViewModelUsername != null) {
                        // read ViewModel.username.get()
                        ViewModelUsernameGet = ViewModelUsername.get();
                    }
            }
        }
        if ((dirtyFlags & 0x400L) != 0) {

                Insets viewModelInsetsGetSystemBars = null;
                if (ViewModelInsets != null) {
                    // read ViewModel.insets.getSystemBars()
                    viewModelInsetsGetSystemBars = ViewModelInsets.getSystemBars();
                }
                systemBarsInsetsBottom = (viewModelInsetsGetSystemBars != null) ? viewModelInsetsGetSystemBars.bottom : 0;
        }
        // Runs only when email is empty; it reads username again and re-registers slot 3 because
        // an email-only change (bit 0x4) reaches here without passing the 0x98 block.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.username
                    ViewModelUsername = ViewModel.getUsername();
                }
                updateRegistration(3, ViewModelUsername);

                if (ViewModelUsername != null) {
                    // read ViewModel.username.get()
                    ViewModelUsernameGet = ViewModelUsername.get();
                }

                ViewModelUsernameLengthInt0 = ((ViewModelUsernameGet != null) ? ViewModelUsernameGet.length() : 0) > 0;
        }
        if ((dirtyFlags & 0xb0L) != 0) {
                // The l1 dimension is truncated to whole pixels. Example: IME bottom 0, system-bar
                // bottom 48 and l1 of 16.7 give 48 + 16 = 64; with IME bottom 300 the result is
                // 316.
                android_paddingBottom_float_l1 = ((imeInsetsBottomInt0) ? imeInsetsBottom : systemBarsInsetsBottom) + (int) bottomSheetRoot.getResources().getDimension(R.dimen.l1);
        }
        if ((dirtyFlags & 0x9cL) != 0) {
                // Example: email empty and username "bob" give false || true = true; both empty
                // give false.
                sheetPublishEnabled = (ViewModelEmailLengthInt0) || (ViewModelUsernameLengthInt0);
        }

        if ((dirtyFlags & 0xb0L) != 0) {
            ViewBindingAdapter.setPaddingBottom(this.bottomSheetRoot, android_paddingBottom_float_l1);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // Each pair of views receives opposite flags, so exactly one explanation and one
            // wrapper get true for a given isUsername value.
            AdaptersGenericKt.setGone(this.explanationEmail, ViewModelIsUsernameNot);
            AdaptersGenericKt.setGone(this.explanationUsername, ViewModelIsUsername);
            TextViewBindingAdapter.setText(this.resendConfirmation, resendConfirmationText);
            AdaptersGenericKt.setGone(this.sheetEmailWrapper, ViewModelIsUsername);
            AdaptersGenericKt.setGone(this.sheetUsernameWrapper, ViewModelIsUsernameNot);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.mboundView5.setEnabled(ViewModelLoadingEnable);
            this.mboundView7.setEnabled(ViewModelLoadingEnable);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, ViewModelEmailGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Listeners are attached only on a full pass (0x80), which covers the first binding
            // and every invalidateAll; the listener objects are never reassigned.
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            this.resendConfirmation.setOnClickListener(mCallback111);
            this.sheetPublish.setOnClickListener(mCallback110);
            DataBindingAdaptersKt.setOnNavigationClickedListener(this.toolbar, mCallback109);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, ViewModelUsernameGet);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            // The single email error message and its enabled state go to both wrappers, whichever
            // one is showing.
            this.sheetEmailWrapper.setError(ViewModelEmailErrorGet);
            this.sheetEmailWrapper.setErrorEnabled(ViewModelEmailErrorLength);
            this.sheetUsernameWrapper.setError(ViewModelEmailErrorGet);
            this.sheetUsernameWrapper.setErrorEnabled(ViewModelEmailErrorLength);
        }
        if ((dirtyFlags & 0x9cL) != 0) {
            this.sheetPublish.setEnabled(sheetPublishEnabled);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        LoginEmailViewModel ViewModel = mViewModel;
        // A click with no view model set does nothing. Ids match the constructor: 1 toolbar
        // navigation calls closeBottomSheet, 2 sheetPublish calls resetClicked, 3
        // resendConfirmation calls switchSheet.
        switch(sourceId) {
            case 3: {
                if((ViewModel != null)) {
                    ViewModel.switchSheet();
                }
                break;
            }
            case 2: {
                if((ViewModel != null)) {
                    ViewModel.resetClicked();
                }
                break;
            }
            case 1: {
                if((ViewModel != null)) {
                    ViewModel.closeBottomSheet();
                }
                break;
            }
        }
    }
}
