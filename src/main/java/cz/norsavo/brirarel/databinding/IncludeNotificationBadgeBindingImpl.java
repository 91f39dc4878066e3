package cz.norsavo.brirarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IncludeNotificationBadgeBindingImpl extends IncludeNotificationBadgeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // dirty flags
    private long mDirtyFlags = -1L;

    public IncludeNotificationBadgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 2 entries: the root layout at index 0 and the badge at index 1, matching
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private IncludeNotificationBadgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 gives one observer slot for the unreadCount field (0) and one
        // for the view model (1), matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.badge.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside every mask checked in executeBindings, so this forces a full
                // rebind.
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
        // 11 is the view model variable id; the same id is passed to notifyPropertyChanged.
        if (11 == variableId) {
            setViewModel((cz.norsavo.brirarel.ui.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.norsavo.brirarel.ui.MainViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUnreadCount((com.rallemex.teanity.util.KObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((cz.norsavo.brirarel.ui.MainViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUnreadCount(com.rallemex.teanity.util.KObservableField<java.lang.String> ViewModelUnreadCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cz.norsavo.brirarel.ui.MainViewModel ViewModel, int fieldId) {
        // fieldId 0 means the whole view model changed, which reruns the unreadCount lookup and
        // re-registers slot 0.
        if (fieldId == 0) {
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
        // Flags are read and cleared in one locked step, so a change that lands during binding
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelUnreadCountGetLength0 = false;
        com.rallemex.teanity.util.KObservableField<java.lang.String> viewModelUnreadCount = null;
        cz.norsavo.brirarel.ui.MainViewModel viewModel = mViewModel;
        java.lang.String viewModelUnreadCountGet = null;

        // The mask 0x7 covers all three flags, so any change recomputes both the visibility and
        // the text of the badge.
        if ((dirtyFlags & 0x7L) != 0) {
                    // read viewModel.unreadCount
                    viewModelUnreadCount = (viewModel) != null ? viewModel.getUnreadCount() : null;

                    // This points observer slot 0 at the unreadCount field of the current view
                    // model, so a new view model's count is followed from now on.
                    updateRegistration(0, viewModelUnreadCount);
                    if (viewModelUnreadCount != null) {
                        // read viewModel.unreadCount.get()
                        viewModelUnreadCountGet = viewModelUnreadCount.get();
                    }
                    // badge is collapsed while the unread count text is empty
                    viewModelUnreadCountGetLength0 = ((viewModelUnreadCountGet != null) ? viewModelUnreadCountGet.length() : 0) == 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setGoneCollapse(this.badge, viewModelUnreadCountGetLength0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badge, viewModelUnreadCountGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.unreadCount
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
