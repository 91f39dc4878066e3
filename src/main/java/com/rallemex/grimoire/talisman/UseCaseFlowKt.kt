/*
 * Gives flow use cases a named call, and lets those taking Unit be read as a property or used as a
 * delegate; each path ends in flow(input).
 */
package com.rallemex.grimoire.talisman

import kotlin.reflect.KProperty
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow

@ExperimentalCoroutinesApi
fun <In, Out> UseCaseFlow<In, Out>.observe(input: In) = flow(input)

/**
 * This resolves to the flow property, which calls observe(Unit) and then the member flow(Unit).
 */
@ExperimentalCoroutinesApi
fun <Out> UseCaseFlow<Unit, Out>.observe() = flow

@ExperimentalCoroutinesApi
val <Out> UseCaseFlow<Unit, Out>.flow: Flow<Out> get() = observe(Unit)

/**
 * The two getValue overloads let `val x by useCase` work inside a class and at top level, where
 * the receiver is null.
 */
@ExperimentalCoroutinesApi
operator fun <Out> UseCaseFlow<Unit, Out>.getValue(any: Any, prop: KProperty<*>) = observe()

@ExperimentalCoroutinesApi
operator fun <Out> UseCaseFlow<Unit, Out>.getValue(any: Nothing?, prop: KProperty<*>) = observe()
