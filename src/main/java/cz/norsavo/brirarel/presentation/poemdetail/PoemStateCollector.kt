/*
 * Stores every published poem it collects in impl.poemFlow, so each one overwrites the poem stored
 * before it.
 */
package cz.norsavo.brirarel.presentation.poemdetail

import cz.norsavo.brirarel.model.Poem

import kotlinx.coroutines.flow.FlowCollector

internal class PoemStateCollector(private val impl: PoemDetailFacadeImpl) : FlowCollector<Poem.Published> {
    override suspend fun emit(value: Poem.Published) {
        impl.poemFlow.value = value
    }
}
