/*
 * Lets a use case be called like a function that returns a Seal instead of throwing, on
 * Dispatchers.Default unless another context is given.
 */
package com.rallemex.grimoire.talisman

import com.rallemex.grimoire.talisman.seal.Seal
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope

suspend operator fun <In, Out> UseCase<In, Out>.invoke(
    input: In,
    context: CoroutineContext = Dispatchers.Default
) = UseCaseOrchestrator.switching(this, context)(input)

suspend operator fun <Out> UseCase<Unit, Out>.invoke(
    context: CoroutineContext = Dispatchers.Default
) = UseCaseOrchestrator.switching(this, context)(Unit)

/**
 * An Iterable input runs each item concurrently through the racing orchestrator inside
 * coroutineScope, so the call returns only after every child finishes, and one failure fails the
 * batch.
 */
suspend operator fun <In, Out> UseCase<In, Out>.invoke(
    input: Iterable<In>,
    context: CoroutineContext = Dispatchers.Default
): Seal<Iterable<Out>> = coroutineScope {
    // this@invoke is the use case, while this is the scope from coroutineScope that owns the async
    // children.
    UseCaseOrchestrator.racing(this@invoke, context, this)(input)
}
