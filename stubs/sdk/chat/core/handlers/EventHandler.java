// Stand-in for the chat SDK's (sdk.chat.core, not served) event handler: the events the back end told
// this client about (sdk.chat.core.base.NetworkAdapter), observed on the main thread. Written from the
// project's caller (chat ChatFragment: sourceOnMain).
package sdk.chat.core.handlers;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import sdk.chat.core.events.NetworkEvent;

public class EventHandler {

    private final Subject<NetworkEvent> source = PublishSubject.<NetworkEvent>create().toSerialized();

    @NonNull
    public Observable<NetworkEvent> sourceOnMain() {
        return source.hide().observeOn(AndroidSchedulers.mainThread());
    }

    public void publish(@NonNull NetworkEvent event) {
        source.onNext(event);
    }
}
