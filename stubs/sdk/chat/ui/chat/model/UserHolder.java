// Stand-in for the chat SDK's (sdk.chat.ui, not served) user holder: a chat user as the lists show it.
// Written from the project's caller (chat ChatFragment: getUser, getName).
package sdk.chat.ui.chat.model;

import androidx.annotation.NonNull;

import com.stfalcon.chatkit.commons.models.IUser;

import sdk.chat.core.dao.User;

public class UserHolder implements IUser {

    private final User user;

    public UserHolder(@NonNull User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }

    @Override
    public String getId() {
        return user.getEntityID();
    }

    @Override
    public String getName() {
        return user.getName();
    }

    @Override
    public String getAvatar() {
        return user.getAvatarURL();
    }
}
