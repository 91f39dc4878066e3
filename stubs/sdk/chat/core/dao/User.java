// Stand-in for the chat SDK's (sdk.chat.core, not served) user entity: one chat user of the in-memory
// back end (sdk.chat.backend.ChatBackend), keyed by its Firebase uid (entity ID), with the meta values
// its owner publishes (identifier, name, pictureURL) and its presence. Written from the project's
// callers (chat domain/auth, domain/thread, hooks, ChatViewModel, FragmentChatBindingImpl).
package sdk.chat.core.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import sdk.chat.backend.ChatBackend;
import sdk.chat.core.session.ChatSDK;

public class User {

    private final Long id;
    private final String entityID;

    /** Made by the back end only, once per uid. */
    public User(@NonNull Long id, @NonNull String entityID) {
        this.id = id;
        this.entityID = entityID;
    }

    public Long getId() {
        return id;
    }

    public String getEntityID() {
        return entityID;
    }

    public String getEmail() {
        return metaStringForKey("email");
    }

    public String getName() {
        return metaStringForKey("name");
    }

    public String getAvatarURL() {
        return metaStringForKey("pictureURL");
    }

    /** Whether this is the user this process is signed in as. */
    public boolean isMe() {
        return entityID.equals(ChatSDK.currentUserID());
    }

    public Boolean getIsOnline() {
        return ChatBackend.shared().isOnline(this);
    }

    /** A copy of the user's meta values. */
    @NonNull
    public Map<String, String> metaMap() {
        return new HashMap<>(ChatBackend.shared().meta(this));
    }

    @Nullable
    public String metaStringForKey(@NonNull String key) {
        return ChatBackend.shared().meta(this).get(key);
    }

    /** Sets (null: removes) a meta value; CoreHandler.pushUser tells the other users. */
    public void setMetaValue(@NonNull String key, @Nullable Object value) {
        ChatBackend.shared().setMeta(this, key, value == null ? null : value.toString());
    }

    @Override
    public String toString() {
        return "User(" + entityID + ")";
    }
}
