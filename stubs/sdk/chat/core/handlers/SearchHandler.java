// Stand-in for the chat SDK's (sdk.chat.core, not served) search handler: users by their meta values
// (sdk.chat.backend.ChatBackend.search). Written from the project's caller (chat CreateConversation).
package sdk.chat.core.handlers;

import androidx.annotation.NonNull;

import java.util.List;

import io.reactivex.Observable;
import sdk.chat.backend.ChatBackend;
import sdk.chat.core.dao.User;

public class SearchHandler {

    private final ChatBackend backend;

    public SearchHandler(@NonNull ChatBackend backend) {
        this.backend = backend;
    }

    /** Users whose meta value under one of the indexes starts with value. */
    @NonNull
    public Observable<User> usersForIndexes(@NonNull String value, @NonNull List<String> indexes) {
        return Observable.defer(() -> Observable.fromIterable(backend.search(value, indexes)));
    }
}
