// Stand-in for the chat SDK's (sdk.chat.ui, not served) base fragment: inflates getLayout() and keeps
// the root view. Written from the project's subclasses (chat ChatFragment, ThreadsFragment through
// PrivateThreadsFragment).
package sdk.chat.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

    protected View rootView;

    public BaseFragment() {
    }

    @LayoutRes
    protected abstract int getLayout();

    protected abstract void initViews();

    public abstract void clearData();

    public abstract void reloadData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayout(), container, false);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
    }
}
