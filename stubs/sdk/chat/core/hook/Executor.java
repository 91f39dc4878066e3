// Stand-in for the chat SDK's (sdk.chat.core, not served) hook executor: code run with the data of an
// event it is registered for (HookHandler). Written from the project's implementations (chat
// MessageHook, NotificationHook).
package sdk.chat.core.hook;

import java.util.Map;

public interface Executor {
    void execute(Map<String, Object> data);
}
