/*
 * Concrete binding for the login-method dialog: it maps the layout's scroll view, two text views
 * and the view with id login_button_apple, and wires the two text views to the view model. The
 * constructor maps views, builds two click callbacks and calls invalidateAll, so the first
 * executeBindings pass attaches the listeners. Clicks land in _internalCallbackOnClick, which
 * reads the current view model and calls emailClicked or googleClicked. Setting the view model
 * registers it as observable source 0 and marks it dirty, but no view here depends on its
 * properties.
 */
package cz.norsavo.brirarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.norsavo.brirarel.R;

@SuppressWarnings("unchecked")
public class FragmentDialogLoginMethodBindingImpl extends FragmentDialogLoginMethodBinding implements cz.norsavo.brirarel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the button's resource id to slot 3 of the bindings array, since that view is found
        // by id rather than by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_button_apple, 3);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    // Callback
    @Nullable
    private final android.view.View.OnClickListener mCallback148;
    @Nullable
    private final android.view.View.OnClickListener mCallback149;

    /**
     * Bit 0x1 marks a new or changed view model and 0x4 a full invalidation; every access after
     * the initial value is inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentDialogLoginMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: 0 to 2 from binding tags, 3 through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDialogLoginMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.willowtreeapps.signinwithapplebutton.view.SignInWithAppleButton) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback148 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 1);
        mCallback149 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending bits are replaced by 0x4 alone, the only bit
                // executeBindings acts on.
                mDirtyFlags = 0x4L;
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
        if (34 == variableId) {
            setView((cz.norsavo.brirarel.ui.login.landing.LoginMethodDialog) variable);
        }
        else if (35 == variableId) {
            setViewModel((cz.norsavo.brirarel.ui.login.landing.LoginMethodViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable cz.norsavo.brirarel.ui.login.landing.LoginMethodDialog View) {
        // Only stores the reference: no dirty bit, notification or rebind follows.
        this.mView = View;
    }
    @Override
    public void setViewModel(@Nullable cz.norsavo.brirarel.ui.login.landing.LoginMethodViewModel ViewModel) {
        // Registers the view model as observable source 0, replacing any earlier one, so its
        // changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cz.norsavo.brirarel.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((cz.norsavo.brirarel.ui.login.landing.LoginMethodViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets a bit; any other field id returns false, so no
     * rebind is requested.
     */
    private boolean onChangeViewModel(cz.norsavo.brirarel.ui.login.landing.LoginMethodViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case cz.norsavo.brirarel.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets a change arriving mid-pass
            // schedule another pass rather than be lost.
            mDirtyFlags = 0;
        }
        cz.norsavo.brirarel.ui.login.landing.LoginMethodViewModel viewModel = mViewModel;
        // Listeners are attached once, on the invalidation from the constructor; a view model
        // change alone (0x1) updates no view.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback148);
            this.mboundView2.setOnClickListener(mCallback149);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                cz.norsavo.brirarel.ui.login.landing.LoginMethodViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The view model is read when the click happens, not when the listener was
                // attached; while it is null the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    viewModel.emailClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cz.norsavo.brirarel.ui.login.landing.LoginMethodViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.googleClicked();
                }
                break;
            }
        }
    }
}
