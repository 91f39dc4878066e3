/*
 * Declares the single callback fired when publishing is launched.
 */
package com.brirarel.analytics.screen

interface MainScreenAnalytics {
    fun onLaunchPublishing()
}
