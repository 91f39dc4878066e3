/*
 * Tracks one coroutine Job per tag, null included, in a synchronized map, and reports a tag as
 * present only while its Job is active.
 */
package com.brirarel.arch.job

import kotlinx.coroutines.Job
import java.util.Collections

class ConcurrentJobManager : TaskManager<Job> {

    private val registry = Collections.synchronizedMap(mutableMapOf<String?, Job>())

    override fun exists(tag: String?): Boolean =
        get(tag)

    override fun set(value: Job): Unit =
        set(null, value)

    override fun set(tag: String?, value: Job) {
        // Removes the entry only if it still maps to this Job, so a newer Job under the same tag
        // is kept.
        value.invokeOnCompletion {
            registry.remove(tag, value)
        }

        registry[tag] = value
    }

    override operator fun get(tag: String?): Boolean {
        val job = registry[tag]
            ?: return false

        return job.isActive
    }

    override fun clear() {
        registry.clear()
    }

}
