package cz.norsavo.brirarel.generated.callback;

/**
 * Hands the original data to the binding and returns the adjusted data it gives back. The source
 * id given at construction tells the binding which expression to evaluate.
 */
public final class OnDataAdjustListener implements cz.norsavo.brirarel.util.OnDataAdjustListener {
    final Listener mListener;
    final int mSourceId;

    public OnDataAdjustListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public java.lang.String onDataAdjust(java.lang.String callbackArg_0) {
        return mListener._internalCallbackOnDataAdjust(mSourceId , callbackArg_0);
    }

    public interface Listener {
        java.lang.String _internalCallbackOnDataAdjust(int sourceId , java.lang.String callbackArg_0);
    }
}
