package com.brirarel.chat.domain.control

import com.brirarel.chat.domain.hook.MessageHook
import com.brirarel.chat.domain.observable.ObservableToken
import com.brirarel.chat.domain.observable.ObservableTokenDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import sdk.chat.core.hook.Hook
import sdk.chat.core.hook.HookEvent
import sdk.chat.core.interfaces.ThreadType
import sdk.chat.core.session.ChatSDK

/**
 * The running chat as the app sees it: started once the chat is created (ChatManagerState), closed
 * when it is not or stops. Listeners get a ChatControlState on the main thread, again whenever a
 * message arrives or a thread is read (MessageHook).
 */
object ChatControl : ObservableToken<ChatControlState> {

    private val dispatcher = ObservableTokenDispatcher.default<ChatControlState>()
    private val started = MutableStateFlow(false)

    fun start() {
        ChatSDK.hook()?.addHook(Hook.sync(MessageHook()), HookEvent.MessageReceived, HookEvent.ThreadRead)
        started.value = true
        refresh()
    }

    fun close() {
        started.value = false
        dispatcher.notifyChange(ChatControlState(messageCount = 0, isAvailable = false))
    }

    /**
     * Counts the signed-in user's threads with unread messages; does nothing while the chat is not
     * started.
     */
    fun refresh() {
        if (!started.value) return
        val threads = ChatSDK.thread()?.getThreads(ThreadType.Private).orEmpty()
        dispatcher.notifyChange(
            ChatControlState(
                messageCount = threads.count { it.unreadMessagesCount > 0 },
                isAvailable = ChatSDK.auth()?.currentUser() != null
            )
        )
    }

    /**
     * Returns once the chat has started.
     */
    suspend fun awaitChatInit() {
        started.first { it }
    }

    override fun addListener(listener: ObservableToken.OnChangedListener<ChatControlState>) =
        dispatcher.addListener(listener)

    override fun removeListener(listener: ObservableToken.OnChangedListener<ChatControlState>) =
        dispatcher.removeListener(listener)
}
