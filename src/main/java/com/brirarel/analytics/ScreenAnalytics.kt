/*
 * Gathers one analytics object per screen area, eleven in all, plus a general screen-view callback
 * that any screen can use alongside its own object.
 */
package com.brirarel.analytics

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

interface ScreenAnalytics {

    val settings: SettingsScreenAnalytics
    val unregistered: UnregisteredScreenAnalytics
    val registration: RegistrationScreenAnalytics
    val search: SearchScreenAnalytics
    val home: HomeScreenAnalytics
    val profile: ProfileScreenAnalytics
    val editor: EditorScreenAnalytics
    val notification: NotificationScreenAnalytics
    val poem: PoemScreenAnalytics
    val main: MainScreenAnalytics
    val book: BookScreenAnalytics


    /**
     * Called when a screen appears; ScreenAnalyticsImpl reports name as given and only the simple
     * name of screenClass, without its package.
     */
    fun onScreenView(name: String, screenClass: KClass<*>)

}
