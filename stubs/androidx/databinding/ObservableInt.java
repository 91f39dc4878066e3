// Stand-in for the unserved androidx.databinding runtime, written from the project's callers.
package androidx.databinding;

import java.io.Serializable;

/** An observable int; setting a different value notifies the callbacks. */
public class ObservableInt extends BaseObservableField implements Serializable {
    private static final long serialVersionUID = 1L;
    private int mValue;

    public ObservableInt(int value) {
        mValue = value;
    }

    public ObservableInt() {
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
