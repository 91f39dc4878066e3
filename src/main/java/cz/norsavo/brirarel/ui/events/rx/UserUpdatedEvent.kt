/*
 * Carries a profile edit across the RxBus as an event.
 */
package cz.norsavo.brirarel.ui.events.rx

import com.rallemex.teanity.rxbus.RxBus

import cz.norsavo.brirarel.model.Profile

data class UserUpdatedEvent(val edit: Profile.Edit) : RxBus.Event
