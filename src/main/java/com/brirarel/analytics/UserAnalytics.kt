/*
 * Callbacks for following a user and for blocking or unblocking one.
 */
package com.brirarel.analytics

interface UserAnalytics {

    fun onFollow()
    fun onBlock(userId: Long, isBlocked: Boolean)

}
