// Stand-in for the chat SDK's (sdk.chat.core, not served) thread types, a mask. Written from the
// project's caller (chat FindConversation: ThreadType.Private) and the SDK stand-in (one-to-one threads).
package sdk.chat.core.interfaces;

public interface ThreadType {
    int Private1to1 = 0x1;
    int PrivateGroup = 0x2;
    int Private = Private1to1 | PrivateGroup;
}
