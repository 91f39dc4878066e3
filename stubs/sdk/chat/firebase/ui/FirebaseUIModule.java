// Stand-in for the chat SDK's Firebase UI module (sdk.chat.firebase, not served): the sign-in
// providers of the SDK's own login screen, which the stand-in does not have (the app signs in with a
// custom token); the providers are kept as given. Written from the project's caller (chat ChatManagerImpl).
package sdk.chat.firebase.ui;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.List;

import sdk.chat.core.module.Module;

public class FirebaseUIModule implements Module {

    public final List<String> providers;

    private FirebaseUIModule(List<String> providers) {
        this.providers = providers;
    }

    @NonNull
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void activate(@NonNull Context context) {
    }

    public static class Builder {
        private List<String> providers = Arrays.asList("password");

        @NonNull
        public Builder setProviders(String... providers) {
            this.providers = Arrays.asList(providers);
            return this;
        }

        @NonNull
        public Module build() {
            return new FirebaseUIModule(providers);
        }
    }
}
