package cz.norsavo.brirarel.ui.events.rx

import com.rallemex.teanity.rxbus.RxBus

/**
 * Show the unsubscribed FAQ dialog
 */
class ShowUnsubscribedFAQDialogEvent : RxBus.Event
