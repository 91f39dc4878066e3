/*
 * Wraps a use case so a call returns its result as a successful Seal, or anything it throws as a
 * failure, without changing context.
 */
package com.rallemex.grimoire.talisman

import com.rallemex.grimoire.talisman.seal.Seal

private class SimpleOrchestrator<In, Out>(
    private val useCase: UseCase<In, Out>
) : UseCaseOrchestrator<In, Out> {
    override suspend fun run(input: In): Seal<Out> = try {
        Seal.success(useCase.use(input))
    } catch (e: Throwable) {
        Seal.failure(e)
    }
}
