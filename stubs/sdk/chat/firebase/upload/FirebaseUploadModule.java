// Stand-in for the chat SDK's Firebase upload module (sdk.chat.firebase, not served): gives the SDK
// image messages, uploaded to the in-memory back end's storage. Written from the project's caller
// (chat ChatManagerImpl).
package sdk.chat.firebase.upload;

import android.content.Context;

import androidx.annotation.NonNull;

import sdk.chat.backend.ChatBackend;
import sdk.chat.core.handlers.ImageMessageHandler;
import sdk.chat.core.module.Module;
import sdk.chat.core.session.ChatSDK;

public class FirebaseUploadModule implements Module {

    private static final FirebaseUploadModule shared = new FirebaseUploadModule();

    @NonNull
    public static Module shared() {
        return shared;
    }

    @Override
    public void activate(@NonNull Context context) {
        ChatSDK.shared().setImageMessageHandler(new ImageMessageHandler(ChatBackend.shared()));
    }
}
