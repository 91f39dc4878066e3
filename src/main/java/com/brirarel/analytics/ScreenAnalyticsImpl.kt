/*
 * Holds the eleven per-screen analytics objects it is handed and exposes them unchanged; its only
 * behaviour of its own is logging a screen_view event through the collector, which nothing else
 * here uses.
 */
package com.brirarel.analytics

import com.brirarel.analytics.collector.AnalyticsCollector
import com.brirarel.analytics.screen.BookScreenAnalytics
import com.brirarel.analytics.screen.EditorScreenAnalytics
import com.brirarel.analytics.screen.HomeScreenAnalytics
import com.brirarel.analytics.screen.MainScreenAnalytics
import com.brirarel.analytics.screen.NotificationScreenAnalytics
import com.brirarel.analytics.screen.PoemScreenAnalytics
import com.brirarel.analytics.screen.ProfileScreenAnalytics
import com.brirarel.analytics.screen.RegistrationScreenAnalytics
import com.brirarel.analytics.screen.SearchScreenAnalytics
import com.brirarel.analytics.screen.SettingsScreenAnalytics
import com.brirarel.analytics.screen.UnregisteredScreenAnalytics

import kotlin.reflect.KClass

class ScreenAnalyticsImpl(

    private val collector: AnalyticsCollector,

    override val settings: SettingsScreenAnalytics,
    override val unregistered: UnregisteredScreenAnalytics,
    override val registration: RegistrationScreenAnalytics,
    override val search: SearchScreenAnalytics,
    override val home: HomeScreenAnalytics,
    override val profile: ProfileScreenAnalytics,
    override val editor: EditorScreenAnalytics,
    override val notification: NotificationScreenAnalytics,
    override val poem: PoemScreenAnalytics,
    override val main: MainScreenAnalytics,
    override val book: BookScreenAnalytics

) : ScreenAnalytics {

    override fun onScreenView(name: String, screenClass: KClass<*>) {

        collector.logEvent(event = "screen_view", params = buildMap<String, Any?> {
            // simpleName is null for anonymous classes, so an empty string is sent instead,
            // keeping screen_class present and non-null; a class a.b.HomeScreen, for example,
            // reports as HomeScreen.
            put("screen_class", screenClass.simpleName ?: "")
            put("screen_name", name)
        })

    }

}
