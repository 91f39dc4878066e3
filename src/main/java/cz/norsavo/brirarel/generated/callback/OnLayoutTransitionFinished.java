package cz.norsavo.brirarel.generated.callback;

/**
 * Tells the binding that a layout transition has finished, tagged with the source id given at
 * construction.
 */
public final class OnLayoutTransitionFinished implements cz.norsavo.brirarel.util.OnLayoutTransitionFinished {
    final Listener mListener;
    final int mSourceId;

    public OnLayoutTransitionFinished(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onTransitionFinished() {
        mListener._internalCallbackOnTransitionFinished(mSourceId );
    }

    public interface Listener {
        void _internalCallbackOnTransitionFinished(int sourceId );
    }
}
