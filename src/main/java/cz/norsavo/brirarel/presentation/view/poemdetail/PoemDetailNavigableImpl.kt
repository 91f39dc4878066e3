/*
 * Performs the actual poem-detail navigation. Profile, users, unregistered and unsubscribed
 * targets become PoemDetailFragmentDirections actions handed to the NavigatorOrder. Sharing
 * instead calls the poem's shareLink extension with the held Context.
 */
package cz.norsavo.brirarel.presentation.view.poemdetail

import android.content.Context
import com.brirarel.analytics.option.UnregisteredScreenSource
import com.brirarel.analytics.option.UnsubscribedScreenSource
import cz.norsavo.brirarel.model.Poem
import cz.norsavo.brirarel.presentation.navigation.NavigatorOrder
import cz.norsavo.brirarel.ui.poemdetail.PoemDetailFragmentDirections
import cz.norsavo.brirarel.ui.users.UsersDisplayType
import cz.norsavo.brirarel.util.shareLink

class PoemDetailNavigableImpl(private val context: Context, private val controller: NavigatorOrder): PoemDetailNavigable {
	override fun toProfile(id: Long) {
		controller.navigateTo(PoemDetailFragmentDirections.toProfile(id))
	}

	override fun toUsers(id: Long, type: UsersDisplayType) {
		controller.navigateTo(PoemDetailFragmentDirections.toUsers(id, type))
	}

	override fun toUnregistered(source: UnregisteredScreenSource) {
		controller.navigateTo(PoemDetailFragmentDirections.toUnregistered(source))
	}

	override fun toUnsubscribed(source: UnsubscribedScreenSource) {
		controller.navigateTo(PoemDetailFragmentDirections.toUnsubscribed(source))
	}

	/**
	 * Sharing uses the Context rather than the controller, so it does not go through the
	 * navigation graph.
	 */
	override fun toShare(poem: Poem.Published) {
		poem.shareLink(context)
	}
}
