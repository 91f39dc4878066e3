// Stand-in for the chat SDK's (sdk.chat.ui, not served) thread list: the signed-in user's threads of a
// kind (getThreads()) in the layout's chatkit DialogsList, newest message first, without empty threads
// unless Config.showEmptyChats; reloaded while shown whenever the back end tells of a change; a tap
// opens the thread (startChatActivity). The adapter exists from onCreateView on.
package sdk.chat.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.stfalcon.chatkit.dialogs.DialogsList;
import com.stfalcon.chatkit.dialogs.DialogsListAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import sdk.chat.core.dao.Message;
import sdk.chat.core.dao.Thread;
import sdk.chat.core.handlers.EventHandler;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.ui.chat.model.ThreadHolder;

public abstract class ThreadsFragment extends BaseFragment {

    protected DialogsList dialogsList;
    protected DialogsListAdapter<ThreadHolder> dialogsListAdapter;
    protected final CompositeDisposable dm = new CompositeDisposable();

    /** The threads to list. */
    @NonNull
    protected abstract List<Thread> getThreads();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initViews();
        return view;
    }

    @Override
    protected void initViews() {
        dialogsList = find(rootView);
        dialogsListAdapter = new DialogsListAdapter<>();
        dialogsListAdapter.setOnDialogClickListener(dialog -> startChatActivity(dialog.getId()));
        if (dialogsList != null) dialogsList.setAdapter(dialogsListAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        reloadData();
        EventHandler events = ChatSDK.events();
        if (events != null) {
            dm.add(events.sourceOnMain().subscribe(event -> reloadData(), Throwable::printStackTrace));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        dm.clear();
    }

    @Override
    public void clearData() {
        if (dialogsListAdapter != null) dialogsListAdapter.clear();
    }

    @Override
    public void reloadData() {
        if (dialogsListAdapter == null) return;
        List<Thread> threads = new ArrayList<>();
        for (Thread thread : getThreads()) {
            if (ChatSDK.config().showEmptyChats || !thread.getMessages().isEmpty()) threads.add(thread);
        }
        Collections.sort(threads, (a, b) -> Long.compare(lastActivity(b), lastActivity(a)));
        List<ThreadHolder> holders = new ArrayList<>();
        for (Thread thread : threads) holders.add(new ThreadHolder(thread));
        dialogsListAdapter.setItems(holders);
    }

    /** Opens the thread; the SDK's own chat screen is not part of the stand-in, subclasses navigate. */
    protected void startChatActivity(@Nullable String threadEntityID) {
    }

    private static long lastActivity(Thread thread) {
        List<Message> messages = thread.getMessages();
        return messages.isEmpty() ? thread.getCreationDate().getTime() : messages.get(messages.size() - 1).getDate().getTime();
    }

    @Nullable
    private static DialogsList find(@Nullable View view) {
        if (view instanceof DialogsList) return (DialogsList) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                DialogsList found = find(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
