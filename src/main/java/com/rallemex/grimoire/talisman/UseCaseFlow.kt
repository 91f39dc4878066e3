/*
 * Declares a use case that answers an input with a Flow of outputs instead of one value.
 */
package com.rallemex.grimoire.talisman

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow

@ExperimentalCoroutinesApi
interface UseCaseFlow<in In, out Out> {
    fun flow(input: In): Flow<Out>
}
