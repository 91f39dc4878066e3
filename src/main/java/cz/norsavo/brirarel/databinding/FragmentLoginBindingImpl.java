/*
 * Keeps the login screen's views in step with a LoginBaseViewModel and routes their events back to
 * it. setViewModel and property-change notifications set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, then refreshes the loading state of the five
 * sign-in buttons, attaches the click and transition listeners, or both, depending on which bits
 * are set. Each listener carries a source id, and the two _internalCallback methods dispatch on it
 * to the matching view model method, skipping the call when no view model is set. Access to
 * mDirtyFlags is guarded by synchronizing on this binding.
 */
package cz.norsavo.brirarel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.generated.callback.OnClickListener;
import cz.norsavo.brirarel.generated.callback.OnLayoutTransitionFinished;
import cz.norsavo.brirarel.ui.login.base.LoginBaseViewModel;

public class FragmentLoginBindingImpl extends FragmentLoginBinding implements OnLayoutTransitionFinished.Listener, OnClickListener.Listener {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps views that have an id but no binding expression to their slot in the bindings array.
     * login_logo goes to slot 7, after slots 0 to 6 used by the bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final android.widget.ScrollView mboundView0;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    @Nullable
    private final cz.norsavo.brirarel.util.OnLayoutTransitionFinished mCallback1;

    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    /**
     * Bits: 0x1 means the view model was replaced, 0x2 means its loading property changed, and 0x4
     * means a full refresh including listener setup. The field starts as -1L (all bits set), and
     * the constructor's invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_logo, 7);
    }

    public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 8 is the size of the bindings array: slots 0 to 6 for tagged views plus slot 7 for the
        // logo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.willowtreeapps.signinwithapplebutton.view.SignInWithAppleButton) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                );
        // Clearing the tags removes the markers used while mapping views to slots, so they do not
        // stay on the views.
        this.loginButtonApple.setTag(null);
        this.loginButtonEmail.setTag(null);
        this.loginButtonFacebook.setTag(null);
        this.loginButtonGoogle.setTag(null);
        this.loginButtonTwitter.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view's tag so it can be found from that view later.
        setRootTag(root);
        // listeners
        this.mCallback1 = new OnLayoutTransitionFinished(this, 1);
        this.mCallback2 = new OnClickListener(this, 2);
        this.mCallback3 = new OnClickListener(this, 3);
        this.mCallback4 = new OnClickListener(this, 4);
        this.mCallback5 = new OnClickListener(this, 5);
        // Must come last so the first binding pass sees every view and listener field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending 0x1 or 0x2 bits are dropped. That has
                // no effect on the result, because 0x4 also falls inside the 0x7 mask and forces
                // the loading state to be re-read.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1L, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 11 is the variable id this binding accepts for its view model, the same id passed to
        // notifyPropertyChanged in setViewModel. Any other id returns false so the caller knows it
        // was not handled. A non-null object of another type makes the cast throw
        // ClassCastException.
        if (11 == variableId) {
            setViewModel((LoginBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LoginBaseViewModel ViewModel) {
        // Moves the change listener in local field slot 0 from the old view model to the new one,
        // so later property changes reach onFieldChange. A null argument just drops the old
        // registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only 0x1 is set, so the next pass refreshes the loading state but does not reattach
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only watched field, matching the count of 1 passed to the superclass.
            case 0 :
                return onChangeViewModel((LoginBaseViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(LoginBaseViewModel ViewModel, int fieldId) {
        // fieldId 0 means any property of the view model may have changed, so it is treated like a
        // new view model. fieldId 6 is the id mapped to the loading property. Returning true asks
        // for a rebind; false ignores the change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives while views
            // are being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays false when no view model is set, so the buttons receive false as the loading
        // value.
        boolean viewModelLoading = false;
        cz.norsavo.brirarel.ui.login.base.LoginBaseViewModel viewModel = mViewModel;

        // 0x7 covers all three bits. Example: a loading change sets 0x2, and 0x2 & 0x7 is nonzero,
        // so loading is re-read and pushed to the buttons. Meanwhile 0x2 & 0x4 is zero, so the
        // listeners are left as they are.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The same loading value goes to the setInvisible adapter for each of the five sign-in
            // buttons.
            com.rallemex.teanity.databinding.AdaptersGenericKt.setInvisible(this.loginButtonApple, viewModelLoading);
            com.rallemex.teanity.databinding.AdaptersGenericKt.setInvisible(this.loginButtonEmail, viewModelLoading);
            com.rallemex.teanity.databinding.AdaptersGenericKt.setInvisible(this.loginButtonFacebook, viewModelLoading);
            com.rallemex.teanity.databinding.AdaptersGenericKt.setInvisible(this.loginButtonGoogle, viewModelLoading);
            com.rallemex.teanity.databinding.AdaptersGenericKt.setInvisible(this.loginButtonTwitter, viewModelLoading);
        }
        // Only a full refresh (0x4) attaches the listeners and the layout adjustment. The
        // callbacks read mViewModel when they fire, so they need not be reattached when the view
        // model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.loginButtonEmail.setOnClickListener(mCallback5);
            this.loginButtonFacebook.setOnClickListener(mCallback2);
            this.loginButtonGoogle.setOnClickListener(mCallback4);
            this.loginButtonTwitter.setOnClickListener(mCallback3);
            // mCallback1 is handed to the adapter together with the transition_login_ready layout
            // and the constant 2000L. When it fires, _internalCallbackOnTransitionFinished runs.
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setLayoutAdjustment(this.mboundView1, R.layout.transition_login_ready, 2000L, mCallback1);
        }
    }
    /**
     * Called through mCallback1. sourceId is not read because only that one transition callback
     * exists. mViewModel is read once into a local, so a view model cleared in the meantime is not
     * dereferenced.
     */
    public final void _internalCallbackOnTransitionFinished(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cz.norsavo.brirarel.ui.login.base.LoginBaseViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.setLoaded();
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel once and calls its method only if it is non-null, so clicks
        // before a view model is set do nothing. An unknown source id matches no case and does
        // nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel
                cz.norsavo.brirarel.ui.login.base.LoginBaseViewModel viewModel1 = mViewModel;


                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {


                    viewModel1.facebookClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel
                cz.norsavo.brirarel.ui.login.base.LoginBaseViewModel viewModel1 = mViewModel;


                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {


                    viewModel1.twitterClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel
                cz.norsavo.brirarel.ui.login.base.LoginBaseViewModel viewModel1 = mViewModel;


                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {


                    viewModel1.emailClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel
                cz.norsavo.brirarel.ui.login.base.LoginBaseViewModel viewModel1 = mViewModel;


                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {


                    viewModel1.googleClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): null
    flag mapping end*/
}
