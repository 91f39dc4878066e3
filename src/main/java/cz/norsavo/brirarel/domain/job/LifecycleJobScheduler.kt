/*
 * Each time the observed lifecycle resumes, requests an immediate one-off sync, which is ignored
 * while another one is pending.
 */
package cz.norsavo.brirarel.domain.job

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.work.WorkManager

class LifecycleJobScheduler(private val manager: WorkManager) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        PeriodicWorker.runOnce(manager, 0)
    }
}
