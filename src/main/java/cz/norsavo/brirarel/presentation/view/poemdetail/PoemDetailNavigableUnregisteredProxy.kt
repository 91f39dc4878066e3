/*
 * Gates profile and liked-users navigation on login state. When Config.isLegallyLoggedIn() is true
 * the call is forwarded. Otherwise the wrapped navigator goes to the unregistered screen, tagged
 * Author or Like. Other calls pass through.
 */
package cz.norsavo.brirarel.presentation.view.poemdetail

import com.brirarel.analytics.option.UnregisteredScreenSource
import com.brirarel.analytics.option.UnsubscribedScreenSource
import cz.norsavo.brirarel.Config
import cz.norsavo.brirarel.model.Poem
import cz.norsavo.brirarel.ui.users.UsersDisplayType

class PoemDetailNavigableUnregisteredProxy(
	private val source: PoemDetailNavigable,
): PoemDetailNavigable {
	override fun toProfile(id: Long) {
		if (Config.isLegallyLoggedIn()) {
			source.toProfile(id)
			return
		}
		source.toUnregistered(UnregisteredScreenSource.Author)
	}

	override fun toUsers(id: Long, type: UsersDisplayType) {
		if (Config.isLegallyLoggedIn()) {
			source.toUsers(id, type)
			return
		}
		// For example, when not logged in, toUsers(7, type) is dropped and toUnregistered(Like) is
		// called instead.
		source.toUnregistered(UnregisteredScreenSource.Like)
	}

	override fun toShare(poem: Poem.Published) {
		source.toShare(poem)
	}

	override fun toUnregistered(source: UnregisteredScreenSource) {
		this.source.toUnregistered(source)
	}

	override fun toUnsubscribed(source: UnsubscribedScreenSource) {
		this.source.toUnsubscribed(source)
	}
}
