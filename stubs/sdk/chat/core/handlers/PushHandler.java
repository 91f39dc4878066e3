// Stand-in for the chat SDK's (sdk.chat.core, not served) push handler: chat pushes for the signed-in
// user (registered with the back end, sdk.chat.backend.ChatBackend, at sign-in) arrive here and go to
// the broadcast handler the app set, as an Intent whose extras are the push data
// (sdk.chat.core.dao.Keys). Written from the project's caller (chat ChatManagerPushHook).
package sdk.chat.core.handlers;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

import sdk.chat.backend.ChatBackend;
import sdk.chat.core.push.BroadcastHandler;

public class PushHandler implements ChatBackend.PushReceiver {

    private final Context context;
    private volatile BroadcastHandler broadcastHandler;

    public PushHandler(@NonNull Context context) {
        this.context = context;
    }

    public void setBroadcastHandler(@Nullable BroadcastHandler broadcastHandler) {
        this.broadcastHandler = broadcastHandler;
    }

    @Override
    public void onPush(@NonNull Map<String, String> data) {
        BroadcastHandler handler = broadcastHandler;
        if (handler == null) return;
        Intent intent = new Intent();
        for (Map.Entry<String, String> entry : data.entrySet()) intent.putExtra(entry.getKey(), entry.getValue());
        handler.onReceive(context, intent);
    }
}
