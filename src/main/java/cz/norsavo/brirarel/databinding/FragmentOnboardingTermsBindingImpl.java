/*
 * Binds the onboarding terms screen to an OnboardingTermsViewModel. The toolbar's top padding
 * follows the view model's system-bar insets, and the continue button and toolbar navigation icon
 * forward clicks to the view model. Changes come in through setViewModel or through property
 * notifications of the observed view model, and each sets a bit in mDirtyFlags. requestRebind then
 * leads to executeBindings, which snapshots and clears those bits and updates only the views the
 * set bits touch. Clicks pass through OnClickListener instances carrying a source id back into
 * _internalCallbackOnClick.
 */
package cz.norsavo.brirarel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.graphics.Insets;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.rallemex.grimoire.wand.InsetsWand;

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.generated.callback.OnClickListener;
import cz.norsavo.brirarel.ui.login.onboardingterms.OnboardingTermsViewModel;
import cz.norsavo.brirarel.util.DataBindingAdaptersKt;

public class FragmentOnboardingTermsBindingImpl extends FragmentOnboardingTermsBinding implements OnClickListener.Listener {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Only these five views are mapped by id, to slots 3–7 of the bindings array; slots 0–2
        // (root, toolbar, continue button) are filled by mapBindings from view tags, which is why
        // those tags are cleared in the constructor.
        viewsWithIds.put(R.id.appbar_layout, 3);
        viewsWithIds.put(R.id.login_logo, 4);
        viewsWithIds.put(R.id.login_subtitle, 5);
        viewsWithIds.put(R.id.onboarding_title, 6);
        viewsWithIds.put(R.id.onboarding_description, 7);
    }

    private final CoordinatorLayout rootView;

    // listeners
    private final View.OnClickListener continueCallback;
    /**
     * Source id 1 routes toolbar navigation clicks to logout, while continueCallback uses id 2 for
     * the continue button; both ids are resolved in _internalCallbackOnClick.
     */
    private final View.OnClickListener navigationCallback;

    // runtime
    private long mDirtyFlags = -1L;

    public FragmentOnboardingTermsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots because indices run from 0 (the root) to 7 (the onboarding
        // description).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private FragmentOnboardingTermsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects: slot 0, which setViewModel uses for the view
        // model.
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[3]
                , (AppCompatImageView) bindings[4]
                , (TextView) bindings[5]
                , (MaterialButton) bindings[2]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[6]
                , (Toolbar) bindings[1]
        );
        this.onboardingContinueButton.setTag(null);
        this.rootView = (CoordinatorLayout) bindings[0];
        this.rootView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        this.continueCallback = new OnClickListener(this, 2);
        this.navigationCallback = new OnClickListener(this, 1);
        // Replaces the -1L initial flags with only the full-rebind bit, so the first
        // executeBindings attaches the listeners and sets the toolbar padding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 marks a full rebind, 0x1 a new or wholly changed view model and 0x2 changed
            // insets; plain assignment is enough because 0x4 alone already selects every block in
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Uses the same monitor as executeBindings, which clears the flags, so a change
            // flagged from another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 35 is the only variable id this binding accepts; any other id returns false so the
        // caller knows nothing was applied.
        if (35 == variableId) {
            setViewModel((OnboardingTermsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OnboardingTermsViewModel ViewModel) {
        // Moves observation from the old view model to the new one, so its later property
        // notifications reach onFieldChange with local id 0; a null argument just drops the
        // observation.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding itself that its viewModel property changed, separate
        // from the view rebind requested next.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((OnboardingTermsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true asks the caller to schedule a rebind; any field id other than 0 and 20
     * returns false and leaves the views as they are.
     */
    private boolean onChangeViewModel(OnboardingTermsViewModel ViewModel, int fieldId) {
        // any property
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // insets
        else if (fieldId == 20) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot then clear under the lock: a change that arrives while views are being
            // updated sets a fresh bit and causes another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int navigationPadding = 0;

        // read viewModel
        OnboardingTermsViewModel viewModel = mViewModel;

        // Mask 0x7 covers all three bits, so the padding is recomputed on any change; a null view
        // model, insets or systemBars leaves navigationPadding at 0, which resets the toolbar's
        // top padding to 0.
        if ((dirtyFlags & 0x7L) != 0) {
            InsetsWand viewModelInsets = null;
            Insets viewModelInsetsSystemBars = null;

            if (viewModel != null) {
                // read viewModel.insets
                viewModelInsets = viewModel.getInsets();
            }
            if (viewModelInsets != null) {
                // read viewModel.insets.systemBars
                viewModelInsetsSystemBars = viewModelInsets.getSystemBars();
            }
            if (viewModelInsetsSystemBars != null) {
                // read viewModel.insets.systemBars.top
                navigationPadding = viewModelInsetsSystemBars.top;
            }
        }

        // Listeners are attached only on a full rebind; they read mViewModel at click time, so
        // swapping the view model needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {
                this.onboardingContinueButton.setOnClickListener(this.continueCallback);
                DataBindingAdaptersKt.setOnNavigationClickedListener(this.toolbar, navigationCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                ViewBindingAdapter.setPaddingTop(this.toolbar, (int) navigationPadding);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor; the view model is
        // read into a local once so the null check and the call use the same reference, and with
        // no view model a click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                OnboardingTermsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.logout();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                OnboardingTermsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onContinueClicked();
                }
                break;
            }
        }
    }
}
