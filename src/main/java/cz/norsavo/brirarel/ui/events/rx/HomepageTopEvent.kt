/*
 * RxBus event with no fields, so subscribers react to its type alone.
 */
package cz.norsavo.brirarel.ui.events.rx

import com.rallemex.teanity.rxbus.RxBus

class HomepageTopEvent : RxBus.Event
