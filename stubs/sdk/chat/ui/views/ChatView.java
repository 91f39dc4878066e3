// Stand-in for the chat SDK's (sdk.chat.ui, not served) conversation view: the messages of the
// delegate's thread, oldest first, in a chatkit MessagesListAdapter (date headers, selection, copying),
// reloaded while listening whenever the back end tells of a message added to or removed from the
// thread. A tap goes to the delegate. Written from the project's caller (chat ChatFragment).
package sdk.chat.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.messages.MessagesListAdapter;
import com.stfalcon.chatkit.utils.DateFormatter;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import sdk.chat.core.dao.Message;
import sdk.chat.core.dao.Thread;
import sdk.chat.core.events.EventType;
import sdk.chat.core.events.NetworkEvent;
import sdk.chat.core.handlers.EventHandler;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.ui.chat.model.MessageHolder;

public class ChatView extends LinearLayout {

    public interface Delegate {
        Thread getThread();

        void onClick(Message message);

        void onLongClick(Message message);
    }

    /** Today: the time; yesterday: the given word; otherwise the date. */
    public static class CustomDateFormatter implements DateFormatter.Formatter {

        private final String yesterday;

        public CustomDateFormatter(@NonNull String yesterday) {
            this.yesterday = yesterday;
        }

        @Override
        public String format(Date date) {
            if (DateFormatter.isToday(date)) return DateFormat.getTimeInstance(DateFormat.SHORT).format(date);
            if (DateFormatter.isYesterday(date)) return yesterday;
            return DateFormat.getDateInstance(DateFormat.MEDIUM).format(date);
        }
    }

    private Delegate delegate;
    private RecyclerView recyclerView;
    private MessagesListAdapter<MessageHolder> messagesListAdapter;
    private final CompositeDisposable dm = new CompositeDisposable();

    public ChatView(@NonNull Context context) {
        this(context, null);
    }

    public ChatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setDelegate(@Nullable Delegate delegate) {
        this.delegate = delegate;
    }

    /**
     * This stub builds a plain RecyclerView in code, laid out from the bottom, where the SDK's
     * ChatView inflates its own layout holding chatkit's MessagesList; initViews must run before
     * the other methods, which do nothing while the adapter is null.
     */
    public void initViews() {
        removeAllViews();
        recyclerView = new RecyclerView(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(layoutManager);
        messagesListAdapter = new MessagesListAdapter<>(ChatSDK.currentUserID());
        messagesListAdapter.setOnMessageClickListener(holder -> {
            if (delegate != null) delegate.onClick(holder.getMessage());
        });
        messagesListAdapter.setOnMessageLongClickListener(holder -> {
            if (delegate != null) delegate.onLongClick(holder.getMessage());
        });
        recyclerView.setAdapter(messagesListAdapter);
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Listens to the back end's message events for the delegate's thread. */
    public void addListeners() {
        EventHandler events = ChatSDK.events();
        if (events == null || delegate == null) return;
        String entityID = delegate.getThread().getEntityID();
        dm.add(events.sourceOnMain()
                .filter(NetworkEvent.filterType(EventType.MessageAdded, EventType.MessageRemoved))
                .filter(NetworkEvent.filterThreadEntityID(entityID))
                .subscribe(event -> notifyDataSetChanged(), Throwable::printStackTrace));
    }

    public void removeListeners() {
        dm.clear();
    }

    public void clear() {
        if (messagesListAdapter != null) messagesListAdapter.clear();
    }

    public void enableSelectionMode(@Nullable MessagesListAdapter.SelectionListener listener) {
        if (messagesListAdapter != null) messagesListAdapter.enableSelectionMode(listener);
    }

    public void setDateHeadersFormatter(@Nullable DateFormatter.Formatter formatter) {
        if (messagesListAdapter != null) messagesListAdapter.setDateHeadersFormatter(formatter);
    }

    @NonNull
    public List<MessageHolder> getSelectedMessages() {
        return messagesListAdapter == null ? new ArrayList<>() : messagesListAdapter.getSelectedMessages();
    }

    public void clearSelection() {
        if (messagesListAdapter != null) messagesListAdapter.unselectAllItems();
    }

    public void copySelectedMessagesText(@NonNull Context context, @NonNull MessagesListAdapter.Formatter<MessageHolder> formatter, boolean reverse) {
        if (messagesListAdapter != null) messagesListAdapter.copySelectedMessagesText(context, formatter, reverse);
    }

    /** Reloads the thread's messages. */
    public void notifyDataSetChanged() {
        if (messagesListAdapter == null || delegate == null) return;
        List<MessageHolder> holders = new ArrayList<>();
        for (Message message : delegate.getThread().getMessages()) holders.add(MessageHolder.of(message));
        messagesListAdapter.setItems(holders);
        if (!holders.isEmpty()) recyclerView.scrollToPosition(holders.size() - 1);
    }
}
