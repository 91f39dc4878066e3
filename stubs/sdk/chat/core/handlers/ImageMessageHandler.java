// Stand-in for the chat SDK's (sdk.chat.core, not served) image message handler: uploads the picture
// to the back end's storage and sends an image message (sdk.chat.backend.ChatBackend). Written from the
// project's caller (chat ChatFileHandler).
package sdk.chat.core.handlers;

import androidx.annotation.NonNull;

import java.io.File;

import io.reactivex.Completable;
import sdk.chat.backend.ChatBackend;
import sdk.chat.core.dao.Thread;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.core.types.MessageType;

public class ImageMessageHandler {

    private final ChatBackend backend;

    public ImageMessageHandler(@NonNull ChatBackend backend) {
        this.backend = backend;
    }

    @NonNull
    public Completable sendMessageWithImage(@NonNull File file, @NonNull Thread thread) {
        return Completable.fromAction(() -> {
            String uid = ChatSDK.requireCurrentUserID();
            backend.send(uid, thread, MessageType.Image, null, backend.upload(file), null);
        });
    }
}
