// Stand-in for the chat SDK's (sdk.chat.ui, not served) media chat option. Written from the project's
// caller (chat ChatFragment).
package sdk.chat.ui.chat.options;

import androidx.annotation.NonNull;

import sdk.chat.core.interfaces.ChatOption;

public class MediaChatOption implements ChatOption {

    private final String title;
    private final MediaType mediaType;

    public MediaChatOption(@NonNull String title, @NonNull MediaType mediaType) {
        this.title = title;
        this.mediaType = mediaType;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public MediaType getMediaType() {
        return mediaType;
    }
}
