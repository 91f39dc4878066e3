/*
 * View event whose only payload is the poem id to open in detail.
 */
package cz.norsavo.brirarel.ui.events

import com.rallemex.teanity.viewevents.ViewEvent

data class OpenDetailEvent(
    val poemId: Long
) : ViewEvent()
