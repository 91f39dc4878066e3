/*
 * Holds the chat screen state for one thread. It loads the thread by id, takes its other user and
 * exposes that user's online status as a StateFlow that polls while observed. It also publishes
 * bindable typing and reply properties. Each assignment to myState is sent to the SDK's typing
 * indicator handler, and construction sets it to active. Tapping the user emits a profile event
 * built from the user's identifier metadata.
 */
package com.brirarel.chat.ui.chat

import androidx.databinding.Bindable
import androidx.lifecycle.viewModelScope
import com.brirarel.arch.BaseViewModel
import com.brirarel.chat.BR
import com.brirarel.chat.binding.ReplyMetadata
import com.rallemex.grimoire.transfusion.observable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.isActive
import sdk.chat.core.dao.User
import sdk.chat.core.handlers.TypingIndicatorHandler
import sdk.chat.core.session.ChatSDK
import timber.log.Timber
import kotlin.coroutines.coroutineContext

internal class ChatViewModel(threadId: String) : BaseViewModel() {

    // Polls the other user's online status once a second
    private val _userOnline: Flow<Boolean> = flow {
        while (coroutineContext.isActive) {
            // A null user counts as offline. The body runs only when collected, after user has
            // been assigned.
            emit(user?.isOnline == true)
            delay(1000)
        }
    }

    @get:Bindable
    val thread = ChatSDK.db()?.fetchThreadWithEntityID(threadId)

    /**
     * Null when no thread matches the id, which leaves the user offline and unclickable.
     */
    private val user: User? = thread?.otherUser()
    /**
     * Starts from the current status so bindings have a value before the first poll. The polling
     * runs only while there are subscribers.
     */
    val userOnline: StateFlow<Boolean> = _userOnline.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        user?.isOnline ?: false
    )

    @get:Bindable
    var myState by observable<TypingIndicatorHandler.State>(TypingIndicatorHandler.State.inactive, BR.myState) {
        onStateChanged(it)
    }

    @get:Bindable
    var userTyping by observable(false, BR.userTyping)

    @get:Bindable
    var replyMetadata by observable<ReplyMetadata?>(null, BR.replyMetadata)

    init {
        // Announces the user as active as soon as the chat opens.
        myState = TypingIndicatorHandler.State.active
    }

    fun onUserClick() {
        // Without the metadata, or when it is not a number such as "abc", no navigation happens.
        val id = user?.metaMap()?.get("identifier")?.toLongOrNull() ?: return
        offer(ChatFragment.toProfile(id))
    }

    /**
     * Makes bindings read thread again.
     */
    fun invalidateThread() = notifyPropertyChanged(BR.thread)

    private fun onStateChanged(state: TypingIndicatorHandler.State) {
        // Quietly does nothing without a typing handler or a thread.
        val handler = ChatSDK.typingIndicator() ?: return
        val thread = thread ?: return
        // Runs on the computation scheduler and logs errors, and the subscription is handed to
        // add.
        handler.setChatState(state, thread)
            .subscribeOn(Schedulers.computation())
            .subscribe(Functions.EMPTY_ACTION, Timber::e)
            .run(::add)
    }

}
