// Stand-in for the chat SDK's (sdk.chat.core, not served) sign-in details: a custom token. Written
// from the project's caller (chat ChatAuthLogin: AccountDetails.token).
package sdk.chat.core.types;

import androidx.annotation.NonNull;

public class AccountDetails {

    private final String token;

    private AccountDetails(String token) {
        this.token = token;
    }

    /** Sign-in with a custom token issued by the app's server. */
    @NonNull
    public static AccountDetails token(@NonNull String token) {
        return new AccountDetails(token);
    }

    public String getToken() {
        return token;
    }
}
