/*
 * Binds fragment_landing to a LandingViewModel. It pads the scroll root and toolbar by the view
 * model's system-bar insets and hides the after-login text unless doActionAfterLogin is true. It
 * also routes toolbar navigation, the two buttons and the end of a layout transition back into the
 * view model. Observed changes set bits in mDirtyFlags, and executeBindings consumes them,
 * updating only the matching views. The click and transition listeners are created once and
 * attached on the first full bind. Each callback reads mViewModel when it fires, so a later
 * setViewModel redirects the callbacks without reattaching anything.
 */
package cz.norsavo.brirarel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.brirarel.arch.BaseViewModel;
import com.rallemex.teanity.databinding.AdaptersGenericKt;
import com.rallemex.teanity.util.KObservableField;

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.generated.callback.OnClickListener;
import cz.norsavo.brirarel.generated.callback.OnLayoutTransitionFinished;

public class FragmentLandingBindingImpl extends FragmentLandingBinding implements OnClickListener.Listener, OnLayoutTransitionFinished.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no includes. These nine views have ids but no binding expressions, so they are
        // located by id and fill slots 6 to 14 only to populate the superclass fields. Slots 0 to
        // 5 hold the views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 6);
        sViewsWithIds.put(R.id.spacer1, 7);
        sViewsWithIds.put(R.id.title_layout, 8);
        sViewsWithIds.put(R.id.login_logo, 9);
        sViewsWithIds.put(R.id.login_subtitle, 10);
        sViewsWithIds.put(R.id.cl_onboarding_image_text, 11);
        sViewsWithIds.put(R.id.onboarding_image, 12);
        sViewsWithIds.put(R.id.login_buttons_layout, 13);
        sViewsWithIds.put(R.id.spacer3, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback152;
    /**
     * All four listeners call back into this binding and are told apart only by the source id
     * given at construction.
     */
    private final cz.norsavo.brirarel.util.OnLayoutTransitionFinished mCallback150;
    private final android.view.View.OnClickListener mCallback153;
    private final android.view.View.OnClickListener mCallback151;

    private long mDirtyFlags = -1L;

    public FragmentLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover indices 0 to 14: the six expression views plus the nine id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots: 0 for doActionAfterLogin and 1 for the view model.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.buttonLogin.setTag(null);
        this.buttonSignUp.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar.setTag(null);
        this.tvDoActionAfterLogin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback152 = new OnClickListener(this, 3);
        mCallback150 = new OnLayoutTransitionFinished(this, 1);
        mCallback153 = new OnClickListener(this, 4);
        mCallback151 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all-bindings bit. The 0xf, 0xe and 0xb masks all contain it, so the
                // first pass sets listeners, insets and visibility.
                mDirtyFlags = 0x8L;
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
        // Only this variable id belongs to the layout; any other id returns false.
        if (35 == variableId) {
            setViewModel((cz.norsavo.brirarel.ui.login.landing.LandingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cz.norsavo.brirarel.ui.login.landing.LandingViewModel ViewModel) {
        // Moves the slot 1 observer to the new view model so its property changes reach
        // onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in both the 0xe and 0xb masks, so a new view model re-reads both the
            // insets and doActionAfterLogin.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDoActionAfterLogin((com.rallemex.teanity.util.KObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((cz.norsavo.brirarel.ui.login.landing.LandingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDoActionAfterLogin(com.rallemex.teanity.util.KObservableField<java.lang.Boolean> ViewModelDoActionAfterLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cz.norsavo.brirarel.ui.login.landing.LandingViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Take-and-clear under the lock, so bits set during binding remain for the next pass.
            mDirtyFlags = 0;
        }
        cz.norsavo.brirarel.ui.login.landing.LandingViewModel viewModel = mViewModel;
        KObservableField<java.lang.Boolean> viewModelDoActionAfterLogin = null;
        int viewModelInsetsSystemBarsBottom = 0;
        androidx.core.graphics.Insets viewModelInsetsSystemBars = null;
        com.rallemex.grimoire.wand.InsetsWand viewModelInsets = null;
        int viewModelInsetsSystemBarsTop = 0;
        boolean viewModelDoActionAfterLoginGet = false;
        boolean viewModelDoActionAfterLoginNot = false;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xe is viewModel (0x2), insets (0x4) or all bindings (0x8). The insets object
                // itself is not registered as an observed field; updates arrive only through the
                // view model's property notification.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.insets
                            viewModelInsets = viewModel.getInsets();
                        }
                        if (viewModelInsets != null) {
                            // read viewModel.insets.getSystemBars()
                            viewModelInsetsSystemBars = viewModelInsets.getSystemBars();
                        }
                    // If the view model, its insets or the system-bar insets are null, top and
                    // bottom stay 0 and the paddings below are reset to zero.
                    if (viewModelInsetsSystemBars != null) {
                        // read viewModel.insets.systemBars.bottom
                        viewModelInsetsSystemBarsBottom = viewModelInsetsSystemBars.bottom;
                        // read viewModel.insets.systemBars.top
                        viewModelInsetsSystemBarsTop = viewModelInsetsSystemBars.top;
                    }
                }
                // 0xb is doActionAfterLogin (0x1), viewModel (0x2) or all bindings (0x8).
                if ((dirtyFlags & 0xbL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.doActionAfterLogin
                            viewModelDoActionAfterLogin = viewModel.getDoActionAfterLogin();
                        }
                        updateRegistration(0, viewModelDoActionAfterLogin);


                        // read viewModel.doActionAfterLogin.get()
                        viewModelDoActionAfterLoginGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDoActionAfterLogin != null ? viewModelDoActionAfterLogin.get() : null);
                        // read !viewModel.doActionAfterLogin.get()
                        viewModelDoActionAfterLoginNot = !viewModelDoActionAfterLoginGet;
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.buttonLogin.setOnClickListener(mCallback153);
            this.buttonSignUp.setOnClickListener(mCallback152);
            // Applies the transition_landing_ready layout with the given duration. When it
            // finishes, source 1 sets the view model's state to LOADED.
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setLayoutAdjustment(this.mboundView1, R.layout.transition_landing_ready, 1500L, mCallback150);
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setOnNavigationClickedListener(this.toolbar, mCallback151);
            // Both strings are read from the root's context on each full bind. The adapter
            // receives the full subtitle and the part to show in bold.
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setTextBold(this.tvDoActionAfterLogin, getRoot().getContext().getString(R.string.login_to_view_more_content_subtitle), getRoot().getContext().getString(R.string.login_to_view_more_content_subtitle_bold));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The top inset pads both the scroll root and the toolbar, while the bottom inset pads
            // only the scroll root.
            ViewBindingAdapter.setPaddingTop(this.mboundView0, viewModelInsetsSystemBarsTop);
            ViewBindingAdapter.setPaddingBottom(this.mboundView0, viewModelInsetsSystemBarsBottom);
            ViewBindingAdapter.setPaddingTop(this.toolbar, viewModelInsetsSystemBarsTop);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            AdaptersGenericKt.setGone(this.tvDoActionAfterLogin, viewModelDoActionAfterLoginNot);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Click ids 2, 3 and 4 are handled. Any other id, including the transition's id 1, does
        // nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                cz.norsavo.brirarel.ui.login.landing.LandingViewModel viewModel = mViewModel;
                // Without a view model the click is ignored.
                if (viewModel != null) {
                    viewModel.onBackClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                cz.norsavo.brirarel.ui.login.landing.LandingViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.signUpClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                cz.norsavo.brirarel.ui.login.landing.LandingViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.signInClicked();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnTransitionFinished(int sourceId ) {
        // localize variables for thread safety
        cz.norsavo.brirarel.ui.login.landing.LandingViewModel viewModel = mViewModel;
        // If no view model is set when the transition ends, the LOADED state is never applied.
        if (viewModel != null) {
            viewModel.setState(BaseViewModel.State.LOADED);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.doActionAfterLogin
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.insets
        flag 3 (0x8L): all bindings
    flag mapping end*/
}
