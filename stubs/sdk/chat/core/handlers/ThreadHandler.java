// Stand-in for the chat SDK's (sdk.chat.core, not served) thread handler: the signed-in user's threads,
// one-to-one threads, sending, replying and deleting, over the in-memory back end
// (sdk.chat.backend.ChatBackend). Written from the project's callers (chat FindConversation,
// CreateConversation, ChatFragment, ChatControl).
package sdk.chat.core.handlers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Completable;
import io.reactivex.Single;
import sdk.chat.backend.ChatBackend;
import sdk.chat.core.dao.Message;
import sdk.chat.core.dao.Thread;
import sdk.chat.core.dao.User;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.core.types.MessageType;

public class ThreadHandler {

    private final ChatBackend backend;

    public ThreadHandler(@NonNull ChatBackend backend) {
        this.backend = backend;
    }

    /** The signed-in user's threads of the type (a ThreadType mask); none when nobody is signed in. */
    @NonNull
    public List<Thread> getThreads(int type) {
        String uid = ChatSDK.currentUserID();
        return uid == null ? new ArrayList<>() : backend.threadsOf(uid, type);
    }

    /** The one-to-one thread with the user: the existing one or a new one. */
    @NonNull
    public Single<Thread> create1to1Thread(@NonNull User user, @Nullable Map<String, Object> meta) {
        return Single.fromCallable(() -> backend.privateThread(ChatSDK.requireCurrentUserID(), user.getEntityID()));
    }

    /** Only one's own messages can be deleted. */
    public boolean canDeleteMessage(@NonNull Message message) {
        return message.getSender().isMe();
    }

    @NonNull
    public Completable deleteMessages(@NonNull List<Message> messages) {
        return Completable.fromAction(() -> backend.delete(ChatSDK.requireCurrentUserID(), messages));
    }

    @NonNull
    public Completable sendMessageWithText(@NonNull String text, Thread thread) {
        return Completable.fromAction(() -> backend.send(ChatSDK.requireCurrentUserID(), thread, MessageType.Text, text, null, null));
    }

    @NonNull
    public Completable replyToMessage(Thread thread, Message message, @NonNull String reply) {
        return Completable.fromAction(() -> backend.send(ChatSDK.requireCurrentUserID(), thread, MessageType.Text, reply, null, message));
    }
}
