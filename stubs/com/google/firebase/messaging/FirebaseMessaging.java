// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging is not served): the
// device's registration token, which the app hands to its REST server (PUT devices/push_token) so the
// server can address pushes to this device. Written from the project's caller
// (domain/repository/RegistrationRepository: getInstance, getToken). The token is made once per
// process, as FCM keeps one per installation.
package com.google.firebase.messaging;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {

    private static final FirebaseMessaging instance = new FirebaseMessaging();

    private final String token = "fcm-" + UUID.randomUUID();

    @NonNull
    public static FirebaseMessaging getInstance() {
        return instance;
    }

    /** This device's registration token. */
    @NonNull
    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
