// Stand-in for chatkit's (com.github.stfalcon:chatkit, not served) message model, as the message list
// (MessagesListAdapter) shows it.
package com.stfalcon.chatkit.commons.models;

import java.util.Date;

public interface IMessage {
    String getId();

    String getText();

    IUser getUser();

    Date getCreatedAt();
}
