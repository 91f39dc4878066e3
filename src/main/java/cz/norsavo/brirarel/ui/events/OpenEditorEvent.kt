/*
 * View event carrying the EditRvItem that the editor is opened with.
 */
package cz.norsavo.brirarel.ui.events

import com.rallemex.teanity.viewevents.ViewEvent
import cz.norsavo.brirarel.model.entity.EditRvItem

data class OpenEditorEvent(
    val editItem: EditRvItem
) : ViewEvent()
