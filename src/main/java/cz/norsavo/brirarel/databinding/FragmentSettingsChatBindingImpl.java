/*
 * Binds the chat settings screen to a SettingsChatViewModel. A switch shows the view model's
 * enabled flag and writes changes back. Two option rows set the selected ModelProfileVisibility to
 * Open or Friends and show the matching icon, the toolbar's navigation click calls onBackClick,
 * and system bar insets pad the toolbar top and the scroll view bottom. Property changes from the
 * observed view model reach onFieldChange, which ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings then reads and clears those bits under the lock and updates only the views whose
 * bits are set. Until setViewModel runs, views hold default values and clicks do nothing.
 */
package cz.norsavo.brirarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.norsavo.brirarel.R;

public class FragmentSettingsChatBindingImpl extends FragmentSettingsChatBinding implements cz.norsavo.brirarel.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The app bar is found by its view id and stored at slot 8 of the 9-entry bindings array
        // that the private constructor indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final com.google.android.material.switchmaterial.SwitchMaterial switchMaterial;
    @NonNull
    private final android.widget.LinearLayout openOption;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView openIcon;
    @NonNull
    private final android.widget.LinearLayout friendsOption;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView friendsIcon;
    @NonNull
    private final android.view.View.OnClickListener mOpenCallback;
    @NonNull
    private final android.view.View.OnClickListener mFriendsCallback;
    @NonNull
    private final android.view.View.OnClickListener mBackCallback;
    /**
     * Two-way binding for the switch: when its checked state changes, the new value is written
     * through viewModel.setEnabled, and with no view model set the change is dropped.
     * executeBindings attaches it only on the full-refresh pass (bit 0x10).
     */
    private androidx.databinding.InverseBindingListener switchCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.enabled
            //         is viewModel.setEnabled((boolean) callbackArg_0)
            boolean callbackArg_0 = switchMaterial.isChecked();
            // viewModel.setEnabled((boolean) callbackArg_0)
            boolean viewModelSetEnabledCallbackArg0 = false;
            // viewModel
            cz.norsavo.brirarel.ui.settings.chat.SettingsChatViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSetEnabledCallbackArg0 = callbackArg_0;
                viewModel.setEnabled(viewModelSetEnabledCallbackArg0);
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 9-slot array, which the private constructor
     * unpacks by index.
     */
    public FragmentSettingsChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means one observer slot; setViewModel registers the view model
        // in slot 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Each view's tag is cleared once the view has been captured into a field.
        this.coordinatorLayout.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[2];
        this.scrollView.setTag(null);
        this.switchMaterial = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3];
        this.switchMaterial.setTag(null);
        this.openOption = (android.widget.LinearLayout) bindings[4];
        this.openOption.setTag(null);
        this.openIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.openIcon.setTag(null);
        this.friendsOption = (android.widget.LinearLayout) bindings[6];
        this.friendsOption.setTag(null);
        this.friendsIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.friendsIcon.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mOpenCallback = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 2);
        mFriendsCallback = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 3);
        mBackCallback = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, which also installs the click and switch listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 alone forces a full rebind because every mask
                // tested in executeBindings (0x1f, 0x19, 0x15, 0x13, 0x10) contains it. It also
                // replaces the all-ones starting value of mDirtyFlags during construction.
                mDirtyFlags = 0x10L;
        }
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
        // 35 is the only variable id this layout accepts; any other id returns false, so the
        // caller can tell it was not applied.
        if (35 == variableId) {
            setViewModel((cz.norsavo.brirarel.ui.settings.chat.SettingsChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cz.norsavo.brirarel.ui.settings.chat.SettingsChatViewModel viewModel) {
        // Moves the slot-0 observer to the new view model so its later property changes reach
        // onFieldChange; a null argument leaves the slot unregistered.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model itself as replaced; every read block in executeBindings
            // tests it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((cz.norsavo.brirarel.ui.settings.chat.SettingsChatViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cz.norsavo.brirarel.ui.settings.chat.SettingsChatViewModel ViewModel, int fieldId) {
        // Maps each property id to one dirty bit, matched against the masks in executeBindings: 0
        // (whole object) to 0x1, 20 to 0x2 (insets block), 11 to 0x4 (enabled block) and 28 to 0x8
        // (selected block). Returning true makes the base class request a rebind; an unknown id
        // returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change arriving mid-pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.norsavo.brirarel.ui.settings.chat.SettingsChatViewModel viewModel = mViewModel;
        cz.norsavo.brirarel.model.ModelProfileVisibility viewModelSelected = null;
        boolean viewModelSelectedOpen = false;
        boolean viewModelSelectedFriends = false;
        boolean viewModelEnabled = false;
        com.rallemex.grimoire.wand.InsetsWand viewModelInsets = null;
        androidx.core.graphics.Insets viewModelInsetsSystemBars = null;
        int viewModelInsetsSystemBarsBottom = 0;
        int viewModelInsetsSystemBarsTop = 0;

        // 0x1f is the union of all five bits. Each inner mask pairs one property bit with 0x1
        // (view model replaced) and 0x10 (full refresh).
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is the selected block. With selected Friends, Open is false and Friends is
            // true; a null view model or null selection leaves both false.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.selected
                    viewModelSelected = (viewModel != null) ? viewModel.getSelected() : null;

                    // read viewModel.selected == Open
                    viewModelSelectedOpen = viewModelSelected == cz.norsavo.brirarel.model.ModelProfileVisibility.Open;
                    // read viewModel.selected == Friends
                    viewModelSelectedFriends = viewModelSelected == cz.norsavo.brirarel.model.ModelProfileVisibility.Friends;
            }

            // 0x15 is the enabled block; without a view model the switch is bound unchecked.
            if ((dirtyFlags & 0x15L) != 0) {
                    // read viewModel.enabled
                    if (viewModel != null) {
                        viewModelEnabled = viewModel.getEnabled();
                    }
            }

            // 0x13 is the insets block; if insets or its systemBars is null, both paddings stay 0.
            if ((dirtyFlags & 0x13L) != 0) {
                    // read viewModel.insets
                    viewModelInsets = (viewModel != null) ? viewModel.getInsets() : null;

                    // read viewModel.insets.systemBars
                    viewModelInsetsSystemBars = (viewModelInsets != null) ? viewModelInsets.getSystemBars() : null;

                    // Top and bottom are read together from the same Insets object, so both
                    // paddings always come from one snapshot.
                    if (viewModelInsetsSystemBars != null) {
                        // read viewModel.insets.systemBars.bottom
                        viewModelInsetsSystemBarsBottom = viewModelInsetsSystemBars.bottom;
                        // read viewModel.insets.systemBars.top
                        viewModelInsetsSystemBarsTop = viewModelInsetsSystemBars.top;
                    }
            }
        }

        // The view writes reuse the same masks as the reads, so a view is touched only when a
        // value it shows was recomputed in this pass.
        if ((dirtyFlags & 0x19L) != 0) {
            com.rallemex.teanity.databinding.AdaptersGenericKt.setGoneUnless(this.openIcon, viewModelSelectedOpen);
            com.rallemex.teanity.databinding.AdaptersGenericKt.setGoneUnless(this.friendsIcon, viewModelSelectedFriends);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // The bottom inset pads the scroll view and the top inset pads the toolbar, so content
            // clears the system bars at both edges.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.scrollView, viewModelInsetsSystemBarsBottom);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.toolbar, viewModelInsetsSystemBarsTop);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchMaterial, viewModelEnabled);
        }
        // The listeners depend on nothing in the view model, so they are set only on a full
        // refresh. Passing a null OnCheckedChangeListener leaves only the inverse listener driving
        // writes back.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchMaterial, (android.widget.CompoundButton.OnCheckedChangeListener)null, (androidx.databinding.InverseBindingListener)switchCheckedAttrChanged);
            this.openOption.setOnClickListener(mOpenCallback);
            this.friendsOption.setOnClickListener(mFriendsCallback);
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setOnNavigationClickedListener(this.toolbar, mBackCallback);
        }
    }

    /**
     * Each case rereads mViewModel at click time and does nothing if it is null, so clicks before
     * setViewModel are ignored. The Open and Friends cases only set the selection; the icons
     * update on the rebind that follows.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel
                cz.norsavo.brirarel.ui.settings.chat.SettingsChatViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onBackClick();
                }
                break;
            }
            case 2: {
                // viewModel
                cz.norsavo.brirarel.ui.settings.chat.SettingsChatViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setSelected(cz.norsavo.brirarel.model.ModelProfileVisibility.Open);
                }
                break;
            }
            case 3: {
                // viewModel
                cz.norsavo.brirarel.ui.settings.chat.SettingsChatViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setSelected(cz.norsavo.brirarel.model.ModelProfileVisibility.Friends);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
