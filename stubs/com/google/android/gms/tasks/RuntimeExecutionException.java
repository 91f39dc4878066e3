// Stand-in for the unserved Google Play services Tasks API (com.google.android.gms:play-services-tasks):
// what Task.getResult() throws for a failed task.
package com.google.android.gms.tasks;

public final class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
