/*
 * Schedules the periodic background worker through PeriodicWorker.schedule at startup.
 * WorkManagerInitializer is listed as a dependency so WorkManager is initialised before
 * getInstance is called.
 */
package cz.norsavo.brirarel.domain.startup

import android.content.Context
import androidx.startup.Initializer
import androidx.work.WorkManager
import androidx.work.WorkManagerInitializer
import cz.norsavo.brirarel.domain.job.PeriodicWorker

class StartupSync : Initializer<Unit> {

    fun scheduleSync(context: Context) {
        val manager = WorkManager.getInstance(context)
        PeriodicWorker.schedule(manager)
    }

    override fun create(context: Context) = scheduleSync(context)

    override fun dependencies(): List<Class<out Initializer<*>>> =
        listOf(WorkManagerInitializer::class.java)

}
