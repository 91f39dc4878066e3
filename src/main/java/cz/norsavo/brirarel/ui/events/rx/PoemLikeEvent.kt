/*
 * RxBus event carrying a published poem; data class equality compares it by that poem.
 */
package cz.norsavo.brirarel.ui.events.rx

import com.rallemex.teanity.rxbus.RxBus
import cz.norsavo.brirarel.model.Poem

data class PoemLikeEvent(val poem: Poem.Published) : RxBus.Event
