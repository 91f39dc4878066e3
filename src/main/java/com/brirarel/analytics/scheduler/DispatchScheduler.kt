/*
 * Hides how background upload work is queued behind one schedule call.
 */
package com.brirarel.analytics.scheduler

public interface DispatchScheduler {
    public fun schedule()
}
