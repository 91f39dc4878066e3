/*
 * Fetches the onboarding check from the user repository, turning any thrown exception into null
 * rather than passing it on.
 */
package cz.norsavo.brirarel.domain.loader

import cz.norsavo.brirarel.domain.repository.UserRepository
import cz.norsavo.brirarel.model.OnboardingResponse

class OnboardingDataLoaderImpl(
    private val userRepo: UserRepository
) : OnboardingDataLoader {
    override suspend fun load(): OnboardingResponse? {
        return runCatching { userRepo.checkOnboarding() }.getOrNull()
    }
}
