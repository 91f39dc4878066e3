// Stand-in for Firebase Cloud Messaging's service (com.google.firebase:firebase-messaging is not
// served), written from the project's callers (platform/service/NotificationService: onMessageReceived,
// onNewToken; the older data/service/FirebaseMessagingGateService also overrides onMessageSent). As
// the real service, it is started with the intent FCM delivers: a push (action
// com.google.firebase.MESSAGING_EVENT, the payload as string extras) reaches onMessageReceived, a new
// registration token (action com.google.firebase.messaging.NEW_TOKEN, extra "token") reaches
// onNewToken.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public abstract class FirebaseMessagingService extends Service {

    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    public void onMessageReceived(@NonNull RemoteMessage message) {
    }

    public void onNewToken(@NonNull String token) {
    }

    /** FCM calls this once an upstream message left the device; the app sends none. */
    public void onMessageSent(@NonNull String msgId) {
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        if (intent != null) {
            if (ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
                onMessageReceived(new RemoteMessage(toData(intent.getExtras())));
            } else if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
                String token = intent.getStringExtra("token");
                if (token != null) onNewToken(token);
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private static Map<String, String> toData(@Nullable Bundle extras) {
        Map<String, String> data = new HashMap<>();
        if (extras == null) return data;
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value != null) data.put(key, value.toString());
        }
        return data;
    }
}
