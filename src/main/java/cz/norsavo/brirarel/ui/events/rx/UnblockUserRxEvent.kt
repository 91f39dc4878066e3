/*
 * RxBus event without a user id, so it does not say which user was unblocked.
 */
package cz.norsavo.brirarel.ui.events.rx

import com.rallemex.teanity.rxbus.RxBus

class UnblockUserRxEvent : RxBus.Event
