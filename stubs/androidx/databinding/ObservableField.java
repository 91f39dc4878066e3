// Stand-in for the unserved androidx.databinding runtime, written from the project's callers.
package androidx.databinding;

import java.io.Serializable;

/** An observable holder of one object; setting a different object notifies the callbacks. */
public class ObservableField<T> extends BaseObservableField implements Serializable {
    private static final long serialVersionUID = 1L;
    private T mValue;

    public ObservableField(T value) {
        mValue = value;
    }

    public ObservableField() {
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
