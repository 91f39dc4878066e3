// Stand-in for the chat SDK's (sdk.chat.ui, not served) message holder: a message as the message list
// shows it. Written from the project's callers (chat ChatFragment: getMessage, getUser, getText,
// toMessages).
package sdk.chat.ui.chat.model;

import androidx.annotation.NonNull;

import com.stfalcon.chatkit.commons.models.IMessage;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import sdk.chat.core.dao.Message;
import sdk.chat.core.types.MessageType;

public class MessageHolder implements IMessage {

    private final Message message;
    private final UserHolder user;

    public MessageHolder(@NonNull Message message) {
        this.message = message;
        this.user = new UserHolder(message.getSender());
    }

    /** The holder for the message's type. */
    @NonNull
    public static MessageHolder of(@NonNull Message message) {
        return message.getMessageType().is(MessageType.Image) ? new ImageMessageHolder(message) : new MessageHolder(message);
    }

    @NonNull
    public static List<Message> toMessages(@NonNull List<MessageHolder> holders) {
        List<Message> messages = new ArrayList<>();
        for (MessageHolder holder : holders) messages.add(holder.getMessage());
        return messages;
    }

    public Message getMessage() {
        return message;
    }

    @Override
    public UserHolder getUser() {
        return user;
    }

    @Override
    public String getId() {
        return message.getEntityID();
    }

    @Override
    public String getText() {
        return message.getText() == null ? "" : message.getText();
    }

    @Override
    public Date getCreatedAt() {
        return message.getDate();
    }
}
