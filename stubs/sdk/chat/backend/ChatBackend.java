// Stand-in: the chat SDK's back end (what Firebase Realtime Database and Storage are to the chat SDK
// sdk.chat.*, which is not served), in memory, one per process. It holds the chat users with their
// meta values and presence, the threads, the messages with their delivery and read state, and the
// typing states, and tells the connected clients (the SDK stand-in of this process, and the other
// users' Devices) what changed: events, and messages received. Pushes go to the push handler a user
// registered. Tests drive another user through a Device signed in with that user's custom token.
package sdk.chat.backend;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import sdk.chat.core.dao.Message;
import sdk.chat.core.dao.Thread;
import sdk.chat.core.dao.User;
import sdk.chat.core.events.EventType;
import sdk.chat.core.events.NetworkEvent;
import sdk.chat.core.interfaces.ThreadType;

public final class ChatBackend {

    /** A client connected as one user: it is told about events and about the messages it receives. */
    public interface Connection {
        void onEvent(@NonNull NetworkEvent event);

        /** A message of another user reached this client (it is marked delivered afterwards). */
        void onMessageReceived(@NonNull Message message, @NonNull Thread thread);
    }

    /** Where a user's pushes go (a device's push handler). */
    public interface PushReceiver {
        void onPush(@NonNull Map<String, String> data);
    }

    private static final ChatBackend shared = new ChatBackend();

    private long nextId = 1;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<User, Map<String, String>> meta = new HashMap<>();
    private final Map<String, Thread> threads = new LinkedHashMap<>();
    private final Map<Thread, List<Message>> messages = new HashMap<>();
    private final Map<Message, Set<String>> deliveredTo = new HashMap<>();
    private final Map<Message, Set<String>> readBy = new HashMap<>();
    private final Map<Thread, Set<String>> typing = new HashMap<>();
    private final Map<String, List<Connection>> connections = new HashMap<>();
    private final Set<String> online = new HashSet<>();
    private final Map<String, PushReceiver> pushReceivers = new HashMap<>();
    private File storage;

    private ChatBackend() {
    }

    @NonNull
    public static ChatBackend shared() {
        return shared;
    }

    // ------------------------------------------------------------------ users and presence

    /** The user of that uid, made on first use (as signing in for the first time does). */
    @NonNull
    public synchronized User user(@NonNull String uid) {
        User user = users.get(uid);
        if (user == null) {
            user = new User(nextId++, uid);
            users.put(uid, user);
            meta.put(user, new HashMap<>());
        }
        return user;
    }

    @NonNull
    public synchronized Map<String, String> meta(@NonNull User user) {
        Map<String, String> values = meta.get(user);
        return values == null ? new HashMap<>() : new HashMap<>(values);
    }

    public synchronized void setMeta(@NonNull User user, @NonNull String key, @Nullable String value) {
        Map<String, String> values = meta.get(user);
        if (values == null) return;
        if (value == null) values.remove(key);
        else values.put(key, value);
    }

    /** The user's meta values were published: every connected client hears of it. */
    public void publish(@NonNull User user) {
        dispatch(everyone(), new NetworkEvent(EventType.UserMetaUpdated, null, null, user, null));
    }

    public synchronized boolean isOnline(@NonNull User user) {
        return online.contains(user.getEntityID());
    }

    /**
     * Connects a client as the user. With presence the user is online while a client is connected;
     * messages that reached none of the user's clients yet are handed to this one.
     */
    public void connect(@NonNull String uid, @NonNull Connection connection, boolean presence) {
        List<Runnable> later = new ArrayList<>();
        synchronized (this) {
            User user = user(uid);
            List<Connection> list = connections.get(uid);
            if (list == null) connections.put(uid, list = new CopyOnWriteArrayList<>());
            if (!list.contains(connection)) list.add(connection);
            if (presence && online.add(uid)) {
                NetworkEvent event = new NetworkEvent(EventType.UserPresenceUpdated, null, null, user, null);
                for (Connection other : othersThan(uid)) later.add(() -> other.onEvent(event));
            }
            for (Thread thread : threadsOf(uid, ThreadType.Private)) {
                for (Message message : messages.get(thread)) {
                    if (!message.getSender().getEntityID().equals(uid) && !deliveredTo.get(message).contains(uid)) {
                        later.add(() -> receive(connection, uid, message, thread));
                    }
                }
            }
        }
        for (Runnable runnable : later) runnable.run();
    }

    /** Disconnects the client; without another client the user goes offline and stops typing. */
    public void disconnect(@NonNull String uid, @NonNull Connection connection) {
        List<Runnable> later = new ArrayList<>();
        synchronized (this) {
            List<Connection> list = connections.get(uid);
            if (list == null || !list.remove(connection) || !list.isEmpty()) return;
            User user = users.get(uid);
            for (Map.Entry<Thread, Set<String>> entry : typing.entrySet()) entry.getValue().remove(uid);
            if (online.remove(uid)) {
                NetworkEvent event = new NetworkEvent(EventType.UserPresenceUpdated, null, null, user, null);
                for (Connection other : othersThan(uid)) later.add(() -> other.onEvent(event));
            }
        }
        for (Runnable runnable : later) runnable.run();
    }

    /** Users whose meta value under one of the indexes starts with value (case ignored). */
    @NonNull
    public synchronized List<User> search(@NonNull String value, @NonNull List<String> indexes) {
        String wanted = value.toLowerCase(Locale.ROOT);
        List<User> found = new ArrayList<>();
        for (User user : users.values()) {
            Map<String, String> values = meta.get(user);
            for (String index : indexes) {
                String candidate = values.get(index);
                if (candidate != null && candidate.toLowerCase(Locale.ROOT).startsWith(wanted)) {
                    found.add(user);
                    break;
                }
            }
        }
        return found;
    }

    // ------------------------------------------------------------------ threads

    /** The one-to-one thread of the two users: the existing one, or a new one both are told about. */
    @NonNull
    public Thread privateThread(@NonNull String uid, @NonNull String otherUid) {
        if (uid.equals(otherUid)) throw new IllegalArgumentException("A conversation needs another user");
        Thread thread;
        List<Connection> told;
        synchronized (this) {
            User me = user(uid);
            User other = user(otherUid);
            for (Thread existing : threads.values()) {
                if ((existing.getType() & ThreadType.Private1to1) != 0 && existing.getUsers().size() == 2
                        && existing.containsUser(me) && existing.containsUser(other)) {
                    return existing;
                }
            }
            thread = new Thread(nextId++, UUID.randomUUID().toString(), ThreadType.Private1to1, new Date(),
                    Arrays.asList(me, other));
            threads.put(thread.getEntityID(), thread);
            messages.put(thread, new ArrayList<>());
            typing.put(thread, new HashSet<>());
            told = participants(thread);
        }
        dispatch(told, new NetworkEvent(EventType.ThreadAdded, thread, null, null, null));
        return thread;
    }

    @Nullable
    public synchronized Thread thread(@NonNull String entityID) {
        return threads.get(entityID);
    }

    /** The user's threads of the type (a ThreadType mask), oldest first. */
    @NonNull
    public synchronized List<Thread> threadsOf(@NonNull String uid, int type) {
        User user = users.get(uid);
        List<Thread> found = new ArrayList<>();
        for (Thread thread : threads.values()) {
            if ((thread.getType() & type) != 0 && thread.containsUser(user)) found.add(thread);
        }
        return found;
    }

    // ------------------------------------------------------------------ messages

    @NonNull
    public synchronized List<Message> messages(@NonNull Thread thread) {
        List<Message> list = messages.get(thread);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    @Nullable
    public synchronized Message message(@NonNull String entityID) {
        for (List<Message> list : messages.values()) {
            for (Message message : list) {
                if (message.getEntityID().equals(entityID)) return message;
            }
        }
        return null;
    }

    /**
     * Sends a message of the user into the thread: its users' clients hear of it, each recipient's
     * clients receive it, then the recipients' push receivers get a push.
     */
    @NonNull
    public Message send(@NonNull String uid, @NonNull Thread thread, int type, @Nullable String text,
                        @Nullable String imageURL, @Nullable Message replyTo) {
        Message message;
        List<Connection> told;
        Map<String, List<Connection>> recipients = new LinkedHashMap<>();
        List<PushReceiver> pushes = new ArrayList<>();
        synchronized (this) {
            User sender = user(uid);
            List<Message> list = messages.get(thread);
            if (list == null || !thread.containsUser(sender)) {
                throw new IllegalArgumentException("The user is not in this thread");
            }
            message = new Message(nextId++, UUID.randomUUID().toString(), thread, sender, type, text, imageURL,
                    new Date(), replyTo);
            list.add(message);
            deliveredTo.put(message, new HashSet<>());
            readBy.put(message, new HashSet<>());
            typing.get(thread).remove(uid);
            told = participants(thread);
            for (User user : thread.getUsers()) {
                if (user == sender) continue;
                List<Connection> clients = connections.get(user.getEntityID());
                recipients.put(user.getEntityID(), clients == null ? new ArrayList<>() : new ArrayList<>(clients));
                PushReceiver receiver = pushReceivers.get(user.getEntityID());
                if (receiver != null) pushes.add(receiver);
            }
        }
        dispatch(told, new NetworkEvent(EventType.MessageAdded, thread, message, message.getSender(), null));
        for (Map.Entry<String, List<Connection>> entry : recipients.entrySet()) {
            for (Connection connection : entry.getValue()) receive(connection, entry.getKey(), message, thread);
        }
        Map<String, String> data = new HashMap<>();
        data.put(sdk.chat.core.dao.Keys.PushKeyThreadEntityID, thread.getEntityID());
        data.put(sdk.chat.core.dao.Keys.PushKeyMessageEntityID, message.getEntityID());
        for (PushReceiver receiver : pushes) receiver.onPush(data);
        return message;
    }

    private void receive(Connection connection, String uid, Message message, Thread thread) {
        connection.onMessageReceived(message, thread);
        synchronized (this) {
            Set<String> delivered = deliveredTo.get(message);
            if (delivered != null) delivered.add(uid);
        }
    }

    public synchronized boolean isDelivered(@NonNull Message message) {
        Set<String> delivered = deliveredTo.get(message);
        return delivered != null && !delivered.isEmpty();
    }

    /** Deletes the user's own messages among those given; the thread's clients hear of each. */
    public void delete(@NonNull String uid, @NonNull List<Message> toDelete) {
        List<Runnable> later = new ArrayList<>();
        synchronized (this) {
            for (Message message : toDelete) {
                List<Message> list = messages.get(message.getThread());
                if (list == null || !message.getSender().getEntityID().equals(uid) || !list.remove(message)) continue;
                deliveredTo.remove(message);
                readBy.remove(message);
                NetworkEvent event = new NetworkEvent(EventType.MessageRemoved, message.getThread(), message, message.getSender(), null);
                for (Connection connection : participants(message.getThread())) later.add(() -> connection.onEvent(event));
            }
        }
        for (Runnable runnable : later) runnable.run();
    }

    public synchronized int unreadCount(@NonNull Thread thread, @NonNull String uid) {
        int count = 0;
        List<Message> list = messages.get(thread);
        if (list == null) return 0;
        for (Message message : list) {
            if (!message.getSender().getEntityID().equals(uid) && !readBy.get(message).contains(uid)) count++;
        }
        return count;
    }

    /** Marks the thread's messages read by the user; the user's clients hear of it when that changed anything. */
    public void markRead(@NonNull Thread thread, @NonNull String uid) {
        List<Connection> told;
        synchronized (this) {
            boolean changed = false;
            List<Message> list = messages.get(thread);
            if (list == null) return;
            for (Message message : list) {
                if (!message.getSender().getEntityID().equals(uid)) changed |= readBy.get(message).add(uid);
            }
            if (!changed) return;
            List<Connection> clients = connections.get(uid);
            told = clients == null ? new ArrayList<>() : new ArrayList<>(clients);
        }
        dispatch(told, new NetworkEvent(EventType.ThreadRead, thread, null, user(uid), null));
    }

    /** Sets whether the user is writing in the thread; the thread's other users' clients hear of it. */
    public void setTyping(@NonNull String uid, @NonNull Thread thread, boolean composing) {
        List<Connection> told = new ArrayList<>();
        User user;
        synchronized (this) {
            user = user(uid);
            Set<String> writing = typing.get(thread);
            if (writing == null || !thread.containsUser(user)) return;
            if (composing ? !writing.add(uid) : !writing.remove(uid)) return;
            for (User other : thread.getUsers()) {
                List<Connection> clients = connections.get(other.getEntityID());
                if (other != user && clients != null) told.addAll(clients);
            }
        }
        String text = composing ? user.getName() + " is typing…" : null;
        dispatch(told, new NetworkEvent(EventType.TypingStateUpdated, thread, null, user, text));
    }

    // ------------------------------------------------------------------ storage and push

    /** Stores a copy of the file; answers the address it can be read from. */
    @NonNull
    public synchronized String upload(@NonNull File file) throws IOException {
        if (storage == null) storage = Files.createTempDirectory("chat-storage").toFile();
        File stored = new File(storage, UUID.randomUUID() + "-" + file.getName());
        Files.copy(file.toPath(), stored.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return stored.toURI().toString();
    }

    public synchronized void registerPush(@NonNull String uid, @NonNull PushReceiver receiver) {
        pushReceivers.put(uid, receiver);
    }

    public synchronized void unregisterPush(@NonNull String uid) {
        pushReceivers.remove(uid);
    }

    // ------------------------------------------------------------------ another user's device

    /** Signs another device in with a custom token issued to its user (see FirebaseAuth). */
    @NonNull
    public Device device(@NonNull String customToken) {
        Device device = new Device(this, com.google.firebase.auth.FirebaseAuth.verifyCustomToken(customToken));
        connect(device.uid(), device, true);
        return device;
    }

    // ------------------------------------------------------------------ helpers

    private List<Connection> participants(Thread thread) {
        List<Connection> list = new ArrayList<>();
        for (User user : thread.getUsers()) {
            List<Connection> clients = connections.get(user.getEntityID());
            if (clients != null) list.addAll(clients);
        }
        return list;
    }

    private synchronized List<Connection> everyone() {
        List<Connection> list = new ArrayList<>();
        for (List<Connection> clients : connections.values()) list.addAll(clients);
        return list;
    }

    private List<Connection> othersThan(String uid) {
        List<Connection> list = new ArrayList<>();
        for (Map.Entry<String, List<Connection>> entry : connections.entrySet()) {
            if (!entry.getKey().equals(uid)) list.addAll(entry.getValue());
        }
        return list;
    }

    private static void dispatch(List<Connection> connections, NetworkEvent event) {
        for (Connection connection : connections) connection.onEvent(event);
    }
}
