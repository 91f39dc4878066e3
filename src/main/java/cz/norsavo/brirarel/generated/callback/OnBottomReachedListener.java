package cz.norsavo.brirarel.generated.callback;

/**
 * Forwards a load-more request (the list reached its bottom) to the binding, tagged with the
 * source id given at construction.
 */
public final class OnBottomReachedListener implements cz.norsavo.brirarel.util.OnBottomReachedListener {
    final Listener mListener;
    final int mSourceId;

    public OnBottomReachedListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onLoadMore() {
        mListener._internalCallbackOnLoadMore(mSourceId );
    }

    public interface Listener {
        void _internalCallbackOnLoadMore(int sourceId );
    }
}
