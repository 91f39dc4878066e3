/*
 * Groups the five analytics areas behind one entry point that callers hold.
 */
package com.brirarel.analytics

interface ApplicationAnalytics {

    val screen: ScreenAnalytics
    val poem: PoemAnalytics
    val user: UserAnalytics
    val book: BookAnalytics
    val subscription: SubscriptionAnalytics

}
