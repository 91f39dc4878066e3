// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth is not served): the
// process's signed-in Firebase user, signed in with a custom token. Custom tokens are issued by the
// app's REST server (GET chat/custom-token); whoever runs that server in this process (tests, the
// start command) tells this stand-in how to map a token to the user it was issued to, as Firebase
// verifies a token against the server that signed it. Written from the project's caller
// (chat data/ChatRepository: getInstance, signOut) and the chat SDK stand-in (sign-in, uid).
package com.google.firebase.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.function.Function;

public class FirebaseAuth {

    private static final FirebaseAuth instance = new FirebaseAuth();
    private static volatile Function<String, String> customTokenVerifier;

    private volatile String uid;

    @NonNull
    public static FirebaseAuth getInstance() {
        return instance;
    }

    /**
     * How custom tokens are checked: the Firebase uid of the user a token was issued to, or null for
     * a token the issuer does not know.
     */
    public static void setCustomTokenVerifier(@Nullable Function<String, String> verifier) {
        customTokenVerifier = verifier;
    }

    /** The uid a custom token stands for; an unknown token (or no issuer) is refused. */
    @NonNull
    public static String verifyCustomToken(@NonNull String token) {
        Function<String, String> verifier = customTokenVerifier;
        String verified = verifier == null ? null : verifier.apply(token);
        if (verified == null) {
            throw new IllegalArgumentException("The custom token is invalid or was not issued for this project.");
        }
        return verified;
    }

    /** Signs this process in as the user the token was issued to; answers that user's uid. */
    @NonNull
    public String signInWithCustomToken(@NonNull String token) {
        String verified = verifyCustomToken(token);
        uid = verified;
        return verified;
    }

    /** The signed-in user's uid, null when nobody is signed in. */
    @Nullable
    public String getUid() {
        return uid;
    }

    public void signOut() {
        uid = null;
    }
}
