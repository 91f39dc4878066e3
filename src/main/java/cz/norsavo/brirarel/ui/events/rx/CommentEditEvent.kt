/*
 * RxBus event carrying an edited comment; unlike creation, it has no poem id.
 */
package cz.norsavo.brirarel.ui.events.rx

import com.rallemex.teanity.rxbus.RxBus
import cz.norsavo.brirarel.model.Comment

data class CommentEditEvent(val comment: Comment, val isThread: Boolean) : RxBus.Event
