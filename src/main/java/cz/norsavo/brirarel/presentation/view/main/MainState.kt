package cz.norsavo.brirarel.presentation.view.main

import kotlinx.coroutines.flow.Flow

/**
 * State of the main activity shared with its actions: the count of unread notifications shown as
 * the badge of the notifications item.
 */
interface MainState {
    val unreadCount: Flow<Long>
}
