// Stand-in for androidx.room.RxRoom of room-rxjava2, which Maven Central does not serve, written from its callers:
// the generated DAO implementations that return an RxJava 2 Single (and Room's compiler, which looks for this class
// before it writes them). Only the member they call.
package androidx.room;

import java.util.concurrent.Callable;

import io.reactivex.Single;

public class RxRoom {

    /**
     * A Single that runs the query on each subscription, on the subscriber's thread, and emits its row; a query
     * that finds nothing throws EmptyResultSetException, which the Single emits as its error.
     */
    public static <T> Single<T> createSingle(final Callable<? extends T> callable) {
        return Single.create(emitter -> {
            try {
                emitter.onSuccess(callable.call());
            } catch (EmptyResultSetException e) {
                emitter.tryOnError(e);
            }
        });
    }
}
