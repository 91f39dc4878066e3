/*
 * Handles the onboarding terms screen's actions. Accepting the terms saves them to the profile and
 * then navigates home. Link taps emit open-link events for the site's terms and privacy pages.
 * Logout emits a reload event and then starts the repository logout.
 */
package cz.norsavo.brirarel.ui.login.onboardingterms

import com.brirarel.arch.BaseViewModel
import cz.norsavo.brirarel.Constants
import cz.norsavo.brirarel.domain.repository.RegistrationRepository
import cz.norsavo.brirarel.domain.repository.UserRepository
import cz.norsavo.brirarel.model.Profile
import cz.norsavo.brirarel.ui.events.OpenLinkEvent
import cz.norsavo.brirarel.ui.events.Reload
import cz.norsavo.brirarel.util.applyViewModel
import cz.norsavo.brirarel.util.assign

class OnboardingTermsViewModel constructor(
    private val registrationRepo: RegistrationRepository,
    private val userRepo: UserRepository
) : BaseViewModel() {

    /**
     * The reload event is offered before logout starts, not after it finishes.
     */
    fun logout() {
        homeAfterLogout()
        registrationRepo.logout().assign()
    }

    private fun homeAfterLogout() = offer(Reload())

    fun onContinueClicked(){
        add(userRepo.updateProfile(
            Profile.Edit.Terms(acceptTerms = true)
        ).applyViewModel(this).assign {
            navigateNext()
        })
    }

    private fun navigateNext() = offer(OnboardingTermsFragmentDirections.toHome())

    fun onTOUClicked() = offer(OpenLinkEvent(Constants.WEB_URL + "tos"))

    fun onPPClicked() = offer(OpenLinkEvent(Constants.WEB_URL + "privacy"))
}
