/*
 * Forwards follow and block callbacks unchanged to every wrapped implementation, in constructor
 * order; a throwing source stops the rest.
 */
package com.brirarel.analytics

class UserAnalyticsCombiner(

    private vararg val sources: UserAnalytics

) : UserAnalytics {

    override fun onFollow() {

        sources.forEach { source -> source.onFollow() }

    }

    override fun onBlock(userId: Long, isBlocked: Boolean) {

        sources.forEach { source -> source.onBlock(userId, isBlocked) }

    }

}
