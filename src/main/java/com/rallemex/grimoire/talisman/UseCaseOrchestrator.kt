package com.rallemex.grimoire.talisman

import com.rallemex.grimoire.talisman.seal.Seal

interface UseCaseOrchestrator<I, O> {
    suspend fun run(input: I): Seal<O>

    /**
     * Left empty so factories such as switching and racing can be added as extensions.
     */
    companion object
}

/**
 * Lets an orchestrator be called like a function: orchestrator(input).
 */
suspend operator fun <I, O> UseCaseOrchestrator<I, O>.invoke(input: I): Seal<O> = run(input)
