/*
 * Declares a suspending operation that maps one input to one output.
 */
package com.rallemex.grimoire.talisman

interface UseCase<in In, Out> {
    suspend fun use(input: In): Out
}
