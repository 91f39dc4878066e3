// Stand-in for the unserved androidx.databinding runtime, written from the project's callers.
package androidx.databinding;

/**
 * Told around each binding pass of a {@link ViewDataBinding} it is added to
 * ({@link ViewDataBinding#addOnRebindCallback}).
 */
public abstract class OnRebindCallback<T extends ViewDataBinding> {

    /** Before the pass; returning false cancels it (the bindings stay pending). */
    public boolean onPreBind(T binding) {
        return true;
    }

    /** A callback's {@link #onPreBind} returned false, so the pass did not run. */
    public void onCanceled(T binding) {
    }

    /** After the pass ran. */
    public void onBound(T binding) {
    }
}
