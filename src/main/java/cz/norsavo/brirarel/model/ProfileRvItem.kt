/*
 * Row model for one foreign profile, drawn with R.layout.item_profile and identified by the
 * profile id. It holds observable flags for follow progress and follow state, plus flags that show
 * or hide the follow and blocked controls. isFollowing starts from the profile's meFollowing
 * value.
 */
package cz.norsavo.brirarel.model

import com.brirarel.arch.adapter.GenericAdapter
import com.rallemex.teanity.util.KObservableField
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.util.isMe

data class ProfileRvItem(
    val item: Profile.Foreign,
	private val _displayFollow: Boolean = true,
	private val _displayBlocked: Boolean = false
) : GenericAdapter.ViewTyped {

	override val viewType: Int = R.layout.item_profile

	override val identifier get() = item.id

	val isMe: Boolean = item.id.isMe()

	val isFollowLoading = KObservableField(false)
	fun setFollowLoading() { isFollowLoading.value = true }
	fun setFollowLoaded() { isFollowLoading.value = false }
	val isFollowing = KObservableField(item.meFollowing)

	val displayFollow = KObservableField(_displayFollow)
	val displayBlocked = KObservableField(_displayBlocked)
}
