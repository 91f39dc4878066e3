/*
 * Turns text in query into a contact list and opens a chat for a tapped contact. Each query change
 * passes a length filter, a one-second debounce and a search, with results landing in items while
 * state moves between LOADING and LOADED; onContactClick resolves a conversation and emits a
 * navigation or error event.
 */
package com.brirarel.chat.ui.contact

import androidx.lifecycle.viewModelScope
import com.brirarel.arch.BaseViewModel
import com.brirarel.chat.data.SearchUseCase
import com.brirarel.chat.domain.thread.FindOrCreateConversation
import com.brirarel.chat.model.User
import com.brirarel.chat.ui.chat.ChatFragment
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

class ContactSearchViewModel(
    private val search: SearchUseCase,
    private val conversation: FindOrCreateConversation,
) : BaseViewModel() {

    private val _items = MutableStateFlow<List<User.Other>>(emptyList())
    val query = MutableStateFlow("")

    internal val items: StateFlow<List<User.Other>> get() = _items.asStateFlow()

    init {
        // Starts LOADED, since the initial empty query triggers no search.
        state = State.LOADED

        query.distinctUntilChanged { old, new -> old == new }
            // blank queries and queries shorter than 3 characters yield no search
            .map { if (it.isNotBlank() && it.length >= 3) it else null }
            .onEach {
                // Set before the debounce, so loading shows during the one-second wait.
                if (it != null) state = State.LOADING
            }
            .debounce(1000)
            .mapLatest {
                // mapLatest cancels a still-running search when a newer query arrives, so older
                // results cannot replace newer ones.
                if (it == null) emptyList<User.Other>()
                else search(it).getOrElse { emptyList() }
            }
            .onEach {
                _items.value = it
                state = State.LOADED
            }
            .launchIn(viewModelScope)
    }

    fun onContactClick(contact: User.Other) {
        viewModelScope.launch {
            // A conversation without an entityID counts as a failure, via requireNotNull inside
            // mapCatching.
            conversation(contact)
                .mapCatching { requireNotNull(it.entityID) }
                .onSuccess { offer(ChatFragment.navDirections(it)) }
                .onFailure {
                    offer(ContactSearchFragment.UserWithoutChat())
                    Timber.e(it)
                }
        }
    }
}
