/*
 * Sends every registration callback to the collector as a fixed event name and keeps no state. A
 * one-entry parameter map is added for onJoinBrirarel ("source") and onMethodClick ("medium"). The
 * names and parameters match RegistrationScreenAnalyticsAI exactly, so changing one class without
 * the other makes the two outputs disagree.
 */
package com.brirarel.analytics.screen

import com.brirarel.analytics.collector.AnalyticsCollector
import com.brirarel.analytics.collector.logEvent
import com.brirarel.analytics.option.LoginMedium

class RegistrationScreenAnalyticsFirebase(
    private val collector: AnalyticsCollector
) : RegistrationScreenAnalytics {

    override fun onJoinBrirarel(source: String) {
        collector.logEvent(
            "join_brirarel_v2",
            mapOf("source" to source)
        )
    }

    override fun onJoinBrirarelCancel() {
        collector.logEvent(
            "join_brirarel_back_v2",
        )
    }

    override fun onChooseLogin() {
        collector.logEvent(
            "choose_login_v2"
        )
    }

    override fun onChooseRegister() {
        collector.logEvent(
            "choose_register_v2"
        )
    }

    /**
     * The map holds medium.method under "medium", so only that value of the LoginMedium reaches
     * the collector.
     */
    override fun onMethodClick(medium: LoginMedium) {
        collector.logEvent(
            "start_register_login_v2",
            mapOf("medium" to medium.method)
        )
    }

    /**
     * onCompleteSignUp and onRegisterSuccess are separate events ("successful_sign_up_v2" and
     * "register_success_v2"), so a flow that calls both logs two events.
     */
    override fun onCompleteSignUp() {
        collector.logEvent(
            "successful_sign_up_v2"
        )
    }

    override fun onSelectName() {
        collector.logEvent("select_name")
    }

    override fun onRegisterSuccess() {
        collector.logEvent(
            "register_success_v2"
        )
    }

    override fun onProfileSetup() {
        collector.logEvent(
            "profile_setup_v2"
        )
    }

    override fun onLoginSuccess() {
        collector.logEvent("login_success_v2")
    }

}
