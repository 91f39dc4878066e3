/*
 * Keeps the report dialog's views in step with a ReportViewModel in both directions. Six
 * checkboxes show boolean properties of the view model and write user changes back through inverse
 * listeners; a text view shows a formatted string built from the user name, and one button's
 * enabled state follows anyChecked. Property changes from the observed view model set bits in
 * mDirtyFlags, and executeBindings reads those bits to refresh only the affected views. Three
 * clicks route through _internalCallbackOnClick to the view model or the dialog, both read at
 * click time.
 */
package cz.norsavo.brirarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.norsavo.brirarel.R;

@SuppressWarnings("unchecked")
public class FragmentDialogReportBindingImpl extends FragmentDialogReportBinding implements cz.norsavo.brirarel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all eleven are found by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView10;
    @NonNull
    private final com.google.android.material.checkbox.MaterialCheckBox mboundView2;
    @NonNull
    private final com.google.android.material.checkbox.MaterialCheckBox mboundView3;
    @NonNull
    private final com.google.android.material.checkbox.MaterialCheckBox mboundView4;
    @NonNull
    private final com.google.android.material.checkbox.MaterialCheckBox mboundView5;
    @NonNull
    private final com.google.android.material.checkbox.MaterialCheckBox mboundView6;
    @NonNull
    private final com.google.android.material.checkbox.MaterialCheckBox mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.spam
            boolean viewModelSpam = mboundView2.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            cz.norsavo.brirarel.ui.report.ReportViewModel viewModel = mViewModel;



            // Skips the write while no view model is set, so a toggle then changes only the
            // checkbox itself.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setSpam(((boolean) viewModelSpam));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView3androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.appropriation
            boolean viewModelAppropriation = mboundView3.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            cz.norsavo.brirarel.ui.report.ReportViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setAppropriation(((boolean) viewModelAppropriation));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView4androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.violence
            boolean viewModelViolence = mboundView4.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            cz.norsavo.brirarel.ui.report.ReportViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setViolence(((boolean) viewModelViolence));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView5androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.harm
            boolean viewModelHarm = mboundView5.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            cz.norsavo.brirarel.ui.report.ReportViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setHarm(((boolean) viewModelHarm));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView6androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.harassment
            boolean viewModelHarassment = mboundView6.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            cz.norsavo.brirarel.ui.report.ReportViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setHarassment(((boolean) viewModelHarassment));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView7androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.hate
            boolean viewModelHate = mboundView7.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            cz.norsavo.brirarel.ui.report.ReportViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setHate(((boolean) viewModelHate));
            }
        }
    };

    // Callback
    @Nullable
    private final android.view.View.OnClickListener mCallback164;
    @Nullable
    private final android.view.View.OnClickListener mCallback162;
    @Nullable
    private final android.view.View.OnClickListener mCallback163;

    /**
     * Bit layout: 0x1 view model, 0x2 view, 0x4 spam, 0x8 appropriation, 0x10 violence, 0x20 harm,
     * 0x40 harassment, 0x80 hate, 0x100 anyChecked, 0x200 full invalidation. Every access after
     * the initial value is inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentDialogReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eleven-slot array, one slot per tagged view, indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDialogReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 declares one observable source, which setViewModel registers in slot 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.google.android.material.button.MaterialButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (com.google.android.material.checkbox.MaterialCheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.checkbox.MaterialCheckBox) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.checkbox.MaterialCheckBox) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.checkbox.MaterialCheckBox) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.checkbox.MaterialCheckBox) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.checkbox.MaterialCheckBox) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.button.MaterialButton) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback164 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 3);
        mCallback162 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 1);
        mCallback163 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x200 alone; every mask in executeBindings
                // includes 0x200, so this refreshes every view and attaches the listeners.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2 alone, which leads to no view update.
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
            setView((cz.norsavo.brirarel.ui.report.ReportDialog) variable);
        }
        else if (35 == variableId) {
            setViewModel((cz.norsavo.brirarel.ui.report.ReportViewModel) variable);
        }
        else {
            // Returning false tells the caller this layout declares no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable cz.norsavo.brirarel.ui.report.ReportDialog View) {
        // The dialog is only read in the click callbacks, so its bit 0x2 is left out of every
        // executeBindings mask; the rebind it requests changes no view.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(cz.norsavo.brirarel.BR.view);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cz.norsavo.brirarel.ui.report.ReportViewModel ViewModel) {
        // Registering in slot 0 routes this view model's property-change notifications to
        // onFieldChange, replacing any previously registered one.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every property mask, so a new view model re-reads all of its
            // properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cz.norsavo.brirarel.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((cz.norsavo.brirarel.ui.report.ReportViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each observed property id to its own bit; BR._all maps to 0x1, which refreshes
     * everything. An unknown field id returns false, so no rebind is requested. userName has no
     * bit of its own, so the description text only updates through 0x1 or 0x200.
     */
    private boolean onChangeViewModel(cz.norsavo.brirarel.ui.report.ReportViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case cz.norsavo.brirarel.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case cz.norsavo.brirarel.BR.spam: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case cz.norsavo.brirarel.BR.appropriation: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case cz.norsavo.brirarel.BR.violence: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case cz.norsavo.brirarel.BR.harm: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case cz.norsavo.brirarel.BR.harassment: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case cz.norsavo.brirarel.BR.hate: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case cz.norsavo.brirarel.BR.anyChecked: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Reads view model properties into locals first, then applies them to views, each step gated
     * by a bit mask so only what changed is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing under the lock means a notification arriving mid-pass sets fresh
            // bits and triggers another pass rather than being lost.
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model is null: every checkbox unchecked, mboundView10
        // disabled and the description formatted with a null name.
        java.lang.String androidStringReportingUserDescriptionViewModelUserName = null;
        cz.norsavo.brirarel.ui.report.ReportDialog view = mView;
        boolean viewModelSpam = false;
        boolean viewModelAppropriation = false;
        boolean anyChecked = false;
        boolean viewModelViolence = false;
        cz.norsavo.brirarel.ui.report.ReportViewModel viewModel = mViewModel;
        boolean viewModelHarm = false;
        boolean viewModelHarassment = false;
        java.lang.String viewModelUserName = null;
        boolean viewModelHate = false;

        // 0x3fd is every bit except 0x2, so a change to the dialog alone skips all reads. Example:
        // a spam notification sets 0x4; 0x4 & 0x3fd is non-zero, and of the inner masks only 0x205
        // matches, so only getSpam is read and only mboundView2 is updated below.
        if ((dirtyFlags & 0x3fdL) != 0) {


            // anyChecked has its own bit 0x100, so the button's enabled state can change without
            // re-reading any checkbox property.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.anyChecked
                        anyChecked = viewModel.getAnyChecked();
                    }
            }

            if ((dirtyFlags & 0x281L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hate
                        viewModelHate = viewModel.getHate();
                    }
            }
            if ((dirtyFlags & 0x209L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.appropriation
                        viewModelAppropriation = viewModel.getAppropriation();
                    }
            }
            if ((dirtyFlags & 0x241L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.harassment
                        viewModelHarassment = viewModel.getHarassment();
                    }
            }
            if ((dirtyFlags & 0x205L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.spam
                        viewModelSpam = viewModel.getSpam();
                    }
            }

            // The string resource takes the user name as its format argument and is resolved from
            // mboundView1's resources even when the view model is null.
            if ((dirtyFlags & 0x201L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.getUserName();
                    }


                    // read @string/reporting_user_description
                    androidStringReportingUserDescriptionViewModelUserName = this.mboundView1.getResources().getString(R.string.reporting_user_description, viewModelUserName);
            }
            if ((dirtyFlags & 0x221L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.harm
                        viewModelHarm = viewModel.getHarm();
                    }
            }
            if ((dirtyFlags & 0x211L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.violence
                        viewModelViolence = viewModel.getViolence();
                    }
            }
        }
        if ((dirtyFlags & 0x201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidStringReportingUserDescriptionViewModelUserName);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The button whose click calls onReportClick is enabled only while anyChecked is true,
            // and stays disabled with no view model set.
            this.mboundView10.setEnabled(anyChecked);
        }
        // Listeners are attached only on full invalidation, which the constructor triggers, so
        // they are set once and remain through later partial passes.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView10.setOnClickListener(mCallback164);
            // The null argument adds no extra check-change listener; the inverse listener is what
            // pushes checkbox changes back to the view model, closing the two-way loop with
            // setChecked below.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, (android.widget.CompoundButton.OnCheckedChangeListener) null, mboundView2androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, (android.widget.CompoundButton.OnCheckedChangeListener) null, mboundView3androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView4, (android.widget.CompoundButton.OnCheckedChangeListener) null, mboundView4androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView5, (android.widget.CompoundButton.OnCheckedChangeListener) null, mboundView5androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView6, (android.widget.CompoundButton.OnCheckedChangeListener) null, mboundView6androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView7, (android.widget.CompoundButton.OnCheckedChangeListener) null, mboundView7androidCheckedAttrChanged);
            this.mboundView8.setOnClickListener(mCallback162);
            this.mboundView9.setOnClickListener(mCallback163);
        }
        // Each checkbox refreshes when its own bit, the view model bit or the invalidate bit is
        // set.
        if ((dirtyFlags & 0x205L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, viewModelSpam);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, viewModelAppropriation);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, viewModelViolence);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, viewModelHarm);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, viewModelHarassment);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView7, viewModelHate);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids outside 1 to 3 match no case and do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view
                cz.norsavo.brirarel.ui.report.ReportDialog view = mView;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cz.norsavo.brirarel.ui.report.ReportViewModel viewModel = mViewModel;



                // Both view model and dialog are read at click time; onReadMoreClick receives the
                // dialog even if it is null, since only the view model is checked.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onReadMoreClick(view);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                cz.norsavo.brirarel.ui.report.ReportDialog view = mView;



                // The dismiss click depends only on the dialog, not on the view model.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.dismiss();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view
                cz.norsavo.brirarel.ui.report.ReportDialog view = mView;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cz.norsavo.brirarel.ui.report.ReportViewModel viewModel = mViewModel;



                // onReportClick runs only with a view model set; otherwise the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onReportClick(view);
                }
                break;
            }
        }
    }
}
