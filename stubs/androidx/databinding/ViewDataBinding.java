// Stand-in for the unserved androidx.databinding runtime, written from the project's callers
// (the generated *Binding / *BindingImpl classes, the Kotlin code and the bindingcollectionadapter AARs).
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import java.lang.ref.WeakReference;

/**
 * Base of every generated binding. It finds the layout's views ({@link #mapBindings}), listens to
 * the observables the binding reads (one listener per local field), and schedules binding passes:
 * a change marks the binding dirty and posts one pass to the main looper, run later or at once by
 * {@link #executePendingBindings()}.
 */
public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {
    private static final String BINDING_TAG_PREFIX = "binding_";

    private static final int REBIND = 1;
    private static final int HALTED = 2;
    private static final int REBOUND = 3;

    private static final CallbackRegistry.NotifierCallback<OnRebindCallback, ViewDataBinding, Void>
            REBIND_NOTIFIER = new CallbackRegistry.NotifierCallback<OnRebindCallback,
                    ViewDataBinding, Void>() {
        @Override
        @SuppressWarnings("unchecked")
        public void onNotifyCallback(OnRebindCallback callback, ViewDataBinding sender, int mode,
                Void unused) {
            switch (mode) {
                case REBIND:
                    if (!callback.onPreBind(sender)) {
                        sender.mRebindHalted = true;
                    }
                    break;
                case HALTED:
                    callback.onCanceled(sender);
                    break;
                case REBOUND:
                    callback.onBound(sender);
                    break;
            }
        }
    };

    private final View mRoot;
    private final FieldListener[] mLocalFieldObservers;
    private final Handler mUiHandler = new Handler(Looper.getMainLooper());
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    private ViewDataBinding mContainingBinding;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private boolean mRebindHalted;
    private CallbackRegistry<OnRebindCallback, ViewDataBinding, Void> mRebindCallbacks;
    private LifecycleOwner mLifecycleOwner;
    private OnStartListener mOnStartListener;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mLocalFieldObservers = new FieldListener[localFieldCount];
    }

    // ---- what the generated subclasses implement ----

    /** Sets the layout variable with BR id {@code variableId}; false if the layout has none. */
    public abstract boolean setVariable(int variableId, @Nullable Object value);

    /** Marks every expression dirty and schedules a pass. */
    public abstract void invalidateAll();

    /** Whether a pass has work to do (this binding's or an included one's). */
    public abstract boolean hasPendingBindings();

    /** An observed local field changed; returns true when that needs a pass. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Writes the dirty expressions into the views. */
    protected abstract void executeBindings();

    // ---- public API ----

    @NonNull
    @Override
    public View getRoot() {
        return mRoot;
    }

    /**
     * Binds with a lifecycle owner: passes wait while it is below STARTED and run on its ON_START;
     * flows are collected while it is at least STARTED.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null && mOnStartListener != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        for (FieldListener listener : mLocalFieldObservers) {
            if (listener != null) {
                listener.setLifecycleOwner(lifecycleOwner);
            }
        }
        if (lifecycleOwner != null) {
            if (mOnStartListener == null) {
                mOnStartListener = new OnStartListener(this);
            }
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
    }

    @Nullable
    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /** Runs the pending pass now, on the calling (main) thread. Includes forward to their parent. */
    public void executePendingBindings() {
        if (mContainingBinding == null) {
            executeBindingsInternal();
        } else {
            mContainingBinding.executePendingBindings();
        }
    }

    /** Stops listening to every observed field. */
    public void unbind() {
        for (int i = 0; i < mLocalFieldObservers.length; i++) {
            unregisterFrom(i);
        }
    }

    public void addOnRebindCallback(@NonNull OnRebindCallback listener) {
        if (mRebindCallbacks == null) {
            mRebindCallbacks = new CallbackRegistry<>(REBIND_NOTIFIER);
        }
        mRebindCallbacks.add(listener);
    }

    public void removeOnRebindCallback(@NonNull OnRebindCallback listener) {
        if (mRebindCallbacks != null) {
            mRebindCallbacks.remove(listener);
        }
    }

    // ---- static helpers used by the generated code ----

    /** The binding whose root is {@code view}, or null. */
    static ViewDataBinding getBinding(View view) {
        if (view == null) {
            return null;
        }
        Object tag = view.getTag(androidx.databinding.library.R.id.dataBinding);
        return tag instanceof ViewDataBinding ? (ViewDataBinding) tag : null;
    }

    protected static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    /** The boxed value, or the type's default (0, false) for null. */
    public static byte safeUnbox(Byte boxed) { return boxed == null ? 0 : boxed; }
    public static char safeUnbox(Character boxed) { return boxed == null ? '\u0000' : boxed; }
    public static short safeUnbox(Short boxed) { return boxed == null ? 0 : boxed; }
    public static int safeUnbox(Integer boxed) { return boxed == null ? 0 : boxed; }
    public static long safeUnbox(Long boxed) { return boxed == null ? 0L : boxed; }
    public static float safeUnbox(Float boxed) { return boxed == null ? 0f : boxed; }
    public static double safeUnbox(Double boxed) { return boxed == null ? 0d : boxed; }
    public static boolean safeUnbox(Boolean boxed) { return boxed != null && boxed; }

    protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater,
            int layoutId, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                asBindingComponent(bindingComponent));
    }

    protected static <T extends ViewDataBinding> T bind(Object bindingComponent, View view,
            int layoutId) {
        return DataBindingUtil.bind(asBindingComponent(bindingComponent), view, layoutId);
    }

    private static DataBindingComponent asBindingComponent(Object bindingComponent) {
        if (bindingComponent == null) {
            return null;
        }
        if (!(bindingComponent instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("Not a DataBindingComponent: " + bindingComponent);
        }
        return (DataBindingComponent) bindingComponent;
    }

    /** Runs the pending pass of an included binding inside its parent's pass. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        if (other != null) {
            other.executeBindingsInternal();
        }
    }

    // ---- finding the views ----

    /** Where the includes of a layout go: per parent slot, the include layout names, slots and ids. */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /**
     * Finds the {@code numBindings} slots of a layout under {@code root}: the root (tag
     * "layout/NAME_N" gives slot N), views tagged "binding_N", views whose id {@code viewsWithIds}
     * maps to a slot, and the bindings of included layouts (direct children of their parent slot,
     * in the listed order). The first view found for a slot keeps it; views already bound, and the
     * insides of includes, are skipped.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view,
            Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds,
            boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object tagObject = view.getTag();
        String tag = tagObject instanceof String ? (String) tagObject : null;
        int slot = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int underscore = tag.lastIndexOf('_');
            if (underscore > 0 && isNumber(tag, underscore + 1)) {
                slot = Integer.parseInt(tag.substring(underscore + 1));
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)
                && isNumber(tag, BINDING_TAG_PREFIX.length())) {
            slot = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
        }
        if (slot >= 0) {
            if (bindings[slot] == null) {
                bindings[slot] = view;
            }
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int idSlot = viewsWithIds.get(view.getId(), -1);
            if (idSlot >= 0 && bindings[idSlot] == null) {
                bindings[idSlot] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] includeNames = includes != null && slot >= 0 ? includes.layouts[slot] : null;
        int nextInclude = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (includeNames != null) {
                int include = findInclude(child, includeNames, nextInclude);
                if (include >= 0) {
                    nextInclude = include + 1;
                    int includeSlot = includes.indexes[slot][include];
                    if (bindings[includeSlot] == null) {
                        bindings[includeSlot] = DataBindingUtil.bind(bindingComponent, child,
                                includes.layoutIds[slot][include]);
                    }
                    continue;
                }
            }
            mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
        }
    }

    /** The index in {@code names}, from {@code from} on, of the layout whose root {@code child} is; or -1. */
    private static int findInclude(View child, String[] names, int from) {
        if (!(child.getTag() instanceof String)) {
            return -1;
        }
        String tag = (String) child.getTag();
        int slash = tag.indexOf('/');
        if (!tag.startsWith("layout") || slash < 0 || !tag.endsWith("_0")) {
            return -1;
        }
        String name = tag.substring(slash + 1, tag.length() - 2);
        for (int i = from; i < names.length; i++) {
            if (name.equals(names[i])) {
                return i;
            }
        }
        return -1;
    }

    private static boolean isNumber(String text, int start) {
        if (start >= text.length()) {
            return false;
        }
        for (int i = start; i < text.length(); i++) {
            if (!Character.isDigit(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** Marks {@code root} as this binding's root, so {@link DataBindingUtil#getBinding} finds it. */
    protected void setRootTag(View root) {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    /** Makes {@code included} (an include's binding) schedule its passes through this binding. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    // ---- scheduling passes ----

    /**
     * Schedules a pass: an include asks its parent; with a lifecycle owner below STARTED the pass
     * waits for ON_START; otherwise one pass is posted to the main looper.
     */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        LifecycleOwner owner = mLifecycleOwner;
        if (owner != null
                && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mUiHandler.post(mRebindRunnable);
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            mRebindHalted = false;
            if (mRebindCallbacks != null) {
                mRebindCallbacks.notifyCallbacks(this, REBIND, null);
                if (mRebindHalted) {
                    mRebindCallbacks.notifyCallbacks(this, HALTED, null);
                }
            }
            if (!mRebindHalted) {
                executeBindings();
                if (mRebindCallbacks != null) {
                    mRebindCallbacks.notifyCallbacks(this, REBOUND, null);
                }
            }
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    // ---- observing the local fields ----

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return registerTo(localFieldId, observable, PropertyListener::new);
    }

    protected boolean updateRegistration(int localFieldId, ObservableList observable) {
        return registerTo(localFieldId, observable, ListListener::new);
    }

    protected boolean updateRegistration(int localFieldId, ObservableMap observable) {
        return registerTo(localFieldId, observable, MapListener::new);
    }

    /**
     * Makes local field {@code localFieldId} observe {@code target} (null: nothing), replacing the
     * listener on its previous target. Returns whether the observed object changed. Also used by
     * {@link ViewDataBindingKtx} for flows.
     */
    boolean registerTo(int localFieldId, Object target, ListenerFactory factory) {
        if (target == null) {
            return unregisterFrom(localFieldId);
        }
        FieldListener current = mLocalFieldObservers[localFieldId];
        if (current != null && current.getTarget() == target) {
            return false;
        }
        unregisterFrom(localFieldId);
        FieldListener listener = factory.create(this, localFieldId);
        mLocalFieldObservers[localFieldId] = listener;
        listener.setLifecycleOwner(mLifecycleOwner);
        listener.setTarget(target);
        return true;
    }

    private boolean unregisterFrom(int localFieldId) {
        FieldListener listener = mLocalFieldObservers[localFieldId];
        if (listener == null) {
            return false;
        }
        mLocalFieldObservers[localFieldId] = null;
        return listener.unregister();
    }

    /** An observed field changed: if the binding says it matters, schedule a pass. */
    void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    /** Creates the listener of one local field. */
    interface ListenerFactory {
        FieldListener create(ViewDataBinding binding, int localFieldId);
    }

    /**
     * The listener of one local field on its current target. It holds the binding weakly: once the
     * binding is gone it removes itself at the next change.
     */
    abstract static class FieldListener {
        private final WeakReference<ViewDataBinding> mBinding;
        private final int mLocalFieldId;
        private Object mTarget;

        protected FieldListener(ViewDataBinding binding, int localFieldId) {
            mBinding = new WeakReference<>(binding);
            mLocalFieldId = localFieldId;
        }

        /** Starts listening to {@code target}. */
        protected abstract void addListener(Object target);

        /** Stops listening to {@code target}. */
        protected abstract void removeListener(Object target);

        /** The binding's lifecycle owner changed (also called once before the first target). */
        protected void setLifecycleOwner(LifecycleOwner owner) {
        }

        protected final Object getTarget() {
            return mTarget;
        }

        /** Tells the binding that its target {@code sender} changed property {@code fieldId}. */
        protected final void notifyFieldChanged(Object sender, int fieldId) {
            ViewDataBinding binding = mBinding.get();
            if (binding == null) {
                unregister();
            } else if (sender == mTarget) {
                binding.handleFieldChange(mLocalFieldId, sender, fieldId);
            }
        }

        final void setTarget(Object target) {
            unregister();
            mTarget = target;
            addListener(target);
        }

        final boolean unregister() {
            Object target = mTarget;
            mTarget = null;
            if (target == null) {
                return false;
            }
            removeListener(target);
            return true;
        }
    }

    private static final class PropertyListener extends FieldListener {
        private final Observable.OnPropertyChangedCallback mCallback =
                new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        notifyFieldChanged(sender, propertyId);
                    }
                };

        PropertyListener(ViewDataBinding binding, int localFieldId) {
            super(binding, localFieldId);
        }

        @Override
        protected void addListener(Object target) {
            ((Observable) target).addOnPropertyChangedCallback(mCallback);
        }

        @Override
        protected void removeListener(Object target) {
            ((Observable) target).removeOnPropertyChangedCallback(mCallback);
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final class ListListener extends FieldListener {
        private final ObservableList.OnListChangedCallback mCallback =
                new ObservableList.OnListChangedCallback<ObservableList>() {
                    @Override
                    public void onChanged(ObservableList sender) {
                        notifyFieldChanged(sender, 0);
                    }

                    @Override
                    public void onItemRangeChanged(ObservableList sender, int start, int count) { onChanged(sender); }

                    @Override
                    public void onItemRangeInserted(ObservableList sender, int start, int count) { onChanged(sender); }

                    @Override
                    public void onItemRangeMoved(ObservableList sender, int from, int to, int count) { onChanged(sender); }

                    @Override
                    public void onItemRangeRemoved(ObservableList sender, int start, int count) { onChanged(sender); }
                };

        ListListener(ViewDataBinding binding, int localFieldId) {
            super(binding, localFieldId);
        }

        @Override
        protected void addListener(Object target) {
            ((ObservableList) target).addOnListChangedCallback(mCallback);
        }

        @Override
        protected void removeListener(Object target) {
            ((ObservableList) target).removeOnListChangedCallback(mCallback);
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final class MapListener extends FieldListener {
        private final ObservableMap.OnMapChangedCallback mCallback =
                new ObservableMap.OnMapChangedCallback<ObservableMap<Object, Object>, Object, Object>() {
                    @Override
                    public void onMapChanged(ObservableMap<Object, Object> sender, Object key) {
                        notifyFieldChanged(sender, 0);
                    }
                };

        MapListener(ViewDataBinding binding, int localFieldId) {
            super(binding, localFieldId);
        }

        @Override
        protected void addListener(Object target) {
            ((ObservableMap) target).addOnMapChangedCallback(mCallback);
        }

        @Override
        protected void removeListener(Object target) {
            ((ObservableMap) target).removeOnMapChangedCallback(mCallback);
        }
    }

    /** Runs the pending pass when the lifecycle owner starts (passes wait while it is stopped). */
    private static final class OnStartListener implements LifecycleEventObserver {
        private final WeakReference<ViewDataBinding> mBinding;

        OnStartListener(ViewDataBinding binding) {
            mBinding = new WeakReference<>(binding);
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source,
                @NonNull Lifecycle.Event event) {
            if (event != Lifecycle.Event.ON_START) {
                return;
            }
            ViewDataBinding binding = mBinding.get();
            if (binding != null) {
                binding.executePendingBindings();
            }
        }
    }
}
