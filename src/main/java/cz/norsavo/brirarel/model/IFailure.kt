/*
 * Callback for retrying a failed load, with an observable error message.
 */
package cz.norsavo.brirarel.model

import com.rallemex.teanity.util.KObservableField

interface IFailure {
    fun retryLoading()

    val errorMessage: KObservableField<String>
        get() = KObservableField("")
}
