/*
 * Lists the registration and login callbacks each backend implements; only joining and method
 * choice carry data, a source string and a LoginMedium.
 */
package com.brirarel.analytics.screen

import com.brirarel.analytics.option.LoginMedium

interface RegistrationScreenAnalytics {

    fun onJoinBrirarel(source: String)

    fun onJoinBrirarelCancel()

    fun onChooseLogin()

    fun onChooseRegister()

    fun onMethodClick(medium: LoginMedium)

    fun onCompleteSignUp()

    fun onSelectName()

    fun onRegisterSuccess()

    fun onProfileSetup()

    fun onLoginSuccess()

}
