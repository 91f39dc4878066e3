/*
 * RxBus event whose only payload is the Comment a like applies to.
 */
package cz.norsavo.brirarel.ui.events.rx

import com.rallemex.teanity.rxbus.RxBus
import cz.norsavo.brirarel.model.Comment

data class CommentLikeEvent(val comment: Comment) : RxBus.Event
