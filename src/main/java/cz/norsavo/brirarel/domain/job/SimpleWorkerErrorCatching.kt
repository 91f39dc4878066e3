/*
 * Wraps another SimpleWorker, printing and swallowing any Throwable its onWorkStarted throws
 * instead of rethrowing it.
 */
package cz.norsavo.brirarel.domain.job

class SimpleWorkerErrorCatching(private val source: SimpleWorker) : SimpleWorker {

    override suspend fun onWorkStarted() {
        try {
            source.onWorkStarted()
        } catch (thr: Throwable) {
            thr.printStackTrace()
        }
    }
}
