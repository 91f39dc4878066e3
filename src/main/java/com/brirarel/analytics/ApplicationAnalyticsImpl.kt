/*
 * Stores the five analytics objects it is given and returns them unchanged, adding no logic of its
 * own.
 */
package com.brirarel.analytics

class ApplicationAnalyticsImpl(

    override val screen: ScreenAnalytics,
    override val poem: PoemAnalytics,
    override val user: UserAnalytics,
    override val book: BookAnalytics,
    override val subscription: SubscriptionAnalytics

) : ApplicationAnalytics
