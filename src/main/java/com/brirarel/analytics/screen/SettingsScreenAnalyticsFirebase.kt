/*
 * Sends the settings-screen callbacks to the collector using the same event names and parameter
 * keys as SettingsScreenAnalyticsAI, so a given user action is logged the same way through either
 * class. Callbacks without parameters pass only the event name, and the rest attach a map built
 * from their arguments.
 */
package com.brirarel.analytics.screen

import com.brirarel.analytics.collector.AnalyticsCollector
import com.brirarel.analytics.collector.logEvent

class SettingsScreenAnalyticsFirebase(private val collector: AnalyticsCollector) :
    SettingsScreenAnalytics {
    override fun onLogout() = collector.logEvent("sign_out_v2")
    override fun onChangePassword(isSaved: Boolean) {
        collector.logEvent("change_password_v2", mapOf("success" to isSaved))
    }
    override fun onChangedPicture() = collector.logEvent("profile_picture_v2")
    override fun onChangedName() = collector.logEvent("profile_name_v2")
    /**
     * The language is sent even when isSaved is false, so a discarded choice still records which
     * language was picked.
     */
    override fun onChangeLanguage(isSaved: Boolean, language: String) {
        collector.logEvent("language_change_v2", mapOf("changed" to isSaved, "language" to language))
    }
    /**
     * The about-me save flag is reported under the key complete, not success as in the password
     * event.
     */
    override fun onChangeAbout(isSaved: Boolean) {
        collector.logEvent("about_me_v2", mapOf("complete" to isSaved))
    }
    override fun onAboutMe() = collector.logEvent("launch_about_me_v2")
    override fun onLanguageSettings() = collector.logEvent("language_settings_v2")
    override fun onSubscriptionClicked() = collector.logEvent("subscription_settings_v2")
    override fun onManageAccount() = collector.logEvent("manage_account_v2")
    override fun onMessageSettings() = collector.logEvent("message_settings_v2")
    override fun onBusinessSettings() = collector.logEvent("business_settings_v2")
    override fun onNotificationsSettings() = collector.logEvent("notifications_settings_v2")
    override fun onProfileClick() = collector.logEvent("launch_me_v2")
    override fun onSettingsClick() = collector.logEvent("view_settings_v2")
    override fun onBlockedClick() = collector.logEvent("launch_blocked_v2")
    override fun onShareProfile(userId: Long) {
        collector.logEvent("share_profile_v2", mapOf("entity_id" to userId))
    }
}
