// Stand-in for the chat SDK's (sdk.chat.ui, not served) thread holder: a thread as the thread list
// (chatkit DialogsListAdapter) shows it, seen from the signed-in user.
package sdk.chat.ui.chat.model;

import androidx.annotation.NonNull;

import com.stfalcon.chatkit.commons.models.IDialog;
import com.stfalcon.chatkit.commons.models.IMessage;

import java.util.List;

import sdk.chat.core.dao.Message;
import sdk.chat.core.dao.Thread;
import sdk.chat.core.dao.User;

public class ThreadHolder implements IDialog {

    private final Thread thread;
    private final MessageHolder lastMessage;
    private final int unreadCount;

    public ThreadHolder(@NonNull Thread thread) {
        this.thread = thread;
        List<Message> messages = thread.getMessages();
        lastMessage = messages.isEmpty() ? null : MessageHolder.of(messages.get(messages.size() - 1));
        unreadCount = thread.getUnreadMessagesCount();
    }

    public Thread getThread() {
        return thread;
    }

    @Override
    public String getId() {
        return thread.getEntityID();
    }

    @Override
    public String getDialogPhoto() {
        User other = thread.otherUser();
        return other == null ? null : other.getAvatarURL();
    }

    @Override
    public String getDialogName() {
        User other = thread.otherUser();
        return other == null ? "" : other.getName();
    }

    @Override
    public IMessage getLastMessage() {
        return lastMessage;
    }

    @Override
    public int getUnreadCount() {
        return unreadCount;
    }
}
