/*
 * RxBus event with no fields; as a plain class, two instances never compare equal.
 */
package cz.norsavo.brirarel.ui.events.rx

import com.rallemex.teanity.rxbus.RxBus

class LoginSuccessEvent : RxBus.Event
