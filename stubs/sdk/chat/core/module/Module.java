// Stand-in for the chat SDK's (sdk.chat.core, not served) module: a part added to the SDK when it is
// built, set up when the SDK is activated. Written from the project's caller (chat ChatManagerImpl).
package sdk.chat.core.module;

import android.content.Context;

import androidx.annotation.NonNull;

public interface Module {
    void activate(@NonNull Context context) throws Exception;
}
