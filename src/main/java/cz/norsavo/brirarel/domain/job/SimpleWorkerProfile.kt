/*
 * Fetches the user's own profile and copies its id, language, picture and device id into the
 * global Config.
 */
package cz.norsavo.brirarel.domain.job

import cz.norsavo.brirarel.Config
import cz.norsavo.brirarel.domain.repository.UserRepository
import cz.norsavo.brirarel.model.Profile

class SimpleWorkerProfile(private val repo: UserRepository) : SimpleWorker {

    override suspend fun onWorkStarted() {
        // blockingGet waits for the result, and the cast throws if the profile is not
        // Profile.Self.
        val profile = repo.fetchProfile().blockingGet() as Profile.Self

        Config.userId = profile.id
        Config.language = profile.languageId
        Config.userPicture = profile.picture
        Config.deviceId = profile.device.id
    }
}
