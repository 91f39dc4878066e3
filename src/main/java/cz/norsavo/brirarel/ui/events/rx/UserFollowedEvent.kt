/*
 * RxBus event giving a profile id and that profile's new following state.
 */
package cz.norsavo.brirarel.ui.events.rx

import com.rallemex.teanity.rxbus.RxBus

data class UserFollowedEvent(val profileId: Long, val isFollowing: Boolean) : RxBus.Event
