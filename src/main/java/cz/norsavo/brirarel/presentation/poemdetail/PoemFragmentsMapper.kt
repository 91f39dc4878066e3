/*
 * Lets a published poem be mapped with a plain call, suspending while adapter.adapt builds the
 * result.
 */
package cz.norsavo.brirarel.presentation.poemdetail

import cz.norsavo.brirarel.model.Poem
import cz.norsavo.brirarel.presentation.adapter.DetailAdapter

internal class PoemFragmentsMapper(private val adapter: DetailAdapter) {
    suspend operator fun invoke(published: Poem.Published) = adapter.adapt(published)
}
