/*
 * Reports only a completed registration, as "fb_mobile_complete_registration" with no parameters.
 * Every other callback is left empty, so those steps never reach this collector.
 */
package com.brirarel.analytics.screen

import com.brirarel.analytics.collector.AnalyticsCollector
import com.brirarel.analytics.collector.logEvent
import com.brirarel.analytics.option.LoginMedium

class RegistrationScreenAnalyticsFacebook(
    private val collector: AnalyticsCollector
) : RegistrationScreenAnalytics {

    override fun onJoinBrirarel(source: String) {

    }

    override fun onJoinBrirarelCancel() {

    }

    override fun onChooseLogin() {

    }

    override fun onChooseRegister() {

    }

    override fun onMethodClick(medium: LoginMedium) {

    }

    override fun onCompleteSignUp() {

    }

    override fun onSelectName() {

    }

    /**
     * Earlier steps are recorded only when other sources run beside this one, for example through
     * RegistrationScreenAnalyticsCombiner.
     */
    override fun onRegisterSuccess() {
        collector.logEvent("fb_mobile_complete_registration")
    }

    override fun onProfileSetup() {

    }

    override fun onLoginSuccess() {

    }

}
