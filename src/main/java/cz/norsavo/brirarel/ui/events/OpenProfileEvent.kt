/*
 * View event whose only payload is the profile id to open.
 */
package cz.norsavo.brirarel.ui.events

import com.rallemex.teanity.viewevents.ViewEvent

data class OpenProfileEvent(
    val profileId: Long
) : ViewEvent()
