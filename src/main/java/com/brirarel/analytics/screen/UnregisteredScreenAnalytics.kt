/*
 * Callbacks for the two responses on the unregistered screen, each with its source.
 */
package com.brirarel.analytics.screen

import com.brirarel.analytics.option.UnregisteredScreenSource

interface UnregisteredScreenAnalytics {
    fun onKeepBrowsingClick(source: UnregisteredScreenSource)
    fun onBackClick(source: UnregisteredScreenSource)
}
