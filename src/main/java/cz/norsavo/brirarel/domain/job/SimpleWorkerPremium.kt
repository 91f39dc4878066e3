/*
 * Fetches premium status; getOrThrow rethrows a failed result to the caller.
 */
package cz.norsavo.brirarel.domain.job

import cz.norsavo.brirarel.domain.repository.MiscRepository

class SimpleWorkerPremium(private val repo: MiscRepository) : SimpleWorker {

    override suspend fun onWorkStarted() {
        repo.fetchPremium().getOrThrow()
    }
}
