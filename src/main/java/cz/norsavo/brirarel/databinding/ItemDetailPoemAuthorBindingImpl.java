/*
 * Concrete author row binding that maps four views, shows the author's image, formatted name and
 * date, and sets side padding from the item. mDirtyFlags records what changed: 0x1 for the item,
 * 0x2 for the action handler, 0x4 for a full invalidation. executeBindings refreshes views only
 * when 0x1 or 0x4 is set. Nothing is observed, so updates arrive only through the setters, and
 * clicks go through three fixed listeners that read mViewModel when they fire.
 */
package cz.norsavo.brirarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.generated.callback.OnClickListener;

public class ItemDetailPoemAuthorBindingImpl extends ItemDetailPoemAuthorBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;
    @NonNull
    private final cz.norsavo.brirarel.widget.text.EmojiTextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Source ids: mCallback8 is 1 on the root row, mCallback9 is 2 on the image, and mCallback10
     * is 3 on poemDate.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Starts as all ones until invalidateAll in the constructor replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemDetailPoemAuthorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views: 0 is the root, 1 the image, 2 the name and 3 the date.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemDetailPoemAuthorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, and bindings[3] becomes the public poemDate.
        super(bindingComponent, root, 0
            , (cz.norsavo.brirarel.widget.text.TimeStampTextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cz.norsavo.brirarel.widget.text.EmojiTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.poemDate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 3);
        mCallback9 = new OnClickListener(this, 2);
        mCallback8 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is enough because mask 0x5 in executeBindings includes it, so a single
            // pass both refreshes content and attaches listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Same ids as the actions row: 21 for the item and 35 for the handler; any other id
        // returns false.
        if (21 == variableId) {
            setItem((cz.norsavo.brirarel.model.presentation.BaseDetailItem.Author) variable);
        } else if (35 == variableId) {
            setViewModel((cz.norsavo.brirarel.model.presentation.BaseDetailItem.Author.Action) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable cz.norsavo.brirarel.model.presentation.BaseDetailItem.Author Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    public void setViewModel(@Nullable cz.norsavo.brirarel.model.presentation.BaseDetailItem.Author.Action ViewModel) {
        // Not registered for observation: the handler is read only at click time, and its 0x2 bit
        // triggers no view update in executeBindings.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, there is never a field change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so setter calls made during the pass are kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImageUrl = null;
        java.lang.CharSequence itemName = null;
        java.lang.String androidTextStringItemName = null;
        java.util.Date itemDate = null;
        boolean itemParentHasMargin = false;
        float itemParentHasMarginFloat0fDimen = 0;

        cz.norsavo.brirarel.model.presentation.BaseDetailItem.Author item = mItem;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item, the image URL, date and name stay null and parentHasMargin
                // stays false, so padding falls back to the l1_50 dimension. The name is then
                // substituted into the poem_detail_author string taken from mboundView2's
                // resources.
                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.date
                    itemDate = item.getDate();
                    // read item.name
                    itemName = item.getName();
                    // read item.parentHasMargin
                    itemParentHasMargin = item.getParentHasMargin();
                }
            if ((dirtyFlags & 0x5L) != 0) {
                if(itemParentHasMargin) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read String.format(@string/poem_detail_author, item.name)
                androidTextStringItemName = java.lang.String.format(this.mboundView2.getResources().getString(R.string.poem_detail_author), itemName);

                // read item.parentHasMargin ? 0 : @dimen/l1_50
                itemParentHasMarginFloat0fDimen = itemParentHasMargin ? 0.0f : this.mboundView0.getResources().getDimension(R.dimen.l1_50);
        }

        if ((dirtyFlags & 0x4L) != 0) {

            // The listeners and the fixed selected state of the name view are set only on full
            // invalidation.
            this.mboundView0.setOnClickListener(mCallback8);
            this.mboundView1.setOnClickListener(mCallback9);
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setSelected(this.mboundView2, true);
            this.poemDate.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setProfileImage(this.mboundView1, itemImageUrl);
            // For example, parentHasMargin true gives 0 padding on both sides, and false gives the
            // l1_50 dimension in pixels on both sides.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.mboundView0, itemParentHasMarginFloat0fDimen);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.mboundView0, itemParentHasMarginFloat0fDimen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidTextStringItemName);
            cz.norsavo.brirarel.widget.text.TimeStampTextViewKt.setDate(this.poemDate, itemDate);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 (root) and 2 (image) both call onAuthorClick when a handler is set; id 3 switches
        // the date view to show its timestamp.
        switch(sourceId) {
            case 3: {
                // poemDate != null
                boolean poemDateJavaLangObjectNull = false;
                // poemDate != null
                poemDateJavaLangObjectNull = (poemDate) != (null);
                if (poemDateJavaLangObjectNull) {

                    poemDate.setShowTimeStamp(true);
                }
                break;
            }
            case 2: {
                // viewModel is not null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cz.norsavo.brirarel.model.presentation.BaseDetailItem.Author.Action viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onAuthorClick();
                }
                break;
            }
            case 1: {
                // viewModel is not null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cz.norsavo.brirarel.model.presentation.BaseDetailItem.Author.Action viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onAuthorClick();
                }
                break;
            }
        }
    }
}
