// Stand-in for the chat SDK's (sdk.chat.core, not served) message type. Written from the project's
// caller (chat NotificationHandlerMessage: is(7, 2)) and the SDK stand-in (text and image messages).
package sdk.chat.core.types;

public class MessageType {
    public static final int Text = 0;
    public static final int Image = 2;

    private final int value;

    public MessageType(int value) {
        this.value = value;
    }

    public boolean is(int... types) {
        for (int type : types) {
            if (type == value) return true;
        }
        return false;
    }
}
