/*
 * Binds a poem content item onto a single EmojiTextView and passes taps on it to the detail view
 * model. Each setter sets a bit in mDirtyFlags and asks for a rebind. executeBindings later copies
 * and clears those bits under the object lock and writes only the values they cover. Bit 0x1
 * tracks the view model, 0x2 the item, and 0x4 a one-time setup of the line limit and listener.
 * The listener built in the constructor reports back through _internalCallbackOnClick, which calls
 * onLikeClick on the view model held at that moment.
 */
package cz.norsavo.brirarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDetailPoemContentBindingImpl extends ItemDetailPoemContentBinding implements cz.norsavo.brirarel.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because the layout has no included layouts and no views bound by id
     * alone, so mapBindings returns just the tagged root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private final View.OnClickListener mCallback108;

    public ItemDetailPoemContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 1 sizes the bindings array for the root, which the private constructor
        // casts to the text view at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemDetailPoemContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved; setViewModel uses it through updateRegistration(0,
        // ...) to observe the view model.
        super(bindingComponent, root, 1
            , (cz.norsavo.brirarel.widget.text.EmojiTextView) bindings[0]
            );
        this.poemTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback108 = new cz.norsavo.brirarel.generated.callback.OnClickListener(this, 1);
        // Must come after mCallback108 is created, because the setup pass it schedules hands that
        // listener to the view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs and sets only the setup bit; the item and view model
                // bits come from their own setters.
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
        // Id 21 goes to setItem and 35 to setViewModel; any other id returns false. A value of the
        // wrong type throws ClassCastException at the cast.
        if (21 == variableId) {
            setItem((cz.norsavo.brirarel.model.presentation.PoemItem.Content) variable);
        }
        else if (35 == variableId) {
            setViewModel((cz.norsavo.brirarel.ui.poemdetail.PoemDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cz.norsavo.brirarel.model.presentation.PoemItem.Content Item) {
        // The field is written before the bit is set, so a pass that sees bit 0x2 also reads the
        // new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cz.norsavo.brirarel.ui.poemdetail.PoemDetailViewModel ViewModel) {
        // Registers the view model in local slot 0 so that its change notices reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((cz.norsavo.brirarel.ui.poemdetail.PoemDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cz.norsavo.brirarel.ui.poemdetail.PoemDetailViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the view model dirty; any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A setter that runs while this pass is running sets its bit for the next pass, so its
            // change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.norsavo.brirarel.model.presentation.PoemItem.Content item = mItem;
        cz.norsavo.brirarel.ui.poemdetail.PoemDetailViewModel viewModel = mViewModel;

        java.lang.CharSequence androidXDatabindingViewDataBindingSafeUnboxItemTextJava = null;
        cz.norsavo.brirarel.model.TextAlign androidXDatabindingViewDataBindingSafeUnboxItemTextAlignJava = null;

        // Mask 0x6 covers the item and setup bits. After setViewModel alone, dirtyFlags is 0x1,
        // 0x1 & 0x6 is 0, and nothing is written. With a null item, null text and alignment are
        // still written.
        if (((dirtyFlags & 0x6L) != 0) && (item != null)) {
            // read item.textAlign
            androidXDatabindingViewDataBindingSafeUnboxItemTextAlignJava = item.getTextAlign();
            // read item.text
            androidXDatabindingViewDataBindingSafeUnboxItemTextJava = item.getText();
        }
        if ((dirtyFlags & 0x6L) != 0) {

            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setAlignment(this.poemTitle, androidXDatabindingViewDataBindingSafeUnboxItemTextAlignJava);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.poemTitle, androidXDatabindingViewDataBindingSafeUnboxItemTextJava);
        }
        // No setter sets 0x4, so this block runs only after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.poemTitle.setMaxLines(java.lang.Integer.MAX_VALUE);
            cz.norsavo.brirarel.util.DataBindingAdaptersKt.setOnDoubleClickListener(this.poemTitle, this.mCallback108);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cz.norsavo.brirarel.ui.poemdetail.PoemDetailViewModel viewModel = mViewModel;



        // The view model is read when the tap arrives, so a null view model makes the tap do
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onLikeClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
