// Stand-in for the chat SDK's (sdk.chat.core, not served) chat options delegate. Written from the
// project's implementation (chat ChatFragment.ChatInputAttachmentsListener).
package sdk.chat.core.interfaces;

public interface ChatOptionsDelegate {
    void executeChatOption(ChatOption option);
}
