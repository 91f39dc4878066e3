package cz.norsavo.brirarel.domain.job

/** Launched on the default dispatcher. */
interface SimpleWorker {
    /**
     * Called once per PeriodicWorker run; returning normally counts as success.
     */
    suspend fun onWorkStarted()
}
