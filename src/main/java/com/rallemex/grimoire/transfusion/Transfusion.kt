package com.rallemex.grimoire.transfusion

import com.rallemex.grimoire.transfusion.method.Cell
import kotlinx.coroutines.flow.Flow

/**
 * A source of cells, typically a view model, drained by a consumer installed with
 * LifecycleOwner.transfusion {}. Classes usually implement it by delegation
 * (`Transfusion<Cell> by Transfusion.default`).
 */
interface Transfusion<C : Cell> {

    /**
     * Offered cells in offering order. Cells wait here until a consumer collects them, and each
     * cell reaches one collector only.
     */
    val transfusionFlow: Flow<C>

    /**
     * Queues cells, in order, for the consumer; safe to call from any thread. A vararg, which also
     * keeps its JVM signature apart from the `.offer()` form below.
     */
    fun offer(vararg cells: C)

    /**
     * Same as offer(cell), for chaining: `SomeCell().offer()`.
     */
    fun C.offer() = offer(this)

    companion object {
        /**
         * Each access builds a new instance, so every delegating object gets its own queue.
         */
        val default: Transfusion<Cell> get() = DefaultTransfusion()
    }

}
