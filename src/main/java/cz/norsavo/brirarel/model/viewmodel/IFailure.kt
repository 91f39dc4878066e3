/*
 * Contract for screens that show an error message and can retry the load that failed.
 */
package cz.norsavo.brirarel.model.viewmodel

import com.rallemex.teanity.util.KObservableField

interface IFailure {
	val errorMessage: KObservableField<String> get() = KObservableField("")
	fun retryLoading()
}
