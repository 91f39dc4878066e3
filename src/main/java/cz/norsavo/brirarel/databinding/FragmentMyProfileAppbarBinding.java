/*
 * Holds typed references to the 13 views of R.layout.fragment_my_profile_appbar, together with the
 * profile view model they display. The views include the profile image, name and settings icon,
 * and the publishing and merchandise button groups. Callers obtain instances only through the
 * static inflate and bind factories, which pass the layout id to ViewDataBinding and return the
 * subclass it builds. The view fields are final and fixed at construction. The model lives in
 * mViewModel, which a subclass fills through the abstract setViewModel and getViewModel returns.
 */
package cz.norsavo.brirarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.ui.profile.self.MyProfileViewModel;

public abstract class FragmentMyProfileAppbarBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout profileConstraint;

    @NonNull
    public final ShapeableImageView profileImage;

    @NonNull
    public final LinearLayout profileMerchandise;

    @NonNull
    public final MaterialButton profileMerchandiseCreate;

    @NonNull
    public final MaterialButton profileMerchandiseManage;

    @NonNull
    public final TextView profileName;

    @NonNull
    public final LinearLayout profilePublishing;

    @NonNull
    public final MaterialButton profilePublishingCreate;

    @NonNull
    public final MaterialButton profilePublishingEarnings;

    @NonNull
    public final MaterialButton profilePublishingPublish;

    @NonNull
    public final ImageView profileSettings;

    @NonNull
    public final TextView profileView;

    @NonNull
    public final LinearLayout publishingEarnings;

    /**
     * Null until setViewModel supplies a model. It is protected so that the subclass implementing
     * setViewModel can assign it.
     */
    @Bindable
    protected MyProfileViewModel mViewModel;

    /**
     * Takes the views in the same order as the fields are declared. The component, root and
     * observed-object count are passed to ViewDataBinding before any view is stored.
     */
    protected FragmentMyProfileAppbarBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout profileConstraint, ShapeableImageView profileImage,
            LinearLayout profileMerchandise, MaterialButton profileMerchandiseCreate,
            MaterialButton profileMerchandiseManage, TextView profileName,
            LinearLayout profilePublishing, MaterialButton profilePublishingCreate,
            MaterialButton profilePublishingEarnings, MaterialButton profilePublishingPublish,
            ImageView profileSettings, TextView profileView, LinearLayout publishingEarnings) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileConstraint = profileConstraint;
        this.profileImage = profileImage;
        this.profileMerchandise = profileMerchandise;
        this.profileMerchandiseCreate = profileMerchandiseCreate;
        this.profileMerchandiseManage = profileMerchandiseManage;
        this.profileName = profileName;
        this.profilePublishing = profilePublishing;
        this.profilePublishingCreate = profilePublishingCreate;
        this.profilePublishingEarnings = profilePublishingEarnings;
        this.profilePublishingPublish = profilePublishingPublish;
        this.profileSettings = profileSettings;
        this.profileView = profileView;
        this.publishingEarnings = publishingEarnings;
    }

    public abstract void setViewModel(@Nullable MyProfileViewModel viewModel);

    @Nullable
    public MyProfileViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component. The layout is attached to root only when attachToRoot is
     * true; otherwise root just supplies layout parameters.
     */
    @NonNull
    public static FragmentMyProfileAppbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both deprecated overloads funnel into inflateInternal with the same layout id. They differ
     * only in whether a parent and attach choice are passed.
     */
    @NonNull
    @Deprecated
    public static FragmentMyProfileAppbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyProfileAppbarBinding>inflateInternal(inflater, R.layout.fragment_my_profile_appbar, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy.
     */
    @NonNull
    public static FragmentMyProfileAppbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyProfileAppbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentMyProfileAppbarBinding>inflateInternal(inflater, R.layout.fragment_my_profile_appbar, null, false, component);
    }

    /**
     * Creates a binding for a view already inflated from R.layout.fragment_my_profile_appbar,
     * without inflating it again.
     */
    public static FragmentMyProfileAppbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyProfileAppbarBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentMyProfileAppbarBinding)bind(component, view, R.layout.fragment_my_profile_appbar);
    }
}
