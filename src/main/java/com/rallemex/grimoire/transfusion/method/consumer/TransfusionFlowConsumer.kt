/*
 * Declares the handle returned by the consumeIn factories; implementations here make stop cancel
 * their collecting job and so end cell delivery.
 */
package com.rallemex.grimoire.transfusion.method.consumer

import com.rallemex.grimoire.transfusion.method.Cell

@Deprecated("Use automatically managed TransfusionLifecycleConsumer via LifecycleOwner.transfusion {}. This API will be removed in 2.0.0")
interface TransfusionFlowConsumer<C : Cell> {
    @Deprecated("Use automatically managed TransfusionLifecycleConsumer via LifecycleOwner.transfusion {}. This API will be removed in 2.0.0")
    fun stop()
}
