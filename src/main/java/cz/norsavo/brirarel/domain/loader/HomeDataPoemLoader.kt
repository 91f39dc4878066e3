/*
 * Contract for poem sources returning a page plus an optional string.
 */
package cz.norsavo.brirarel.domain.loader

import cz.norsavo.brirarel.model.Poem

interface HomeDataPoemLoader {
    suspend fun load(offset: Int = 0, id: Long? = null, uuid: String? = null) : Pair<List<Poem.Published>, String?>
}
