/*
 * Gates profile and liked-users navigation behind a subscription check. When
 * config.shouldShowUnsubscribed() is true, the wrapped navigator is sent to the unsubscribed
 * screen, with a source naming the blocked action, instead of the requested destination. Sharing
 * and both gate screens pass straight through.
 */
package cz.norsavo.brirarel.presentation.view.poemdetail

import com.brirarel.analytics.option.UnregisteredScreenSource
import com.brirarel.analytics.option.UnsubscribedScreenSource
import cz.norsavo.brirarel.domain.config.ConfigFeature
import cz.norsavo.brirarel.model.Poem
import cz.norsavo.brirarel.ui.users.UsersDisplayType

class PoemDetailNavigablePremiumProxy(
	private val source: PoemDetailNavigable,
	private val config: ConfigFeature
): PoemDetailNavigable {
	override fun toProfile(id: Long) {
		// The check is evaluated on each call rather than cached here. On true, toProfile(42)
		// becomes toUnsubscribed(Author).
		if (config.shouldShowUnsubscribed()) {
			source.toUnsubscribed(UnsubscribedScreenSource.Author)
			return
		}
		source.toProfile(id)
	}

	override fun toUsers(id: Long, type: UsersDisplayType) {
		if (config.shouldShowUnsubscribed()) {
			source.toUnsubscribed(UnsubscribedScreenSource.Like)
			return
		}
		source.toUsers(id, type)
	}

	override fun toShare(poem: Poem.Published) {
		source.toShare(poem)
	}

	/**
	 * The parameter shadows the field, hence this.source.
	 */
	override fun toUnregistered(source: UnregisteredScreenSource) {
		this.source.toUnregistered(source)
	}

	override fun toUnsubscribed(source: UnsubscribedScreenSource) {
		this.source.toUnsubscribed(source)
	}
}
