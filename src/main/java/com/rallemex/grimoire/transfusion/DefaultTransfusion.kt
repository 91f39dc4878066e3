package com.rallemex.grimoire.transfusion

import com.rallemex.grimoire.transfusion.method.Cell
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Buffers cells in an unlimited channel, so offering never blocks or drops a cell and cells
 * offered while no consumer is collecting are delivered once one starts.
 */
internal class DefaultTransfusion<C : Cell> : Transfusion<C> {

    private val cells = Channel<C>(Channel.UNLIMITED)

    override val transfusionFlow: Flow<C> = cells.receiveAsFlow()

    override fun offer(vararg cells: C) {
        for (cell in cells) {
            this.cells.trySend(cell)
        }
    }

}
