// Stand-in for the chat SDK's UI module (sdk.chat.ui, not served): the settings of the SDK's screens.
// The stand-in's screens are the project's (threads, chat); the settings are kept in config() as given.
// Written from the project's caller (chat ChatManagerImpl).
package sdk.chat.ui.module;

import android.content.Context;

import androidx.annotation.NonNull;

import sdk.chat.core.module.Module;

public class UIModule implements Module {

    public static class Config {
        public boolean publicRoomCreationEnabled = true;
        public boolean publicRoomsEnabled = true;
        public boolean messageSelectionEnabled = true;
        public boolean messageForwardingEnabled = true;
        public boolean showAvatarInChatView = true;
        public boolean groupsEnabled = true;
        public boolean startProfileActivityOnChatViewIconClick = true;
    }

    private static final Config config = new Config();

    @NonNull
    public static Config config() {
        return config;
    }

    @NonNull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Activating does nothing in this stub, whereas the SDK's UI module installs its screens and
     * interface handler when activated; here the builder's flags are only written into the static
     * config, and each setter writes at once, before build().
     */
    @Override
    public void activate(@NonNull Context context) {
    }

    public static class Builder {

        @NonNull
        public Builder setPublicRoomCreationEnabled(boolean enabled) {
            config.publicRoomCreationEnabled = enabled;
            return this;
        }

        @NonNull
        public Builder setPublicRoomsEnabled(boolean enabled) {
            config.publicRoomsEnabled = enabled;
            return this;
        }

        @NonNull
        public Builder setMessageSelectionEnabled(boolean enabled) {
            config.messageSelectionEnabled = enabled;
            return this;
        }

        @NonNull
        public Builder setMessageForwardingEnabled(boolean enabled) {
            config.messageForwardingEnabled = enabled;
            return this;
        }

        @NonNull
        public Builder setShowAvatarInChatView(boolean show) {
            config.showAvatarInChatView = show;
            return this;
        }

        @NonNull
        public Builder setGroupsEnabled(boolean enabled) {
            config.groupsEnabled = enabled;
            return this;
        }

        @NonNull
        public Module build() {
            return new UIModule();
        }
    }
}
