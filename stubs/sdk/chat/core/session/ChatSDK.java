// Stand-in for the chat SDK's (sdk.chat.core, not served) entry point: built with a configuration and
// modules, activated with a context, stopped. Once activated the network module (FirebaseModule) gives
// it the handlers over the in-memory back end (sdk.chat.backend.ChatBackend); the upload and push
// modules add image messages and pushes. The local store (db) outlives stop(), as the SDK's database
// does. Written from the project's callers (chat domain/manager, domain/auth, domain/thread,
// data/ChatRepository, ChatFragment, ChatViewModel, ChatFileHandler, ChatHookRegistry).
package sdk.chat.core.session;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.List;

import sdk.chat.core.base.NetworkAdapter;
import sdk.chat.core.handlers.AuthenticationHandler;
import sdk.chat.core.handlers.CoreHandler;
import sdk.chat.core.handlers.EventHandler;
import sdk.chat.core.handlers.HookHandler;
import sdk.chat.core.handlers.ImageMessageHandler;
import sdk.chat.core.handlers.PushHandler;
import sdk.chat.core.handlers.SearchHandler;
import sdk.chat.core.handlers.ThreadHandler;
import sdk.chat.core.handlers.TypingIndicatorHandler;
import sdk.chat.core.module.Module;
import sdk.chat.core.storage.StorageManager;
import sdk.chat.core.utils.AppBackgroundMonitor;

public class ChatSDK {

    private static final ChatSDK shared = new ChatSDK();

    private volatile Config config = new Config();
    private final List<Module> modules = new ArrayList<>();
    private volatile boolean active;
    private volatile NetworkAdapter network;
    private volatile PushHandler push;
    private volatile ImageMessageHandler imageMessage;
    private volatile StorageManager storage;
    private final HookHandler hooks = new HookHandler();

    /** The builder's second step: the modules. */
    public static class Builder {

        private final Config config;
        private final List<Module> modules = new ArrayList<>();

        Builder(Config config) {
            this.config = config;
        }

        @NonNull
        public Builder addModule(@NonNull Module module) {
            modules.add(module);
            return this;
        }

        /** Puts the configuration and the modules in place; activation sets the modules up. */
        @NonNull
        public ChatSDK build() {
            synchronized (shared) {
                shared.config = config;
                shared.modules.clear();
                shared.modules.addAll(modules);
            }
            return shared;
        }
    }

    @NonNull
    public static ChatSDK shared() {
        return shared;
    }

    @NonNull
    public static Config.Builder builder() {
        return new Config.Builder();
    }

    public boolean isActive() {
        return active;
    }

    /**
     * Sets the modules up; without a network module there is nothing to talk to. A Firebase session
     * still signed in from before is connected again. The contact e-mail is for the SDK's own
     * screens, which the stand-in does not have.
     */
    public void activateWithEmail(@NonNull Context context, @Nullable String contactDeveloperEmail) throws Exception {
        synchronized (this) {
            if (active) return;
            Context application = context.getApplicationContext();
            for (Module module : modules) module.activate(application);
            if (network == null) {
                throw new IllegalStateException("No network module was added to the chat SDK");
            }
            if (storage == null) storage = new StorageManager();
            AppBackgroundMonitor.shared().start((Application) application);
            active = true;
        }
        network.auth.resume();
    }

    /** Disconnects and drops the modules' handlers and the hooks; the Firebase session stays. */
    public void stop() {
        NetworkAdapter current;
        synchronized (this) {
            current = network;
            network = null;
            push = null;
            imageMessage = null;
            hooks.clear();
            active = false;
        }
        if (current != null) current.auth.disconnect();
    }

    @NonNull
    public static Config config() {
        return shared.config;
    }

    /** Set by the network module when it is activated. */
    public void setNetworkAdapter(@Nullable NetworkAdapter network) {
        this.network = network;
    }

    /** Set by the push module when it is activated. */
    public void setPushHandler(@Nullable PushHandler push) {
        this.push = push;
    }

    /** Set by the upload module when it is activated. */
    public void setImageMessageHandler(@Nullable ImageMessageHandler imageMessage) {
        this.imageMessage = imageMessage;
    }

    /** The uid of the signed-in chat user (the Firebase session), null when nobody is signed in. */
    @Nullable
    public static String currentUserID() {
        return FirebaseAuth.getInstance().getUid();
    }

    @NonNull
    public static String requireCurrentUserID() {
        String uid = currentUserID();
        if (uid == null) throw new IllegalStateException("Nobody is signed in to the chat");
        return uid;
    }

    @Nullable
    public static StorageManager db() {
        return shared.storage;
    }

    @Nullable
    public static AuthenticationHandler auth() {
        NetworkAdapter network = shared.network;
        return network == null ? null : network.auth;
    }

    @Nullable
    public static CoreHandler core() {
        NetworkAdapter network = shared.network;
        return network == null ? null : network.core;
    }

    @Nullable
    public static ThreadHandler thread() {
        NetworkAdapter network = shared.network;
        return network == null ? null : network.thread;
    }

    @Nullable
    public static SearchHandler search() {
        NetworkAdapter network = shared.network;
        return network == null ? null : network.search;
    }

    @Nullable
    public static TypingIndicatorHandler typingIndicator() {
        NetworkAdapter network = shared.network;
        return network == null ? null : network.typingIndicator;
    }

    @Nullable
    public static EventHandler events() {
        NetworkAdapter network = shared.network;
        return network == null ? null : network.events;
    }

    @Nullable
    public static PushHandler push() {
        return shared.push;
    }

    @Nullable
    public static ImageMessageHandler imageMessage() {
        return shared.imageMessage;
    }

    @Nullable
    public static HookHandler hook() {
        return shared.active ? shared.hooks : null;
    }
}
