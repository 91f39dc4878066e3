// Stand-in for the chat SDK's (sdk.chat.core, not served) hook handler: hooks registered for named
// events (sdk.chat.core.hook.HookEvent), run with the event's data. Written from the project's callers
// (chat ChatHookRegistry, ChatControl).
package sdk.chat.core.handlers;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import sdk.chat.core.hook.Hook;

public class HookHandler {

    private static final class Registration {
        final String event;
        final Hook hook;

        Registration(String event, Hook hook) {
            this.event = event;
            this.hook = hook;
        }
    }

    private final List<Registration> registrations = new CopyOnWriteArrayList<>();

    public void addHook(@NonNull Hook hook, String... events) {
        for (String event : events) registrations.add(new Registration(event, hook));
    }

    /** Runs the hooks registered for the event, in the order they were added. */
    public void executeHook(@NonNull String event, Map<String, Object> data) {
        for (Registration registration : registrations) {
            if (registration.event.equals(event)) registration.hook.execute(data);
        }
    }

    public void clear() {
        registrations.clear();
    }
}
