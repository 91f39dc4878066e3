/*
 * RxBus event reporting a new comment on the poem with poemId, plus an isThread flag.
 */
package cz.norsavo.brirarel.ui.events.rx

import com.rallemex.teanity.rxbus.RxBus
import cz.norsavo.brirarel.model.Comment

data class CommentCreatedEvent(val poemId: Long, val comment: Comment, val isThread: Boolean) : RxBus.Event
