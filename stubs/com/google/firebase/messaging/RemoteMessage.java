// Stand-in for Firebase Cloud Messaging's message (com.google.firebase:firebase-messaging is not
// served): the data payload of a push, which is all the app reads
// (platform/service/NotificationService: getData).
package com.google.firebase.messaging;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {

    private final Map<String, String> data;

    public RemoteMessage(@NonNull Map<String, String> data) {
        this.data = Collections.unmodifiableMap(new HashMap<>(data));
    }

    @NonNull
    public Map<String, String> getData() {
        return data;
    }
}
