// Stand-in for the chat SDK's (sdk.chat.core, not served) hook names: the events hooks are registered
// for and the keys of their data. Written from the project's callers (chat ChatHookRegistry,
// NotificationHook, NotificationBroadcastHandler, ChatControl).
package sdk.chat.core.hook;

public final class HookEvent {
    /** A message of another user reached this client; data: Message, Thread. */
    public static final String MessageReceived = "MessageReceived";
    /** The signed-in user read a thread; data: Thread. */
    public static final String ThreadRead = "ThreadRead";

    public static final String Message = "Message";
    public static final String Thread = "Thread";

    private HookEvent() {
    }
}
