package cz.norsavo.brirarel.generated.callback;

/**
 * Forwards a tap on the already selected tab to the binding, tagged with the source id given at
 * construction.
 */
public final class TabReselectedListener implements cz.norsavo.brirarel.util.TabReselectedListener {
    final Listener mListener;
    final int mSourceId;

    public TabReselectedListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onTabReselected(com.google.android.material.tabs.TabLayout.Tab callbackArg_0) {
        mListener._internalCallbackOnTabReselected(mSourceId , callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnTabReselected(int sourceId , com.google.android.material.tabs.TabLayout.Tab callbackArg_0);
    }
}
