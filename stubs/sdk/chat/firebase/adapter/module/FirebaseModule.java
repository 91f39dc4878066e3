// Stand-in for the chat SDK's Firebase network module (sdk.chat.firebase, not served): on activation it
// needs the named FirebaseApp (com.google.firebase stand-in) and gives the SDK its handlers over the
// in-memory back end (sdk.chat.backend.ChatBackend), which serves one root path; the root path, the
// profile-update and development settings are kept as given. Written from the project's caller (chat
// ChatManagerImpl).
package sdk.chat.firebase.adapter.module;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.firebase.FirebaseApp;

import sdk.chat.backend.ChatBackend;
import sdk.chat.core.base.NetworkAdapter;
import sdk.chat.core.module.Module;
import sdk.chat.core.session.ChatSDK;

public class FirebaseModule implements Module {

    public final String firebaseApp;
    public final String firebaseRootPath;
    public final boolean disableClientProfileUpdate;
    public final boolean developmentModeEnabled;

    private FirebaseModule(Builder builder) {
        firebaseApp = builder.firebaseApp;
        firebaseRootPath = builder.firebaseRootPath;
        disableClientProfileUpdate = builder.disableClientProfileUpdate;
        developmentModeEnabled = builder.developmentModeEnabled;
    }

    @NonNull
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void activate(@NonNull Context context) {
        if (firebaseApp != null) FirebaseApp.getInstance(firebaseApp);
        ChatSDK.shared().setNetworkAdapter(new NetworkAdapter(ChatBackend.shared()));
    }

    public static class Builder {
        private String firebaseApp;
        private String firebaseRootPath = "default";
        private boolean disableClientProfileUpdate;
        private boolean developmentModeEnabled;

        /** The name of the FirebaseApp to use (null: the default app). */
        @NonNull
        public Builder setFirebaseApp(String name) {
            firebaseApp = name;
            return this;
        }

        @NonNull
        public Builder setFirebaseRootPath(String rootPath) {
            firebaseRootPath = rootPath;
            return this;
        }

        @NonNull
        public Builder setDisableClientProfileUpdate(boolean disable) {
            disableClientProfileUpdate = disable;
            return this;
        }

        @NonNull
        public Builder setDevelopmentModeEnabled(boolean enabled) {
            developmentModeEnabled = enabled;
            return this;
        }

        @NonNull
        public Module build() {
            return new FirebaseModule(this);
        }
    }
}
