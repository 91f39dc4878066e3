// Stand-in for the chat SDK's (sdk.chat.core, not served) thread entity: a conversation of the
// in-memory back end (sdk.chat.backend.ChatBackend) with its users and messages, seen from the user
// this process is signed in as (other user, unread count, read marking); the draft and the muted flag
// are kept on this device only. Written from the project's callers (chat ChatFragment, ChatViewModel,
// domain/thread, hooks and notifications, FragmentChatBindingImpl).
package sdk.chat.core.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;
import java.util.List;

import io.reactivex.Completable;
import sdk.chat.backend.ChatBackend;
import sdk.chat.core.session.ChatSDK;

public class Thread {

    private final Long id;
    private final String entityID;
    private final int type;
    private final Date creationDate;
    private final List<User> users;
    private volatile String draft;
    private volatile boolean muted;

    /** Made by the back end only. */
    public Thread(@NonNull Long id, @NonNull String entityID, int type, @NonNull Date creationDate, @NonNull List<User> users) {
        this.id = id;
        this.entityID = entityID;
        this.type = type;
        this.creationDate = creationDate;
        this.users = users;
    }

    public Long getId() {
        return id;
    }

    public String getEntityID() {
        return entityID;
    }

    public int getType() {
        return type;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public List<User> getUsers() {
        return users;
    }

    /** In a one-to-one thread, the user who is not the signed-in one. */
    @Nullable
    public User otherUser() {
        for (User user : users) {
            if (!user.isMe()) return user;
        }
        return null;
    }

    public boolean containsUser(@Nullable User user) {
        return user != null && users.contains(user);
    }

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public String getDraft() {
        return draft;
    }

    public void setDraft(@Nullable String draft) {
        this.draft = draft;
    }

    /** The messages, oldest first. */
    @NonNull
    public List<Message> getMessages() {
        return ChatBackend.shared().messages(this);
    }

    /** Messages from the other users that the signed-in user has not read yet. */
    public int getUnreadMessagesCount() {
        String me = ChatSDK.currentUserID();
        return me == null ? 0 : ChatBackend.shared().unreadCount(this, me);
    }

    /** Marks every message of the thread read by the signed-in user. */
    @NonNull
    public Completable markReadAsync() {
        return Completable.fromAction(() -> ChatBackend.shared().markRead(this, ChatSDK.requireCurrentUserID()));
    }

    @Override
    public String toString() {
        return "Thread(" + entityID + ")";
    }
}
