/*
 * Lists the destinations the poem detail screen can leave for. Implementations either perform the
 * navigation or wrap another implementation to log or redirect calls.
 */
package cz.norsavo.brirarel.presentation.view.poemdetail

import com.brirarel.analytics.option.UnregisteredScreenSource
import com.brirarel.analytics.option.UnsubscribedScreenSource
import cz.norsavo.brirarel.model.Poem
import cz.norsavo.brirarel.ui.users.UsersDisplayType

interface PoemDetailNavigable {

	fun toShare(poem: Poem.Published)
	fun toProfile(id: Long)
	fun toUnregistered(source: UnregisteredScreenSource)
	fun toUnsubscribed(source: UnsubscribedScreenSource)
	fun toUsers(id: Long, type: UsersDisplayType)

}
