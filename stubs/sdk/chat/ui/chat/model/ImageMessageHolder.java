// Stand-in for the chat SDK's (sdk.chat.ui, not served) image message holder. Written from the
// project's caller (chat ChatFragment: getImageUrl).
package sdk.chat.ui.chat.model;

import androidx.annotation.NonNull;

import sdk.chat.core.dao.Message;

public class ImageMessageHolder extends MessageHolder {

    public ImageMessageHolder(@NonNull Message message) {
        super(message);
    }

    public String getImageUrl() {
        return getMessage().getImageURL();
    }
}
