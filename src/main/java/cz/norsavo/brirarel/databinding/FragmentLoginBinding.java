/*
 * Holds typed references to the views of the fragment_login layout and the LoginBaseViewModel
 * bound to them. It also offers static factories that either inflate that layout or wrap a view
 * already inflated from it. Subclasses supply setViewModel and the work of copying view model
 * state into the views. This class only stores the view references passed to its constructor and
 * the current view model.
 */
package cz.norsavo.brirarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.willowtreeapps.signinwithapplebutton.view.SignInWithAppleButton;

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.ui.login.base.LoginBaseViewModel;

public abstract class FragmentLoginBinding extends ViewDataBinding {
    @NonNull
    public final SignInWithAppleButton loginButtonApple;

    @NonNull
    public final MaterialButton loginButtonEmail;

    @NonNull
    public final MaterialButton loginButtonFacebook;

    @NonNull
    public final MaterialButton loginButtonGoogle;

    @NonNull
    public final MaterialButton loginButtonTwitter;

    @NonNull
    public final AppCompatImageView loginLogo;

    /**
     * Set through setViewModel and read back by getViewModel. It stays null until a view model is
     * set, so callers of getViewModel must handle null.
     */
    @Bindable
    protected LoginBaseViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields this binding can watch. The
     * view arguments arrive already cast from the layout's view array and are stored unchanged.
     */
    protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SignInWithAppleButton loginButtonApple, MaterialButton loginButtonEmail,
            MaterialButton loginButtonFacebook, MaterialButton loginButtonGoogle,
            MaterialButton loginButtonTwitter, AppCompatImageView loginLogo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButtonApple = loginButtonApple;
        this.loginButtonEmail = loginButtonEmail;
        this.loginButtonFacebook = loginButtonFacebook;
        this.loginButtonGoogle = loginButtonGoogle;
        this.loginButtonTwitter = loginButtonTwitter;
        this.loginLogo = loginLogo;
    }

    public abstract void setViewModel(@Nullable LoginBaseViewModel viewModel);

    @Nullable
    public LoginBaseViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component. With attachToParent false, the parent only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        // Every inflate path ends here or in the parentless variant with the fragment_login layout
        // id, so each factory yields a binding for that one layout.
        return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, parent, attachToParent, component);
    }

    /**
     * Inflates with no parent, so the returned root is not attached to any view hierarchy.
     */
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_login, using the default binding component.
     */
    public static FragmentLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
    }
}
