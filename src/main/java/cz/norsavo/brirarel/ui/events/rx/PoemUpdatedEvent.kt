/*
 * Sealed hierarchy, so a when over these five poem changes can cover every case without an else
 * branch.
 */
package cz.norsavo.brirarel.ui.events.rx

import com.rallemex.teanity.rxbus.RxBus
import cz.norsavo.brirarel.model.Poem

sealed class PoemUpdatedEvent : RxBus.Event {
    data class Create(val poem: Poem.Published) : PoemUpdatedEvent()
    data class CreateLocally(val poem: Poem.Edit) : PoemUpdatedEvent()
    /**
     * Only case with a nullable poem; alreadyPinned stays false unless a sender sets it.
     */
    data class Pin(val poem: Poem.Published?, val alreadyPinned: Boolean = false) : PoemUpdatedEvent()
    data class Update(val poem: Poem.Edit, val id: Long) : PoemUpdatedEvent()
    data class Delete(val id: Long) : PoemUpdatedEvent()
}
