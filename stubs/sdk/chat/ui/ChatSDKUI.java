// Stand-in for the chat SDK's (sdk.chat.ui, not served) UI entry point: what a tap on a message does
// (MessageCustomizer): an image message opens its picture in a viewer app. Written from the project's
// caller (chat ChatFragment: shared().getMessageCustomizer().onClick).
package sdk.chat.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import sdk.chat.core.dao.Message;
import sdk.chat.core.types.MessageType;

public class ChatSDKUI {

    public static class MessageCustomizer {
        public void onClick(@NonNull Activity activity, @NonNull View rootView, @Nullable Message message) {
            if (message == null || !message.getMessageType().is(MessageType.Image) || message.getImageURL() == null) return;
            Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(message.getImageURL()), "image/*");
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
                // No picture viewer on the device: the tap does nothing.
            }
        }
    }

    private static final ChatSDKUI shared = new ChatSDKUI();
    private final MessageCustomizer messageCustomizer = new MessageCustomizer();

    @NonNull
    public static ChatSDKUI shared() {
        return shared;
    }

    @NonNull
    public MessageCustomizer getMessageCustomizer() {
        return messageCustomizer;
    }
}
