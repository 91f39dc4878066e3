// Stand-in for the chat SDK's (sdk.chat.core, not served) key names: the extras of a chat push message
// (sdk.chat.core.handlers.PushHandler), read by the project's NotificationBroadcastHandler.
package sdk.chat.core.dao;

public final class Keys {
    public static final String PushKeyThreadEntityID = "chat_sdk_thread_entity_id";
    public static final String PushKeyMessageEntityID = "chat_sdk_message_entity_id";

    private Keys() {
    }
}
