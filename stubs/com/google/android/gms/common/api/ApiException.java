// Stand-in for the unserved Google Play services base library (com.google.android.gms:play-services-basement):
// the failure of a Google API call, written from the project's callers (ui/login/landing/LoginMethodDialog).
package com.google.android.gms.common.api;

import androidx.annotation.NonNull;

public class ApiException extends Exception {
    private final Status status;

    public ApiException(@NonNull Status status) {
        super(status.getStatusCode() + ": " + (status.getStatusMessage() != null ? status.getStatusMessage() : ""));
        this.status = status;
    }

    public int getStatusCode() {
        return status.getStatusCode();
    }

    @NonNull
    public Status getStatus() {
        return status;
    }
}
