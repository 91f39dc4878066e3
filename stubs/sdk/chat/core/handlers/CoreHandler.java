// Stand-in for the chat SDK's (sdk.chat.core, not served) core handler: publishes the signed-in user's
// meta values to the other users (sdk.chat.backend.ChatBackend). Written from the project's caller
// (chat ChatAuthMetadata: pushUser).
package sdk.chat.core.handlers;

import androidx.annotation.NonNull;

import io.reactivex.Completable;
import sdk.chat.backend.ChatBackend;
import sdk.chat.core.session.ChatSDK;

public class CoreHandler {

    private final ChatBackend backend;

    public CoreHandler(@NonNull ChatBackend backend) {
        this.backend = backend;
    }

    @NonNull
    public Completable pushUser() {
        return Completable.fromAction(() -> backend.publish(backend.user(ChatSDK.requireCurrentUserID())));
    }
}
