/*
 * Passes a single boolean value to whatever observes this view event.
 */
package cz.norsavo.brirarel.ui.events

import com.rallemex.teanity.viewevents.ViewEvent

class BooleanTransition(
        val value: Boolean
) : ViewEvent()
