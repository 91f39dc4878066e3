// Stand-in for the chat SDK's (sdk.chat.ui, not served) media type of a chat option. Written from the
// project's caller (chat ChatFragment: MediaType.choosePhoto()).
package sdk.chat.ui.chat.options;

import androidx.annotation.NonNull;

public class MediaType {

    public enum Type { Photo, Video }

    public enum Action { Choose, Take }

    public final Type type;
    public final Action action;

    public MediaType(@NonNull Type type, @NonNull Action action) {
        this.type = type;
        this.action = action;
    }

    @NonNull
    public static MediaType choosePhoto() {
        return new MediaType(Type.Photo, Action.Choose);
    }
}
