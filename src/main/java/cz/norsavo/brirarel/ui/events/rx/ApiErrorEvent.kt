/*
 * RxBus event carrying a string resource id for an API error message, defaulting to the generic
 * message.
 */
package cz.norsavo.brirarel.ui.events.rx

import androidx.annotation.StringRes
import com.rallemex.teanity.rxbus.RxBus
import cz.norsavo.brirarel.R

data class ApiErrorEvent(@StringRes val errorMessage: Int = R.string.generic_api_error_message) : RxBus.Event
