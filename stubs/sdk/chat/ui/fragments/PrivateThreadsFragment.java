// Stand-in for the chat SDK's (sdk.chat.ui, not served) private thread list: the signed-in user's
// private threads (the layout is the subclass's: getLayout()). Written from the project's subclass (chat ThreadsFragment).
package sdk.chat.ui.fragments;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import sdk.chat.core.dao.Thread;
import sdk.chat.core.handlers.ThreadHandler;
import sdk.chat.core.interfaces.ThreadType;
import sdk.chat.core.session.ChatSDK;

public abstract class PrivateThreadsFragment extends ThreadsFragment {

    @NonNull
    @Override
    protected List<Thread> getThreads() {
        ThreadHandler threads = ChatSDK.thread();
        return threads == null ? new ArrayList<>() : threads.getThreads(ThreadType.Private);
    }
}
