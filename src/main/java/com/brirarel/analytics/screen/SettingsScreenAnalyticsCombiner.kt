/*
 * Fans each settings-screen callback out to every implementation passed to the constructor,
 * forwarding the arguments unchanged. Sources are called one after another, in
 * constructor-argument order, before the call returns. With no sources every call does nothing,
 * and a source listed twice receives each call twice.
 */
package com.brirarel.analytics.screen

/**
 * Being vararg, sources is an array fixed at construction. An exception thrown by one source
 * propagates out of forEach, and the sources after it are not called for that event.
 */
class SettingsScreenAnalyticsCombiner(private vararg val sources: SettingsScreenAnalytics) :
    SettingsScreenAnalytics {
    override fun onLogout() = sources.forEach { it.onLogout() }
    override fun onChangePassword(isSaved: Boolean) = sources.forEach { it.onChangePassword(isSaved) }
    override fun onChangedPicture() = sources.forEach { it.onChangedPicture() }
    override fun onChangedName() = sources.forEach { it.onChangedName() }
    override fun onChangeLanguage(isSaved: Boolean, language: String) =
        sources.forEach { it.onChangeLanguage(isSaved, language) }
    override fun onChangeAbout(isSaved: Boolean) = sources.forEach { it.onChangeAbout(isSaved) }
    override fun onSubscriptionClicked() = sources.forEach { it.onSubscriptionClicked() }
    override fun onAboutMe() = sources.forEach { it.onAboutMe() }
    override fun onLanguageSettings() = sources.forEach { it.onLanguageSettings() }
    override fun onManageAccount() = sources.forEach { it.onManageAccount() }
    override fun onMessageSettings() = sources.forEach { it.onMessageSettings() }
    override fun onBusinessSettings() = sources.forEach { it.onBusinessSettings() }
    override fun onNotificationsSettings() = sources.forEach { it.onNotificationsSettings() }
    override fun onProfileClick() = sources.forEach { it.onProfileClick() }
    override fun onSettingsClick() = sources.forEach { it.onSettingsClick() }
    override fun onBlockedClick() = sources.forEach { it.onBlockedClick() }
    override fun onShareProfile(userId: Long) = sources.forEach { it.onShareProfile(userId) }
}
