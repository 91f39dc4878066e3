/*
 * Contract for loading one page of foreign profiles starting at an offset.
 */
package cz.norsavo.brirarel.domain.loader

import cz.norsavo.brirarel.model.Profile

interface UserDataLoader {
    suspend fun load(offset: Int = 0): List<Profile.Foreign>
}
