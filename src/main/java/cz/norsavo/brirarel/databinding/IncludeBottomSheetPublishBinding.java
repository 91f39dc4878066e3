/*
 * Declares typed references to the views of the include_bottom_sheet_publish layout, a bindable
 * EditorViewModel slot, and static factories that return a binding for that layout. The factories
 * either inflate the layout or bind to an existing view. Overloads without a component argument
 * look up DataBindingUtil's default component and pass it to the component-taking overloads. Those
 * overloads cast the library's result to this type. The views are final fields fixed by the
 * constructor, while the view model is stored by a subclass through the abstract setViewModel.
 */
package cz.norsavo.brirarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.ui.editor.EditorViewModel;

/**
 * Abstract base; a concrete subclass must implement setViewModel and the binding logic.
 */
@SuppressWarnings("unchecked")
public abstract class IncludeBottomSheetPublishBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout bottomSheetRoot;

    @NonNull
    public final ChipGroup sheetChips;

    @NonNull
    public final FrameLayout sheetChipsWrapper;

    @NonNull
    public final SwitchCompat sheetComments;

    /**
     * Typed as a plain View, so only View members are available without a cast.
     */
    @NonNull
    public final View sheetDivider;

    @NonNull
    public final MaterialButton sheetPublish;

    @NonNull
    public final SwitchCompat sheetShareFacebook;

    @NonNull
    public final SwitchCompat sheetShareInstagram;

    @NonNull
    public final AppCompatImageView sheetTagsLabel;

    /**
     * Holds the view model last stored by the subclass; getViewModel returns it and may return
     * null before any is set.
     */
    @Bindable
    protected EditorViewModel mViewModel;

    /**
     * _localFieldCount is passed on unchanged to tell the base class how many observable slots the
     * subclass uses; each view arrives already located and cast.
     */
    protected IncludeBottomSheetPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout bottomSheetRoot, ChipGroup sheetChips, FrameLayout sheetChipsWrapper,
            SwitchCompat sheetComments, View sheetDivider, MaterialButton sheetPublish,
            SwitchCompat sheetShareFacebook, SwitchCompat sheetShareInstagram, AppCompatImageView sheetTagsLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheetRoot = bottomSheetRoot;
        this.sheetChips = sheetChips;
        this.sheetChipsWrapper = sheetChipsWrapper;
        this.sheetComments = sheetComments;
        this.sheetDivider = sheetDivider;
        this.sheetPublish = sheetPublish;
        this.sheetShareFacebook = sheetShareFacebook;
        this.sheetShareInstagram = sheetShareInstagram;
        this.sheetTagsLabel = sheetTagsLabel;
    }

    /**
     * Implementations store the model and request a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable EditorViewModel viewModel);

    @Nullable
    public EditorViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static IncludeBottomSheetPublishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so binding adapters come from DataBindingUtil's
        // global setting.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeBottomSheetPublishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the returned view is
        // not added to it.
        return (IncludeBottomSheetPublishBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_bottom_sheet_publish, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeBottomSheetPublishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeBottomSheetPublishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent or attachment; the caller must add the returned root view
        // itself.
        return (IncludeBottomSheetPublishBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_bottom_sheet_publish, null, false, component);
    }

    public static IncludeBottomSheetPublishBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeBottomSheetPublishBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from include_bottom_sheet_publish; the layout id lets the library
        // choose the matching binding class.
        return (IncludeBottomSheetPublishBinding) bind(component, view, R.layout.include_bottom_sheet_publish);
    }
}
