/*
 * A view event for a comment, where isReply, text and isThread default to false, empty and false.
 */
package cz.norsavo.brirarel.ui.events

import com.rallemex.teanity.viewevents.ViewEvent
import cz.norsavo.brirarel.model.Comment

data class WriteCommentEvent(
        val comment: Comment,
        val isReply: Boolean = false,
        val text: String = "",
        val isThread: Boolean = false
) : ViewEvent()
