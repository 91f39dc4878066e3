/*
 * A suspending source of the Self profile, where null means no profile was loaded.
 */
package cz.norsavo.brirarel.domain.loader

import cz.norsavo.brirarel.model.Profile

interface SelfUserDataLoader {
    suspend fun load(): Profile.Self?
}
