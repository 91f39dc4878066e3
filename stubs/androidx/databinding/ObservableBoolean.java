// Stand-in for the unserved androidx.databinding runtime, written from the project's callers.
package androidx.databinding;

import java.io.Serializable;

/** An observable boolean; setting a different value notifies the callbacks. */
public class ObservableBoolean extends BaseObservableField implements Serializable {
    private static final long serialVersionUID = 1L;
    private boolean mValue;

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public ObservableBoolean() {
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
