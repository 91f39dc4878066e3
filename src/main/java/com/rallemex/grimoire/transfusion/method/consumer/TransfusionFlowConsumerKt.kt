/*
 * Extension factories that build a consumer bound to an activity or fragment, run it on that
 * owner's lifecycleScope and start collection at once.
 */
@file:JvmName("TransfusionFlowConsumerKt")

package com.rallemex.grimoire.transfusion.method.consumer

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.rallemex.grimoire.transfusion.method.Cell
import kotlinx.coroutines.flow.Flow

@Deprecated("Use automatically managed TransfusionLifecycleConsumer via LifecycleOwner.transfusion {}. This API will be removed in 2.0.0")
fun <C : Cell> Flow<C>.consumeIn(activity: ComponentActivity): TransfusionFlowConsumer<C> {
    return ActivityTransfusionFlowConsumer<C>(
        activity = activity,
        scope = activity.lifecycleScope,
    ).also {
        // digest runs before the consumer is returned, so collection is already launched when the
        // caller gets the handle; lifecycleScope cancels it when the owner is destroyed.
        it.digest(this)
    }
}

@Deprecated("Use automatically managed TransfusionLifecycleConsumer via LifecycleOwner.transfusion {}. This API will be removed in 2.0.0")
fun <C : Cell> Flow<C>.consumeIn(fragment: Fragment): TransfusionFlowConsumer<C> {
    return FragmentTransfusionFlowConsumer<C>(
        fragment = fragment,
        scope = fragment.lifecycleScope,
    ).also {
        it.digest(this)
    }
}
