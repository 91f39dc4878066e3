/*
 * Decorates another PoemDetailNavigable. Sharing a published poem is first reported to analytics
 * by poem id and then passed to the wrapped navigator. Every other navigation call is forwarded
 * unchanged.
 */
package cz.norsavo.brirarel.presentation.view.poemdetail

import com.brirarel.analytics.ApplicationAnalytics
import com.brirarel.analytics.option.UnregisteredScreenSource
import com.brirarel.analytics.option.UnsubscribedScreenSource
import cz.norsavo.brirarel.model.Poem
import cz.norsavo.brirarel.ui.users.UsersDisplayType

class DetailNavigableAnalytics(private val source: PoemDetailNavigable, private val analytics: ApplicationAnalytics):
	PoemDetailNavigable {
	override fun toShare(poem: Poem.Published) {
		// The event is logged before delegating, so it is recorded even if the wrapped share call
		// throws.
		analytics.screen.poem.onShareClick(poem.id)
		source.toShare(poem)
	}

	override fun toProfile(id: Long) {
		source.toProfile(id)
	}

	/**
	 * The parameter named source shadows the field, so this.source is needed to reach the wrapped
	 * navigator.
	 */
	override fun toUnregistered(source: UnregisteredScreenSource) {
		this.source.toUnregistered(source)
	}

	override fun toUnsubscribed(source: UnsubscribedScreenSource) {
		this.source.toUnsubscribed(source)
	}

	override fun toUsers(id: Long, type: UsersDisplayType) {
		source.toUsers(id, type)
	}
}
