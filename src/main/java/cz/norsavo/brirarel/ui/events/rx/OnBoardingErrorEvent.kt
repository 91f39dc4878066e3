/*
 * RxBus event without fields, so it carries no error detail beyond its type.
 */
package cz.norsavo.brirarel.ui.events.rx

import com.rallemex.teanity.rxbus.RxBus

class OnBoardingErrorEvent : RxBus.Event
