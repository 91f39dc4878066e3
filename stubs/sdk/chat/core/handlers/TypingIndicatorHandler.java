// Stand-in for the chat SDK's (sdk.chat.core, not served) typing indicator: tells the thread's other
// users whether the signed-in user is writing (sdk.chat.backend.ChatBackend.setTyping). Written from
// the project's callers (chat ChatViewModel, ChatFragment).
package sdk.chat.core.handlers;

import androidx.annotation.NonNull;

import io.reactivex.Completable;
import sdk.chat.backend.ChatBackend;
import sdk.chat.core.dao.Thread;
import sdk.chat.core.session.ChatSDK;

public class TypingIndicatorHandler {

    public enum State {
        active,
        composing,
        inactive
    }

    private final ChatBackend backend;

    public TypingIndicatorHandler(@NonNull ChatBackend backend) {
        this.backend = backend;
    }

    @NonNull
    public Completable setChatState(@NonNull State state, @NonNull Thread thread) {
        return Completable.fromAction(() -> backend.setTyping(ChatSDK.requireCurrentUserID(), thread, state == State.composing));
    }
}
