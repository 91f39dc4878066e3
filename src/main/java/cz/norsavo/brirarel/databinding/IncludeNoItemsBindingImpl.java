/*
 * Shows or hides one container from two inputs, a loaded flag and an item count, without observing
 * any field. Setters record bit 0x1 (loaded) or 0x2 (size) and request a rebind, and invalidateAll
 * sets 0x4. executeBindings recomputes the whole expression whenever any bit in mask 0x7 is set.
 */
package cz.norsavo.brirarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IncludeNoItemsBindingImpl extends IncludeNoItemsBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.LinearLayout container;
  // dirty flag
  private  long mDirtyFlags = -1L;

  public IncludeNoItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One view, the container, at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private IncludeNoItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // No observed slots, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        );
    this.container = (android.widget.LinearLayout) bindings[0];
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 lies inside mask 0x7, so the first pass after construction sets the container
        // state.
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
    // 22: loaded
    if (22 == variableId) {
      setLoaded((java.lang.Boolean) variable);
    }
    // 29: size
    else if (29 == variableId) {
      setSize((java.lang.Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLoaded(@Nullable java.lang.Boolean Loaded) {
    this.mLoaded = Loaded;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }
  @Override
  public void setSize(@Nullable java.lang.Integer Size) {
    this.mSize = Size;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Boxed Boolean and Integer inputs cannot be observed, so only the setters trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean loaded = mLoaded;
    java.lang.Integer size = mSize;
    boolean androidxDatabindingViewDataBindingSafeUnboxLoaded1 = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxLoadedSizeGt0 = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxLoaded3 = false;

    if ((dirtyFlags & 0x7L) != 0) {

      // read !safeUnbox(loaded)
      androidxDatabindingViewDataBindingSafeUnboxLoaded1 = !androidx.databinding.ViewDataBinding.safeUnbox(loaded);

      if ((dirtyFlags & 0x7L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxLoaded1) {
          // 0x10 marks the not-loaded branch and 0x8 the loaded one; only the loaded branch reads
          // the size.
          dirtyFlags |= 0x10L;
        }
        else {
          dirtyFlags |= 0x8L;
        }
      }
    }

    if ((dirtyFlags & 0x8L) != 0) {

        // read safeUnbox(size) > 0
        androidxDatabindingViewDataBindingSafeUnboxLoadedSizeGt0 = (androidx.databinding.ViewDataBinding.safeUnbox(size)) > (0);
    }

    if ((dirtyFlags & 0x7L) != 0) {

        // read !safeUnbox(loaded) ? true : safeUnbox(size) > 0
        androidxDatabindingViewDataBindingSafeUnboxLoaded3 = androidxDatabindingViewDataBindingSafeUnboxLoaded1 ? true : androidxDatabindingViewDataBindingSafeUnboxLoadedSizeGt0;
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // The container gets false only when loading has finished and there are no items.
      com.rallemex.teanity.databinding.AdaptersGenericKt.setGone(this.container, androidxDatabindingViewDataBindingSafeUnboxLoaded3);
    }
  }
}
