package cz.norsavo.brirarel.presentation.view.main

/**
 * The writing side of [MainState].
 */
interface MainStateUpdatable {
    /**
     * Sets the unread count; a negative count (as NotificationsChangedEvent carries when it knows
     * none) asks the server for it.
     */
    fun updateUnreadCount(count: Long)
}
