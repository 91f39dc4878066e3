package cz.norsavo.brirarel.presentation.view.main

import cz.norsavo.brirarel.Config
import cz.norsavo.brirarel.domain.repository.UserRepository
import cz.norsavo.brirarel.util.assign
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * One instance serves both sides (a single in Koin), so the badge sees what the updates write.
 * The count comes from the user's own profile, which the server sends with it.
 */
class MainStateImpl(
    private val userRepository: UserRepository
) : MainState, MainStateUpdatable {

    private val count = MutableStateFlow(0L)

    override val unreadCount: Flow<Long> get() = count

    override fun updateUnreadCount(count: Long) {
        if (count >= 0) {
            this.count.value = count
            return
        }
        // Only a logged-in user has a profile to read the count from.
        if (!Config.isLegallyLoggedIn()) return
        userRepository.fetchProfile().assign { this.count.value = it.unreadCount }
    }
}
