// Stand-in for the chat SDK's (sdk.chat.core, not served) local store: threads and messages by entity
// ID, and the signed-in user's threads, read from the in-memory back end
// (sdk.chat.backend.ChatBackend), which in this one process is what the device has synchronised.
// Written from the project's callers (chat ChatViewModel, FindThread, data/ChatRepository,
// NotificationBroadcastHandler).
package sdk.chat.core.storage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import sdk.chat.backend.ChatBackend;
import sdk.chat.core.dao.Message;
import sdk.chat.core.dao.Thread;
import sdk.chat.core.interfaces.ThreadType;
import sdk.chat.core.session.ChatSDK;

public class StorageManager {

    /** The thread of that entity ID, if the signed-in user is in it. */
    @Nullable
    public Thread fetchThreadWithEntityID(@NonNull String entityID) {
        String uid = ChatSDK.currentUserID();
        Thread thread = uid == null ? null : ChatBackend.shared().thread(entityID);
        return thread != null && thread.containsUser(ChatBackend.shared().user(uid)) ? thread : null;
    }

    /** The message of that entity ID, if it is in one of the signed-in user's threads. */
    @Nullable
    public Message fetchMessageWithEntityID(@NonNull String entityID) {
        Message message = ChatBackend.shared().message(entityID);
        return message != null && fetchThreadWithEntityID(message.getThread().getEntityID()) != null ? message : null;
    }

    @NonNull
    public List<Thread> fetchThreadsForCurrentUser() {
        String uid = ChatSDK.currentUserID();
        return uid == null ? new ArrayList<>() : ChatBackend.shared().threadsOf(uid, ThreadType.Private);
    }

    /** The stand-in keeps no end-to-end encryption keys, so there are none to delete. */
    public void deleteAllPublicKeys() {
    }
}
