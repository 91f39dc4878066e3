// Stand-in for the unserved androidx.databinding runtime, written from the project's callers.
package androidx.databinding;

/** The property-changed callbacks of one {@link Observable}. */
public class PropertyChangeRegistry
        extends CallbackRegistry<Observable.OnPropertyChangedCallback, Observable, Void> {

    private static final CallbackRegistry.NotifierCallback<Observable.OnPropertyChangedCallback,
            Observable, Void> NOTIFIER = new CallbackRegistry.NotifierCallback<
                    Observable.OnPropertyChangedCallback, Observable, Void>() {
        @Override
        public void onNotifyCallback(Observable.OnPropertyChangedCallback callback,
                Observable sender, int propertyId, Void unused) {
            callback.onPropertyChanged(sender, propertyId);
        }
    };

    public PropertyChangeRegistry() {
        super(NOTIFIER);
    }

    /** Tells every callback that {@code propertyId} (a BR id, 0 for all) of {@code observable} changed. */
    public void notifyChange(Observable observable, int propertyId) {
        notifyCallbacks(observable, propertyId, null);
    }
}
