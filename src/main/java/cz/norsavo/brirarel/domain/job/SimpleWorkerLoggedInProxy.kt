/*
 * Runs the wrapped SimpleWorker only while Config reports a legal login, and otherwise does
 * nothing.
 */
package cz.norsavo.brirarel.domain.job

import cz.norsavo.brirarel.Config

class SimpleWorkerLoggedInProxy(private val source: SimpleWorker) : SimpleWorker {

    override suspend fun onWorkStarted() {
        when {
            Config.isLegallyLoggedIn() -> source.onWorkStarted()
            else -> Unit
        }
    }
}
