/*
 * RxBus event whose only payload is a published poem, never an Edit poem.
 */
package cz.norsavo.brirarel.ui.events.rx

import com.rallemex.teanity.rxbus.RxBus
import cz.norsavo.brirarel.model.Poem

data class PoemBookmarkEvent(val poem: Poem.Published) : RxBus.Event
