/*
 * Declares typed references to the views of the include_bottom_sheet_password layout, a bindable
 * LoginEmailViewModel slot, and static factories that return a binding for that layout. The
 * factories either inflate the layout or attach to an already inflated view. The overloads without
 * a component argument fetch the default binding component from DataBindingUtil and delegate to
 * the component-taking overloads. Those overloads cast what the data binding library returns. The
 * view fields are final and set once by the constructor, so only the view model can change after
 * creation, through setViewModel.
 */
package cz.norsavo.brirarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.ui.login.email.LoginEmailViewModel;

/**
 * Abstract base whose concrete subclass supplies the binding logic, setViewModel and the
 * dirty-flag handling.
 */
@SuppressWarnings("unchecked")
public abstract class IncludeBottomSheetPasswordBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final ConstraintLayout bottomSheetRoot;

    @NonNull
    public final MaterialTextView explanationEmail;

    @NonNull
    public final MaterialTextView explanationUsername;

    @NonNull
    public final AppCompatTextView resendConfirmation;

    @NonNull
    public final TextInputLayout sheetEmailWrapper;

    @NonNull
    public final MaterialButton sheetPublish;

    @NonNull
    public final TextInputLayout sheetUsernameWrapper;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Holds the view model last passed to setViewModel; getViewModel returns it and may return
     * null before any is set.
     */
    @Bindable
    protected LoginEmailViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass registers; each
     * view reference arrives already located and cast by the subclass.
     */
    protected IncludeBottomSheetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appbarLayout, ConstraintLayout bottomSheetRoot, MaterialTextView explanationEmail,
            MaterialTextView explanationUsername, AppCompatTextView resendConfirmation,
            TextInputLayout sheetEmailWrapper, MaterialButton sheetPublish, TextInputLayout sheetUsernameWrapper,
            MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.bottomSheetRoot = bottomSheetRoot;
        this.explanationEmail = explanationEmail;
        this.explanationUsername = explanationUsername;
        this.resendConfirmation = resendConfirmation;
        this.sheetEmailWrapper = sheetEmailWrapper;
        this.sheetPublish = sheetPublish;
        this.sheetUsernameWrapper = sheetUsernameWrapper;
        this.toolbar = toolbar;
    }

    /**
     * The subclass stores the model, registers it for change tracking and requests a rebind; null
     * is accepted.
     */
    public abstract void setViewModel(@Nullable LoginEmailViewModel viewModel);

    @Nullable
    public LoginEmailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static IncludeBottomSheetPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so custom binding adapters come from DataBindingUtil's
        // global setting.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeBottomSheetPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the returned view is
        // left unattached.
        return (IncludeBottomSheetPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_bottom_sheet_password, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeBottomSheetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeBottomSheetPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the root view itself.
        return (IncludeBottomSheetPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_bottom_sheet_password, null, false, component);
    }

    public static IncludeBottomSheetPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeBottomSheetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an existing view that must have been inflated from
        // include_bottom_sheet_password; the layout id is passed so the library can pick the
        // matching binding class.
        return (IncludeBottomSheetPasswordBinding) bind(component, view, R.layout.include_bottom_sheet_password);
    }
}
