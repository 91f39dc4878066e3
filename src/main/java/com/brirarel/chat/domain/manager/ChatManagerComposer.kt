/*
 * Builds the chat manager as a chain of decorators, each calling the one it wraps. A create call
 * enters at ChatManagerCatching and passes inward to ChatManagerImpl. Results come back outward in
 * reverse order.
 */
package com.brirarel.chat.domain.manager

internal class ChatManagerComposer(
    private val provider: ChatManagerProvider
) {
    /**
     * Order matters here. Because Catching is outermost, exceptions from any inner layer are
     * logged and returned as null. Authentication runs only on a non-null result coming from the
     * layers inside it.
     */
    fun compose(): ChatManager =
        ChatManagerCatching(
            ChatManagerStateGuard(
                ChatManagerState(
                    ChatManagerAuthentication(
                        ChatManagerNotifications(
                            ChatManagerPushHook(
                                ChatManagerEnabled(
                                    ChatManagerVisibility(
                                        ChatManagerImpl(provider.context(), provider.prefs()),
                                        provider.prefs()
                                    ),
                                    provider.prefs()
                                ),
                                provider.context(),
                                provider.notifications()
                            ),
                            provider.registry()
                        ),
                        provider.auth()
                    )
                )
            )
        )
}
