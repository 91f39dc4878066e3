// Stand-in for the chat SDK's Firebase push module (sdk.chat.firebase, not served): gives the SDK its
// push handler; the signed-in user's chat pushes reach it through the in-memory back end. Written from
// the project's caller (chat ChatManagerImpl).
package sdk.chat.firebase.push;

import android.content.Context;

import androidx.annotation.NonNull;

import sdk.chat.core.handlers.PushHandler;
import sdk.chat.core.module.Module;
import sdk.chat.core.session.ChatSDK;

public class FirebasePushModule implements Module {

    private static final FirebasePushModule shared = new FirebasePushModule();

    @NonNull
    public static Module shared() {
        return shared;
    }

    @Override
    public void activate(@NonNull Context context) {
        ChatSDK.shared().setPushHandler(new PushHandler(context));
    }
}
