/*
 * Forwards each launch-publishing callback to every source passed in, in argument order; with no
 * sources it does nothing.
 */
package com.brirarel.analytics.screen

internal class MainScreenAnalyticsCombiner(
    private vararg val sources: MainScreenAnalytics
) : MainScreenAnalytics {

    override fun onLaunchPublishing() {
        sources.forEach { source ->
            source.onLaunchPublishing()
        }
    }
}
