package com.rallemex.grimoire.talisman

import com.rallemex.grimoire.talisman.seal.Seal
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class SwitchingOrchestrator<In, Out>(
    private val useCase: UseCase<In, Out>,
    private val context: CoroutineContext
) : UseCaseOrchestrator<In, Out> {
    // no context switch when already running in the target context or when it is unconfined
    override suspend fun run(input: In): Seal<Out> = when {
        // Identity match: an equal but distinct context instance still causes a switch.
        coroutineContext.contains(context) || context.contains(Dispatchers.Unconfined) -> {
            runInternal(input)
        }
        else -> {
            // The target context is merged onto the caller's, so the job stays the caller's.
            withContext(context) {
                runInternal(input)
            }
        }
    }

    /**
     * Cancellation is a Throwable too, so it is also returned as a failed Seal.
     */
    private suspend fun runInternal(input: In): Seal<Out> = try {
        Seal.success(useCase.use(input))
    } catch (e: Throwable) {
        Seal.failure(e)
    }
}

/**
 * Runs useCase in context, switching to it only when the caller is not already there.
 */
fun <In, Out> UseCaseOrchestrator.Companion.switching(
    useCase: UseCase<In, Out>,
    context: CoroutineContext
): UseCaseOrchestrator<In, Out> = SwitchingOrchestrator(useCase, context)
