/*
 * RxBus event with no payload, so subscribers must fetch any new profile data themselves.
 */
package cz.norsavo.brirarel.ui.events.rx

import com.rallemex.teanity.rxbus.RxBus

class MyProfileChangedEvent : RxBus.Event
