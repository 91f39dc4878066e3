package cz.norsavo.brirarel.generated.callback;

/**
 * Forwards a popup-menu item click to the binding, tagged with the source id given at
 * construction.
 */
public final class MenuItemClickListener implements cz.norsavo.brirarel.util.MenuItemClickListener {
    final Listener mListener;
    final int mSourceId;

    public MenuItemClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onMenuItemClicked(android.view.MenuItem callbackArg_0) {
        mListener._internalCallbackOnMenuItemClicked(mSourceId , callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnMenuItemClicked(int sourceId , android.view.MenuItem callbackArg_0);
    }
}
