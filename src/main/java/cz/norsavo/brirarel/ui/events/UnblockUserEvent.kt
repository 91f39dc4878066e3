/*
 * A view event that carries one ProfileRvItem to its observer.
 */
package cz.norsavo.brirarel.ui.events

import com.rallemex.teanity.viewevents.ViewEvent
import cz.norsavo.brirarel.model.ProfileRvItem

class UnblockUserEvent(
        val item: ProfileRvItem
) : ViewEvent()
