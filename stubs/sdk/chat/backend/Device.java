// Stand-in: another user's device on the in-memory chat back end (ChatBackend), signed in with that
// user's custom token: it publishes the user's profile, writes, types, goes on- and offline, and keeps
// what it received. Tests use it as the other side of a conversation.
package sdk.chat.backend;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import sdk.chat.core.dao.Message;
import sdk.chat.core.dao.Thread;
import sdk.chat.core.dao.User;
import sdk.chat.core.events.NetworkEvent;
import sdk.chat.core.types.MessageType;

public final class Device implements ChatBackend.Connection {

    private final ChatBackend backend;
    private final String uid;
    private final List<Message> received = new CopyOnWriteArrayList<>();
    private final List<NetworkEvent> events = new CopyOnWriteArrayList<>();

    Device(ChatBackend backend, String uid) {
        this.backend = backend;
        this.uid = uid;
    }

    @NonNull
    public String uid() {
        return uid;
    }

    /** Sets the user's meta values (identifier, name, pictureURL, ...) and publishes them. */
    public void publish(@NonNull Map<String, String> values) {
        User user = backend.user(uid);
        for (Map.Entry<String, String> entry : values.entrySet()) backend.setMeta(user, entry.getKey(), entry.getValue());
        backend.publish(user);
    }

    /** The one-to-one thread with the user of that uid (made when there is none). */
    @NonNull
    public Thread conversationWith(@NonNull String otherUid) {
        return backend.privateThread(uid, otherUid);
    }

    @NonNull
    public Message sendText(@NonNull Thread thread, @NonNull String text) {
        return backend.send(uid, thread, MessageType.Text, text, null, null);
    }

    public void setTyping(@NonNull Thread thread, boolean composing) {
        backend.setTyping(uid, thread, composing);
    }

    /** Goes online (connected) or offline. */
    public void setOnline(boolean online) {
        if (online) backend.connect(uid, this, true);
        else backend.disconnect(uid, this);
    }

    /** Messages of other users this device received. */
    @NonNull
    public List<Message> received() {
        return received;
    }

    /** Events this device heard of. */
    @NonNull
    public List<NetworkEvent> events() {
        return events;
    }

    @Override
    public void onEvent(@NonNull NetworkEvent event) {
        events.add(event);
    }

    @Override
    public void onMessageReceived(@NonNull Message message, @NonNull Thread thread) {
        received.add(message);
    }
}
