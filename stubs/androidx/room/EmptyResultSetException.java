// Stand-in for androidx.room.EmptyResultSetException of room-rxjava2, which Maven Central does not serve, written
// from its callers: the generated DAO implementations throw it when a query for a Single finds no row.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {

    public EmptyResultSetException(String message) {
        super(message);
    }
}
