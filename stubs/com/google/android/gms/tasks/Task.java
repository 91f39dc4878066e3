// Stand-in for the unserved Google Play services Tasks API (com.google.android.gms:play-services-tasks),
// written from the project's callers (ui/login/landing/LoginMethodDialog and the other stand-ins that
// hand back a Task). A stand-in Task is complete when it is made (see Tasks): listeners run at once.
package com.google.android.gms.tasks;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** The result of an asynchronous operation: a value or an exception. */
public abstract class Task<TResult> {

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract boolean isCanceled();

    /** The value; throws a RuntimeExecutionException wrapping the failure when the task failed. */
    @Nullable
    public abstract TResult getResult();

    /** The value; throws the failure itself when it is of the given type. */
    @Nullable
    public abstract <X extends Throwable> TResult getResult(@NonNull Class<X> exceptionType) throws X;

    @Nullable
    public abstract Exception getException();

    @NonNull
    public abstract Task<TResult> addOnCompleteListener(@NonNull OnCompleteListener<TResult> listener);
}
