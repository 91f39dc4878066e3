/*
 * Fetches settings inside runBlocking and waits for them; getOrThrow rethrows a failed result to
 * the caller.
 */
package cz.norsavo.brirarel.domain.job

import cz.norsavo.brirarel.domain.repository.MiscRepository

import kotlinx.coroutines.runBlocking

class SimpleWorkerSettings(private val repo: MiscRepository) : SimpleWorker {

    override suspend fun onWorkStarted() {
        runBlocking {
            repo.fetchSettings().getOrThrow()
        }
    }
}
