package cz.norsavo.brirarel.generated.callback;

/**
 * Forwards a progress value to the binding, tagged with the source id given at construction.
 */
public final class OnProgressChangedListener implements cz.norsavo.brirarel.util.OnProgressChangedListener {
    final Listener mListener;
    final int mSourceId;

    public OnProgressChangedListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onProgressChanged(int callbackArg_0) {
        mListener._internalCallbackOnProgressChanged(mSourceId , callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnProgressChanged(int sourceId , int callbackArg_0);
    }
}
