// Stand-in for the unserved Google Play services base library (com.google.android.gms:play-services-basement):
// the status of a call, written from the project's callers (ui/login/landing/LoginMethodDialog).
package com.google.android.gms.common.api;

import androidx.annotation.Nullable;

/**
 * Holds a status code and an optional message. Unlike Play services' Status, it carries no
 * resolution PendingIntent and is not Parcelable.
 */
public final class Status {
    public static final Status RESULT_SUCCESS = new Status(CommonStatusCodes.SUCCESS);
    public static final Status RESULT_INTERNAL_ERROR = new Status(CommonStatusCodes.INTERNAL_ERROR);
    public static final Status RESULT_CANCELED = new Status(CommonStatusCodes.CANCELED);

    private final int statusCode;
    @Nullable
    private final String statusMessage;

    public Status(int statusCode) {
        this(statusCode, null);
    }

    public Status(int statusCode, @Nullable String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    public int getStatusCode() {
        return statusCode;
    }

    @Nullable
    public String getStatusMessage() {
        return statusMessage;
    }

    public boolean isSuccess() {
        return statusCode <= CommonStatusCodes.SUCCESS;
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + statusCode + ", statusMessage=" + statusMessage + "}";
    }
}
