/*
 * RxBus event with no fields; instances compare by identity because it is not a data class.
 */
package cz.norsavo.brirarel.ui.events.rx

import com.rallemex.teanity.rxbus.RxBus

class OnNotSubscribedEvent : RxBus.Event
