/*
 * Declares the settings screen callbacks each backend implements. Save-style actions take an
 * isSaved flag, the language change also carries the language string, and profile sharing takes
 * the user id.
 */
package com.brirarel.analytics.screen

interface SettingsScreenAnalytics {

    fun onSettingsClick()
    fun onSubscriptionClicked()
    fun onProfileClick()
    fun onManageAccount()
    fun onLogout()

    fun onNotificationsSettings()
    fun onMessageSettings()
    fun onBusinessSettings()
    fun onBlockedClick()

    fun onChangedName()
    fun onAboutMe()
    fun onChangePassword(isSaved: Boolean)
    fun onChangeAbout(isSaved: Boolean)
    fun onChangedPicture()
    fun onChangeLanguage(isSaved: Boolean, language: String)
    fun onLanguageSettings()

    fun onShareProfile(userId: Long)

}
