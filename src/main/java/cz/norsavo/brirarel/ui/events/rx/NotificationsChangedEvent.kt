package cz.norsavo.brirarel.ui.events.rx

import com.rallemex.teanity.rxbus.RxBus

/**
 * Number of notifications is set to -1 on default.
 */
data class NotificationsChangedEvent(val count: Long = -1) : RxBus.Event
