// Stand-in for Firebase's FirebaseApp (com.google.firebase:firebase-common is not on the build's class
// path): named apps in this process, created from FirebaseOptions. Written from the project's callers
// (chat FirebaseInitializer) and the chat SDK stand-in, which looks its app up by name.
package com.google.firebase;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class FirebaseApp {

    private static final Map<String, FirebaseApp> apps = new HashMap<>();

    private final String name;
    private final FirebaseOptions options;

    private FirebaseApp(String name, FirebaseOptions options) {
        this.name = name;
        this.options = options;
    }

    /** Creates the app of that name; a second app of the same name is refused, as in Firebase. */
    @NonNull
    public static FirebaseApp initializeApp(@NonNull Context context, @NonNull FirebaseOptions options, @NonNull String name) {
        synchronized (apps) {
            if (apps.containsKey(name)) {
                throw new IllegalStateException("FirebaseApp name " + name + " already exists!");
            }
            FirebaseApp app = new FirebaseApp(name, options);
            apps.put(name, app);
            return app;
        }
    }

    /** The app of that name; an app nobody initialised is an error, as in Firebase. */
    @NonNull
    public static FirebaseApp getInstance(@NonNull String name) {
        synchronized (apps) {
            FirebaseApp app = apps.get(name);
            if (app == null) {
                throw new IllegalStateException("FirebaseApp with name " + name + " doesn't exist.");
            }
            return app;
        }
    }

    @NonNull
    public String getName() {
        return name;
    }

    @NonNull
    public FirebaseOptions getOptions() {
        return options;
    }

    /** Removes the app, so that its name may be initialised again. */
    public void delete() {
        synchronized (apps) {
            apps.remove(name);
        }
    }
}
