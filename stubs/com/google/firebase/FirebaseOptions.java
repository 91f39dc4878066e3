// Stand-in for Firebase's FirebaseOptions (firebase-common is not on the build's class path): the
// project's Firebase settings, read from the google-services string resources as Firebase does.
// Written from the project's caller (chat FirebaseInitializer: fromResource).
package com.google.firebase;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds the Firebase settings read from the app's string resources. Unlike Firebase's
 * FirebaseOptions, there is no Builder, so options come only from fromResource, and ga_trackingId
 * is neither read nor offered.
 */
public final class FirebaseOptions {

    private final String apiKey;
    private final String applicationId;
    private final String databaseUrl;
    private final String gcmSenderId;
    private final String storageBucket;
    private final String projectId;

    private FirebaseOptions(String apiKey, String applicationId, String databaseUrl, String gcmSenderId,
                            String storageBucket, String projectId) {
        this.apiKey = apiKey;
        this.applicationId = applicationId;
        this.databaseUrl = databaseUrl;
        this.gcmSenderId = gcmSenderId;
        this.storageBucket = storageBucket;
        this.projectId = projectId;
    }

    /** The options in the app's resources; null when they hold no google_app_id. */
    @Nullable
    public static FirebaseOptions fromResource(@NonNull Context context) {
        String applicationId = string(context, "google_app_id");
        if (applicationId == null || applicationId.isEmpty()) {
            return null;
        }
        return new FirebaseOptions(
                string(context, "google_api_key"),
                applicationId,
                string(context, "firebase_database_url"),
                string(context, "gcm_defaultSenderId"),
                string(context, "google_storage_bucket"),
                string(context, "project_id"));
    }

    @Nullable
    private static String string(Context context, String name) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : resources.getString(id);
    }

    @Nullable
    public String getApiKey() {
        return apiKey;
    }

    @NonNull
    public String getApplicationId() {
        return applicationId;
    }

    @Nullable
    public String getDatabaseUrl() {
        return databaseUrl;
    }

    @Nullable
    public String getGcmSenderId() {
        return gcmSenderId;
    }

    @Nullable
    public String getStorageBucket() {
        return storageBucket;
    }

    @Nullable
    public String getProjectId() {
        return projectId;
    }
}
