/*
 * Runs each wrapped worker in turn; one that throws stops the rest.
 */
package cz.norsavo.brirarel.domain.job

class SimpleWorkerConcat(
    private vararg val workers: SimpleWorker,
): SimpleWorker {

    override suspend fun onWorkStarted() {
        workers.forEach { it.onWorkStarted() }
    }
}
