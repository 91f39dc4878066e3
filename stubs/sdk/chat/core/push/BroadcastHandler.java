// Stand-in for the chat SDK's (sdk.chat.core, not served) push broadcast handler: what the app does
// with a chat push (PushHandler). Written from the project's implementation (chat
// NotificationBroadcastHandler).
package sdk.chat.core.push;

import android.content.Context;
import android.content.Intent;

public interface BroadcastHandler {
    /** Handles the push (extras: sdk.chat.core.dao.Keys); answers whether it did. */
    boolean onReceive(Context context, Intent intent);
}
