// Stand-in for the chat SDK's (sdk.chat.core, not served) hook: an Executor registered with the
// HookHandler. Written from the project's callers (chat ChatHookRegistry, ChatControl: Hook.sync).
package sdk.chat.core.hook;

import androidx.annotation.NonNull;

import java.util.Map;

public class Hook {

    private final Executor executor;

    private Hook(Executor executor) {
        this.executor = executor;
    }

    /** A hook run on the thread that raises the event, before the event goes on. */
    @NonNull
    public static Hook sync(@NonNull Executor executor) {
        return new Hook(executor);
    }

    public void execute(Map<String, Object> data) {
        executor.execute(data);
    }
}
