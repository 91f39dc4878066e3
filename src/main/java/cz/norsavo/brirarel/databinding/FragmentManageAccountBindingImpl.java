/*
 * Keeps the manage-account settings screen in step with its view model. It observes the model,
 * records each reported change as a bit in mDirtyFlags, and on the next rebind pass
 * executeBindings reads only the values those bits cover and pushes them into the views. Changes
 * enter through setViewModel or onFieldChange; both set bits and lead to a rebind, after which
 * executeBindings snapshots and clears the bits. Clicks on the settings rows and on the toolbar's
 * navigation button go through numbered OnClickListener objects into _internalCallbackOnClick,
 * which forwards each id to one view-model method.
 */
package cz.norsavo.brirarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.norsavo.brirarel.R;

public class FragmentManageAccountBindingImpl extends FragmentManageAccountBinding implements cz.norsavo.brirarel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * sViewsWithIds maps the app bar, which has no binding expression, to slot 10 of the bindings
     * array so that mapBindings can find it by id. The other slots are filled from the binding
     * tags on their views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Each callback carries the source id that _internalCallbackOnClick switches on. The field
     * suffix and the id differ: for example, mCallback106 carries id 7, which triggers
     * requestPoemClicked.
     */
    @Nullable
    private final View.OnClickListener mCallback106;
    @Nullable
    private final View.OnClickListener mCallback104;
    @Nullable
    private final View.OnClickListener mCallback102;
    @Nullable
    private final View.OnClickListener mCallback100;
    @Nullable
    private final View.OnClickListener mCallback107;
    @Nullable
    private final View.OnClickListener mCallback105;
    @Nullable
    private final View.OnClickListener mCallback103;
    @Nullable
    private final View.OnClickListener mCallback101;

    /**
     * Collects 11 views from the root into an array indexed by slot, then hands that array to the
     * private constructor.
     */
    public FragmentManageAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentManageAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 is the number of observed objects. Its only slot, 0, is the view model
        // registered in setViewModel and dispatched in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these views. The app bar is
        // found by id instead, so its tag is left alone.
        this.mboundView0.setTag(null);
        this.settingsBusinessSettings.setTag(null);
        this.settingsDelete.setTag(null);
        this.settingsLanguage.setTag(null);
        this.settingsMessages.setTag(null);
        this.settingsPassword.setTag(null);
        this.settingsPushNotifications.setTag(null);
        this.settingsRequestPoems.setTag(null);
        this.settingsScrollWrapper.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback106 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 7);
        mCallback104 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 5);
        mCallback102 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 3);
        mCallback100 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 1);
        mCallback107 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 8);
        mCallback105 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 6);
        mCallback103 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 4);
        mCallback101 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 2);
        // Sets the all bit so that the first executeBindings attaches the listeners and evaluates
        // every expression, even if no view model has been set yet.
        invalidateAll();
    }

    /**
     * Assigns the flags rather than ORing them, because the all bit 0x10 alone makes every block
     * in executeBindings run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is recorded but not yet consumed by executeBindings.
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
     * Only variable id 35 is accepted. Any other id returns false, telling the caller that this
     * layout has no such variable. A value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35: viewModel
        if (35 == variableId) {
            setViewModel((cz.norsavo.brirarel.ui.settings.manageaccount.SettingsManageAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, ...) stops observing the previous model in slot 0 and starts observing
     * the new one, so only the current model's changes reach onFieldChange. Bit 0x1 then makes the
     * next pass re-read every model-derived value. notifyPropertyChanged(35) tells anyone
     * observing this binding that its viewModel changed.
     */
    @Override
    public void setViewModel(@Nullable cz.norsavo.brirarel.ui.settings.manageaccount.SettingsManageAccountViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    /**
     * Slot 0 is the view model. Any other slot returns false, meaning no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((cz.norsavo.brirarel.ui.settings.manageaccount.SettingsManageAccountViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns the model's property id into a dirty bit from the flag mapping. Id 0 sets the same bit
     * as a new model, and ids 20, 22 and 6 set the chatVisible, loaded and insets bits. Returning
     * true requests a rebind; unrecognised ids return false and change nothing.
     */
    private boolean onChangeViewModel(cz.norsavo.brirarel.ui.settings.manageaccount.SettingsManageAccountViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 20: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 22: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 6: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copying and zeroing mDirtyFlags under the lock means that changes arriving while views are
     * being updated set fresh bits. Those bits cause another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply whenever the model or a nested value is null: booleans stay false,
        // padding stays 0 and insets stay null.
        androidx.core.graphics.Insets viewModelInsetsSystemBars = null;
        int viewModelInsetsSystemBarsTop = 0;
        int viewModelInsetsSystemBarsBottom = 0;
        boolean viewModelLoaded = false;
        boolean viewModelChatVisible = false;
        cz.norsavo.brirarel.ui.settings.manageaccount.SettingsManageAccountViewModel viewModel = mViewModel;
        boolean viewModelLoadedNot = false;
        boolean viewModelChatVisibleLoadedNot = false;
        boolean viewModelChatVisibleNot = false;
        com.rallemex.grimoire.wand.InsetsWand viewModelInsets = null;

        // 0x1f covers the five bits that can be recorded from outside. Bits 0x20 and 0x40 are
        // added only to the local copy below, depending on the loaded value.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x1dL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loaded
                        viewModelLoaded = viewModel.getLoaded();
                    }
                // Notes which way loaded went. Bit 0x20 gates the chat visibility read below, so
                // chatVisible is read only when loaded is true.
                if((dirtyFlags & 0x1dL) != 0) {
                    if(!viewModelLoaded) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if (!viewModelLoaded) {
                    viewModelLoadedNot = true;
                }
            }
            // A null model, null insets or null systemBars leaves both paddings at 0.
            if ((dirtyFlags & 0x13L) != 0) {
                // read viewModel.insets
                viewModelInsets = viewModel != null ? viewModel.getInsets() : null;

                // read viewModel.insets.systemBars
                viewModelInsetsSystemBars = viewModelInsets != null ? viewModelInsets.getSystemBars() : null;

                if (viewModelInsetsSystemBars != null) {
                    // read viewModel.insets.systemBars.bottom
                    viewModelInsetsSystemBarsBottom = viewModelInsetsSystemBars.bottom;
                    // read viewModel.insets.systemBars.top
                    viewModelInsetsSystemBarsTop = viewModelInsetsSystemBars.top;
                }
            }
        }
        // Example: with loaded true and chatVisible false, viewModelChatVisibleNot becomes true.
        if ((dirtyFlags & 0x20L) != 0) {
                if (viewModel != null) {
                    // read viewModel.chatVisible
                    viewModelChatVisible = viewModel.isChatVisible();
                }
            if (!viewModelChatVisible) {
                viewModelChatVisibleNot = true;
            }
        }
        // The messages row hides when the screen is not loaded or chat is not visible. Loaded
        // false gives true whatever the chat value is; loaded true with chatVisible true gives
        // false, so the row shows.
        if((dirtyFlags & 0x1dL) != 0) {
            viewModelChatVisibleLoadedNot = viewModelLoadedNot ? true : viewModelChatVisibleNot;
        }

        // With loaded false, the business settings, language and push notification rows are
        // hidden. The password, delete and request-poems rows are never hidden by this method.
        if((dirtyFlags & 0x15L) != 0) {
            com.rallemex.teanity.databinding.AdaptersGenericKt.setGone(this.settingsBusinessSettings, viewModelLoadedNot);
            com.rallemex.teanity.databinding.AdaptersGenericKt.setGone(this.settingsLanguage, viewModelLoadedNot);
            com.rallemex.teanity.databinding.AdaptersGenericKt.setGone(this.settingsPushNotifications, viewModelLoadedNot);
        }
        // Listeners are attached only on passes that carry the all bit, which invalidateAll sets,
        // so they are set once and remain in place through later partial passes.
        if((dirtyFlags & 0x10L) != 0) {
            this.settingsBusinessSettings.setOnClickListener(mCallback104);
            this.settingsDelete.setOnClickListener(mCallback107);
            this.settingsLanguage.setOnClickListener(mCallback102);
            this.settingsMessages.setOnClickListener(mCallback103);
            this.settingsPassword.setOnClickListener(mCallback105);
            this.settingsPushNotifications.setOnClickListener(mCallback101);
            this.settingsRequestPoems.setOnClickListener(mCallback106);
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setOnNavigationClickedListener(this.toolbar, mCallback100);
        }
        if((dirtyFlags & 0x1dL) != 0) {
            com.rallemex.teanity.databinding.AdaptersGenericKt.setGone(this.settingsMessages, viewModelChatVisibleLoadedNot);
        }
        // The bottom system-bar inset pads the scroll content and the top inset pads the toolbar,
        // which keeps both clear of the system bars.
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.settingsScrollWrapper, viewModelInsetsSystemBarsBottom);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.toolbar, viewModelInsetsSystemBarsTop);
        }
    }

    /**
     * Source ids map as follows: 1 is toolbar back, 2 push notifications, 3 language, 4 messages,
     * 5 business settings, 6 password, 7 request poems and 8 delete. In every case a null model
     * makes the click do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 7: {
                // localize variables for thread safety
                cz.norsavo.brirarel.ui.settings.manageaccount.SettingsManageAccountViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.requestPoemClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                cz.norsavo.brirarel.ui.settings.manageaccount.SettingsManageAccountViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.navigateToBusinessSettings();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                cz.norsavo.brirarel.ui.settings.manageaccount.SettingsManageAccountViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.languageClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                cz.norsavo.brirarel.ui.settings.manageaccount.SettingsManageAccountViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackClick();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                cz.norsavo.brirarel.ui.settings.manageaccount.SettingsManageAccountViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.deleteClicked();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                cz.norsavo.brirarel.ui.settings.manageaccount.SettingsManageAccountViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.passwordClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                cz.norsavo.brirarel.ui.settings.manageaccount.SettingsManageAccountViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.navigateToMessages();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                cz.norsavo.brirarel.ui.settings.manageaccount.SettingsManageAccountViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.pushNotificationsClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.chatVisible
        flag 2 (0x4L): viewModel.loaded
        flag 3 (0x8L): viewModel.insets
        flag 4 (0x10L): all
        flag 5 (0x20L): viewModel.loaded is true, chat visibility is read
        flag 6 (0x40L): viewModel.loaded is false
    flag mapping end*/
}
