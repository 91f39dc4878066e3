// Stand-in for the chat SDK's (sdk.chat.core, not served) message entity: one message of a thread of
// the in-memory back end (sdk.chat.backend.ChatBackend): sender, type, text or image, date, the
// message it replies to, and whether it has reached its recipient. Written from the project's callers
// (chat hooks and notifications, ChatFragment, ChatFileHandler).
package sdk.chat.core.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;

import sdk.chat.backend.ChatBackend;
import sdk.chat.core.types.MessageType;

public class Message {

    private final Long id;
    private final String entityID;
    private final Thread thread;
    private final User sender;
    private final int type;
    private final String text;
    private final String imageURL;
    private final Date date;
    private final Message replyTo;

    /** Made by the back end only. */
    public Message(@NonNull Long id, @NonNull String entityID, @NonNull Thread thread, @NonNull User sender, int type,
                   @Nullable String text, @Nullable String imageURL, @NonNull Date date, @Nullable Message replyTo) {
        this.id = id;
        this.entityID = entityID;
        this.thread = thread;
        this.sender = sender;
        this.type = type;
        this.text = text;
        this.imageURL = imageURL;
        this.date = date;
        this.replyTo = replyTo;
    }

    public Long getId() {
        return id;
    }

    public String getEntityID() {
        return entityID;
    }

    public Thread getThread() {
        return thread;
    }

    public Long getThreadId() {
        return thread.getId();
    }

    public User getSender() {
        return sender;
    }

    public Long getSenderId() {
        return sender.getId();
    }

    public MessageType getMessageType() {
        return new MessageType(type);
    }

    public String getText() {
        return text;
    }

    /** The uploaded picture of an image message. */
    public String getImageURL() {
        return imageURL;
    }

    public Date getDate() {
        return date;
    }

    /** The message this one replies to, if any. */
    @Nullable
    public Message getReplyTo() {
        return replyTo;
    }

    /** Whether the message has reached a client of its recipient. */
    public boolean isDelivered() {
        return ChatBackend.shared().isDelivered(this);
    }

    @Override
    public String toString() {
        return "Message(" + entityID + ")";
    }
}
