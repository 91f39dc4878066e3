/*
 * Wraps a foreign profile as a list row for the item_profile layout. It exposes observable state
 * for the follow control and compares rows through the wrapped profile.
 */
package cz.norsavo.brirarel.model.entity

import com.rallemex.teanity.databinding.ComparableRvItem
import com.rallemex.teanity.util.KObservableField
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.util.isMe

class ProfileRvItem(val item: Profile.Foreign, displayFollow: Boolean = true) : ComparableRvItem<ProfileRvItem>() {
    override val layoutRes: Int = R.layout.item_profile

    val isMe = item.id.isMe()
    val isFollowLoading = KObservableField(false)
    /**
     * Seeded from item.meFollowing; nothing in this class changes it afterwards.
     */
    val isFollowing = KObservableField(item.meFollowing)
    val displayFollow = KObservableField(displayFollow)

    fun setFollowLoading() {
        isFollowLoading.value = true
    }

    fun setFollowLoaded() {
        isFollowLoading.value = false
    }

    override fun itemSameAs(other: ProfileRvItem) = item.sameAs(other.item)
    override fun contentSameAs(other: ProfileRvItem) = item.contentSameAs(other.item)
}
