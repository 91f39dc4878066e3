/*
 * Declares a suspending load of the onboarding response, which may be null.
 */
package cz.norsavo.brirarel.domain.loader

import cz.norsavo.brirarel.model.OnboardingResponse

interface OnboardingDataLoader {
    suspend fun load(): OnboardingResponse?
}
