/*
 * RxBus event with no fields; subscribers match it by type only.
 */
package cz.norsavo.brirarel.ui.events.rx

import com.rallemex.teanity.rxbus.RxBus

class RecreateEvent : RxBus.Event
