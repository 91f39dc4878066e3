// Stand-in for the unserved androidx.databinding runtime, written from the project's callers.
package androidx.databinding;

/** Base of the single-value observables ({@link ObservableField}, {@link ObservableBoolean}, ...). */
public abstract class BaseObservableField extends BaseObservable {
    public BaseObservableField() {
    }
}
