// Stand-in for the chat SDK's (sdk.chat.core, not served) authentication handler: signs in to Firebase
// (the com.google.firebase.auth stand-in) with a custom token and connects this client to the back end
// as that user; registers the user's pushes when the push module is there. Written from the project's
// callers (chat ChatAuthLogin, ChatAuthUserGuard, ChatAuthMetadata, data/ChatRepository).
package sdk.chat.core.handlers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.auth.FirebaseAuth;

import io.reactivex.Completable;
import sdk.chat.core.base.NetworkAdapter;
import sdk.chat.core.dao.User;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.core.types.AccountDetails;

public class AuthenticationHandler {

    private final NetworkAdapter network;
    private String connectedUid;

    public AuthenticationHandler(@NonNull NetworkAdapter network) {
        this.network = network;
    }

    @NonNull
    public Completable authenticate(@NonNull AccountDetails details) {
        return Completable.fromAction(() -> {
            disconnect();
            connect(FirebaseAuth.getInstance().signInWithCustomToken(details.getToken()));
        });
    }

    /** Disconnects, stops the user's pushes and signs out of Firebase. */
    @NonNull
    public Completable logout() {
        return Completable.fromAction(() -> {
            String uid = ChatSDK.currentUserID();
            disconnect();
            if (uid != null) network.backend.unregisterPush(uid);
            FirebaseAuth.getInstance().signOut();
        });
    }

    /** The signed-in user, null when nobody is signed in. */
    @Nullable
    public User currentUser() {
        String uid = ChatSDK.currentUserID();
        return uid == null ? null : network.backend.user(uid);
    }

    /** Connects the Firebase session that is still signed in, if any (on activation). */
    public void resume() {
        String uid = ChatSDK.currentUserID();
        if (uid != null) connect(uid);
    }

    /** Ends this client's connection (on logout and stop). */
    public synchronized void disconnect() {
        if (connectedUid != null) network.backend.disconnect(connectedUid, network);
        connectedUid = null;
    }

    private void connect(String uid) {
        synchronized (this) {
            connectedUid = uid;
        }
        PushHandler push = ChatSDK.push();
        if (push != null) network.backend.registerPush(uid, push);
        network.backend.connect(uid, network, !ChatSDK.config().disablePresence);
    }
}
