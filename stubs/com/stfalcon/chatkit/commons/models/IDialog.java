// Stand-in for chatkit's (com.github.stfalcon:chatkit, not served) dialog model, as the dialog list
// (DialogsListAdapter) shows it.
package com.stfalcon.chatkit.commons.models;

public interface IDialog {
    String getId();

    String getDialogPhoto();

    String getDialogName();

    /** The newest message, null for a dialog without messages. */
    IMessage getLastMessage();

    int getUnreadCount();
}
