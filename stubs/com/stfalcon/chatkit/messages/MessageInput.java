// Stand-in for chatkit's (com.github.stfalcon:chatkit, not served) message input: the project replaces
// the widget with its own (com.brirarel.chat.widget.MessageInput) and uses only these listener
// interfaces (chat ChatFragment, widget/MessageInput).
package com.stfalcon.chatkit.messages;

public final class MessageInput {

    public interface InputListener {
        /** Answers whether the input was accepted (the field is then cleared). */
        boolean onSubmit(CharSequence input);
    }

    public interface TypingListener {
        void onStartTyping();

        void onStopTyping();
    }

    public interface AttachmentsListener {
        void onAddAttachments();
    }

    private MessageInput() {
    }
}
