/*
 * Turns each registration flow callback into one collector event. Only onJoinBrirarel and
 * onMethodClick attach a parameter map, each with a single entry, and every other event goes
 * without parameters. Nothing is stored between calls, so the flow may report steps in any order
 * or repeat them.
 */
package com.brirarel.analytics.screen

import com.brirarel.analytics.collector.AnalyticsCollector
import com.brirarel.analytics.collector.logEvent
import com.brirarel.analytics.option.LoginMedium

class RegistrationScreenAnalyticsAI(
    private val collector: AnalyticsCollector
) : RegistrationScreenAnalytics {

    /**
     * For example, onJoinBrirarel("profile") logs "join_brirarel_v2" with {"source": "profile"},
     * passing the string through as given.
     */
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
     * Only the medium's method value is recorded, under the key "medium", not the LoginMedium
     * object itself.
     */
    override fun onMethodClick(medium: LoginMedium) {
        collector.logEvent(
            "start_register_login_v2",
            mapOf("medium" to medium.method)
        )
    }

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
