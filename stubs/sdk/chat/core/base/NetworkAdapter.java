// Stand-in for the chat SDK's (sdk.chat.core, not served) network adapter: the handlers a network
// module (FirebaseModule) gives the SDK, over the in-memory back end (sdk.chat.backend.ChatBackend),
// and this client's connection to it: events go out to EventHandler, received messages run the hooks
// (HookEvent.MessageReceived), reading a thread runs HookEvent.ThreadRead.
package sdk.chat.core.base;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import sdk.chat.backend.ChatBackend;
import sdk.chat.core.dao.Message;
import sdk.chat.core.dao.Thread;
import sdk.chat.core.events.EventType;
import sdk.chat.core.events.NetworkEvent;
import sdk.chat.core.handlers.AuthenticationHandler;
import sdk.chat.core.handlers.CoreHandler;
import sdk.chat.core.handlers.EventHandler;
import sdk.chat.core.handlers.HookHandler;
import sdk.chat.core.handlers.SearchHandler;
import sdk.chat.core.handlers.ThreadHandler;
import sdk.chat.core.handlers.TypingIndicatorHandler;
import sdk.chat.core.hook.HookEvent;
import sdk.chat.core.session.ChatSDK;

/**
 * Receives this client's traffic from the in-memory back end and builds the handlers over it:
 * every event goes on to the EventHandler, a ThreadRead event first runs the ThreadRead hooks, and
 * a received message only runs the MessageReceived hooks, with no event published; hooks are
 * skipped when ChatSDK.hook() gives null.
 */
public class NetworkAdapter implements ChatBackend.Connection {

    public final ChatBackend backend;
    public final AuthenticationHandler auth;
    public final CoreHandler core;
    public final ThreadHandler thread;
    public final SearchHandler search;
    public final TypingIndicatorHandler typingIndicator;
    public final EventHandler events;

    public NetworkAdapter(@NonNull ChatBackend backend) {
        this.backend = backend;
        auth = new AuthenticationHandler(this);
        core = new CoreHandler(backend);
        thread = new ThreadHandler(backend);
        search = new SearchHandler(backend);
        typingIndicator = new TypingIndicatorHandler(backend);
        events = new EventHandler();
    }

    @Override
    public void onEvent(@NonNull NetworkEvent event) {
        if (event.getType() == EventType.ThreadRead) {
            Map<String, Object> data = new HashMap<>();
            data.put(HookEvent.Thread, event.getThread());
            runHooks(HookEvent.ThreadRead, data);
        }
        events.publish(event);
    }

    @Override
    public void onMessageReceived(@NonNull Message message, @NonNull Thread thread) {
        Map<String, Object> data = new HashMap<>();
        data.put(HookEvent.Message, message);
        data.put(HookEvent.Thread, thread);
        runHooks(HookEvent.MessageReceived, data);
    }

    private static void runHooks(String event, Map<String, Object> data) {
        HookHandler hooks = ChatSDK.hook();
        if (hooks != null) hooks.executeHook(event, data);
    }
}
