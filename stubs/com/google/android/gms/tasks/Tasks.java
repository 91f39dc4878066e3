// Stand-in for the unserved Google Play services Tasks API (com.google.android.gms:play-services-tasks):
// completed tasks, which the other stand-ins hand back.
package com.google.android.gms.tasks;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Makes tasks that are already complete when built. Play services' Tasks also offers await, call
 * and whenAll, which are absent here.
 */
public final class Tasks {
    private Tasks() {
    }

    @NonNull
    public static <TResult> Task<TResult> forResult(@Nullable TResult result) {
        return new Done<>(result, null);
    }

    @NonNull
    public static <TResult> Task<TResult> forException(@NonNull Exception e) {
        return new Done<>(null, e);
    }

    private static final class Done<TResult> extends Task<TResult> {
        private final TResult result;
        private final Exception exception;

        Done(TResult result, Exception exception) {
            this.result = result;
            this.exception = exception;
        }

        @Override
        public boolean isComplete() {
            return true;
        }

        @Override
        public boolean isSuccessful() {
            return exception == null;
        }

        @Override
        public boolean isCanceled() {
            return false;
        }

        @Override
        public TResult getResult() {
            if (exception != null) throw new RuntimeExecutionException(exception);
            return result;
        }

        @Override
        public <X extends Throwable> TResult getResult(@NonNull Class<X> exceptionType) throws X {
            if (exceptionType.isInstance(exception)) throw exceptionType.cast(exception);
            return getResult();
        }

        @Override
        public Exception getException() {
            return exception;
        }

        @NonNull
        @Override
        public Task<TResult> addOnCompleteListener(@NonNull OnCompleteListener<TResult> listener) {
            // The listener runs at once on the caller's thread before this returns, whereas Play
            // services posts it to the main thread.
            listener.onComplete(this);
            return this;
        }
    }
}
