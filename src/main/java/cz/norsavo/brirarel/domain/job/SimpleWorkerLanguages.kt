/*
 * Fetches the language list, blocking until it arrives, and stores it in ConfigLanguages as a map
 * from integer id to ISO code.
 */
package cz.norsavo.brirarel.domain.job

import cz.norsavo.brirarel.domain.config.ConfigLanguages
import cz.norsavo.brirarel.domain.repository.MiscRepository

class SimpleWorkerLanguages(private val repo: MiscRepository, private val config: ConfigLanguages) : SimpleWorker {

    override suspend fun onWorkStarted() {
        // If two entries share an id, the later one's ISO code wins.
        config.setLanguages(repo.fetchLanguages().blockingGet().languages.associateBy({ it.id.toInt() }, { it.isoCode }))
    }
}
