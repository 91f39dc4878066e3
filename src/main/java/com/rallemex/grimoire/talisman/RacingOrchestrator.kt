/*
 * Runs one use case over many inputs at once and merges the results into one Seal. Each input gets
 * its own async child in the given scope and goes through a switching orchestrator, so the use
 * case runs in the given context. Every child is awaited before any result is read, and one failed
 * result turns the whole batch into a failure.
 */
package com.rallemex.grimoire.talisman

import com.rallemex.grimoire.talisman.seal.Seal
import com.rallemex.grimoire.talisman.seal.throwableOrThrow
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

private class RacingOrchestrator<In, Out>(
    useCase: UseCase<In, Out>,
    context: CoroutineContext,
    private val scope: CoroutineScope
) : UseCaseOrchestrator<Iterable<In>, List<Out>> {
    private val orchestrator = UseCaseOrchestrator.switching(useCase, context)

    override suspend fun run(input: Iterable<In>): Seal<List<Out>> {
        // Every input is dispatched before any is awaited, so they run concurrently, and the list
        // keeps input order.
        val dispatched = input.map { scope.async { orchestrator(it) } }
        val awaited = dispatched.awaitAll()

        // the first failed result fails the whole batch
        return try {
            Seal.success(awaited.map {
                // With inputs a, b and c where b fails, the map throws at b and the catch returns
                // b's throwable, so c's result is dropped; "first" means input order, not
                // finishing order.
                if (!it.isSuccess) {
                    throw it.throwableOrThrow()
                }

                it.getOrNull() as Out
            })
        } catch (e: Throwable) {
            Seal.failure(e)
        }
    }
}

/**
 * Runs useCase for every input concurrently in scope; see RacingOrchestrator for the rules.
 */
fun <In, Out> UseCaseOrchestrator.Companion.racing(
    useCase: UseCase<In, Out>,
    context: CoroutineContext,
    scope: CoroutineScope
): UseCaseOrchestrator<Iterable<In>, List<Out>> = RacingOrchestrator(useCase, context, scope)
