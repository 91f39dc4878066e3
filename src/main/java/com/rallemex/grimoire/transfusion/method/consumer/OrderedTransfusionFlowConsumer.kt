package com.rallemex.grimoire.transfusion.method.consumer

import com.rallemex.grimoire.transfusion.method.Cell
import kotlinx.coroutines.flow.Flow

/**
 * The consumer will handle all incoming cells in a linear fashion, one cell at a time
 *
 * @see InActivity
 * @see InContext
 */
@Deprecated("Use automatically managed TransfusionLifecycleConsumer via LifecycleOwner.transfusion {}. This API will be removed in 2.0.0")
interface OrderedTransfusionFlowConsumer<C : Cell> : TransfusionFlowConsumer<C> {

    /**
     * Pass transient cell flow into the consumer
     */
    fun digest(flow: Flow<C>)

}
