// Stand-in for the chat SDK's (sdk.chat.core, not served) chat option: an action offered in a chat
// (e.g. sdk.chat.ui.chat.options.MediaChatOption). Written from the project's caller (chat ChatFragment).
package sdk.chat.core.interfaces;

public interface ChatOption {
    String getTitle();
}
