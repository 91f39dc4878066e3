/*
 * Forwards each registration callback to every source passed to the constructor, in argument order
 * and with the same arguments. The overrides are declared in a different order from the interface,
 * which has no effect on behaviour. Zero sources make every call a no-op, and an exception from
 * one source stops delivery to the sources after it.
 */
package com.brirarel.analytics.screen

import com.brirarel.analytics.option.LoginMedium

class RegistrationScreenAnalyticsCombiner(
    private vararg val sources: RegistrationScreenAnalytics
) : RegistrationScreenAnalytics {

    override fun onJoinBrirarel(source: String) {
        sources.forEach { it.onJoinBrirarel(source) }
    }

    override fun onJoinBrirarelCancel() {
        sources.forEach { it.onJoinBrirarelCancel() }
    }

    override fun onChooseRegister() {
        sources.forEach { it.onChooseRegister() }
    }

    override fun onChooseLogin() {
        sources.forEach { it.onChooseLogin() }
    }

    override fun onMethodClick(medium: LoginMedium) {
        sources.forEach { it.onMethodClick(medium) }
    }

    override fun onSelectName() {
        sources.forEach { it.onSelectName() }
    }

    override fun onCompleteSignUp() {
        sources.forEach { it.onCompleteSignUp() }
    }

    /**
     * With a Firebase source followed by a Facebook source, one call logs "register_success_v2"
     * and then "fb_mobile_complete_registration".
     */
    override fun onRegisterSuccess() {
        sources.forEach { it.onRegisterSuccess() }
    }

    override fun onProfileSetup() {
        sources.forEach { it.onProfileSetup() }
    }

    override fun onLoginSuccess() {
        sources.forEach { it.onLoginSuccess() }
    }

}
