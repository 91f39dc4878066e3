// Stand-in for the chat SDK's (sdk.chat.core, not served) event: one change the back end told this
// client about, with the thread, message and user it concerns (typing: a text while the user writes).
// Written from the project's callers (chat ChatFragment: filters, getUser, getText).
package sdk.chat.core.events;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.List;

import io.reactivex.functions.Predicate;
import sdk.chat.core.dao.Message;
import sdk.chat.core.dao.Thread;
import sdk.chat.core.dao.User;

public class NetworkEvent {

    private final EventType type;
    private final Thread thread;
    private final Message message;
    private final User user;
    private final String text;

    public NetworkEvent(@NonNull EventType type, @Nullable Thread thread, @Nullable Message message,
                        @Nullable User user, @Nullable String text) {
        this.type = type;
        this.thread = thread;
        this.message = message;
        this.user = user;
        this.text = text;
    }

    public EventType getType() {
        return type;
    }

    public Thread getThread() {
        return thread;
    }

    public Message getMessage() {
        return message;
    }

    public User getUser() {
        return user;
    }

    public String getText() {
        return text;
    }

    /** Passes events of one of the types. */
    @NonNull
    public static Predicate<NetworkEvent> filterType(EventType... types) {
        List<EventType> wanted = Arrays.asList(types);
        return event -> wanted.contains(event.getType());
    }

    /** Passes events about the thread of that entity ID. */
    @NonNull
    public static Predicate<NetworkEvent> filterThreadEntityID(@NonNull String entityID) {
        return event -> event.getThread() != null && entityID.equals(event.getThread().getEntityID());
    }
}
