/*
 * View event pairing a Long id with a UsersDisplayType, both compared by data-class equality.
 */
package cz.norsavo.brirarel.ui.events

import com.rallemex.teanity.viewevents.ViewEvent
import cz.norsavo.brirarel.ui.users.UsersDisplayType

data class OpenUsersEvent(
    val id: Long,
    val displayType: UsersDisplayType
) : ViewEvent()
