/*
 * Binds the tag-editing screen's views to a TagViewModel using the Android data binding library.
 * setViewModel and the observable callbacks record changes as bits in mDirtyFlags.
 * executeBindings, run later by the base class, reads and clears those bits to decide which views
 * to refresh: toolbar top padding and list bottom padding from the view model's insets, and the
 * tag input's contents from viewModel.tags. Edits flow back through the inverse listener, which
 * copies the tag input's tags into viewModel.tags. Clicks and text changes reach the view model
 * through numbered callbacks that the two _internalCallback methods dispatch.
 */
package cz.norsavo.brirarel.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.graphics.Insets;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.rallemex.grimoire.wand.InsetsWand;
import com.rallemex.teanity.databinding.AdaptersRecyclerKt;
import com.rallemex.teanity.util.KObservableField;

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.generated.callback.OnClickListener;
import cz.norsavo.brirarel.generated.callback.OnStringListener;
import cz.norsavo.brirarel.ui.tags.TagViewModel;
import cz.norsavo.brirarel.util.DataBindingAdaptersKt;

import java.util.List;

import mabbas007.tagsedittext.TagsEditText;

/**
 * Implements both callback listener interfaces so the numbered OnClickListener and
 * OnStringListener objects made in the constructor route back into _internalCallbackOnClick and
 * _internalCallbackOnChanged.
 */
public class ActivityTagBindingImpl extends ActivityTagBinding implements OnClickListener.Listener, OnStringListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CoordinatorLayout rootLayout;
    @NonNull
    private final Toolbar mboundView1;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final cz.norsavo.brirarel.util.OnStringListener mCallback2;
    /**
     * This is the view-to-model half of the tag binding. When the tag input reports a change, it
     * reads the current tags from the view and stores them into viewModel.tags. If either the view
     * model or its tags field is null, the change is dropped. It is attached to tagInput only
     * during the full pass in executeBindings.
     */
    private InverseBindingListener tagInputtagsChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.tags.get()
            //         is viewModel.tags.set(newValue)
            List<String> tagsGet = DataBindingAdaptersKt.getTags(tagInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            TagViewModel viewModel = mViewModel;
            // viewModel.tags != null
            boolean viewModelTagsJavaLangObjectNull_1 = false;
            // viewModel.tags
            KObservableField<List<String>> viewModelTags = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelTags = viewModel.getTags();

                // viewModel.tags != null
                viewModelTagsJavaLangObjectNull_1 = (viewModelTags) != (null);
                if (viewModelTagsJavaLangObjectNull_1) {
                    viewModelTags.set(tagsGet);
                }
            }
        }
    };
    /**
     * Pending-change bits are 0x1 for the tags field changed, 0x2 for the view model replaced or
     * fully changed, 0x4 for view model field 20 changed, and 0x8 for a full rebind. Starting at
     * -1 (all bits) keeps hasPendingBindings true until the constructor's invalidateAll narrows it
     * to 0x8.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public ActivityTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Views are located into a five-slot array: 0 root layout, 1 toolbar, 2 tag input, 3 done
        // button, 4 recycler. sViewsWithIds is null, so no slot comes from an id lookup.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @SuppressLint("unchecked")
    private ActivityTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two observable slots in use: 0 for viewModel.tags
        // and 1 for the view model itself.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[4]
            , (TagsEditText) bindings[2]
            , (MaterialButton) bindings[3]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (Toolbar) bindings[1];
        this.mboundView1.setTag(null);
        this.recycler.setTag(null);
        this.tagInput.setTag(null);
        this.tagsButtonDone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        // Callback ids 1, 2 and 3 are the sourceId values the _internalCallback methods switch on.
        // The listeners exist before invalidateAll so the first binding pass can attach them.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnStringListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so only bit 0x8 remains. That bit lies inside masks
            // 0xf, 0xe and 0xb, so executeBindings recomputes every group and also runs the
            // one-time listener setup.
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
        // Only variable id 35 is accepted; any other id returns false, telling the caller this
        // layout has no such variable.
        if (35 == variableId) {
            setViewModel((TagViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TagViewModel ViewModel) {
        // Registering under local field id 1 makes later property changes of this view model
        // arrive in onFieldChange case 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies under the same id 35 that setVariable accepts, then schedules a rebind that
        // will see bit 0x2.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTags((KObservableField<List<String>>) object, fieldId);
            case 1 :
                return onChangeViewModel((TagViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Any change to all properties of the tags field sets 0x1, which only the 0xb group reads. So
     * the tag input is refreshed while the paddings are left alone.
     */
    private boolean onChangeViewModelTags(KObservableField<List<String>> ViewModelTags, int fieldId) {
        if (fieldId == cz.norsavo.brirarel.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to all properties is treated like a new view model (0x2). Field id 20 sets 0x4,
     * which falls only under mask 0xe and so recomputes only the paddings. Other field ids are
     * ignored.
     */
    private boolean onChangeViewModel(TagViewModel ViewModel, int fieldId) {
        if (fieldId == cz.norsavo.brirarel.BR._all) {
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
        // Snapshots the flags and clears them under the lock, so changes arriving during this pass
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<String> viewModelTagsGet = null;
        int insetsGetImeGetBottom = 0;
        int viewModelPaddingTop = 0;
        TagViewModel viewModel = mViewModel;
        int viewModelPaddingBottomInterValue = 0;
        Insets viewModelInsetsGetSystemBars = null;
        Insets insetsGetIme = null;
        boolean viewModelInsetsBottom = false;
        InsetsWand insets = null;
        KObservableField<List<String>> viewModelTags = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xe (bits 0x2, 0x4, 0x8) recomputes the insets-derived values. With a null view
            // model, null insets or null ime/systemBars, the affected paddings stay 0.
            if((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.insets
                    insets = viewModel.getInsets();
                }
                if (insets != null) {
                    // read viewModel.insets.ime
                    insetsGetIme = insets.getIme();
                    // read viewModel.insets.systemBars
                    viewModelInsetsGetSystemBars = insets.getSystemBars();
                }
                if (insetsGetIme != null) {
                    // read viewModel.insets.ime.bottom
                    insetsGetImeGetBottom = insetsGetIme.bottom;
                }
                if (viewModelInsetsGetSystemBars != null) {
                    // read viewModel.insets.systemBars.top
                    viewModelPaddingTop = viewModelInsetsGetSystemBars.top;
                }
                // read (viewModel.insets.ime.bottom) > (0)
                viewModelInsetsBottom = (insetsGetImeGetBottom) > (0);
                // Bits 0x20 and 0x10 live only in this local copy and record which source the
                // bottom padding will use.
                if(viewModelInsetsBottom) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(viewModel != null) {
                    // read viewModel.tags
                    viewModelTags = viewModel.getTags();
                }
                // Re-points observable slot 0 at whatever tags field is current, so replacing the
                // view model moves the observation to the new field. This runs even when that
                // field is null.
                updateRegistration(0, viewModelTags);
                // read viewModel.tags.get()
                if(viewModelTags != null) {
                    viewModelTagsGet = viewModelTags.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // the keyboard inset wins over the system bar inset while the keyboard is shown
            if (viewModelInsetsBottom) {
                viewModelPaddingBottomInterValue = insetsGetImeGetBottom;
            } else {
                // Bit 0x10 was set above whenever viewModelInsetsBottom is false, so this uses the
                // system bar bottom, or 0 if systemBars is null. For example, ime.bottom 0 with
                // systemBars.bottom 48 gives 48, while ime.bottom 300 took the branch above and
                // gives 300.
                if ((dirtyFlags & 0x10L) != 0 && viewModelInsetsGetSystemBars != null) {
                    // read viewModel.insets.systemBars.bottom
                    viewModelPaddingBottomInterValue = viewModelInsetsGetSystemBars.bottom;
                }
            }
        }
        // Runs only on a full rebind. It wires the toolbar navigation click (callback 1), the list
        // divider with two margin_generic dimensions, the inverse tag listener, the text listener
        // (callback 2) and the done button (callback 3). None of these depend on the view model,
        // so later passes skip them.
        if ((dirtyFlags & 0x8L) != 0) {
            DataBindingAdaptersKt.setOnNavigationClickedListener(this.mboundView1, mCallback1);
            AdaptersRecyclerKt.setDivider(this.recycler, getColorFromResource(this.recycler, R.color.colorDividerGray), false, 0.0f, false, this.recycler.getResources().getDimension(R.dimen.margin_generic), this.recycler.getResources().getDimension(R.dimen.margin_generic), 0.0f, 0.0f);
            DataBindingAdaptersKt.setTagsChangedListener(this.tagInput, tagInputtagsChanged);
            DataBindingAdaptersKt.setTextChangedListener(this.tagInput, mCallback2, null, null);
            this.tagsButtonDone.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Toolbar gets the system bar top inset and the recycler gets the chosen bottom inset,
            // both 0 when insets are missing.
            ViewBindingAdapter.setPaddingTop(this.mboundView1, viewModelPaddingTop);
            ViewBindingAdapter.setPaddingBottom(this.recycler, viewModelPaddingBottomInterValue);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // A null view model or tags field passes null to the tag input.
            DataBindingAdaptersKt.setTags(this.tagInput, viewModelTagsGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        TagViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId 1 is the toolbar navigation click and 3 is the done button; other ids do
        // nothing. A null view model makes both a no-op.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDoneClick();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnChanged(int sourceId , String callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        TagViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // sourceId is not checked because callback 2 is the only string listener, so each text
            // change in the tag input goes to fetchTags.
            viewModel.fetchTags(callbackArg_0);
        }
    }
}
