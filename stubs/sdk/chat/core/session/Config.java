// Stand-in for the chat SDK's (sdk.chat.core, not served) configuration, built with
// ChatSDK.builder(). Presence and empty chats are acted on (ChatBackend presence, the thread list);
// the other settings are kept as given: the stand-in has no maps, public rooms, roles or remote config.
// Written from the project's caller (chat ChatManagerImpl).
package sdk.chat.core.session;

import androidx.annotation.NonNull;

public class Config {

    /** No online state is published for the signed-in user. */
    public boolean disablePresence = false;
    /** Threads without messages are listed too. */
    public boolean showEmptyChats = true;

    public String googleMapsApiKey;
    public boolean anonymousLoginEnabled = true;
    public boolean debug = false;
    public long publicChatRoomLifetimeMinutes = 60 * 24;
    public boolean sendSystemMessageWhenRoleChanges = false;
    public boolean remoteConfigEnabled = false;

    public static class Builder {

        private final Config config = new Config();

        @NonNull
        public Builder setGoogleMaps(String apiKey) {
            config.googleMapsApiKey = apiKey;
            return this;
        }

        @NonNull
        public Builder setAnonymousLoginEnabled(boolean enabled) {
            config.anonymousLoginEnabled = enabled;
            return this;
        }

        @NonNull
        public Builder setDebugModeEnabled(boolean enabled) {
            config.debug = enabled;
            return this;
        }

        @NonNull
        public Builder setPublicChatRoomLifetimeMinutes(long minutes) {
            config.publicChatRoomLifetimeMinutes = minutes;
            return this;
        }

        @NonNull
        public Builder setSendSystemMessageWhenRoleChanges(boolean send) {
            config.sendSystemMessageWhenRoleChanges = send;
            return this;
        }

        @NonNull
        public Builder setRemoteConfigEnabled(boolean enabled) {
            config.remoteConfigEnabled = enabled;
            return this;
        }

        /** The configuration is done; modules come next. */
        @NonNull
        public ChatSDK.Builder build() {
            return new ChatSDK.Builder(config);
        }
    }
}
