// Stand-in for the chat SDK's (sdk.chat.core, not served) event types: what the back end tells a
// client about (sdk.chat.backend.ChatBackend). Written from the project's callers (chat ChatFragment)
// and the SDK stand-in's views.
package sdk.chat.core.events;

public enum EventType {
    ThreadAdded,
    ThreadRead,
    MessageAdded,
    MessageRemoved,
    UserMetaUpdated,
    UserPresenceUpdated,
    TypingStateUpdated
}
