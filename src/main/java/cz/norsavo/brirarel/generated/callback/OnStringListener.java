package cz.norsavo.brirarel.generated.callback;

/**
 * Forwards a changed string to the binding, tagged with the source id given at construction.
 */
public final class OnStringListener implements cz.norsavo.brirarel.util.OnStringListener {
    final Listener mListener;
    final int mSourceId;

    public OnStringListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onChanged(java.lang.String callbackArg_0) {
        mListener._internalCallbackOnChanged(mSourceId , callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnChanged(int sourceId , java.lang.String callbackArg_0);
    }
}
